/*
 * Exposes each view of the robot info layout as a nullable extension property on View, so code
 * holding that layout's root can reach its child widgets by id. Every getter runs findViewById on
 * the receiver each time it is read, searching the receiver and its descendants, and casts what it
 * finds to the declared widget type.
 */
package kotlinx.android.synthetic.main.fragment_robot_info.view

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.market_kotlin.R

/**
 * Returns null when no view with this id sits under the receiver. A view found with the id but of
 * another class makes the nullable cast throw ClassCastException rather than return null.
 */
public val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout) as EmptyLayout?

public val View.pull_refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.pull_refresh_layout) as PullToRefreshLayout?

public val View.pullable_coordinator: PullableCoordinatorLayout?
    get() = findViewById(R.id.pullable_coordinator) as PullableCoordinatorLayout?

public val View.appBarLayout: AppBarLayout?
    get() = findViewById(R.id.appBarLayout) as AppBarLayout?

public val View.collapsingToolbarLayout: CollapsingToolbarLayout?
    get() = findViewById(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?

public val View.fragmengt_robot_info_header: RelativeLayout?
    get() = findViewById(R.id.fragmengt_robot_info_header) as RelativeLayout?

public val View.header_view: View?
    get() = findViewById(R.id.header_view) as View?

public val View.header_view_300: View?
    get() = findViewById(R.id.header_view_300) as View?

public val View.toolbar_container: Toolbar?
    get() = findViewById(R.id.toolbar_container) as Toolbar?

public val View.toolbar: CalneToTopBar?
    get() = findViewById(R.id.toolbar) as CalneToTopBar?

public val View.tab_layout: TabLayout?
    get() = findViewById(R.id.tab_layout) as TabLayout?

public val View.robot_info_view_pager: ViewPager?
    get() = findViewById(R.id.robot_info_view_pager) as ViewPager?
