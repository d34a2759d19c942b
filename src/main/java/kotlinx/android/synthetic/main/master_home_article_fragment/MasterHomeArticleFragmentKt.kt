/*
 * Exposes the three widgets of one fragment layout as properties on any Activity or Fragment,
 * resolving ids through the recommend module's R class. As in the other owner-based file, each
 * public getter casts to AndroidExtensionsBase and reads through a private inline getter that
 * calls findViewByIdCached. A ClassCastException, not a null, therefore signals an owner that
 * lacks that interface.
 */
package kotlinx.android.synthetic.main.master_home_article_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

// Views are looked up through the owner's cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * This layout names its refresh container pull_refresh_layout, so code moved from the other
 * fragment layout that used refresh_layout must switch to this name.
 */
private inline val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

public val Activity.pull_refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

public val Fragment.pull_refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

private inline val AndroidExtensionsBase.recycler_view: PullableRecyclerView?
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

public val Activity.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view
