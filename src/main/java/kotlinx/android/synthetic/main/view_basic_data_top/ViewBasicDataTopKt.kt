/*
 * Exposes a fixed set of price and stock views as typed properties on Activity and Fragment. Each
 * view gets three declarations: a private inline extension on AndroidExtensionsBase that passes
 * the receiver, the view's id and its expected type to findViewByIdCached, and public Activity and
 * Fragment extensions that cast their receiver to AndroidExtensionsBase and read that private
 * property. A caller's Activity or Fragment must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_basic_data_top

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Cached lookups shared by the Activity and Fragment accessors
private inline val AndroidExtensionsBase.price_container: RelativeLayout get() = findViewByIdCached<RelativeLayout>(this, R.id.price_container)
/**
 * This works only on an Activity that implements AndroidExtensionsBase. Any other Activity makes
 * this cast throw ClassCastException before the lookup runs.
 */
public val Activity.price_container: RelativeLayout get() = (this as AndroidExtensionsBase).price_container
/**
 * The Fragment variant shares the private getter above, so a change to its id or type applies to
 * both receivers.
 */
public val Fragment.price_container: RelativeLayout get() = (this as AndroidExtensionsBase).price_container
/**
 * The type argument passed to findViewByIdCached always equals the property's declared type, here
 * TextView, as in each private getter in this file.
 */
private inline val AndroidExtensionsBase.detail_chart_current_price: TextView get() = findViewByIdCached<TextView>(this, R.id.detail_chart_current_price)
public val Activity.detail_chart_current_price: TextView get() = (this as AndroidExtensionsBase).detail_chart_current_price
public val Fragment.detail_chart_current_price: TextView get() = (this as AndroidExtensionsBase).detail_chart_current_price
private inline val AndroidExtensionsBase.detail_chart_change_price: TextView get() = findViewByIdCached<TextView>(this, R.id.detail_chart_change_price)
public val Activity.detail_chart_change_price: TextView get() = (this as AndroidExtensionsBase).detail_chart_change_price
public val Fragment.detail_chart_change_price: TextView get() = (this as AndroidExtensionsBase).detail_chart_change_price
private inline val AndroidExtensionsBase.detail_chart_change_rate: TextView get() = findViewByIdCached<TextView>(this, R.id.detail_chart_change_rate)
public val Activity.detail_chart_change_rate: TextView get() = (this as AndroidExtensionsBase).detail_chart_change_rate
public val Fragment.detail_chart_change_rate: TextView get() = (this as AndroidExtensionsBase).detail_chart_change_rate
/**
 * stock_line is declared as a plain View, so callers get only View members, such as visibility,
 * unless they cast it themselves.
 */
private inline val AndroidExtensionsBase.stock_line: View get() = findViewByIdCached<View>(this, R.id.stock_line)
public val Activity.stock_line: View get() = (this as AndroidExtensionsBase).stock_line
public val Fragment.stock_line: View get() = (this as AndroidExtensionsBase).stock_line
private inline val AndroidExtensionsBase.stock_layout: LinearLayout get() = findViewByIdCached<LinearLayout>(this, R.id.stock_layout)
public val Activity.stock_layout: LinearLayout get() = (this as AndroidExtensionsBase).stock_layout
public val Fragment.stock_layout: LinearLayout get() = (this as AndroidExtensionsBase).stock_layout
/**
 * value_opri2 through value_hsl follow the same three-declaration pattern with TextView. Adding
 * another view means writing all three declarations with the new id.
 */
private inline val AndroidExtensionsBase.value_opri2: TextView get() = findViewByIdCached<TextView>(this, R.id.value_opri2)
public val Activity.value_opri2: TextView get() = (this as AndroidExtensionsBase).value_opri2
public val Fragment.value_opri2: TextView get() = (this as AndroidExtensionsBase).value_opri2
private inline val AndroidExtensionsBase.value_max: TextView get() = findViewByIdCached<TextView>(this, R.id.value_max)
public val Activity.value_max: TextView get() = (this as AndroidExtensionsBase).value_max
public val Fragment.value_max: TextView get() = (this as AndroidExtensionsBase).value_max
private inline val AndroidExtensionsBase.value_min: TextView get() = findViewByIdCached<TextView>(this, R.id.value_min)
public val Activity.value_min: TextView get() = (this as AndroidExtensionsBase).value_min
public val Fragment.value_min: TextView get() = (this as AndroidExtensionsBase).value_min
private inline val AndroidExtensionsBase.value_hsl: TextView get() = findViewByIdCached<TextView>(this, R.id.value_hsl)
public val Activity.value_hsl: TextView get() = (this as AndroidExtensionsBase).value_hsl
public val Fragment.value_hsl: TextView get() = (this as AndroidExtensionsBase).value_hsl
