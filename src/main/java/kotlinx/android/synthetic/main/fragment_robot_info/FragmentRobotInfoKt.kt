/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment: empty
 * and pull-to-refresh containers, collapsing app bar, header views, two toolbars, tabs and a
 * pager. Each view has three properties: a private inline one on AndroidExtensionsBase that calls
 * findViewByIdCached with the view's id and expected class, and public Activity and Fragment ones
 * that cast their receiver to AndroidExtensionsBase and delegate to it. Every read of a public
 * property goes through findViewByIdCached. A lookup therefore needs a receiver that implements
 * AndroidExtensionsBase and a view tree that holds the id.
 */
package kotlinx.android.synthetic.main.fragment_robot_info

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.market_kotlin.R

/**
 * The type argument sets the class the view is returned as, so the view with this id must be an
 * EmptyLayout; the receiver is passed explicitly as this.
 */
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * Fragments take the same cast-and-delegate path, so the same precondition holds for them.
 */
public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * This is a separate id from pullable_coordinator below, so the refresh layout and the coordinator
 * it may hold are looked up independently.
 */
private inline val AndroidExtensionsBase.pull_refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.pull_refresh_layout)

public val Activity.pull_refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

public val Fragment.pull_refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).pull_refresh_layout

private inline val AndroidExtensionsBase.pullable_coordinator: PullableCoordinatorLayout
    get() = findViewByIdCached<PullableCoordinatorLayout>(this, R.id.pullable_coordinator)

public val Activity.pullable_coordinator: PullableCoordinatorLayout
    get() = (this as AndroidExtensionsBase).pullable_coordinator

public val Fragment.pullable_coordinator: PullableCoordinatorLayout
    get() = (this as AndroidExtensionsBase).pullable_coordinator

/**
 * The app bar and collapsing toolbar are looked up by separate ids; neither lookup goes through
 * the other view.
 */
private inline val AndroidExtensionsBase.appBarLayout: AppBarLayout
    get() = findViewByIdCached<AppBarLayout>(this, R.id.appBarLayout)

public val Activity.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appBarLayout

public val Fragment.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appBarLayout

private inline val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = findViewByIdCached<CollapsingToolbarLayout>(this, R.id.collapsingToolbarLayout)

public val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

public val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

/**
 * The property name matches the layout id exactly, including its spelling, so callers use that
 * spelling.
 */
private inline val AndroidExtensionsBase.fragmengt_robot_info_header: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.fragmengt_robot_info_header)

public val Activity.fragmengt_robot_info_header: RelativeLayout
    get() = (this as AndroidExtensionsBase).fragmengt_robot_info_header

public val Fragment.fragmengt_robot_info_header: RelativeLayout
    get() = (this as AndroidExtensionsBase).fragmengt_robot_info_header

/**
 * Returned as plain View, so callers must cast it to reach the API of any subclass.
 */
private inline val AndroidExtensionsBase.header_view: View
    get() = findViewByIdCached<View>(this, R.id.header_view)

public val Activity.header_view: View
    get() = (this as AndroidExtensionsBase).header_view

public val Fragment.header_view: View
    get() = (this as AndroidExtensionsBase).header_view

/**
 * This is a second header view with its own id, also typed as plain View.
 */
private inline val AndroidExtensionsBase.header_view_300: View
    get() = findViewByIdCached<View>(this, R.id.header_view_300)

public val Activity.header_view_300: View
    get() = (this as AndroidExtensionsBase).header_view_300

public val Fragment.header_view_300: View
    get() = (this as AndroidExtensionsBase).header_view_300

/**
 * toolbar_container and toolbar are distinct ids with different types. This one is a plain
 * Toolbar, and the next is a CalneToTopBar.
 */
private inline val AndroidExtensionsBase.toolbar_container: Toolbar
    get() = findViewByIdCached<Toolbar>(this, R.id.toolbar_container)

public val Activity.toolbar_container: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_container

public val Fragment.toolbar_container: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_container

/**
 * Unlike toolbar_container, this getter requires the view with id toolbar to be a CalneToTopBar.
 */
private inline val AndroidExtensionsBase.toolbar: CalneToTopBar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Activity.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: CalneToTopBar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The tab layout and the pager are exposed separately and nothing here links them, so callers must
 * connect the tabs to the pager themselves.
 */
private inline val AndroidExtensionsBase.tab_layout: TabLayout
    get() = findViewByIdCached<TabLayout>(this, R.id.tab_layout)

public val Activity.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

public val Fragment.tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

/**
 * The view with this id must be a ViewPager; the Activity and Fragment properties below delegate
 * here in the same way as those above.
 */
private inline val AndroidExtensionsBase.robot_info_view_pager: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.robot_info_view_pager)

public val Activity.robot_info_view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).robot_info_view_pager

public val Fragment.robot_info_view_pager: ViewPager
    get() = (this as AndroidExtensionsBase).robot_info_view_pager
