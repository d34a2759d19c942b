/*
 * Gives activities and fragments typed access to the course-list screen's views by id. Each view
 * has a private inline getter on AndroidExtensionsBase that performs the cached lookup. It also
 * has two public getters, one for Activity and one for Fragment, that cast the receiver and
 * delegate to that getter. The cast is checked only at runtime, so reading these on an Activity or
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_course_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.video.R

// Activity and Fragment lookups go through the owner's view cache.

private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Because the private getter is inline, the cast and cached lookup are expanded at this call site.
 * The Fragment variant below differs only in its receiver type.
 */
val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.filter_container
    get() = findViewByIdCached<LinearLayout>(this, R.id.filter_container)

val Activity.filter_container
    get() = (this as AndroidExtensionsBase).filter_container

val Fragment.filter_container
    get() = (this as AndroidExtensionsBase).filter_container

private inline val AndroidExtensionsBase.empty_layout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * Shares its name with the View extension in the course-detail package. The import at a call site
 * decides which getter that call binds to.
 */
val Activity.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

val Fragment.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.pullable_list_view
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

val Activity.pullable_list_view
    get() = (this as AndroidExtensionsBase).pullable_list_view

val Fragment.pullable_list_view
    get() = (this as AndroidExtensionsBase).pullable_list_view

/**
 * Returns a plain View, so callers that need a specific widget type must cast it themselves.
 */
private inline val AndroidExtensionsBase.filter_bg
    get() = findViewByIdCached<View>(this, R.id.filter_bg)

val Activity.filter_bg
    get() = (this as AndroidExtensionsBase).filter_bg

val Fragment.filter_bg
    get() = (this as AndroidExtensionsBase).filter_bg
