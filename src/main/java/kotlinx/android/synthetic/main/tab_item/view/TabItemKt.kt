/*
 * Plain View accessors for the tab item layout that re-run findViewById on each read; absent ids
 * give null.
 */
package kotlinx.android.synthetic.main.tab_item.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.calneto.masterhome_kotlin.R

public val View.root: RelativeLayout?
    get() = findViewById(R.id.root)

public val View.custom_tab_view_text: TextView?
    get() = findViewById(R.id.custom_tab_view_text)
