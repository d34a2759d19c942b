/*
 * Exposes widgets of the master home layout as read-only extension properties on any View. Each
 * getter calls findViewById with one id from this module's R and the expected widget type. Nothing
 * is stored, so every read walks the receiver's hierarchy again; callers that use a widget often
 * should keep the result. The receiver must be the inflated layout root or an ancestor that holds
 * these ids. On a view without the id the lookup yields null, and the platform-typed property
 * passes that null on until it is used.
 */
package kotlinx.android.synthetic.main.activity_master_home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.masterhome_kotlin.R

/**
 * No explicit type is declared, so the property takes findViewById's platform type CalneToTopBar!
 * and is not checked for null here.
 */
val View.topbar
    get() = findViewById<CalneToTopBar>(R.id.topbar)

val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

val View.pull_refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.pull_refresh_layout)

val View.coordinatorLayout
    get() = findViewById<PullableCoordinatorLayout>(R.id.coordinatorLayout)

val View.appBarLayout
    get() = findViewById<AppBarLayout>(R.id.appBarLayout)

val View.collapsingToolbarLayout
    get() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)

val View.content_container
    get() = findViewById<LinearLayout>(R.id.content_container)

val View.seller_type_container
    get() = findViewById<RelativeLayout>(R.id.seller_type_container)

val View.ask_user_name
    get() = findViewById<TextView>(R.id.ask_user_name)

val View.seller_type_icon
    get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)

val View.seller_type
    get() = findViewById<TextView>(R.id.seller_type)

val View.signature
    get() = findViewById<TextView>(R.id.signature)

val View.to_question
    get() = findViewById<TextView>(R.id.to_question)

val View.tip
    get() = findViewById<TextView>(R.id.tip)

/**
 * toolbar_container is the Toolbar widget, while toolbar below is an CalneToTopBar under a
 * separate id.
 */
val View.toolbar_container
    get() = findViewById<Toolbar>(R.id.toolbar_container)

/**
 * This has the same type as topbar but reads a different id, so the two properties return
 * different widgets when both are present.
 */
val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

val View.tab_layout
    get() = findViewById<TabLayout>(R.id.tab_layout)

val View.view_pager
    get() = findViewById<ViewPager>(R.id.view_pager)

val View.question
    get() = findViewById<TextView>(R.id.question)
