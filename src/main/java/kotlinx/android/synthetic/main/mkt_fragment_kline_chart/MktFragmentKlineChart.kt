/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment, so
 * calling code can write chart_0 or ma_value2 instead of looking each view up by id. Every view
 * gets three getters with the same name: a private one on AndroidExtensionsBase, a public one on
 * Activity and a public one on Fragment. All three pass the receiver and the matching R.id
 * constant to findViewByIdCached. The public getters first cast their receiver to
 * AndroidExtensionsBase, so any Activity or Fragment that reads them must implement that type, or
 * the read throws ClassCastException. No state is held here: each property has only a getter and
 * no backing field, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.mkt_fragment_kline_chart

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.CombinedChart
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Private top-level extensions like this one are visible only inside this file. It needs no cast,
 * because its receiver already has the type that declares findViewByIdCached.
 */
private val AndroidExtensionsBase.`fragment_ma_layout`: LinearLayout
get() = findViewByIdCached(this, R.id.fragment_ma_layout)

/**
 * Kotlin picks between this getter and the Fragment one by the static type of the receiver. Inside
 * an Activity subclass, a bare ma_name or chart_0 resolves here, because the implicit this is an
 * Activity.
 */
val Activity.`fragment_ma_layout`: LinearLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_ma_layout)


/**
 * Passes the Fragment itself as the first argument, not its hosting Activity. A fragment and its
 * activity therefore reach findViewByIdCached with different receivers even for the same id.
 */
val Fragment.`fragment_ma_layout`: LinearLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_ma_layout)

/**
 * The backticks are legal Kotlin identifier quoting. None of these names needs them, so callers
 * write ma_name with no quoting.
 */
private val AndroidExtensionsBase.`ma_name`: TextView
get() = findViewByIdCached(this, R.id.ma_name)

val Activity.`ma_name`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_name)


val Fragment.`ma_name`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_name)

/**
 * ma_value0 through ma_value4 are five separate ids, each with its own trio of getters. Because
 * lookup happens on read, code that touches only ma_value0 never calls findViewByIdCached for the
 * other four.
 */
private val AndroidExtensionsBase.`ma_value0`: TextView
get() = findViewByIdCached(this, R.id.ma_value0)

val Activity.`ma_value0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value0)


val Fragment.`ma_value0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value0)

private val AndroidExtensionsBase.`ma_value1`: TextView
get() = findViewByIdCached(this, R.id.ma_value1)

/**
 * Same cast-then-lookup shape as every Activity getter in this file. Only the id constant and the
 * declared return type differ between them.
 */
val Activity.`ma_value1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value1)


val Fragment.`ma_value1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value1)

private val AndroidExtensionsBase.`ma_value2`: TextView
get() = findViewByIdCached(this, R.id.ma_value2)

val Activity.`ma_value2`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value2)


val Fragment.`ma_value2`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value2)

private val AndroidExtensionsBase.`ma_value3`: TextView
get() = findViewByIdCached(this, R.id.ma_value3)

val Activity.`ma_value3`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value3)


val Fragment.`ma_value3`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value3)

private val AndroidExtensionsBase.`ma_value4`: TextView
get() = findViewByIdCached(this, R.id.ma_value4)

val Activity.`ma_value4`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value4)


val Fragment.`ma_value4`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ma_value4)

/**
 * Declared as TextView, so callers get only TextView members through this property, whatever its
 * name suggests.
 */
private val AndroidExtensionsBase.`fq_button`: TextView
get() = findViewByIdCached(this, R.id.fq_button)

val Activity.`fq_button`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fq_button)


val Fragment.`fq_button`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fq_button)

/**
 * CombinedChart comes from the MPAndroidChart library and can draw several data kinds, such as
 * candles, lines and bars, in one chart. chart_0 and chart_1 use distinct ids, so each read
 * returns the view found for its own id.
 */
private val AndroidExtensionsBase.`chart_0`: CombinedChart
get() = findViewByIdCached(this, R.id.chart_0)

val Activity.`chart_0`: CombinedChart
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_0)


val Fragment.`chart_0`: CombinedChart
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_0)

/**
 * zoom_in, zoom_out, change_land, move_left and move_right are typed as plain View. Callers can
 * set click listeners or visibility on them but get no subclass API without their own cast.
 */
private val AndroidExtensionsBase.`zoom_in`: View
get() = findViewByIdCached(this, R.id.zoom_in)

val Activity.`zoom_in`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_in)


val Fragment.`zoom_in`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_in)

private val AndroidExtensionsBase.`zoom_out`: View
get() = findViewByIdCached(this, R.id.zoom_out)

val Activity.`zoom_out`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_out)


val Fragment.`zoom_out`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_out)

private val AndroidExtensionsBase.`change_land`: View
get() = findViewByIdCached(this, R.id.change_land)

val Activity.`change_land`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.change_land)


val Fragment.`change_land`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.change_land)

private val AndroidExtensionsBase.`move_left`: View
get() = findViewByIdCached(this, R.id.move_left)

val Activity.`move_left`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.move_left)


val Fragment.`move_left`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.move_left)

private val AndroidExtensionsBase.`move_right`: View
get() = findViewByIdCached(this, R.id.move_right)

val Activity.`move_right`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.move_right)


val Fragment.`move_right`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.move_right)

/**
 * A LinearLayout container, like fragment_ma_layout. Its children quota_name and quota_value0
 * through quota_value3 have their own getters and are not reached through this property.
 */
private val AndroidExtensionsBase.`fragment_quota_layout`: LinearLayout
get() = findViewByIdCached(this, R.id.fragment_quota_layout)

val Activity.`fragment_quota_layout`: LinearLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_quota_layout)


val Fragment.`fragment_quota_layout`: LinearLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_quota_layout)

private val AndroidExtensionsBase.`quota_name`: TextView
get() = findViewByIdCached(this, R.id.quota_name)

val Activity.`quota_name`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_name)


val Fragment.`quota_name`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_name)

/**
 * quota_value0 through quota_value3 give four value ids, one fewer than the ma_value series.
 */
private val AndroidExtensionsBase.`quota_value0`: TextView
get() = findViewByIdCached(this, R.id.quota_value0)

val Activity.`quota_value0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value0)


val Fragment.`quota_value0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value0)

private val AndroidExtensionsBase.`quota_value1`: TextView
get() = findViewByIdCached(this, R.id.quota_value1)

val Activity.`quota_value1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value1)


val Fragment.`quota_value1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value1)

private val AndroidExtensionsBase.`quota_value2`: TextView
get() = findViewByIdCached(this, R.id.quota_value2)

val Activity.`quota_value2`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value2)


val Fragment.`quota_value2`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value2)

private val AndroidExtensionsBase.`quota_value3`: TextView
get() = findViewByIdCached(this, R.id.quota_value3)

val Activity.`quota_value3`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value3)


val Fragment.`quota_value3`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.quota_value3)

/**
 * The second CombinedChart. A caller working with both charts reads chart_0 and chart_1
 * separately, and each read is its own lookup.
 */
private val AndroidExtensionsBase.`chart_1`: CombinedChart
get() = findViewByIdCached(this, R.id.chart_1)

val Activity.`chart_1`: CombinedChart
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_1)


val Fragment.`chart_1`: CombinedChart
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_1)

/**
 * Typed as RelativeLayout, unlike the LinearLayout containers above. Code that needs
 * RelativeLayout-specific layout params relies on this declared type.
 */
private val AndroidExtensionsBase.`fragment_time_layout`: RelativeLayout
get() = findViewByIdCached(this, R.id.fragment_time_layout)

val Activity.`fragment_time_layout`: RelativeLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_time_layout)


val Fragment.`fragment_time_layout`: RelativeLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_time_layout)

/**
 * date0 and date1 are two independent TextView ids, each with its own trio of getters.
 */
private val AndroidExtensionsBase.`date0`: TextView
get() = findViewByIdCached(this, R.id.date0)

val Activity.`date0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date0)


val Fragment.`date0`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date0)

private val AndroidExtensionsBase.`date1`: TextView
get() = findViewByIdCached(this, R.id.date1)

val Activity.`date1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date1)


val Fragment.`date1`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.date1)

/**
 * set_ma is a TextView with its own id, separate from the ma_name and ma_value views.
 */
private val AndroidExtensionsBase.`set_ma`: TextView
get() = findViewByIdCached(this, R.id.set_ma)

val Activity.`set_ma`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.set_ma)


val Fragment.`set_ma`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.set_ma)

/**
 * chuquan and fuquan are separate TextView ids. Reading one never triggers a lookup of the other.
 */
private val AndroidExtensionsBase.`chuquan`: TextView
get() = findViewByIdCached(this, R.id.chuquan)

val Activity.`chuquan`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chuquan)


val Fragment.`chuquan`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chuquan)

private val AndroidExtensionsBase.`fuquan`: TextView
get() = findViewByIdCached(this, R.id.fuquan)

val Activity.`fuquan`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fuquan)


val Fragment.`fuquan`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fuquan)

/**
 * Typed as View, so only base View members are available through divider.
 */
private val AndroidExtensionsBase.`divider`: View
get() = findViewByIdCached(this, R.id.divider)

val Activity.`divider`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)


val Fragment.`divider`: View
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)

/**
 * button_mo through button_cci are eleven getter trios, all declared as TextView rather than
 * Button. Callers therefore handle them through TextView members such as setText and
 * setOnClickListener.
 */
private val AndroidExtensionsBase.`button_mo`: TextView
get() = findViewByIdCached(this, R.id.button_mo)

val Activity.`button_mo`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_mo)


val Fragment.`button_mo`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_mo)

private val AndroidExtensionsBase.`button_macd`: TextView
get() = findViewByIdCached(this, R.id.button_macd)

val Activity.`button_macd`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_macd)


val Fragment.`button_macd`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_macd)

/**
 * Like every getter here, this one re-runs findViewByIdCached(this, R.id.button_kdj) on each
 * access.
 */
private val AndroidExtensionsBase.`button_kdj`: TextView
get() = findViewByIdCached(this, R.id.button_kdj)

val Activity.`button_kdj`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_kdj)


val Fragment.`button_kdj`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_kdj)

private val AndroidExtensionsBase.`button_cdtd`: TextView
get() = findViewByIdCached(this, R.id.button_cdtd)

val Activity.`button_cdtd`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_cdtd)


val Fragment.`button_cdtd`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_cdtd)

private val AndroidExtensionsBase.`button_sgdqs`: TextView
get() = findViewByIdCached(this, R.id.button_sgdqs)

val Activity.`button_sgdqs`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_sgdqs)


val Fragment.`button_sgdqs`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_sgdqs)

private val AndroidExtensionsBase.`button_dkjx`: TextView
get() = findViewByIdCached(this, R.id.button_dkjx)

val Activity.`button_dkjx`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_dkjx)


val Fragment.`button_dkjx`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_dkjx)

/**
 * button_boll follows the same TextView pattern. Adding another entry to this series means copying
 * all three getters, because the Activity and Fragment versions do not share code.
 */
private val AndroidExtensionsBase.`button_boll`: TextView
get() = findViewByIdCached(this, R.id.button_boll)

val Activity.`button_boll`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_boll)


val Fragment.`button_boll`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_boll)

private val AndroidExtensionsBase.`button_obv`: TextView
get() = findViewByIdCached(this, R.id.button_obv)

val Activity.`button_obv`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_obv)


val Fragment.`button_obv`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_obv)

private val AndroidExtensionsBase.`button_mtm`: TextView
get() = findViewByIdCached(this, R.id.button_mtm)

val Activity.`button_mtm`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_mtm)


val Fragment.`button_mtm`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_mtm)

private val AndroidExtensionsBase.`button_trix`: TextView
get() = findViewByIdCached(this, R.id.button_trix)

val Activity.`button_trix`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_trix)


val Fragment.`button_trix`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_trix)

private val AndroidExtensionsBase.`button_cci`: TextView
get() = findViewByIdCached(this, R.id.button_cci)

val Activity.`button_cci`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_cci)


val Fragment.`button_cci`: TextView
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_cci)

/**
 * layout_not_buy is a RelativeLayout container, the second one after fragment_time_layout.
 */
private val AndroidExtensionsBase.`layout_not_buy`: RelativeLayout
get() = findViewByIdCached(this, R.id.layout_not_buy)

val Activity.`layout_not_buy`: RelativeLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_not_buy)


val Fragment.`layout_not_buy`: RelativeLayout
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_not_buy)

/**
 * ai_try and ai_buy are the only properties declared as Button. Since android.widget.Button
 * extends TextView, callers get the TextView API as well.
 */
private val AndroidExtensionsBase.`ai_try`: Button
get() = findViewByIdCached(this, R.id.ai_try)

val Activity.`ai_try`: Button
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_try)


val Fragment.`ai_try`: Button
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_try)

/**
 * In a Fragment subclass, a bare ai_buy resolves to the Fragment getter below, because the
 * implicit this is a Fragment.
 */
private val AndroidExtensionsBase.`ai_buy`: Button
get() = findViewByIdCached(this, R.id.ai_buy)

val Activity.`ai_buy`: Button
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_buy)


/**
 * Reading fragment.ai_buy twice runs this getter twice, each time calling
 * findViewByIdCached(fragment, R.id.ai_buy). A caller that wants a single call keeps the returned
 * Button in a local.
 */
val Fragment.`ai_buy`: Button
get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_buy)
