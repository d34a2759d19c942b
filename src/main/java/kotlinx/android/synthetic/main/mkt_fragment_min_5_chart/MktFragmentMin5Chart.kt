/*
 * Exposes views from the layout as typed, read-only extension properties on Activity and Fragment,
 * so callers can write fragment.line_chart instead of doing a lookup themselves. Each view gets
 * three properties: a private inline one on AndroidExtensionsBase that calls findViewByIdCached
 * with the view's R.id and expected type, and public Activity and Fragment ones that cast the
 * receiver and read the private one. Nothing is stored here, and every read runs the getter again.
 * Any reuse of views already found is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.mkt_fragment_min_5_chart

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

private inline val AndroidExtensionsBase.hight1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight1)

/**
 * The "as" cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The result is a non-null TextView, so callers get no null to check.
 */
val Activity.hight1: TextView
    get() = (this as AndroidExtensionsBase).hight1

/**
 * The Fragment path is the same as the Activity one: it casts the receiver, then reads the private
 * property that resolves R.id.hight1.
 */
val Fragment.hight1: TextView
    get() = (this as AndroidExtensionsBase).hight1

/**
 * Being private, the AndroidExtensionsBase variant cannot be used outside this file, and being
 * inline, its body is placed into the two public getters. Every view below repeats this
 * three-property pattern, changing only the id and the view type.
 */
private inline val AndroidExtensionsBase.low1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low1)

val Activity.low1: TextView
    get() = (this as AndroidExtensionsBase).low1

val Fragment.low1: TextView
    get() = (this as AndroidExtensionsBase).low1

private inline val AndroidExtensionsBase.hight_rate1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.hight_rate1)

/**
 * Each public getter hands back whatever the private getter returns and adds nothing of its own.
 */
val Activity.hight_rate1: TextView
    get() = (this as AndroidExtensionsBase).hight_rate1

val Fragment.hight_rate1: TextView
    get() = (this as AndroidExtensionsBase).hight_rate1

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
 * R.id.close_price is resolved against the receiver's views at the moment of the read, not when
 * the Activity or Fragment is created.
 */
private inline val AndroidExtensionsBase.close_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.close_price)

val Activity.close_price: TextView
    get() = (this as AndroidExtensionsBase).close_price

val Fragment.close_price: TextView
    get() = (this as AndroidExtensionsBase).close_price

private inline val AndroidExtensionsBase.low_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.low_price)

val Activity.low_price: TextView
    get() = (this as AndroidExtensionsBase).low_price

val Fragment.low_price: TextView
    get() = (this as AndroidExtensionsBase).low_price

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
 * The type argument is the only place where the view's class is stated, so it must agree with the
 * view that carries R.id.line_chart in the layout.
 */
private inline val AndroidExtensionsBase.line_chart: CombinedChart
    get() = findViewByIdCached<CombinedChart>(this, R.id.line_chart)

val Activity.line_chart: CombinedChart
    get() = (this as AndroidExtensionsBase).line_chart

val Fragment.line_chart: CombinedChart
    get() = (this as AndroidExtensionsBase).line_chart

/**
 * The BarChart type must likewise agree with the view that carries R.id.bar_chart.
 */
private inline val AndroidExtensionsBase.bar_chart: BarChart
    get() = findViewByIdCached<BarChart>(this, R.id.bar_chart)

val Activity.bar_chart: BarChart
    get() = (this as AndroidExtensionsBase).bar_chart

val Fragment.bar_chart: BarChart
    get() = (this as AndroidExtensionsBase).bar_chart

/**
 * The property is typed as plain View, so callers can use only View members such as click
 * listeners or visibility unless they cast it themselves.
 */
private inline val AndroidExtensionsBase.change_land: View
    get() = findViewByIdCached<View>(this, R.id.change_land)

val Activity.change_land: View
    get() = (this as AndroidExtensionsBase).change_land

val Fragment.change_land: View
    get() = (this as AndroidExtensionsBase).change_land

/**
 * The LinearLayout type lets callers add, remove or read child views without a cast.
 */
private inline val AndroidExtensionsBase.fragment_mini_chart_time_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.fragment_mini_chart_time_layout)

val Activity.fragment_mini_chart_time_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_time_layout

val Fragment.fragment_mini_chart_time_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).fragment_mini_chart_time_layout

/**
 * date0 through date7 are eight separate TextView properties, one per id, with no indexed access.
 * Code that fills them in turn must name each one, and an added label needs its own id and three
 * new properties.
 */
private inline val AndroidExtensionsBase.date0: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date0)

val Activity.date0: TextView
    get() = (this as AndroidExtensionsBase).date0

val Fragment.date0: TextView
    get() = (this as AndroidExtensionsBase).date0

private inline val AndroidExtensionsBase.date1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date1)

val Activity.date1: TextView
    get() = (this as AndroidExtensionsBase).date1

val Fragment.date1: TextView
    get() = (this as AndroidExtensionsBase).date1

private inline val AndroidExtensionsBase.date2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date2)

val Activity.date2: TextView
    get() = (this as AndroidExtensionsBase).date2

val Fragment.date2: TextView
    get() = (this as AndroidExtensionsBase).date2

private inline val AndroidExtensionsBase.date3: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date3)

val Activity.date3: TextView
    get() = (this as AndroidExtensionsBase).date3

val Fragment.date3: TextView
    get() = (this as AndroidExtensionsBase).date3

private inline val AndroidExtensionsBase.date4: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date4)

val Activity.date4: TextView
    get() = (this as AndroidExtensionsBase).date4

val Fragment.date4: TextView
    get() = (this as AndroidExtensionsBase).date4

private inline val AndroidExtensionsBase.date5: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date5)

val Activity.date5: TextView
    get() = (this as AndroidExtensionsBase).date5

val Fragment.date5: TextView
    get() = (this as AndroidExtensionsBase).date5

private inline val AndroidExtensionsBase.date6: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date6)

val Activity.date6: TextView
    get() = (this as AndroidExtensionsBase).date6

val Fragment.date6: TextView
    get() = (this as AndroidExtensionsBase).date6

private inline val AndroidExtensionsBase.date7: TextView
    get() = findViewByIdCached<TextView>(this, R.id.date7)

val Activity.date7: TextView
    get() = (this as AndroidExtensionsBase).date7

/**
 * Like every Fragment variant here, this getter casts the Fragment itself, not its host Activity,
 * so the Fragment must implement AndroidExtensionsBase.
 */
val Fragment.date7: TextView
    get() = (this as AndroidExtensionsBase).date7
