/*
 * Exposes the views of the active-answer screen as properties on any Activity or Fragment, each
 * found by its layout id. Every public getter casts its receiver to AndroidExtensionsBase and
 * hands off to a private inline property of the same name. That private property passes the
 * receiver and the id to findViewByIdCached. So the Activity and Fragment variants of a name share
 * one lookup path, and a receiver that does not implement AndroidExtensionsBase fails with
 * ClassCastException at the cast, before any lookup runs.
 */
package kotlinx.android.synthetic.main.activity_active_answer

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * The `as` cast is checked at runtime, so on an activity without the interface it throws instead
 * of yielding null; call these only on activities that implement it.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Because the private getter is inline, its body is copied here, and the fragment itself, not its
 * host activity, is what findViewByIdCached receives as its first argument.
 */
@Suppress("UNCHECKED_CAST")
public val Fragment.toolbar: CalneToTopBar
    get() {
        return (this as AndroidExtensionsBase).toolbar
    }

/**
 * Each private getter pairs one R.id constant with one view class; if an id is renamed or removed
 * from com.calneto.ask_kotlin.R, this file and the View-receiver file stop compiling.
 */
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

@Suppress("UNCHECKED_CAST")
public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

@Suppress("UNCHECKED_CAST")
public val Fragment.empty_layout: EmptyLayout
    get() {
        return (this as AndroidExtensionsBase).empty_layout
    }

private inline val AndroidExtensionsBase.refreshLayout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refreshLayout)

@Suppress("UNCHECKED_CAST")
public val Activity.refreshLayout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

@Suppress("UNCHECKED_CAST")
public val Fragment.refreshLayout: PullToRefreshLayout
    get() {
        return (this as AndroidExtensionsBase).refreshLayout
    }

private inline val AndroidExtensionsBase.pullListView: PullableNestedScrollView
    get() = findViewByIdCached<PullableNestedScrollView>(this, R.id.pullListView)

@Suppress("UNCHECKED_CAST")
public val Activity.pullListView: PullableNestedScrollView
    get() = (this as AndroidExtensionsBase).pullListView

@Suppress("UNCHECKED_CAST")
public val Fragment.pullListView: PullableNestedScrollView
    get() {
        return (this as AndroidExtensionsBase).pullListView
    }

/**
 * history_container and history_recycle_view are separate lookups; reading one property does not
 * resolve the other.
 */
private inline val AndroidExtensionsBase.history_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.history_container)

@Suppress("UNCHECKED_CAST")
public val Activity.history_container: LinearLayout
    get() = (this as AndroidExtensionsBase).history_container

@Suppress("UNCHECKED_CAST")
public val Fragment.history_container: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).history_container
    }

private inline val AndroidExtensionsBase.history_recycle_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.history_recycle_view)

@Suppress("UNCHECKED_CAST")
public val Activity.history_recycle_view: RecyclerView
    get() = (this as AndroidExtensionsBase).history_recycle_view

@Suppress("UNCHECKED_CAST")
public val Fragment.history_recycle_view: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).history_recycle_view
    }

private inline val AndroidExtensionsBase.attention_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.attention_container)

@Suppress("UNCHECKED_CAST")
public val Activity.attention_container: LinearLayout
    get() = (this as AndroidExtensionsBase).attention_container

@Suppress("UNCHECKED_CAST")
public val Fragment.attention_container: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).attention_container
    }

/**
 * The type argument only fixes the declared result type; the id alone picks which view is
 * returned.
 */
private inline val AndroidExtensionsBase.attention_recycle_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.attention_recycle_view)

@Suppress("UNCHECKED_CAST")
public val Activity.attention_recycle_view: RecyclerView
    get() = (this as AndroidExtensionsBase).attention_recycle_view

@Suppress("UNCHECKED_CAST")
public val Fragment.attention_recycle_view: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).attention_recycle_view
    }

/**
 * As with the other Fragment variants below, a fragment that does not implement
 * AndroidExtensionsBase throws at the cast.
 */
private inline val AndroidExtensionsBase.recommend_recycler_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.recommend_recycler_view)

@Suppress("UNCHECKED_CAST")
public val Activity.recommend_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).recommend_recycler_view

@Suppress("UNCHECKED_CAST")
public val Fragment.recommend_recycler_view: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).recommend_recycler_view
    }
