/*
 * Exposes each view of this layout, by resource id, as a read-only property on Activity and on
 * Fragment, plus a private twin on AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and passes the id to that type's findViewByIdCached. The same object is
 * both the call target and the first argument, so the lookup runs entirely against that one host.
 * No getter keeps state of its own; each access calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Same lookup as the public pair below, declared on AndroidExtensionsBase itself, so it needs no
 * cast and is visible only inside this file.
 */
private val AndroidExtensionsBase.detail_chart_layout_0: RelativeLayout
    get() = findViewByIdCached(this, R.id.detail_chart_layout_0)

val Activity.detail_chart_layout_0: RelativeLayout
    get() {
        // The as cast is checked only at run time. An Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here, before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_layout_0)
    }

/**
 * The Fragment variant follows the same path as the Activity one, keyed on the same id.
 */
val Fragment.detail_chart_layout_0: RelativeLayout
    get() {
        // The cast applies to the fragment object itself, so the Fragment subclass must implement
        // AndroidExtensionsBase. Its host activity doing so is not enough.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_layout_0)
    }

private val AndroidExtensionsBase.layout_name: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_name)

val Activity.layout_name: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_name)
    }

val Fragment.layout_name: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_name)
    }

/**
 * From here on every id repeats the same three-getter pattern. Adding a view means adding all
 * three and keeping their R.id values identical.
 */
private val AndroidExtensionsBase.stock_name: TextView
    get() = findViewByIdCached(this, R.id.stock_name)

val Activity.stock_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stock_name)
    }

val Fragment.stock_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stock_name)
    }

private val AndroidExtensionsBase.stock_code: TextView
    get() = findViewByIdCached(this, R.id.stock_code)

val Activity.stock_code: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stock_code)
    }

val Fragment.stock_code: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.stock_code)
    }

private val AndroidExtensionsBase.current_price_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.current_price_container)

val Activity.current_price_container: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_price_container)
    }

val Fragment.current_price_container: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_price_container)
    }

/**
 * The View-based getter for this id calls findViewById on a given View each time. This one
 * resolves the id through the Activity or Fragment host instead.
 */
private val AndroidExtensionsBase.detail_chart_current_price: TextView
    get() = findViewByIdCached(this, R.id.detail_chart_current_price)

val Activity.detail_chart_current_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_current_price)
    }

val Fragment.detail_chart_current_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_current_price)
    }

private val AndroidExtensionsBase.detail_chart_change_price: TextView
    get() = findViewByIdCached(this, R.id.detail_chart_change_price)

val Activity.detail_chart_change_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_change_price)
    }

val Fragment.detail_chart_change_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detail_chart_change_price)
    }

private val AndroidExtensionsBase.value_jrkpj: TextView
    get() = findViewByIdCached(this, R.id.value_jrkpj)

val Activity.value_jrkpj: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_jrkpj)
    }

val Fragment.value_jrkpj: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_jrkpj)
    }

/**
 * value_max and value_min also exist as View extensions for the other layout. Those are reached
 * from a View, and these from the host.
 */
private val AndroidExtensionsBase.value_max: TextView
    get() = findViewByIdCached(this, R.id.value_max)

val Activity.value_max: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_max)
    }

val Fragment.value_max: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_max)
    }

private val AndroidExtensionsBase.value_min: TextView
    get() = findViewByIdCached(this, R.id.value_min)

val Activity.value_min: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_min)
    }

val Fragment.value_min: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_min)
    }

private val AndroidExtensionsBase.value_zsz: TextView
    get() = findViewByIdCached(this, R.id.value_zsz)

val Activity.value_zsz: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_zsz)
    }

val Fragment.value_zsz: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.value_zsz)
    }

/**
 * basic_data_container is declared as LinearLayout, while most ids in this layout are TextView or
 * RelativeLayout.
 */
private val AndroidExtensionsBase.basic_data_container: LinearLayout
    get() = findViewByIdCached(this, R.id.basic_data_container)

/**
 * The R.id constant, not the property name, decides which view is returned. A getter with a
 * mismatched id still compiles.
 */
val Activity.basic_data_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.basic_data_container)
    }

val Fragment.basic_data_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.basic_data_container)
    }

/**
 * Renaming this property alone leaves the lookup on R.id.change_orentation unchanged. The id
 * changes only when the layout's id does.
 */
private val AndroidExtensionsBase.change_orentation: TextView
    get() = findViewByIdCached(this, R.id.change_orentation)

val Activity.change_orentation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.change_orentation)
    }

/**
 * Like every Fragment getter here, this reads the view through the fragment as
 * AndroidExtensionsBase, not through the fragment's own view property.
 */
val Fragment.change_orentation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.change_orentation)
    }
