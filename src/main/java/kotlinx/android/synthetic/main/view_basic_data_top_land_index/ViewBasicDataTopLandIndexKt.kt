/*
 * Gives Activity and Fragment receivers access to four TextViews through a private property on
 * AndroidExtensionsBase, which passes the receiver and id to findViewByIdCached. Each public
 * getter casts its receiver to AndroidExtensionsBase, so a receiver that does not implement it
 * throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.view_basic_data_top_land_index

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.value_szs: TextView
    get() = findViewByIdCached(this, R.id.value_szs)

public val Activity.value_szs: TextView
    get() = (this as AndroidExtensionsBase).value_szs

public val Fragment.value_szs: TextView
    get() = (this as AndroidExtensionsBase).value_szs

private val AndroidExtensionsBase.value_pps: TextView
    get() = findViewByIdCached(this, R.id.value_pps)

public val Activity.value_pps: TextView
    get() = (this as AndroidExtensionsBase).value_pps

public val Fragment.value_pps: TextView
    get() = (this as AndroidExtensionsBase).value_pps

private val AndroidExtensionsBase.value_xds: TextView
    get() = findViewByIdCached(this, R.id.value_xds)

public val Activity.value_xds: TextView
    get() = (this as AndroidExtensionsBase).value_xds

public val Fragment.value_xds: TextView
    get() = (this as AndroidExtensionsBase).value_xds

private val AndroidExtensionsBase.value_zs: TextView
    get() = findViewByIdCached(this, R.id.value_zs)

/**
 * The stock package declares value_zs for the same receivers and the same id, so importing both
 * packages into one file makes the name ambiguous.
 */
public val Activity.value_zs: TextView
    get() = (this as AndroidExtensionsBase).value_zs

public val Fragment.value_zs: TextView
    get() = (this as AndroidExtensionsBase).value_zs
