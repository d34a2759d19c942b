/*
 * Exposes the news fragment's empty view, pull-to-refresh container and pullable list to an
 * Activity or Fragment that implements AndroidExtensionsBase. Each lookup passes the receiver and
 * an id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.news_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

/**
 * This layout calls the empty view emptyLayout, not empty_layout as the market layouts do, and
 * resolves ids from com.calneto.recommend.R.
 */
private val AndroidExtensionsBase.emptyLayout: EmptyLayout?
    get() = findViewByIdCached(this, R.id.emptyLayout) as EmptyLayout?

public val Activity.emptyLayout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).emptyLayout

public val Fragment.emptyLayout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).emptyLayout

/**
 * The market accessors also use the name refresh_layout, but this one resolves through
 * com.calneto.recommend.R, so star-importing both packages into one file makes the name ambiguous.
 */
private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached(this, R.id.refresh_layout) as PullToRefreshLayout?

public val Activity.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * Here the list is found as recycle_view, not pullable_list_view, although it has the same
 * PullableRecyclerView type.
 */
private val AndroidExtensionsBase.recycle_view: PullableRecyclerView?
    get() = findViewByIdCached(this, R.id.recycle_view) as PullableRecyclerView?

public val Activity.recycle_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycle_view

public val Fragment.recycle_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycle_view
