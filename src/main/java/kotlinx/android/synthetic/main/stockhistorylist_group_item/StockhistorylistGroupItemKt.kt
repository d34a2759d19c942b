/*
 * Exposes nine TextView properties to both Activity and Fragment receivers. Every pair follows one
 * pattern: the public getter casts its receiver to AndroidExtensionsBase, then the private inline
 * getter passes that receiver and the matching resource id to findViewByIdCached. Because the
 * private getters are inline, each lookup call is copied into the public getters that use it. To
 * add a view, repeat the three-getter pattern with its id.
 */
package kotlinx.android.synthetic.main.stockhistorylist_group_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

private inline val AndroidExtensionsBase.historyTime: TextView
  get() = findViewByIdCached(this, R.id.historyTime)

/**
 * Works only when the activity implements AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException before any lookup.
 */
val Activity.historyTime: TextView
  get() = (this as AndroidExtensionsBase).historyTime

val Fragment.historyTime: TextView
  get() = (this as AndroidExtensionsBase).historyTime

private inline val AndroidExtensionsBase.stateTag: TextView
  get() = findViewByIdCached(this, R.id.stateTag)

val Activity.stateTag: TextView
  get() = (this as AndroidExtensionsBase).stateTag

val Fragment.stateTag: TextView
  get() = (this as AndroidExtensionsBase).stateTag

private inline val AndroidExtensionsBase.stockNameTv: TextView
  get() = findViewByIdCached(this, R.id.stockNameTv)

val Activity.stockNameTv: TextView
  get() = (this as AndroidExtensionsBase).stockNameTv

val Fragment.stockNameTv: TextView
  get() = (this as AndroidExtensionsBase).stockNameTv

/**
 * The Activity and Fragment variants share this private getter, so changing its id changes both.
 */
private inline val AndroidExtensionsBase.tradePriceTv: TextView
  get() = findViewByIdCached(this, R.id.tradePriceTv)

val Activity.tradePriceTv: TextView
  get() = (this as AndroidExtensionsBase).tradePriceTv

val Fragment.tradePriceTv: TextView
  get() = (this as AndroidExtensionsBase).tradePriceTv

private inline val AndroidExtensionsBase.tradeNumTv: TextView
  get() = findViewByIdCached(this, R.id.tradeNumTv)

val Activity.tradeNumTv: TextView
  get() = (this as AndroidExtensionsBase).tradeNumTv

val Fragment.tradeNumTv: TextView
  get() = (this as AndroidExtensionsBase).tradeNumTv

/**
 * stateTv and stateTag use separate ids; swapping them reads the wrong view.
 */
private inline val AndroidExtensionsBase.stateTv: TextView
  get() = findViewByIdCached(this, R.id.stateTv)

val Activity.stateTv: TextView
  get() = (this as AndroidExtensionsBase).stateTv

val Fragment.stateTv: TextView
  get() = (this as AndroidExtensionsBase).stateTv

private inline val AndroidExtensionsBase.tradeTimeTv: TextView
  get() = findViewByIdCached(this, R.id.tradeTimeTv)

val Activity.tradeTimeTv: TextView
  get() = (this as AndroidExtensionsBase).tradeTimeTv

val Fragment.tradeTimeTv: TextView
  get() = (this as AndroidExtensionsBase).tradeTimeTv

private inline val AndroidExtensionsBase.finishMoney: TextView
  get() = findViewByIdCached(this, R.id.finishMoney)

val Activity.finishMoney: TextView
  get() = (this as AndroidExtensionsBase).finishMoney

val Fragment.finishMoney: TextView
  get() = (this as AndroidExtensionsBase).finishMoney

private inline val AndroidExtensionsBase.reason: TextView
  get() = findViewByIdCached(this, R.id.reason)

val Activity.reason: TextView
  get() = (this as AndroidExtensionsBase).reason

/**
 * Fragment reads cast the fragment itself, not its activity, so the fragment must implement
 * AndroidExtensionsBase.
 */
val Fragment.reason: TextView
  get() = (this as AndroidExtensionsBase).reason
