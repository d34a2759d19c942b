/*
 * Gives Activity and Fragment receivers typed access to the views of the mkt_fragment_min_chart
 * layout. Each view has three properties. A private getter on AndroidExtensionsBase passes the
 * receiver and an R.id to findViewByIdCached. Public Activity and Fragment getters cast `this` to
 * AndroidExtensionsBase and read that private getter. None of the properties has a backing field,
 * so every read runs the lookup again, and any reuse of earlier results is up to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.mkt_fragment_min_chart

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Cached view lookups for the mkt_fragment_min_chart layout; the receiver must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.hight1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight1)

/**
 * The cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase; there is no null or type check first. The cast also picks which getter
 * runs. Without it, `this.hight1` would resolve to this same Activity property and recurse until
 * the stack overflows.
 */
val Activity.hight1: TextView
    get() = (this as AndroidExtensionsBase).hight1

/**
 * The cast is applied to the Fragment object itself, not to its host activity or its view, so the
 * Fragment class must implement AndroidExtensionsBase. The declared type is non-null TextView, so
 * callers do no null handling here.
 */
val Fragment.hight1: TextView
    get() = (this as AndroidExtensionsBase).hight1

/**
 * Being private, this getter is only reachable inside this file; outside code reaches the view
 * through the Activity or Fragment property. Being inline, its body is copied into both public
 * getters.
 */
private inline val AndroidExtensionsBase.low1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low1)

/**
 * Same receiver contract as the other Activity getters: a ClassCastException is thrown if the
 * activity does not implement AndroidExtensionsBase.
 */
val Activity.low1: TextView
    get() = (this as AndroidExtensionsBase).low1

val Fragment.low1: TextView
    get() = (this as AndroidExtensionsBase).low1

private inline val AndroidExtensionsBase.hight_rate1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight_rate1)

val Activity.hight_rate1: TextView
    get() = (this as AndroidExtensionsBase).hight_rate1

val Fragment.hight_rate1: TextView
    get() = (this as AndroidExtensionsBase).hight_rate1

/**
 * The property name matches its R.id name exactly. R.id.low1_rate1 must exist in the generated R
 * class or this file fails to compile, so renaming the id in the layout means editing this block
 * too.
 */
private inline val AndroidExtensionsBase.low1_rate1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low1_rate1)

val Activity.low1_rate1: TextView
    get() = (this as AndroidExtensionsBase).low1_rate1

val Fragment.low1_rate1: TextView
    get() = (this as AndroidExtensionsBase).low1_rate1

private inline val AndroidExtensionsBase.hight: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight)

val Activity.hight: TextView
    get() = (this as AndroidExtensionsBase).hight

val Fragment.hight: TextView
    get() = (this as AndroidExtensionsBase).hight

/**
 * The generic argument of findViewByIdCached and the property type are both TextView; change both
 * together if the layout element's class changes.
 */
private inline val AndroidExtensionsBase.low_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low_price)

val Activity.low_price: TextView
    get() = (this as AndroidExtensionsBase).low_price

val Fragment.low_price: TextView
    get() = (this as AndroidExtensionsBase).low_price

private inline val AndroidExtensionsBase.close_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.close_price)

val Activity.close_price: TextView
    get() = (this as AndroidExtensionsBase).close_price

val Fragment.close_price: TextView
    get() = (this as AndroidExtensionsBase).close_price

private inline val AndroidExtensionsBase.hight_rate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight_rate)

val Activity.hight_rate: TextView
    get() = (this as AndroidExtensionsBase).hight_rate

val Fragment.hight_rate: TextView
    get() = (this as AndroidExtensionsBase).hight_rate

private inline val AndroidExtensionsBase.low_rate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low_rate)

val Activity.low_rate: TextView
    get() = (this as AndroidExtensionsBase).low_rate

val Fragment.low_rate: TextView
    get() = (this as AndroidExtensionsBase).low_rate

/**
 * Typed as RelativeLayout, so callers can use RelativeLayout members without casting.
 */
private inline val AndroidExtensionsBase.layout_chart_0: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.layout_chart_0)

val Activity.layout_chart_0: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_chart_0

val Fragment.layout_chart_0: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout_chart_0

/**
 * The declared type is the charting library's CombinedChart even though the id says line. Callers
 * therefore get the combined-chart API, and a layout element of a different chart class would not
 * match this type.
 */
private inline val AndroidExtensionsBase.line_chart: CombinedChart
    get() = findViewByIdCached<CombinedChart>(this, R.id.line_chart)

val Activity.line_chart: CombinedChart
    get() = (this as AndroidExtensionsBase).line_chart

val Fragment.line_chart: CombinedChart
    get() = (this as AndroidExtensionsBase).line_chart

/**
 * Typed only as View, so callers get the plain View API such as visibility and click listeners.
 * Narrow the type here if they need widget-specific methods.
 */
private inline val AndroidExtensionsBase.switch_pankou: View
    get() = findViewByIdCached<View>(this, R.id.switch_pankou)

val Activity.switch_pankou: View
    get() = (this as AndroidExtensionsBase).switch_pankou

val Fragment.switch_pankou: View
    get() = (this as AndroidExtensionsBase).switch_pankou

/**
 * BarChart comes from the same charting library as line_chart. Each chart is looked up by its own
 * id.
 */
private inline val AndroidExtensionsBase.bar_chart: BarChart
    get() = findViewByIdCached<BarChart>(this, R.id.bar_chart)

val Activity.bar_chart: BarChart
    get() = (this as AndroidExtensionsBase).bar_chart

val Fragment.bar_chart: BarChart
    get() = (this as AndroidExtensionsBase).bar_chart

/**
 * Typed as plain View, like switch_pankou.
 */
private inline val AndroidExtensionsBase.change_land: View
    get() = findViewByIdCached<View>(this, R.id.change_land)

val Activity.change_land: View
    get() = (this as AndroidExtensionsBase).change_land

val Fragment.change_land: View
    get() = (this as AndroidExtensionsBase).change_land

private inline val AndroidExtensionsBase.fragment_mini_chart_time_layout: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.fragment_mini_chart_time_layout)

val Activity.fragment_mini_chart_time_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_time_layout

val Fragment.fragment_mini_chart_time_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_time_layout

/**
 * A LinearLayout that, judging by the layout ids, groups the progress bars and value labels below
 * it in the layout.
 */
private inline val AndroidExtensionsBase.progress_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.progress_layout)

val Activity.progress_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).progress_layout

val Fragment.progress_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).progress_layout

private inline val AndroidExtensionsBase.attack_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.attack_name)

val Activity.attack_name: TextView
    get() = (this as AndroidExtensionsBase).attack_name

val Fragment.attack_name: TextView
    get() = (this as AndroidExtensionsBase).attack_name

/**
 * Typed as ProgressBar, so callers can set progress and max directly without casting.
 */
private inline val AndroidExtensionsBase.attack_progress: ProgressBar
    get() = findViewByIdCached<ProgressBar>(this, R.id.attack_progress)

val Activity.attack_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).attack_progress

val Fragment.attack_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).attack_progress

private inline val AndroidExtensionsBase.attack_value: TextView
    get() = findViewByIdCached<TextView>(this, R.id.attack_value)

val Activity.attack_value: TextView
    get() = (this as AndroidExtensionsBase).attack_value

val Fragment.attack_value: TextView
    get() = (this as AndroidExtensionsBase).attack_value

private inline val AndroidExtensionsBase.defence_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.defence_name)

val Activity.defence_name: TextView
    get() = (this as AndroidExtensionsBase).defence_name

val Fragment.defence_name: TextView
    get() = (this as AndroidExtensionsBase).defence_name

/**
 * A second ProgressBar with its own id. It is looked up independently of attack_progress, so
 * updating one does not touch the other.
 */
private inline val AndroidExtensionsBase.defence_progress: ProgressBar
    get() = findViewByIdCached<ProgressBar>(this, R.id.defence_progress)

val Activity.defence_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).defence_progress

val Fragment.defence_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).defence_progress

private inline val AndroidExtensionsBase.defence_value: TextView
    get() = findViewByIdCached<TextView>(this, R.id.defence_value)

val Activity.defence_value: TextView
    get() = (this as AndroidExtensionsBase).defence_value

val Fragment.defence_value: TextView
    get() = (this as AndroidExtensionsBase).defence_value

/**
 * layout0 and layout_chart_0 are separate ids and separate RelativeLayout lookups despite the
 * similar names.
 */
private inline val AndroidExtensionsBase.layout0: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.layout0)

val Activity.layout0: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout0

val Fragment.layout0: RelativeLayout
    get() = (this as AndroidExtensionsBase).layout0

/**
 * A LinearLayout, typed so that child-ordering calls need no cast.
 */
private inline val AndroidExtensionsBase.pankou_tab_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.pankou_tab_layout)

val Activity.pankou_tab_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).pankou_tab_layout

val Fragment.pankou_tab_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).pankou_tab_layout

/**
 * Tab labels are plain TextViews. Any selected-state styling is done by callers, not here.
 */
private inline val AndroidExtensionsBase.fragment_mini_chart_tab0: TextView
    get() = findViewByIdCached<TextView>(this, R.id.fragment_mini_chart_tab0)

val Activity.fragment_mini_chart_tab0: TextView
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_tab0

val Fragment.fragment_mini_chart_tab0: TextView
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_tab0

private inline val AndroidExtensionsBase.fragment_mini_chart_tab1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.fragment_mini_chart_tab1)

val Activity.fragment_mini_chart_tab1: TextView
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_tab1

val Fragment.fragment_mini_chart_tab1: TextView
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_tab1

/**
 * A FrameLayout looked up by id like the others. Nothing here adds or replaces children.
 */
private inline val AndroidExtensionsBase.fragment_mini_chart_fragmentlayout: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fragment_mini_chart_fragmentlayout)

val Activity.fragment_mini_chart_fragmentlayout: FrameLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_fragmentlayout

val Fragment.fragment_mini_chart_fragmentlayout: FrameLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_fragmentlayout

/**
 * A second FrameLayout with its own id. Its getters are independent of the
 * fragment_mini_chart_fragmentlayout getters, so each container can be addressed separately.
 */
private inline val AndroidExtensionsBase.fragment_mini_chart_fragmentlayout_2: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fragment_mini_chart_fragmentlayout_2)

val Activity.fragment_mini_chart_fragmentlayout_2: FrameLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_fragmentlayout_2

/**
 * The Fragment getters follow the same pattern to the end of the file: cast, then delegate to the
 * private AndroidExtensionsBase getter of the same name.
 */
val Fragment.fragment_mini_chart_fragmentlayout_2: FrameLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_fragmentlayout_2
