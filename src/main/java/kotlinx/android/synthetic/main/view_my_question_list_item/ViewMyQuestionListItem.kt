/*
 * Exposes the views of one question list item layout as typed extension properties on Activity and
 * Fragment, so callers write activity.stock_name instead of doing a manual lookup. Each view id
 * has three declarations: a private inline property on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and the expected view class, and public Activity and Fragment
 * properties that cast the receiver and read that private property. None of them has a backing
 * field, so every read runs the getter again against whatever layout the receiver currently holds.
 */
package kotlinx.android.synthetic.main.view_my_question_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.add_time_wb: TextView
    get() = findViewByIdCached<TextView>(this, R.id.add_time_wb)

/**
 * The cast with as is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException here on first access.
 */
public val Activity.add_time_wb: TextView
    get() = (this as AndroidExtensionsBase).add_time_wb

/**
 * This has the same body as the Activity form, so a caller holding either host type reaches the
 * one private getter above.
 */
public val Fragment.add_time_wb: TextView
    get() = (this as AndroidExtensionsBase).add_time_wb

/**
 * Because this property is private and inline, its body is copied into the two public getters
 * below. The type argument ImageView becomes their declared return type, so it must name the class
 * the layout actually uses for this id.
 */
private inline val AndroidExtensionsBase.question_type_icon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.question_type_icon)

public val Activity.question_type_icon: ImageView
    get() = (this as AndroidExtensionsBase).question_type_icon

public val Fragment.question_type_icon: ImageView
    get() = (this as AndroidExtensionsBase).question_type_icon

private inline val AndroidExtensionsBase.question_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.question_content)

public val Activity.question_content: TextView
    get() = (this as AndroidExtensionsBase).question_content

public val Fragment.question_content: TextView
    get() = (this as AndroidExtensionsBase).question_content

/**
 * A new view follows the same pattern: one private inline getter with the R.id constant and view
 * class, then Activity and Fragment wrappers with the identical name. Both wrappers resolve to the
 * same private property.
 */
private inline val AndroidExtensionsBase.stock_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.stock_name)

public val Activity.stock_name: TextView
    get() = (this as AndroidExtensionsBase).stock_name

public val Fragment.stock_name: TextView
    get() = (this as AndroidExtensionsBase).stock_name

private inline val AndroidExtensionsBase.answer_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.answer_time)

public val Activity.answer_time: TextView
    get() = (this as AndroidExtensionsBase).answer_time

public val Fragment.answer_time: TextView
    get() = (this as AndroidExtensionsBase).answer_time

/**
 * answer_container and answer_content_container are separate ids of the same LinearLayout type.
 * Each resolves on its own, so reading one never looks up the other.
 */
private inline val AndroidExtensionsBase.answer_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_container)

public val Activity.answer_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_container

public val Fragment.answer_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_container

private inline val AndroidExtensionsBase.answer_content_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_content_container)

public val Activity.answer_content_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_content_container

public val Fragment.answer_content_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_content_container

/**
 * The return type is the project's ExpandableSternTextView rather than a plain TextView, so
 * callers reach its own members without a cast. Changing this view's class in the layout means
 * changing the type in all three declarations together.
 */
private inline val AndroidExtensionsBase.answer_content: ExpandableSternTextView
    get() = findViewByIdCached<ExpandableSternTextView>(this, R.id.answer_content)

public val Activity.answer_content: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).answer_content

public val Fragment.answer_content: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).answer_content

/**
 * StockMsgStockChartView is imported from the imchat package, and this getter with its two
 * wrappers is the only place this file uses it.
 */
private inline val AndroidExtensionsBase.chart_view: StockMsgStockChartView
    get() = findViewByIdCached<StockMsgStockChartView>(this, R.id.chart_view)

public val Activity.chart_view: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart_view

public val Fragment.chart_view: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart_view

private inline val AndroidExtensionsBase.member_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.member_container)

public val Activity.member_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).member_container

public val Fragment.member_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).member_container

/**
 * SimpleDraweeView is the Fresco image view. avatar and seller_type_icon use it, while
 * question_type_icon, answer_satisfaction_iv and answer_disappointment_iv are declared as plain
 * ImageView.
 */
private inline val AndroidExtensionsBase.avatar: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar)

public val Activity.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

private inline val AndroidExtensionsBase.seller_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.seller_container)

public val Activity.seller_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_container

public val Fragment.seller_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_container

/**
 * seller_name, seller_type_icon, seller_type and signature each get their own lookup. The lookups
 * take only the receiver and the id, not a parent view such as seller_container.
 */
private inline val AndroidExtensionsBase.seller_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.seller_name)

public val Activity.seller_name: TextView
    get() = (this as AndroidExtensionsBase).seller_name

public val Fragment.seller_name: TextView
    get() = (this as AndroidExtensionsBase).seller_name

private inline val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.seller_type_icon)

public val Activity.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

public val Fragment.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

private inline val AndroidExtensionsBase.seller_type: TextView
    get() = findViewByIdCached<TextView>(this, R.id.seller_type)

public val Activity.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

public val Fragment.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

private inline val AndroidExtensionsBase.signature: TextView
    get() = findViewByIdCached<TextView>(this, R.id.signature)

public val Activity.signature: TextView
    get() = (this as AndroidExtensionsBase).signature

public val Fragment.signature: TextView
    get() = (this as AndroidExtensionsBase).signature

/**
 * follow_btn is declared as TextView, so only TextView members are reachable through it without a
 * cast.
 */
private inline val AndroidExtensionsBase.follow_btn: TextView
    get() = findViewByIdCached<TextView>(this, R.id.follow_btn)

public val Activity.follow_btn: TextView
    get() = (this as AndroidExtensionsBase).follow_btn

public val Fragment.follow_btn: TextView
    get() = (this as AndroidExtensionsBase).follow_btn

private inline val AndroidExtensionsBase.answer_option_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.answer_option_container)

public val Activity.answer_option_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_option_container

public val Fragment.answer_option_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_option_container

private inline val AndroidExtensionsBase.comment_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.comment_container)

public val Activity.comment_container: LinearLayout
    get() = (this as AndroidExtensionsBase).comment_container

public val Fragment.comment_container: LinearLayout
    get() = (this as AndroidExtensionsBase).comment_container

/**
 * answer_satisfaction and answer_disappointment share one shape: a LinearLayout container plus an
 * _iv ImageView and a _txt TextView. Each of these has its own id and its own lookup.
 */
private inline val AndroidExtensionsBase.answer_satisfaction: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_satisfaction)

public val Activity.answer_satisfaction: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_satisfaction

public val Fragment.answer_satisfaction: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_satisfaction

private inline val AndroidExtensionsBase.answer_satisfaction_iv: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.answer_satisfaction_iv)

public val Activity.answer_satisfaction_iv: ImageView
    get() = (this as AndroidExtensionsBase).answer_satisfaction_iv

public val Fragment.answer_satisfaction_iv: ImageView
    get() = (this as AndroidExtensionsBase).answer_satisfaction_iv

private inline val AndroidExtensionsBase.answer_satisfaction_txt: TextView
    get() = findViewByIdCached<TextView>(this, R.id.answer_satisfaction_txt)

public val Activity.answer_satisfaction_txt: TextView
    get() = (this as AndroidExtensionsBase).answer_satisfaction_txt

public val Fragment.answer_satisfaction_txt: TextView
    get() = (this as AndroidExtensionsBase).answer_satisfaction_txt

private inline val AndroidExtensionsBase.answer_disappointment: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_disappointment)

public val Activity.answer_disappointment: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_disappointment

public val Fragment.answer_disappointment: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_disappointment

private inline val AndroidExtensionsBase.answer_disappointment_iv: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.answer_disappointment_iv)

public val Activity.answer_disappointment_iv: ImageView
    get() = (this as AndroidExtensionsBase).answer_disappointment_iv

public val Fragment.answer_disappointment_iv: ImageView
    get() = (this as AndroidExtensionsBase).answer_disappointment_iv

private inline val AndroidExtensionsBase.answer_disappointment_txt: TextView
    get() = findViewByIdCached<TextView>(this, R.id.answer_disappointment_txt)

public val Activity.answer_disappointment_txt: TextView
    get() = (this as AndroidExtensionsBase).answer_disappointment_txt

/**
 * As with every Fragment form, the cast applies to the Fragment object itself, so the Fragment
 * class, not its host Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.answer_disappointment_txt: TextView
    get() = (this as AndroidExtensionsBase).answer_disappointment_txt
