/*
 * Accessors that let an Activity or Fragment read the stock index row views of the white3 layout
 * by property name. Each view gets three properties. A private one on AndroidExtensionsBase calls
 * findViewByIdCached with the host and the view's id, then casts to the view type. Public Activity
 * and Fragment ones cast the host to AndroidExtensionsBase and delegate to that private one. A
 * host that does not implement that interface fails every read with ClassCastException. Results
 * are nullable, so callers must handle a view that is absent.
 */
package kotlinx.android.synthetic.main.item_stock_index_white3

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market.view.CHScrollView2
import com.calneto.market_kotlin.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.layout0: LinearLayout?
  get() = this.findViewByIdCached(this, R.id.layout0) as LinearLayout?

public val Activity.layout0: LinearLayout?
  get() = (this as AndroidExtensionsBase).layout0

/**
 * The cast is applied to the Fragment object itself, not to its Activity, so each Fragment that
 * uses these accessors must implement AndroidExtensionsBase on its own.
 */
public val Fragment.layout0: LinearLayout?
  get() = (this as AndroidExtensionsBase).layout0

private val AndroidExtensionsBase.indexNameLin: LinearLayout?
  get() = this.findViewByIdCached(this, R.id.indexNameLin) as LinearLayout?

public val Activity.indexNameLin: LinearLayout?
  get() = (this as AndroidExtensionsBase).indexNameLin

/**
 * Only the type is checked on the way out: the nullable cast in the base getter lets a null
 * through, but throws ClassCastException if the id resolves to a view of another class.
 */
public val Fragment.indexNameLin: LinearLayout?
  get() = (this as AndroidExtensionsBase).indexNameLin

private val AndroidExtensionsBase.index_name: TextView?
  get() = this.findViewByIdCached(this, R.id.index_name) as TextView?

public val Activity.index_name: TextView?
  get() = (this as AndroidExtensionsBase).index_name

/**
 * These are properties with no backing field, so each read goes through findViewByIdCached again;
 * nothing is stored in this file itself.
 */
public val Fragment.index_name: TextView?
  get() = (this as AndroidExtensionsBase).index_name

private val AndroidExtensionsBase.index_code: TextView?
  get() = this.findViewByIdCached(this, R.id.index_code) as TextView?

public val Activity.index_code: TextView?
  get() = (this as AndroidExtensionsBase).index_code

/**
 * index_code follows the same three-step pattern as every view here: a private base lookup, then
 * an Activity wrapper and a Fragment wrapper that differ only in their receiver type.
 */
public val Fragment.index_code: TextView?
  get() = (this as AndroidExtensionsBase).index_code

/**
 * This CHScrollView2 comes from com.calneto.market.view, a different class from the one the dark3
 * accessors use. The white3 layout must inflate this one, or the read throws ClassCastException.
 */
private val AndroidExtensionsBase.index_scroll: CHScrollView2?
  get() = this.findViewByIdCached(this, R.id.index_scroll) as CHScrollView2?

public val Activity.index_scroll: CHScrollView2?
  get() = (this as AndroidExtensionsBase).index_scroll

/**
 * Returned as the nullable CHScrollView2 type of the base getter, so a caller expecting the widget
 * type used by the dark3 accessors cannot take this value directly.
 */
public val Fragment.index_scroll: CHScrollView2?
  get() = (this as AndroidExtensionsBase).index_scroll

private val AndroidExtensionsBase.index_data0: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data0) as TextView?

public val Activity.index_data0: TextView?
  get() = (this as AndroidExtensionsBase).index_data0

/**
 * index_data0 through index_data14 are fifteen TextView cells, each with its own id; adding a cell
 * means adding all three properties and a matching id in the layout.
 */
public val Fragment.index_data0: TextView?
  get() = (this as AndroidExtensionsBase).index_data0

private val AndroidExtensionsBase.index_data1: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data1) as TextView?

public val Activity.index_data1: TextView?
  get() = (this as AndroidExtensionsBase).index_data1

public val Fragment.index_data1: TextView?
  get() = (this as AndroidExtensionsBase).index_data1

private val AndroidExtensionsBase.index_data2: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data2) as TextView?

public val Activity.index_data2: TextView?
  get() = (this as AndroidExtensionsBase).index_data2

public val Fragment.index_data2: TextView?
  get() = (this as AndroidExtensionsBase).index_data2

private val AndroidExtensionsBase.index_data3: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data3) as TextView?

public val Activity.index_data3: TextView?
  get() = (this as AndroidExtensionsBase).index_data3

public val Fragment.index_data3: TextView?
  get() = (this as AndroidExtensionsBase).index_data3

private val AndroidExtensionsBase.index_data4: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data4) as TextView?

public val Activity.index_data4: TextView?
  get() = (this as AndroidExtensionsBase).index_data4

public val Fragment.index_data4: TextView?
  get() = (this as AndroidExtensionsBase).index_data4

private val AndroidExtensionsBase.index_data5: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data5) as TextView?

public val Activity.index_data5: TextView?
  get() = (this as AndroidExtensionsBase).index_data5

/**
 * As with every accessor here, a missing view yields null rather than an exception, so writes such
 * as setting text should go through a safe call on the result.
 */
public val Fragment.index_data5: TextView?
  get() = (this as AndroidExtensionsBase).index_data5

private val AndroidExtensionsBase.index_data6: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data6) as TextView?

public val Activity.index_data6: TextView?
  get() = (this as AndroidExtensionsBase).index_data6

public val Fragment.index_data6: TextView?
  get() = (this as AndroidExtensionsBase).index_data6

private val AndroidExtensionsBase.index_data7: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data7) as TextView?

public val Activity.index_data7: TextView?
  get() = (this as AndroidExtensionsBase).index_data7

public val Fragment.index_data7: TextView?
  get() = (this as AndroidExtensionsBase).index_data7

private val AndroidExtensionsBase.index_data8: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data8) as TextView?

public val Activity.index_data8: TextView?
  get() = (this as AndroidExtensionsBase).index_data8

public val Fragment.index_data8: TextView?
  get() = (this as AndroidExtensionsBase).index_data8

private val AndroidExtensionsBase.index_data9: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data9) as TextView?

public val Activity.index_data9: TextView?
  get() = (this as AndroidExtensionsBase).index_data9

public val Fragment.index_data9: TextView?
  get() = (this as AndroidExtensionsBase).index_data9

private val AndroidExtensionsBase.index_data10: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data10) as TextView?

public val Activity.index_data10: TextView?
  get() = (this as AndroidExtensionsBase).index_data10

public val Fragment.index_data10: TextView?
  get() = (this as AndroidExtensionsBase).index_data10

private val AndroidExtensionsBase.index_data11: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data11) as TextView?

public val Activity.index_data11: TextView?
  get() = (this as AndroidExtensionsBase).index_data11

/**
 * Activity and Fragment wrappers for the same cell share one base getter, so a change to the id or
 * the cast type is made once, in the private property above.
 */
public val Fragment.index_data11: TextView?
  get() = (this as AndroidExtensionsBase).index_data11

private val AndroidExtensionsBase.index_data12: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data12) as TextView?

public val Activity.index_data12: TextView?
  get() = (this as AndroidExtensionsBase).index_data12

public val Fragment.index_data12: TextView?
  get() = (this as AndroidExtensionsBase).index_data12

private val AndroidExtensionsBase.index_data13: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data13) as TextView?

public val Activity.index_data13: TextView?
  get() = (this as AndroidExtensionsBase).index_data13

public val Fragment.index_data13: TextView?
  get() = (this as AndroidExtensionsBase).index_data13

private val AndroidExtensionsBase.index_data14: TextView?
  get() = this.findViewByIdCached(this, R.id.index_data14) as TextView?

public val Activity.index_data14: TextView?
  get() = (this as AndroidExtensionsBase).index_data14

/**
 * The Fragment wrapper for the last cell closes the range at index_data14; no getter exists for a
 * higher index.
 */
public val Fragment.index_data14: TextView?
  get() = (this as AndroidExtensionsBase).index_data14
