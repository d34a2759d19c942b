/*
 * Exposes each view of one layout as a typed extension property on Activity and Fragment, so
 * calling code reads a view like a field instead of looking it up by resource id. Every view
 * follows the same three-getter pattern: a private getter on AndroidExtensionsBase passes the
 * receiver and an R.id constant to findViewByIdCached, and public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and reuse that private getter. No state is held
 * here, and the getters run again on each access, so any reuse of a found view depends on
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_paid_question

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

/**
 * Private, so callers reach this lookup only through the Activity and Fragment properties below,
 * which both delegate to it. The declared type CalneToTopBar is the type every caller receives.
 */
private val AndroidExtensionsBase.`toolbar`: CalneToTopBar
    get() = findViewByIdCached(this, R.id.toolbar)
/**
 * The cast is applied to the receiver at run time. An Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException on first access, so only
 * activities that implement it can use these properties.
 */
val Activity.`toolbar`: CalneToTopBar
    get() = (this as AndroidExtensionsBase).`toolbar`
/**
 * The same rule applies to fragments. The Fragment instance itself, not its host activity, must
 * implement AndroidExtensionsBase, because the cast is applied to this.
 */
val Fragment.`toolbar`: CalneToTopBar
    get() = (this as AndroidExtensionsBase).`toolbar`

/**
 * The remaining views repeat the pattern above and differ only in the id constant and the declared
 * view type. A view typed TextView gives its callers only TextView members without a further cast.
 */
private val AndroidExtensionsBase.`ask_question`: TextView
    get() = findViewByIdCached(this, R.id.ask_question)
val Activity.`ask_question`: TextView
    get() = (this as AndroidExtensionsBase).`ask_question`
val Fragment.`ask_question`: TextView
    get() = (this as AndroidExtensionsBase).`ask_question`

private val AndroidExtensionsBase.`ask_question_edit`: TextView
    get() = findViewByIdCached(this, R.id.ask_question_edit)
val Activity.`ask_question_edit`: TextView
    get() = (this as AndroidExtensionsBase).`ask_question_edit`
val Fragment.`ask_question_edit`: TextView
    get() = (this as AndroidExtensionsBase).`ask_question_edit`

/**
 * This is the only view typed EditText, so callers can read and change its editable text directly.
 */
private val AndroidExtensionsBase.`ask_into`: EditText
    get() = findViewByIdCached(this, R.id.ask_into)
val Activity.`ask_into`: EditText
    get() = (this as AndroidExtensionsBase).`ask_into`
val Fragment.`ask_into`: EditText
    get() = (this as AndroidExtensionsBase).`ask_into`

private val AndroidExtensionsBase.`comment_sum`: TextView
    get() = findViewByIdCached(this, R.id.comment_sum)
val Activity.`comment_sum`: TextView
    get() = (this as AndroidExtensionsBase).`comment_sum`
val Fragment.`comment_sum`: TextView
    get() = (this as AndroidExtensionsBase).`comment_sum`

private val AndroidExtensionsBase.`select_master`: TextView
    get() = findViewByIdCached(this, R.id.select_master)
val Activity.`select_master`: TextView
    get() = (this as AndroidExtensionsBase).`select_master`
val Fragment.`select_master`: TextView
    get() = (this as AndroidExtensionsBase).`select_master`

/**
 * Typed LinearLayout, the getter returns the container itself. The view below with its own id is
 * reached through its own property, not through this one.
 */
private val AndroidExtensionsBase.`notice_container`: LinearLayout
    get() = findViewByIdCached(this, R.id.notice_container)
val Activity.`notice_container`: LinearLayout
    get() = (this as AndroidExtensionsBase).`notice_container`
val Fragment.`notice_container`: LinearLayout
    get() = (this as AndroidExtensionsBase).`notice_container`

private val AndroidExtensionsBase.`notice`: TextView
    get() = findViewByIdCached(this, R.id.notice)
val Activity.`notice`: TextView
    get() = (this as AndroidExtensionsBase).`notice`
val Fragment.`notice`: TextView
    get() = (this as AndroidExtensionsBase).`notice`

/**
 * Typed RadioButton. This button and freeCheckBox further down are each looked up on their own by
 * their own id, and nothing in these getters ties their checked states together.
 */
private val AndroidExtensionsBase.`paidCheckBox`: RadioButton
    get() = findViewByIdCached(this, R.id.paidCheckBox)
val Activity.`paidCheckBox`: RadioButton
    get() = (this as AndroidExtensionsBase).`paidCheckBox`
val Fragment.`paidCheckBox`: RadioButton
    get() = (this as AndroidExtensionsBase).`paidCheckBox`

private val AndroidExtensionsBase.`paidCheckLin`: LinearLayout
    get() = findViewByIdCached(this, R.id.paidCheckLin)
val Activity.`paidCheckLin`: LinearLayout
    get() = (this as AndroidExtensionsBase).`paidCheckLin`
val Fragment.`paidCheckLin`: LinearLayout
    get() = (this as AndroidExtensionsBase).`paidCheckLin`

/**
 * Typed ImageView, so callers can set images on it without casting. This applies likewise to
 * freeIconIv below.
 */
private val AndroidExtensionsBase.`paidIconIv`: ImageView
    get() = findViewByIdCached(this, R.id.paidIconIv)
val Activity.`paidIconIv`: ImageView
    get() = (this as AndroidExtensionsBase).`paidIconIv`
val Fragment.`paidIconIv`: ImageView
    get() = (this as AndroidExtensionsBase).`paidIconIv`

private val AndroidExtensionsBase.`paidPriceTv`: TextView
    get() = findViewByIdCached(this, R.id.paidPriceTv)
val Activity.`paidPriceTv`: TextView
    get() = (this as AndroidExtensionsBase).`paidPriceTv`
val Fragment.`paidPriceTv`: TextView
    get() = (this as AndroidExtensionsBase).`paidPriceTv`

private val AndroidExtensionsBase.`paidTipTv`: TextView
    get() = findViewByIdCached(this, R.id.paidTipTv)
val Activity.`paidTipTv`: TextView
    get() = (this as AndroidExtensionsBase).`paidTipTv`
val Fragment.`paidTipTv`: TextView
    get() = (this as AndroidExtensionsBase).`paidTipTv`

private val AndroidExtensionsBase.`freeCheckBox`: RadioButton
    get() = findViewByIdCached(this, R.id.freeCheckBox)
val Activity.`freeCheckBox`: RadioButton
    get() = (this as AndroidExtensionsBase).`freeCheckBox`
val Fragment.`freeCheckBox`: RadioButton
    get() = (this as AndroidExtensionsBase).`freeCheckBox`

private val AndroidExtensionsBase.`freeCheckLin`: LinearLayout
    get() = findViewByIdCached(this, R.id.freeCheckLin)
val Activity.`freeCheckLin`: LinearLayout
    get() = (this as AndroidExtensionsBase).`freeCheckLin`
val Fragment.`freeCheckLin`: LinearLayout
    get() = (this as AndroidExtensionsBase).`freeCheckLin`

private val AndroidExtensionsBase.`freeIconIv`: ImageView
    get() = findViewByIdCached(this, R.id.freeIconIv)
val Activity.`freeIconIv`: ImageView
    get() = (this as AndroidExtensionsBase).`freeIconIv`
val Fragment.`freeIconIv`: ImageView
    get() = (this as AndroidExtensionsBase).`freeIconIv`

private val AndroidExtensionsBase.`freeChanceTv`: TextView
    get() = findViewByIdCached(this, R.id.freeChanceTv)
val Activity.`freeChanceTv`: TextView
    get() = (this as AndroidExtensionsBase).`freeChanceTv`
val Fragment.`freeChanceTv`: TextView
    get() = (this as AndroidExtensionsBase).`freeChanceTv`

private val AndroidExtensionsBase.`fengxianTip`: TextView
    get() = findViewByIdCached(this, R.id.fengxianTip)
val Activity.`fengxianTip`: TextView
    get() = (this as AndroidExtensionsBase).`fengxianTip`
val Fragment.`fengxianTip`: TextView
    get() = (this as AndroidExtensionsBase).`fengxianTip`

/**
 * To add a view, copy all three getters with the new id and type. Keep the backticked name
 * identical in all three so the public getters resolve to the matching private one.
 */
private val AndroidExtensionsBase.`submitTv`: TextView
    get() = findViewByIdCached(this, R.id.submitTv)
val Activity.`submitTv`: TextView
    get() = (this as AndroidExtensionsBase).`submitTv`
val Fragment.`submitTv`: TextView
    get() = (this as AndroidExtensionsBase).`submitTv`
