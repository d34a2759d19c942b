/*
 * Lets an Activity or Fragment that hosts the stock item layout read its lock and stock containers
 * and its stock, plate, price and button texts as typed properties. All six widgets follow one
 * pattern. A private inline accessor passes the receiver and the market module's resource id to
 * findViewByIdCached. A matching Activity getter and Fragment getter cast the receiver to
 * AndroidExtensionsBase and call that accessor. The compiler does not check this cast, so reading
 * a property from a host that does not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_stock

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Being private and inline, this accessor is copied into both public getters below and cannot be
 * reached from outside this file.
 */
private inline val AndroidExtensionsBase.ll_lock: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_lock)


public val Activity.ll_lock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_lock


public val Fragment.ll_lock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_lock


private inline val AndroidExtensionsBase.ll_stock: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_stock)


public val Activity.ll_stock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_stock


public val Fragment.ll_stock: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_stock


private inline val AndroidExtensionsBase.tv_stock: TextView
    get() = findViewByIdCached(this, R.id.tv_stock)


public val Activity.tv_stock: TextView
    get() = (this as AndroidExtensionsBase).tv_stock


public val Fragment.tv_stock: TextView
    get() = (this as AndroidExtensionsBase).tv_stock


private inline val AndroidExtensionsBase.tv_plate: TextView
    get() = findViewByIdCached(this, R.id.tv_plate)


public val Activity.tv_plate: TextView
    get() = (this as AndroidExtensionsBase).tv_plate


public val Fragment.tv_plate: TextView
    get() = (this as AndroidExtensionsBase).tv_plate


/**
 * tv_price and tv_stock share their names with View extensions for another layout, so a call site
 * gets the one from the synthetic package it imports.
 */
private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached(this, R.id.tv_price)


public val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price


public val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price


private inline val AndroidExtensionsBase.tv_btn: TextView
    get() = findViewByIdCached(this, R.id.tv_btn)


public val Activity.tv_btn: TextView
    get() = (this as AndroidExtensionsBase).tv_btn


public val Fragment.tv_btn: TextView
    get() = (this as AndroidExtensionsBase).tv_btn
