/*
 * Gives activities and fragments typed properties for the views of one screen: a title bar, a root
 * frame, an empty-state layout, a list, a content area, a chart, price and number inputs with unit
 * labels, and a checkbox. Each name is declared three times. A private property on
 * AndroidExtensionsBase passes the id to findViewByIdCached and casts the result. Public Activity
 * and Fragment properties cast the receiver to that interface and then read the private property.
 */
package kotlinx.android.synthetic.main.fragment_analysis_home

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.ll_title: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.ll_title) as RelativeLayout

/**
 * The receiver cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase. In that case the lookup is never reached.
 */
public val Activity.ll_title: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_title

/**
 * Fragments follow the same rule: a fragment that does not implement AndroidExtensionsBase fails
 * at the cast before any view is searched.
 */
public val Fragment.ll_title: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_title

/**
 * The property type is non-null, so the explicit as-cast throws if findViewByIdCached yields null,
 * for example when the current layout has no view with this id.
 */
private val AndroidExtensionsBase.ic_title_guqu: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.ic_title_guqu) as ImageView

public val Activity.ic_title_guqu: ImageView
    get() = (this as AndroidExtensionsBase).ic_title_guqu

public val Fragment.ic_title_guqu: ImageView
    get() = (this as AndroidExtensionsBase).ic_title_guqu

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title) as TextView

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.root: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.root) as FrameLayout

public val Activity.root: FrameLayout
    get() = (this as AndroidExtensionsBase).root

public val Fragment.root: FrameLayout
    get() = (this as AndroidExtensionsBase).root

/**
 * Unlike View.empty_layout, which calls findViewById on every read, this form goes through
 * findViewByIdCached on the activity or fragment.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout) as EmptyLayout

public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

private val AndroidExtensionsBase.recycler_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.recycler_view) as RecyclerView

public val Activity.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).recycler_view

private val AndroidExtensionsBase.content_layout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.content_layout) as LinearLayout

public val Activity.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).content_layout

public val Fragment.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).content_layout

/**
 * The target type is the app's own chart class, so a view of any other class carrying this id
 * makes the cast throw.
 */
private val AndroidExtensionsBase.chart: StockMsgStockChartView
    get() = findViewByIdCached<StockMsgStockChartView>(this, R.id.chart) as StockMsgStockChartView

public val Activity.chart: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart

public val Fragment.chart: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart

private val AndroidExtensionsBase.price_edit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.price_edit) as EditText

public val Activity.price_edit: EditText
    get() = (this as AndroidExtensionsBase).price_edit

public val Fragment.price_edit: EditText
    get() = (this as AndroidExtensionsBase).price_edit

/**
 * unit0 and unit1 sit beside the price and number inputs, but each is found only by its own id;
 * nothing here ties a label to its input.
 */
private val AndroidExtensionsBase.unit0: TextView
    get() = findViewByIdCached<TextView>(this, R.id.unit0) as TextView

public val Activity.unit0: TextView
    get() = (this as AndroidExtensionsBase).unit0

public val Fragment.unit0: TextView
    get() = (this as AndroidExtensionsBase).unit0

private val AndroidExtensionsBase.number_edit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.number_edit) as EditText

public val Activity.number_edit: EditText
    get() = (this as AndroidExtensionsBase).number_edit

public val Fragment.number_edit: EditText
    get() = (this as AndroidExtensionsBase).number_edit

private val AndroidExtensionsBase.unit1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.unit1) as TextView

public val Activity.unit1: TextView
    get() = (this as AndroidExtensionsBase).unit1

public val Fragment.unit1: TextView
    get() = (this as AndroidExtensionsBase).unit1

private val AndroidExtensionsBase.checkbox: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.checkbox) as CheckBox

public val Activity.checkbox: CheckBox
    get() = (this as AndroidExtensionsBase).checkbox

/**
 * Each read repeats both casts and the findViewByIdCached call, so keeping the result in a local
 * variable saves those calls on repeated use.
 */
public val Fragment.checkbox: CheckBox
    get() = (this as AndroidExtensionsBase).checkbox
