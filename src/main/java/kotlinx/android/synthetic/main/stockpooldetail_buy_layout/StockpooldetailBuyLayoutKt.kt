/*
 * Exposes the views of the stock pool detail buy layout as extension properties, each resolved
 * through findViewByIdCached with one resource id. Each view has three getters: a private one on
 * AndroidExtensionsBase, and public Activity and Fragment ones. The public getters cast the
 * receiver to AndroidExtensionsBase and pass it both as the call's receiver and as its first
 * argument. Because of that cast, an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on any public read.
 */
package kotlinx.android.synthetic.main.stockpooldetail_buy_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

private val AndroidExtensionsBase.buyLin1: LinearLayout
    get() = findViewByIdCached(this, R.id.buyLin1)

/**
 * The property is declared as a non-null LinearLayout, so what happens when the id is missing
 * depends on findViewByIdCached and on Kotlin's null check of its result.
 */
val Activity.buyLin1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyLin1)

/**
 * The Fragment itself, not its host Activity, is passed as the first argument, so the lookup runs
 * against whatever findViewByIdCached uses for a Fragment.
 */
val Fragment.buyLin1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyLin1)

private val AndroidExtensionsBase.poolPriceTv1: TextView
    get() = findViewByIdCached(this, R.id.poolPriceTv1)

val Activity.poolPriceTv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poolPriceTv1)

val Fragment.poolPriceTv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poolPriceTv1)

private val AndroidExtensionsBase.buyTv1: TextView
    get() = findViewByIdCached(this, R.id.buyTv1)

val Activity.buyTv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv1)

val Fragment.buyTv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv1)

private val AndroidExtensionsBase.buyLin2: LinearLayout
    get() = findViewByIdCached(this, R.id.buyLin2)

val Activity.buyLin2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyLin2)

val Fragment.buyLin2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyLin2)

private val AndroidExtensionsBase.buyTv2: TextView
    get() = findViewByIdCached(this, R.id.buyTv2)

val Activity.buyTv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv2)

val Fragment.buyTv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv2)

private val AndroidExtensionsBase.poolPriceTv2: TextView
    get() = findViewByIdCached(this, R.id.poolPriceTv2)

val Activity.poolPriceTv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poolPriceTv2)

val Fragment.poolPriceTv2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poolPriceTv2)

private val AndroidExtensionsBase.buyTv3: TextView
    get() = findViewByIdCached(this, R.id.buyTv3)

val Activity.buyTv3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv3)

val Fragment.buyTv3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyTv3)

private val AndroidExtensionsBase.sendMsgView: RelativeLayout
    get() = findViewByIdCached(this, R.id.sendMsgView)

val Activity.sendMsgView: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sendMsgView)

val Fragment.sendMsgView: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sendMsgView)

/**
 * The name text is generic. A member called text on an Activity or Fragment subclass would take
 * precedence over this extension, so read the type carefully at each call site.
 */
private val AndroidExtensionsBase.text: TextView
    get() = findViewByIdCached(this, R.id.text)

val Activity.text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text)

val Fragment.text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text)

/**
 * This property is typed only as View. Callers that need a specific widget's API must cast it
 * themselves.
 */
private val AndroidExtensionsBase.new_msg: View
    get() = findViewByIdCached(this, R.id.new_msg)

val Activity.new_msg: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.new_msg)

val Fragment.new_msg: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.new_msg)
