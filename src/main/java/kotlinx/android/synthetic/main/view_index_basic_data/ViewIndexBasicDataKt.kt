/*
 * Publishes the children of the basic-data index layout as properties of Activity and Fragment:
 * two RelativeLayouts, bottom_layout and more, plus seventeen TextViews named name_ or value_.
 * Every entry uses the same three declarations. A private inline getter on AndroidExtensionsBase
 * passes the receiver, an R.id and the expected view class to findViewByIdCached. Public Activity
 * and Fragment getters then cast their receiver to AndroidExtensionsBase and read that private
 * getter. The compiler does not check these casts, so reading any property on a receiver that is
 * not an AndroidExtensionsBase throws ClassCastException. Adding a view means writing all three
 * declarations with the same R.id.
 */
package kotlinx.android.synthetic.main.view_index_basic_data

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * The RelativeLayout type argument must match the class that R.id.bottom_layout has in the
 * inflated layout. Requesting the wrong class does not convert the view.
 */
private inline val AndroidExtensionsBase.bottom_layout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.bottom_layout)

/**
 * Being inline, the private getter is expanded here after the cast. Each read makes one
 * findViewByIdCached call with this Activity as the receiver.
 */
public val Activity.bottom_layout
    get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * Same path as the Activity getter, but it passes the Fragment itself. Any difference in lookup
 * between the two comes from findViewByIdCached, not from this file.
 */
public val Fragment.bottom_layout
    get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * First of the TextView entries. The name_ and value_ views alternate in declaration order, which
 * does not affect lookup, since each property carries its own id.
 */
private inline val AndroidExtensionsBase.value_zrspj
    get() = findViewByIdCached<TextView>(this, R.id.value_zrspj)

public val Activity.value_zrspj
    get() = (this as AndroidExtensionsBase).value_zrspj

public val Fragment.value_zrspj
    get() = (this as AndroidExtensionsBase).value_zrspj

private inline val AndroidExtensionsBase.name_lb
    get() = findViewByIdCached<TextView>(this, R.id.name_lb)

public val Activity.name_lb
    get() = (this as AndroidExtensionsBase).name_lb

public val Fragment.name_lb
    get() = (this as AndroidExtensionsBase).name_lb

private inline val AndroidExtensionsBase.value_jrkpj
    get() = findViewByIdCached<TextView>(this, R.id.value_jrkpj)

public val Activity.value_jrkpj
    get() = (this as AndroidExtensionsBase).value_jrkpj

public val Fragment.value_jrkpj
    get() = (this as AndroidExtensionsBase).value_jrkpj

private inline val AndroidExtensionsBase.name_sy
    get() = findViewByIdCached<TextView>(this, R.id.name_sy)

public val Activity.name_sy
    get() = (this as AndroidExtensionsBase).name_sy

public val Fragment.name_sy
    get() = (this as AndroidExtensionsBase).name_sy

private inline val AndroidExtensionsBase.value_szs
    get() = findViewByIdCached<TextView>(this, R.id.value_szs)

public val Activity.value_szs
    get() = (this as AndroidExtensionsBase).value_szs

public val Fragment.value_szs
    get() = (this as AndroidExtensionsBase).value_szs

private inline val AndroidExtensionsBase.name_opri
    get() = findViewByIdCached<TextView>(this, R.id.name_opri)

public val Activity.name_opri
    get() = (this as AndroidExtensionsBase).name_opri

public val Fragment.name_opri
    get() = (this as AndroidExtensionsBase).name_opri

/**
 * value_max and value_min are separate ids, each looked up on its own. Nothing here links their
 * contents.
 */
private inline val AndroidExtensionsBase.value_max
    get() = findViewByIdCached<TextView>(this, R.id.value_max)

public val Activity.value_max
    get() = (this as AndroidExtensionsBase).value_max

public val Fragment.value_max
    get() = (this as AndroidExtensionsBase).value_max

private inline val AndroidExtensionsBase.name_apri
    get() = findViewByIdCached<TextView>(this, R.id.name_apri)

public val Activity.name_apri
    get() = (this as AndroidExtensionsBase).name_apri

public val Fragment.name_apri
    get() = (this as AndroidExtensionsBase).name_apri

private inline val AndroidExtensionsBase.value_zf
    get() = findViewByIdCached<TextView>(this, R.id.value_zf)

public val Activity.value_zf
    get() = (this as AndroidExtensionsBase).value_zf

public val Fragment.value_zf
    get() = (this as AndroidExtensionsBase).value_zf

private inline val AndroidExtensionsBase.name_np
    get() = findViewByIdCached<TextView>(this, R.id.name_np)

public val Activity.name_np
    get() = (this as AndroidExtensionsBase).name_np

public val Fragment.name_np
    get() = (this as AndroidExtensionsBase).name_np

private inline val AndroidExtensionsBase.value_pps
    get() = findViewByIdCached<TextView>(this, R.id.value_pps)

public val Activity.value_pps
    get() = (this as AndroidExtensionsBase).value_pps

public val Fragment.value_pps
    get() = (this as AndroidExtensionsBase).value_pps

private inline val AndroidExtensionsBase.name_tvol
    get() = findViewByIdCached<TextView>(this, R.id.name_tvol)

public val Activity.name_tvol
    get() = (this as AndroidExtensionsBase).name_tvol

public val Fragment.name_tvol
    get() = (this as AndroidExtensionsBase).name_tvol

/**
 * Like every TextView entry, this adds no null handling. Callers get whatever findViewByIdCached
 * returns for the id.
 */
private inline val AndroidExtensionsBase.value_min
    get() = findViewByIdCached<TextView>(this, R.id.value_min)

public val Activity.value_min
    get() = (this as AndroidExtensionsBase).value_min

public val Fragment.value_min
    get() = (this as AndroidExtensionsBase).value_min

private inline val AndroidExtensionsBase.name_tval
    get() = findViewByIdCached<TextView>(this, R.id.name_tval)

public val Activity.name_tval
    get() = (this as AndroidExtensionsBase).name_tval

public val Fragment.name_tval
    get() = (this as AndroidExtensionsBase).name_tval

private inline val AndroidExtensionsBase.value_hs
    get() = findViewByIdCached<TextView>(this, R.id.value_hs)

public val Activity.value_hs
    get() = (this as AndroidExtensionsBase).value_hs

public val Fragment.value_hs
    get() = (this as AndroidExtensionsBase).value_hs

private inline val AndroidExtensionsBase.name_ltsz
    get() = findViewByIdCached<TextView>(this, R.id.name_ltsz)

public val Activity.name_ltsz
    get() = (this as AndroidExtensionsBase).name_ltsz

public val Fragment.name_ltsz
    get() = (this as AndroidExtensionsBase).name_ltsz

private inline val AndroidExtensionsBase.value_xds
    get() = findViewByIdCached<TextView>(this, R.id.value_xds)

public val Activity.value_xds
    get() = (this as AndroidExtensionsBase).value_xds

public val Fragment.value_xds
    get() = (this as AndroidExtensionsBase).value_xds

/**
 * more is declared as a RelativeLayout, not a TextView, so its id must be a RelativeLayout in the
 * layout.
 */
private inline val AndroidExtensionsBase.more
    get() = findViewByIdCached<RelativeLayout>(this, R.id.more)

public val Activity.more
    get() = (this as AndroidExtensionsBase).more

/**
 * Last entry. Its Fragment getter follows the same cast-and-delegate path as the rest.
 */
public val Fragment.more
    get() = (this as AndroidExtensionsBase).more
