/*
 * Lets an Activity or Fragment reach this layout's empty layout and pullable list view by their
 * ids from com.calneto.market_kotlin.R. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands the id to findViewByIdCached through a private helper.
 */
package kotlinx.android.synthetic.main.fragment_next_day_signal

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

private fun AndroidExtensionsBase.getEmpty_layout(): EmptyLayout? =
    findViewByIdCached(this, R.id.empty_layout)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public fun Activity.getEmpty_layout(): EmptyLayout? = (this as AndroidExtensionsBase).getEmpty_layout()

public fun Fragment.getEmpty_layout(): EmptyLayout? = (this as AndroidExtensionsBase).getEmpty_layout()

private fun AndroidExtensionsBase.getPullable_list_view(): PullableRecyclerView? =
    findViewByIdCached(this, R.id.pullable_list_view)

public fun Activity.getPullable_list_view(): PullableRecyclerView? =
    (this as AndroidExtensionsBase).getPullable_list_view()

public fun Fragment.getPullable_list_view(): PullableRecyclerView? =
    (this as AndroidExtensionsBase).getPullable_list_view()
