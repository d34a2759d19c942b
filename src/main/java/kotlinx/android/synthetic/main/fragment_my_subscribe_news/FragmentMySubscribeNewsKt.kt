/*
 * Gives an Activity or Fragment the subscribe-news screen's empty-state layout, pull-to-refresh
 * container and pullable recycler view. Ids and types match the single-news package exactly. Each
 * getter casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with that
 * receiver, so a class that does not implement it fails with ClassCastException on first read.
 * Import only one of the two packages per file to avoid clashing names.
 */
package kotlinx.android.synthetic.main.fragment_my_subscribe_news

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

private val AndroidExtensionsBase.emptyLayout: EmptyLayout
    get() = findViewByIdCached(this, R.id.emptyLayout)

val Activity.emptyLayout: EmptyLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.emptyLayout) }

val Fragment.emptyLayout: EmptyLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.emptyLayout) }

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached(this, R.id.refresh_layout)

val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.refresh_layout) }

val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.refresh_layout) }

private val AndroidExtensionsBase.recycler_view: PullableRecyclerView
    get() = findViewByIdCached(this, R.id.recycler_view)

val Activity.recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.recycler_view) }

/**
 * Needs the same AndroidExtensionsBase cast as the Activity variant; the lookup goes through the
 * fragment's own implementation of that type.
 */
val Fragment.recycler_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.recycler_view) }
