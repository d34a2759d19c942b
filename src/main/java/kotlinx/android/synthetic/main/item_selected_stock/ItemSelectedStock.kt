/*
 * Exposes a set of views as read-only extension properties on both Activity and Fragment, each
 * keyed by its matching R.id constant. Every view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the expected view type. It also has two
 * public getters that cast the receiver to AndroidExtensionsBase and hand off to that private
 * getter. Extension properties cannot hold a backing field, so every read runs the cast and the
 * lookup again, and any reuse of a found view happens inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_selected_stock

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView

// Views are looked up through the cached lookup of the hosting Activity or Fragment.
private inline val AndroidExtensionsBase.notice_tv: LinearLayout
      get() = findViewByIdCached<LinearLayout>(this, R.id.notice_tv)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts of that type may read this property.
 */
public val Activity.notice_tv: LinearLayout
      get() = (this as AndroidExtensionsBase).notice_tv

/**
 * The cast targets the Fragment itself, not its hosting Activity, so the Fragment class must
 * implement AndroidExtensionsBase for this read to succeed.
 */
public val Fragment.notice_tv: LinearLayout
      get() = (this as AndroidExtensionsBase).notice_tv

/**
 * Private and inline, so its body is copied into both public getters below and nothing outside
 * this file reaches it directly; the TextView type argument sets what the lookup is asked to
 * return.
 */
private inline val AndroidExtensionsBase.look_tv: TextView
      get() = findViewByIdCached<TextView>(this, R.id.look_tv)

public val Activity.look_tv: TextView
      get() = (this as AndroidExtensionsBase).look_tv

/**
 * The Fragment and Activity versions share one name; Kotlin picks the one matching the receiver's
 * static type, and a receiver that is neither cannot use it.
 */
public val Fragment.look_tv: TextView
      get() = (this as AndroidExtensionsBase).look_tv

/**
 * ll_title is looked up as a LinearLayout; changing the view's class in the layout means changing
 * this type argument and both public property types together.
 */
private inline val AndroidExtensionsBase.ll_title: LinearLayout
      get() = findViewByIdCached<LinearLayout>(this, R.id.ll_title)

public val Activity.ll_title: LinearLayout
      get() = (this as AndroidExtensionsBase).ll_title

public val Fragment.ll_title: LinearLayout
      get() = (this as AndroidExtensionsBase).ll_title

/**
 * tv1 through tv6 follow one pattern: a private lookup by the matching id and two public wrappers.
 * There is no ordering between them, and reading one never triggers the others.
 */
private inline val AndroidExtensionsBase.tv1: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv1)

public val Activity.tv1: TextView
      get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
      get() = (this as AndroidExtensionsBase).tv1

/**
 * The lookup is typed with the project's CHScrollView class, so the public getters return that
 * type rather than a plain View.
 */
private inline val AndroidExtensionsBase.sv_title: CHScrollView
      get() = findViewByIdCached<CHScrollView>(this, R.id.sv_title)

public val Activity.sv_title: CHScrollView
      get() = (this as AndroidExtensionsBase).sv_title

public val Fragment.sv_title: CHScrollView
      get() = (this as AndroidExtensionsBase).sv_title

private inline val AndroidExtensionsBase.tv2: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv2)

public val Activity.tv2: TextView
      get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
      get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv3: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv3)

public val Activity.tv3: TextView
      get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
      get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tv4: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv4)

public val Activity.tv4: TextView
      get() = (this as AndroidExtensionsBase).tv4

public val Fragment.tv4: TextView
      get() = (this as AndroidExtensionsBase).tv4

private inline val AndroidExtensionsBase.tv5: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv5)

public val Activity.tv5: TextView
      get() = (this as AndroidExtensionsBase).tv5

public val Fragment.tv5: TextView
      get() = (this as AndroidExtensionsBase).tv5

private inline val AndroidExtensionsBase.tv6: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv6)

public val Activity.tv6: TextView
      get() = (this as AndroidExtensionsBase).tv6

public val Fragment.tv6: TextView
      get() = (this as AndroidExtensionsBase).tv6

/**
 * line is the only entry typed as plain View, so callers get only the base View API for it.
 */
private inline val AndroidExtensionsBase.line: View
      get() = findViewByIdCached<View>(this, R.id.line)

public val Activity.line: View
      get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
      get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.tv_name: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_name)

public val Activity.tv_name: TextView
      get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
      get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_stock: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_stock)

public val Activity.tv_stock: TextView
      get() = (this as AndroidExtensionsBase).tv_stock

public val Fragment.tv_stock: TextView
      get() = (this as AndroidExtensionsBase).tv_stock

/**
 * sv_value uses the same CHScrollView type as sv_title; the two differ only in the id passed to
 * the lookup.
 */
private inline val AndroidExtensionsBase.sv_value: CHScrollView
      get() = findViewByIdCached<CHScrollView>(this, R.id.sv_value)

public val Activity.sv_value: CHScrollView
      get() = (this as AndroidExtensionsBase).sv_value

public val Fragment.sv_value: CHScrollView
      get() = (this as AndroidExtensionsBase).sv_value

private inline val AndroidExtensionsBase.tv_value: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_value)

public val Activity.tv_value: TextView
      get() = (this as AndroidExtensionsBase).tv_value

public val Fragment.tv_value: TextView
      get() = (this as AndroidExtensionsBase).tv_value

private inline val AndroidExtensionsBase.tv_num: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_num)

public val Activity.tv_num: TextView
      get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView
      get() = (this as AndroidExtensionsBase).tv_num

/**
 * Every id here must exist in the generated R class at compile time, so renaming a view id means
 * renaming this getter's id argument too.
 */
private inline val AndroidExtensionsBase.tv_now: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_now)

public val Activity.tv_now: TextView
      get() = (this as AndroidExtensionsBase).tv_now

public val Fragment.tv_now: TextView
      get() = (this as AndroidExtensionsBase).tv_now

private inline val AndroidExtensionsBase.tv_price: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_price)

public val Activity.tv_price: TextView
      get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
      get() = (this as AndroidExtensionsBase).tv_price

private inline val AndroidExtensionsBase.tv_gain: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_gain)

public val Activity.tv_gain: TextView
      get() = (this as AndroidExtensionsBase).tv_gain

public val Fragment.tv_gain: TextView
      get() = (this as AndroidExtensionsBase).tv_gain

private inline val AndroidExtensionsBase.tv_rate: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_rate)

public val Activity.tv_rate: TextView
      get() = (this as AndroidExtensionsBase).tv_rate

public val Fragment.tv_rate: TextView
      get() = (this as AndroidExtensionsBase).tv_rate

private inline val AndroidExtensionsBase.tv_gain_today: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_gain_today)

public val Activity.tv_gain_today: TextView
      get() = (this as AndroidExtensionsBase).tv_gain_today

public val Fragment.tv_gain_today: TextView
      get() = (this as AndroidExtensionsBase).tv_gain_today

/**
 * tv_rate_today pairs with tv_gain_today the way tv_rate pairs with tv_gain, each being a separate
 * lookup with its own id.
 */
private inline val AndroidExtensionsBase.tv_rate_today: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_rate_today)

public val Activity.tv_rate_today: TextView
      get() = (this as AndroidExtensionsBase).tv_rate_today

public val Fragment.tv_rate_today: TextView
      get() = (this as AndroidExtensionsBase).tv_rate_today

/**
 * Adding a view means writing one private getter plus an Activity and a Fragment wrapper, all
 * three with the same name and the same view type.
 */
private inline val AndroidExtensionsBase.tv_date: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_date)

public val Activity.tv_date: TextView
      get() = (this as AndroidExtensionsBase).tv_date

public val Fragment.tv_date: TextView
      get() = (this as AndroidExtensionsBase).tv_date

private inline val AndroidExtensionsBase.tv_time: TextView
      get() = findViewByIdCached<TextView>(this, R.id.tv_time)

public val Activity.tv_time: TextView
      get() = (this as AndroidExtensionsBase).tv_time

/**
 * Reading this from a Fragment repeats the cast and the lookup on every access, so callers that
 * touch it often may keep the returned view in a local variable.
 */
public val Fragment.tv_time: TextView
      get() = (this as AndroidExtensionsBase).tv_time
