package kotlinx.android.synthetic.main.fragment_report_reason_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.common.R
import com.calneto.common.widget.MaxHeightRecyclerView

/**
 * Ids come from com.calneto.common.R, so the layout holding this view must use that module's id.
 */
private fun AndroidExtensionsBase.getRecycler_view(): MaxHeightRecyclerView? =
    findViewByIdCached(this, R.id.recycler_view)

/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
public fun Activity.getRecycler_view(): MaxHeightRecyclerView? = (this as AndroidExtensionsBase).getRecycler_view()

public fun Fragment.getRecycler_view(): MaxHeightRecyclerView? = (this as AndroidExtensionsBase).getRecycler_view()
