/*
 * Gives any View typed shortcut properties for the widgets of the AI home layout, one property per
 * view id. Each property calls findViewById on its receiver. The result is never stored, so every
 * read searches the receiver's subtree again, and a caller that reads a widget often can keep it
 * in a local. The receiver must contain the id in its own subtree, since findViewById returns null
 * when nothing matches.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.HomeTeacherRecommendView

/**
 * findViewById checks the receiver and then its descendants for this id. The type argument sets
 * the widget class that callers get back.
 */
public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

public val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

public val View.sv
    get() = findViewById<PullableNestedScrollView>(R.id.sv)

public val View.ll_trial
    get() = findViewById<RelativeLayout>(R.id.ll_trial)

public val View.sdv
    get() = findViewById<SimpleDraweeView>(R.id.sdv)

public val View.tv_time
    get() = findViewById<TextView>(R.id.tv_time)

public val View.ll_trial_remain
    get() = findViewById<RelativeLayout>(R.id.ll_trial_remain)

public val View.sdv1
    get() = findViewById<SimpleDraweeView>(R.id.sdv1)

public val View.tv_remain
    get() = findViewById<TextView>(R.id.tv_remain)

public val View.ll_status
    get() = findViewById<RelativeLayout>(R.id.ll_status)

public val View.tv_status
    get() = findViewById<TextView>(R.id.tv_status)

public val View.tv_btn
    get() = findViewById<TextView>(R.id.tv_btn)

/**
 * The buy, income, loss and ranking groups each have three ids: a card, an inner linear layout and
 * a list. Each of the three is looked up on its own.
 */
public val View.cv_buy
    get() = findViewById<CardView>(R.id.cv_buy)

public val View.ll_buy
    get() = findViewById<LinearLayout>(R.id.ll_buy)

public val View.lv_buy
    get() = findViewById<ListViewForScrollView>(R.id.lv_buy)

public val View.cv_income
    get() = findViewById<CardView>(R.id.cv_income)

public val View.ll_income
    get() = findViewById<LinearLayout>(R.id.ll_income)

public val View.lv_income
    get() = findViewById<ListViewForScrollView>(R.id.lv_income)

public val View.cv_loss
    get() = findViewById<CardView>(R.id.cv_loss)

public val View.ll_loss
    get() = findViewById<LinearLayout>(R.id.ll_loss)

public val View.lv_loss
    get() = findViewById<ListViewForScrollView>(R.id.lv_loss)

/**
 * The type here is a widget class from the app's own view package, so renaming or moving that
 * class changes this getter's type.
 */
public val View.home_teacher_layout
    get() = findViewById<HomeTeacherRecommendView>(R.id.home_teacher_layout)

public val View.cv_ranking
    get() = findViewById<CardView>(R.id.cv_ranking)

public val View.ll_ranking
    get() = findViewById<LinearLayout>(R.id.ll_ranking)

/**
 * As with every getter in this file, a missing id gives null from findViewById instead of failing
 * at this point.
 */
public val View.lv_ranking
    get() = findViewById<ListViewForScrollView>(R.id.lv_ranking)
