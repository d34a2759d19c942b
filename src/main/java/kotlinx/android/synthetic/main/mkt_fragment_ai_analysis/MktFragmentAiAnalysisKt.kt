/*
 * Exposes the views of one layout to an Activity or a Fragment as typed properties. Each view has
 * a private inline getter on AndroidExtensionsBase that passes the host and the id to
 * findViewByIdCached. It also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and read that getter. Because the getters are private inline, each public
 * property compiles to a direct findViewByIdCached call. The host class must implement
 * AndroidExtensionsBase, or the first access to any property here throws.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_analysis

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.juzhixuan.market.chart.charts.LineChart
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Views are looked up through the kace cache of the hosting Activity or Fragment.
private inline val AndroidExtensionsBase.tv_condition: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_condition)

/**
 * This is an unchecked cast, not an is test. An Activity that does not implement
 * AndroidExtensionsBase fails with ClassCastException here instead of yielding null.
 */
public val Activity.tv_condition: TextView
    get() = (this as AndroidExtensionsBase).tv_condition

/**
 * For a Fragment, the Fragment class itself, not its hosting Activity, must implement
 * AndroidExtensionsBase, and the Fragment is the host handed to findViewByIdCached.
 */
public val Fragment.tv_condition: TextView
    get() = (this as AndroidExtensionsBase).tv_condition

/**
 * The declared type is the imported LineChart class, so the view registered under R.id.line_chart
 * has to be that chart type for callers to use chart methods on it.
 */
private inline val AndroidExtensionsBase.line_chart: LineChart
    get() = findViewByIdCached<LineChart>(this, R.id.line_chart)

public val Activity.line_chart: LineChart
    get() = (this as AndroidExtensionsBase).line_chart

public val Fragment.line_chart: LineChart
    get() = (this as AndroidExtensionsBase).line_chart

/**
 * The x_axis container and the four date TextViews after it are each resolved by their own id. No
 * getter depends on another, so they can be read in any order.
 */
private inline val AndroidExtensionsBase.x_axis: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.x_axis)

public val Activity.x_axis: LinearLayout
    get() = (this as AndroidExtensionsBase).x_axis

public val Fragment.x_axis: LinearLayout
    get() = (this as AndroidExtensionsBase).x_axis

/**
 * date1 through date4 repeat the same three-getter pattern. Adding a fifth date view means adding
 * one private inline getter and matching Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.date1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date1)

public val Activity.date1: TextView
    get() = (this as AndroidExtensionsBase).date1

public val Fragment.date1: TextView
    get() = (this as AndroidExtensionsBase).date1

private inline val AndroidExtensionsBase.date2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date2)

public val Activity.date2: TextView
    get() = (this as AndroidExtensionsBase).date2

public val Fragment.date2: TextView
    get() = (this as AndroidExtensionsBase).date2

private inline val AndroidExtensionsBase.date3: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date3)

public val Activity.date3: TextView
    get() = (this as AndroidExtensionsBase).date3

public val Fragment.date3: TextView
    get() = (this as AndroidExtensionsBase).date3

private inline val AndroidExtensionsBase.date4: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date4)

public val Activity.date4: TextView
    get() = (this as AndroidExtensionsBase).date4

public val Fragment.date4: TextView
    get() = (this as AndroidExtensionsBase).date4

/**
 * The AI group starting here and the market group at rl_market_container mirror each other. Each
 * has a RelativeLayout container, an ImageView, a label TextView, a help ImageView and a value
 * TextView.
 */
private inline val AndroidExtensionsBase.rl_ai_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_ai_container)

public val Activity.rl_ai_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ai_container

public val Fragment.rl_ai_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ai_container

private inline val AndroidExtensionsBase.iv_ai_profit: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_ai_profit)

public val Activity.iv_ai_profit: ImageView
    get() = (this as AndroidExtensionsBase).iv_ai_profit

public val Fragment.iv_ai_profit: ImageView
    get() = (this as AndroidExtensionsBase).iv_ai_profit

private inline val AndroidExtensionsBase.tv_ai_profit_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_ai_profit_text)

public val Activity.tv_ai_profit_text: TextView
    get() = (this as AndroidExtensionsBase).tv_ai_profit_text

public val Fragment.tv_ai_profit_text: TextView
    get() = (this as AndroidExtensionsBase).tv_ai_profit_text

private inline val AndroidExtensionsBase.iv_ai_help: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_ai_help)

public val Activity.iv_ai_help: ImageView
    get() = (this as AndroidExtensionsBase).iv_ai_help

public val Fragment.iv_ai_help: ImageView
    get() = (this as AndroidExtensionsBase).iv_ai_help

/**
 * The value TextView is separate from the label TextView tv_ai_profit_text, so the two can be
 * updated independently.
 */
private inline val AndroidExtensionsBase.tv_ai_profit_value: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_ai_profit_value)

public val Activity.tv_ai_profit_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ai_profit_value

public val Fragment.tv_ai_profit_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ai_profit_value

/**
 * The market group uses ids distinct from the AI group, so renaming an id in one group leaves the
 * other group's properties unchanged.
 */
private inline val AndroidExtensionsBase.rl_market_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_market_container)

public val Activity.rl_market_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_market_container

public val Fragment.rl_market_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_market_container

private inline val AndroidExtensionsBase.iv_market_profit: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_market_profit)

public val Activity.iv_market_profit: ImageView
    get() = (this as AndroidExtensionsBase).iv_market_profit

public val Fragment.iv_market_profit: ImageView
    get() = (this as AndroidExtensionsBase).iv_market_profit

private inline val AndroidExtensionsBase.tv_market_profit_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_market_profit_text)

public val Activity.tv_market_profit_text: TextView
    get() = (this as AndroidExtensionsBase).tv_market_profit_text

public val Fragment.tv_market_profit_text: TextView
    get() = (this as AndroidExtensionsBase).tv_market_profit_text

private inline val AndroidExtensionsBase.iv_market_help: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_market_help)

public val Activity.iv_market_help: ImageView
    get() = (this as AndroidExtensionsBase).iv_market_help

public val Fragment.iv_market_help: ImageView
    get() = (this as AndroidExtensionsBase).iv_market_help

private inline val AndroidExtensionsBase.tv_market_profit_value: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_market_profit_value)

public val Activity.tv_market_profit_value: TextView
    get() = (this as AndroidExtensionsBase).tv_market_profit_value

public val Fragment.tv_market_profit_value: TextView
    get() = (this as AndroidExtensionsBase).tv_market_profit_value

/**
 * This is the only ImageButton typed property in the file. Callers get ImageButton directly and
 * can set click handling on it without a cast.
 */
private inline val AndroidExtensionsBase.ib_analysis_lock: ImageButton
    get() = findViewByIdCached<ImageButton>(this, R.id.ib_analysis_lock)

public val Activity.ib_analysis_lock: ImageButton
    get() = (this as AndroidExtensionsBase).ib_analysis_lock

public val Fragment.ib_analysis_lock: ImageButton
    get() = (this as AndroidExtensionsBase).ib_analysis_lock
