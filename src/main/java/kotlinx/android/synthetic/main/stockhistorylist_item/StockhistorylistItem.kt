/*
 * Exposes the row's TextViews as properties of an Activity or Fragment. Each id gets a private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached, plus public Activity and
 * Fragment getters that cast their receiver to AndroidExtensionsBase and reuse it. Reading any
 * property therefore requires the Activity or Fragment to implement AndroidExtensionsBase;
 * otherwise the cast throws ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.stockhistorylist_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

/**
 * Because it is private and inline, this getter's body is copied into the two public getters below
 * and cannot be called outside this file.
 */
private inline val AndroidExtensionsBase.stateTag: TextView
    get() = findViewByIdCached<TextView>(this, R.id.stateTag)

public val Activity.stateTag: TextView
    get() = (this as AndroidExtensionsBase).stateTag

/**
 * The Activity and Fragment variants share one private getter, so changing how this id is looked
 * up means editing only that getter.
 */
public val Fragment.stateTag: TextView
    get() = (this as AndroidExtensionsBase).stateTag

private inline val AndroidExtensionsBase.stockNameTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.stockNameTv)

public val Activity.stockNameTv: TextView
    get() = (this as AndroidExtensionsBase).stockNameTv

public val Fragment.stockNameTv: TextView
    get() = (this as AndroidExtensionsBase).stockNameTv

private inline val AndroidExtensionsBase.tradePriceTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tradePriceTv)

public val Activity.tradePriceTv: TextView
    get() = (this as AndroidExtensionsBase).tradePriceTv

public val Fragment.tradePriceTv: TextView
    get() = (this as AndroidExtensionsBase).tradePriceTv

private inline val AndroidExtensionsBase.tradeNumTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tradeNumTv)

public val Activity.tradeNumTv: TextView
    get() = (this as AndroidExtensionsBase).tradeNumTv

public val Fragment.tradeNumTv: TextView
    get() = (this as AndroidExtensionsBase).tradeNumTv

private inline val AndroidExtensionsBase.stateTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.stateTv)

public val Activity.stateTv: TextView
    get() = (this as AndroidExtensionsBase).stateTv

public val Fragment.stateTv: TextView
    get() = (this as AndroidExtensionsBase).stateTv

private inline val AndroidExtensionsBase.tradeTimeTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tradeTimeTv)

public val Activity.tradeTimeTv: TextView
    get() = (this as AndroidExtensionsBase).tradeTimeTv

public val Fragment.tradeTimeTv: TextView
    get() = (this as AndroidExtensionsBase).tradeTimeTv

private inline val AndroidExtensionsBase.finishMoney: TextView
    get() = findViewByIdCached<TextView>(this, R.id.finishMoney)

public val Activity.finishMoney: TextView
    get() = (this as AndroidExtensionsBase).finishMoney

public val Fragment.finishMoney: TextView
    get() = (this as AndroidExtensionsBase).finishMoney

private inline val AndroidExtensionsBase.reason: TextView
    get() = findViewByIdCached<TextView>(this, R.id.reason)

public val Activity.reason: TextView
    get() = (this as AndroidExtensionsBase).reason

/**
 * Every id repeats the same three-getter pattern, so adding a view to the layout means adding all
 * three and keeping the private one inline.
 */
public val Fragment.reason: TextView
    get() = (this as AndroidExtensionsBase).reason
