/*
 * Gives Activity and Fragment receivers typed access to eight TextViews. Each id has a private
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver and the id. Each
 * id also has two public getters that cast the receiver to AndroidExtensionsBase and delegate to
 * that private getter. Because of the cast, a receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException when it is first read, not at compile time.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land_stock

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * The TextView return type fixes the generic lookup's type, so if the layout holds another widget
 * class under this id, the read throws ClassCastException.
 */
private val AndroidExtensionsBase.name_tval: TextView
    get() = findViewByIdCached(this, R.id.name_tval)

public val Activity.name_tval: TextView
    get() = (this as AndroidExtensionsBase).name_tval

public val Fragment.name_tval: TextView
    get() = (this as AndroidExtensionsBase).name_tval

private val AndroidExtensionsBase.value_cje: TextView
    get() = findViewByIdCached(this, R.id.value_cje)

public val Activity.value_cje: TextView
    get() = (this as AndroidExtensionsBase).value_cje

public val Fragment.value_cje: TextView
    get() = (this as AndroidExtensionsBase).value_cje

private val AndroidExtensionsBase.name_pin: TextView
    get() = findViewByIdCached(this, R.id.name_pin)

public val Activity.name_pin: TextView
    get() = (this as AndroidExtensionsBase).name_pin

public val Fragment.name_pin: TextView
    get() = (this as AndroidExtensionsBase).name_pin

/**
 * Same id and property name as value_zs in the index package, and both resolve through
 * R.id.value_zs, so importing both packages into one file makes value_zs ambiguous unless one is
 * aliased.
 */
private val AndroidExtensionsBase.value_zs: TextView
    get() = findViewByIdCached(this, R.id.value_zs)

public val Activity.value_zs: TextView
    get() = (this as AndroidExtensionsBase).value_zs

public val Fragment.value_zs: TextView
    get() = (this as AndroidExtensionsBase).value_zs

private val AndroidExtensionsBase.name_die: TextView
    get() = findViewByIdCached(this, R.id.name_die)

public val Activity.name_die: TextView
    get() = (this as AndroidExtensionsBase).name_die

public val Fragment.name_die: TextView
    get() = (this as AndroidExtensionsBase).name_die

private val AndroidExtensionsBase.value_hsl: TextView
    get() = findViewByIdCached(this, R.id.value_hsl)

public val Activity.value_hsl: TextView
    get() = (this as AndroidExtensionsBase).value_hsl

public val Fragment.value_hsl: TextView
    get() = (this as AndroidExtensionsBase).value_hsl

private val AndroidExtensionsBase.name_ltsz: TextView
    get() = findViewByIdCached(this, R.id.name_ltsz)

public val Activity.name_ltsz: TextView
    get() = (this as AndroidExtensionsBase).name_ltsz

public val Fragment.name_ltsz: TextView
    get() = (this as AndroidExtensionsBase).name_ltsz

private val AndroidExtensionsBase.value_ltsz: TextView
    get() = findViewByIdCached(this, R.id.value_ltsz)

public val Activity.value_ltsz: TextView
    get() = (this as AndroidExtensionsBase).value_ltsz

public val Fragment.value_ltsz: TextView
    get() = (this as AndroidExtensionsBase).value_ltsz
