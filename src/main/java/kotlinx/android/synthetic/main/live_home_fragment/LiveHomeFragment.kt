/*
 * Exposes three views of the live home fragment layout as nullable properties on Activity and
 * Fragment, each found through a cached lookup. Each Activity or Fragment property casts its
 * receiver to AndroidExtensionsBase and hands off to one private getter, which calls
 * findViewByIdCached with the view id and casts the result to the widget type.
 */
package kotlinx.android.synthetic.main.live_home_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.live_kotlin.R

// synthetic view properties cached through the "AndroidExtensionsBase" receiver type
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.empty_layout) as EmptyLayout?

internal inline val Activity.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * The cast requires the Fragment to implement AndroidExtensionsBase, or it throws
 * ClassCastException before any lookup.
 */
internal inline val Fragment.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached(this, R.id.refresh_layout) as PullToRefreshLayout?

internal inline val Activity.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

internal inline val Fragment.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * A null lookup result passes through the nullable cast as null rather than failing.
 */
private inline val AndroidExtensionsBase.recycler_view: PullableRecyclerView?
    get() = findViewByIdCached(this, R.id.recycler_view) as PullableRecyclerView?

internal inline val Activity.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view

internal inline val Fragment.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view
