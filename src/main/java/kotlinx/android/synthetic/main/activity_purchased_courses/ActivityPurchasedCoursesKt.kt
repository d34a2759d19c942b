/*
 * Exposes the purchased-courses screen's toolbar, filter area, empty state, pull-to-refresh
 * container, list and filter background to Activity and Fragment code, with ids from
 * com.calneto.video.R. Each view has one private accessor on AndroidExtensionsBase that calls
 * findViewByIdCached. It also has two public wrappers that cast the Activity or Fragment receiver
 * to that type and read the private accessor.
 */
package kotlinx.android.synthetic.main.activity_purchased_courses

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

private val AndroidExtensionsBase.toolbar: CalneToTopBar
  get() = this.findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase, and the same holds
 * for every public getter below.
 */
@get:JvmName(name = "getToolbar")
public val Activity.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * Shares the JVM name getToolbar with the Activity getter. The different receiver parameter types
 * keep the two signatures distinct, and the same pairing repeats for each view.
 */
@get:JvmName(name = "getToolbar")
public val Fragment.toolbar: CalneToTopBar
  get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.filter_container: LinearLayout
  get() = this.findViewByIdCached<LinearLayout>(this, R.id.filter_container)

@get:JvmName(name = "getFilter_container")
public val Activity.filter_container: LinearLayout
  get() = (this as AndroidExtensionsBase).filter_container

@get:JvmName(name = "getFilter_container")
public val Fragment.filter_container: LinearLayout
  get() = (this as AndroidExtensionsBase).filter_container

/**
 * As with every accessor here, the result type is fixed by the type argument given to
 * findViewByIdCached, which is EmptyLayout in this case.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = this.findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

@get:JvmName(name = "getEmpty_layout")
public val Activity.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

@get:JvmName(name = "getEmpty_layout")
public val Fragment.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
  get() = this.findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

@get:JvmName(name = "getRefresh_layout")
public val Activity.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

@get:JvmName(name = "getRefresh_layout")
public val Fragment.refresh_layout: PullToRefreshLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * The id comes from com.calneto.video.R, so it must be declared in that module's resources.
 */
private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
  get() = this.findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

@get:JvmName(name = "getPullable_list_view")
public val Activity.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view

@get:JvmName(name = "getPullable_list_view")
public val Fragment.pullable_list_view: PullableRecyclerView
  get() = (this as AndroidExtensionsBase).pullable_list_view

/**
 * Typed as plain View, so callers get only View members such as visibility and click listeners
 * unless they cast further.
 */
private val AndroidExtensionsBase.filter_bg: View
  get() = this.findViewByIdCached<View>(this, R.id.filter_bg)

@get:JvmName(name = "getFilter_bg")
public val Activity.filter_bg: View
  get() = (this as AndroidExtensionsBase).filter_bg

@get:JvmName(name = "getFilter_bg")
public val Fragment.filter_bg: View
  get() = (this as AndroidExtensionsBase).filter_bg
