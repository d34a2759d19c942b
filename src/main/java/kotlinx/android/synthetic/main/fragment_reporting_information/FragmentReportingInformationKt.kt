/*
 * Gives an Activity or Fragment this layout's empty layout, pull-to-refresh layout and pullable
 * list view. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * helper, which hands the id to findViewByIdCached and returns its result, which may be null.
 */
package kotlinx.android.synthetic.main.fragment_reporting_information

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

/**
 * The same names exist in other layout packages. The import decides which layout's ids are looked
 * up, here from com.calneto.me_kotlin.R.
 */
private fun AndroidExtensionsBase.getEmpty_layout(): EmptyLayout? =
    findViewByIdCached(this, R.id.empty_layout)

/**
 * A receiver that does not implement AndroidExtensionsBase makes the cast throw ClassCastException
 * instead of returning null.
 */
public fun Activity.getEmpty_layout(): EmptyLayout? = (this as AndroidExtensionsBase).getEmpty_layout()

public fun Fragment.getEmpty_layout(): EmptyLayout? = (this as AndroidExtensionsBase).getEmpty_layout()

/**
 * Returns a PullToRefreshLayout from the pulltorefresh package, not from its pullableview
 * subpackage like the list view.
 */
private fun AndroidExtensionsBase.getPull_to_refresh_layout(): PullToRefreshLayout? =
    findViewByIdCached(this, R.id.pull_to_refresh_layout)

public fun Activity.getPull_to_refresh_layout(): PullToRefreshLayout? =
    (this as AndroidExtensionsBase).getPull_to_refresh_layout()

public fun Fragment.getPull_to_refresh_layout(): PullToRefreshLayout? =
    (this as AndroidExtensionsBase).getPull_to_refresh_layout()

private fun AndroidExtensionsBase.getPullable_list_view(): PullableRecyclerView? =
    findViewByIdCached(this, R.id.pullable_list_view)

public fun Activity.getPullable_list_view(): PullableRecyclerView? =
    (this as AndroidExtensionsBase).getPullable_list_view()

public fun Fragment.getPullable_list_view(): PullableRecyclerView? =
    (this as AndroidExtensionsBase).getPullable_list_view()
