/*
 * Gives any View typed, nullable shortcuts to the widgets of one screen layout, each resolved by
 * its resource id. Every getter calls findViewById on the receiver at each access, so nothing is
 * cached, and repeated reads in a loop or per frame repeat the tree search. The search covers only
 * the receiver and its descendants. Calling a getter on a view outside that layout's hierarchy
 * therefore yields null rather than failing.
 */
package kotlinx.android.synthetic.main.live_of_teacher_activity.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout
import com.calneto.live_kotlin.R

public val View.rl_title: RelativeLayout?
    get() = findViewById(R.id.rl_title)

public val View.view_top_bar_button_back: ImageView?
    get() = findViewById(R.id.view_top_bar_button_back)

public val View.tv_title: AppCompatTextView?
    get() = findViewById(R.id.tv_title)

public val View.tv_number: AppCompatTextView?
    get() = findViewById(R.id.tv_number)

public val View.view_top_bar_button_line: View?
    get() = findViewById(R.id.view_top_bar_button_line)

/**
 * Shares its name with the View.refresh_layout getter in the fragment layout's view package, so a
 * file importing both packages must choose one through an import alias.
 */
public val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout)

public val View.pullable_coordinator: PullableCoordinatorLayout?
    get() = findViewById(R.id.pullable_coordinator)

public val View.header_container: AppBarLayout?
    get() = findViewById(R.id.header_container)

public val View.collapsingToolbar: CollapsingToolbarLayout?
    get() = findViewById(R.id.collapsingToolbar)

public val View.rl_teacher: RelativeLayout?
    get() = findViewById(R.id.rl_teacher)

public val View.sdv: SimpleDraweeView?
    get() = findViewById(R.id.sdv)

public val View.ll_title: LinearLayout?
    get() = findViewById(R.id.ll_title)

public val View.tv_name: AppCompatTextView?
    get() = findViewById(R.id.tv_name)

public val View.sdv_ic: SimpleDraweeView?
    get() = findViewById(R.id.sdv_ic)

public val View.tv_position: AppCompatTextView?
    get() = findViewById(R.id.tv_position)

public val View.ll_earning: LinearLayout?
    get() = findViewById(R.id.ll_earning)

public val View.tv_follow: AppCompatTextView?
    get() = findViewById(R.id.tv_follow)

public val View.tv_red: AppCompatTextView?
    get() = findViewById(R.id.tv_red)

/**
 * Typed as a plain TextView, unlike the surrounding AppCompatTextView getters, so callers see only
 * the TextView API on this widget.
 */
public val View.tv_num: TextView?
    get() = findViewById(R.id.tv_num)

public val View.content: FrameLayout?
    get() = findViewById(R.id.content)

public val View.btn_ask: Button?
    get() = findViewById(R.id.btn_ask)
