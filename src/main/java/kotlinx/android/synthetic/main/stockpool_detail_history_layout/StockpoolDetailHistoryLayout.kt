/*
 * Exposes eleven views of one layout as typed properties of an Activity or Fragment: Fresco image
 * views, TextViews, a CheckBox, a LinearLayout and a list. Every id follows one shape. A private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and the declared
 * type, and public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * return that getter's result. The cast makes implementing AndroidExtensionsBase a precondition,
 * and a receiver that does not implement it throws ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.stockpool_detail_history_layout

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base_gxs.view.ListViewForScrollView
import com.calneto.stockpool_kotlin.R

/**
 * The type argument given to findViewByIdCached sets what the property returns. Here that is a
 * Fresco SimpleDraweeView, so callers can set its image without casting.
 */
private inline val AndroidExtensionsBase.masterIcon: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.masterIcon)

public val Activity.masterIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterIcon

public val Fragment.masterIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterIcon

private inline val AndroidExtensionsBase.masterName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.masterName)

public val Activity.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

public val Fragment.masterName: TextView
    get() = (this as AndroidExtensionsBase).masterName

private inline val AndroidExtensionsBase.masterTypeImg: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.masterTypeImg)

public val Activity.masterTypeImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterTypeImg

public val Fragment.masterTypeImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).masterTypeImg

private inline val AndroidExtensionsBase.masterType: TextView
    get() = findViewByIdCached<TextView>(this, R.id.masterType)

public val Activity.masterType: TextView
    get() = (this as AndroidExtensionsBase).masterType

public val Fragment.masterType: TextView
    get() = (this as AndroidExtensionsBase).masterType

private inline val AndroidExtensionsBase.fansTv: TextView
    get() = findViewByIdCached<TextView>(this, R.id.fansTv)

public val Activity.fansTv: TextView
    get() = (this as AndroidExtensionsBase).fansTv

public val Fragment.fansTv: TextView
    get() = (this as AndroidExtensionsBase).fansTv

/**
 * history is typed as a CheckBox, so callers get its checked state and change listeners rather
 * than a plain TextView.
 */
private inline val AndroidExtensionsBase.history: CheckBox
    get() = findViewByIdCached<CheckBox>(this, R.id.history)

public val Activity.history: CheckBox
    get() = (this as AndroidExtensionsBase).history

public val Fragment.history: CheckBox
    get() = (this as AndroidExtensionsBase).history

/**
 * Typed as LinearLayout, so callers get the container itself rather than one of its children.
 */
private inline val AndroidExtensionsBase.historyLin: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.historyLin)

public val Activity.historyLin: LinearLayout
    get() = (this as AndroidExtensionsBase).historyLin

public val Fragment.historyLin: LinearLayout
    get() = (this as AndroidExtensionsBase).historyLin

private inline val AndroidExtensionsBase.totalRate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.totalRate)

public val Activity.totalRate: TextView
    get() = (this as AndroidExtensionsBase).totalRate

/**
 * totalRate and successRate are plain TextViews, and any number formatting is left to the caller.
 */
public val Fragment.totalRate: TextView
    get() = (this as AndroidExtensionsBase).totalRate

private inline val AndroidExtensionsBase.successRate: TextView
    get() = findViewByIdCached<TextView>(this, R.id.successRate)

public val Activity.successRate: TextView
    get() = (this as AndroidExtensionsBase).successRate

public val Fragment.successRate: TextView
    get() = (this as AndroidExtensionsBase).successRate

/**
 * Returned as the declared ListViewForScrollView subclass, so that class's own members are
 * reachable without a cast.
 */
private inline val AndroidExtensionsBase.historyLv: ListViewForScrollView
    get() = findViewByIdCached<ListViewForScrollView>(this, R.id.historyLv)

public val Activity.historyLv: ListViewForScrollView
    get() = (this as AndroidExtensionsBase).historyLv

public val Fragment.historyLv: ListViewForScrollView
    get() = (this as AndroidExtensionsBase).historyLv

private inline val AndroidExtensionsBase.historyEmpty: TextView
    get() = findViewByIdCached<TextView>(this, R.id.historyEmpty)

public val Activity.historyEmpty: TextView
    get() = (this as AndroidExtensionsBase).historyEmpty

/**
 * The Fragment getter casts the Fragment itself, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.historyEmpty: TextView
    get() = (this as AndroidExtensionsBase).historyEmpty
