/*
 * Extension properties that search a View's hierarchy by id on each access, without caching the
 * result.
 */
package kotlinx.android.synthetic.main.viewl_other_filter_pop_down.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.video.R

public val View.divider: View?
    get() = findViewById(R.id.divider)

/**
 * Null when no view has this id; a found view that is not a LinearLayout throws
 * ClassCastException.
 */
public val View.filter_other_list_container: LinearLayout?
    get() = findViewById(R.id.filter_other_list_container) as LinearLayout?
