/*
 * Looks up the views of the item_live layout by resource id and exposes each one as a typed
 * extension property on Activity and Fragment. Every view follows the same three-property pattern.
 * A private getter on AndroidExtensionsBase calls findViewByIdCached with the receiver and the id.
 * Two public getters cast their Activity or Fragment receiver to AndroidExtensionsBase and
 * delegate to that getter. Callers therefore need a receiver that also implements
 * AndroidExtensionsBase, and they get the declared non-null view type without a null check.
 */
package kotlinx.android.synthetic.main.item_live

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

/**
 * The receiver itself is passed as the first argument, so the lookup runs against whatever this
 * AndroidExtensionsBase instance resolves ids in.
 */
private val AndroidExtensionsBase.`rl_teacher`: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_teacher)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so the read fails before any lookup happens.
 */
public val Activity.`rl_teacher`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_teacher`

/**
 * The same precondition holds for Fragment receivers; the Fragment itself is cast, not its host
 * Activity.
 */
public val Fragment.`rl_teacher`: RelativeLayout
    get() = (this as AndroidExtensionsBase).`rl_teacher`

/**
 * Typed as the drawee SimpleDraweeView, so callers can use its members directly without casting.
 */
private val AndroidExtensionsBase.`sdv`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv)

public val Activity.`sdv`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`sdv`

public val Fragment.`sdv`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`sdv`

private val AndroidExtensionsBase.`ll_title`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_title)

public val Activity.`ll_title`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_title`

public val Fragment.`ll_title`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_title`

/**
 * Exposed as AppCompatTextView, unlike tv_num and tv_person, which are plain TextView; changing a
 * type here changes which members callers can reach.
 */
private val AndroidExtensionsBase.`tv_name`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_name)

public val Activity.`tv_name`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_name`

public val Fragment.`tv_name`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_name`

private val AndroidExtensionsBase.`sdv_ic`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_ic)

public val Activity.`sdv_ic`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`sdv_ic`

public val Fragment.`sdv_ic`: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`sdv_ic`

private val AndroidExtensionsBase.`tv_position`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_position)

public val Activity.`tv_position`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_position`

public val Fragment.`tv_position`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_position`

private val AndroidExtensionsBase.`ll_earning`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_earning)

public val Activity.`ll_earning`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_earning`

public val Fragment.`ll_earning`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_earning`

private val AndroidExtensionsBase.`tv_earning`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_earning)

public val Activity.`tv_earning`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_earning`

public val Fragment.`tv_earning`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_earning`

/**
 * Plain TextView rather than AppCompatTextView, so AppCompat-specific members need a cast at the
 * call site.
 */
private val AndroidExtensionsBase.`tv_num`: TextView
    get() = findViewByIdCached(this, R.id.tv_num)

public val Activity.`tv_num`: TextView
    get() = (this as AndroidExtensionsBase).`tv_num`

public val Fragment.`tv_num`: TextView
    get() = (this as AndroidExtensionsBase).`tv_num`

private val AndroidExtensionsBase.`ll_live`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_live)

public val Activity.`ll_live`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_live`

public val Fragment.`ll_live`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_live`

private val AndroidExtensionsBase.`tv_title`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_title)

public val Activity.`tv_title`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_title`

public val Fragment.`tv_title`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_title`

private val AndroidExtensionsBase.`tv_person`: TextView
    get() = findViewByIdCached(this, R.id.tv_person)

public val Activity.`tv_person`: TextView
    get() = (this as AndroidExtensionsBase).`tv_person`

public val Fragment.`tv_person`: TextView
    get() = (this as AndroidExtensionsBase).`tv_person`

/**
 * Declared only as View despite its ll prefix, so callers see View members only and must cast to
 * use layout-specific ones.
 */
private val AndroidExtensionsBase.`ll_content`: View
    get() = findViewByIdCached(this, R.id.ll_content)

public val Activity.`ll_content`: View
    get() = (this as AndroidExtensionsBase).`ll_content`

public val Fragment.`ll_content`: View
    get() = (this as AndroidExtensionsBase).`ll_content`

private val AndroidExtensionsBase.`ll_empty`: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_empty)

public val Activity.`ll_empty`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_empty`

public val Fragment.`ll_empty`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_empty`

/**
 * To add a view, give it its own private AndroidExtensionsBase getter plus Activity and Fragment
 * wrappers in this same shape.
 */
private val AndroidExtensionsBase.`line`: View
    get() = findViewByIdCached(this, R.id.line)

public val Activity.`line`: View
    get() = (this as AndroidExtensionsBase).`line`

public val Fragment.`line`: View
    get() = (this as AndroidExtensionsBase).`line`
