/*
 * Maps each of twenty widget ids of the question list item layout to a property on Activity and
 * Fragment. For every id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with that id and the expected widget type. Two public getters then cast the
 * Activity or Fragment to AndroidExtensionsBase and delegate to that getter. Because the private
 * getter is inline, its body is copied into both public getters rather than called. Nothing is
 * stored in this file, so each property read goes back to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_main_ask_list_item

import android.app.Activity
import android.view.View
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

/**
 * Typed as RelativeLayout, and the type argument given to findViewByIdCached fixes the returned
 * type, so changing this widget's type in the layout means changing it here and in both public
 * getters.
 */
private inline val AndroidExtensionsBase.question_content_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.question_content_container)

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; there is no null or fallback path.
 */
public val Activity.question_content_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).question_content_container

/**
 * Same cast for an androidx Fragment: a Fragment that does not implement AndroidExtensionsBase
 * fails here on the first read of any property in this file.
 */
public val Fragment.question_content_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).question_content_container

/**
 * question_icon and answer_icon both return ImageView but use different ids, so they resolve to
 * separate widgets.
 */
private inline val AndroidExtensionsBase.question_icon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.question_icon)

public val Activity.question_icon: ImageView
    get() = (this as AndroidExtensionsBase).question_icon

public val Fragment.question_icon: ImageView
    get() = (this as AndroidExtensionsBase).question_icon

/**
 * A plain TextView; as with every property here, the property name matches the resource id
 * exactly.
 */
private inline val AndroidExtensionsBase.ask_ranking_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.ask_ranking_text)

public val Activity.ask_ranking_text: TextView
    get() = (this as AndroidExtensionsBase).ask_ranking_text

public val Fragment.ask_ranking_text: TextView
    get() = (this as AndroidExtensionsBase).ask_ranking_text

private inline val AndroidExtensionsBase.ask_content_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.ask_content_container)

public val Activity.ask_content_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).ask_content_container

public val Fragment.ask_content_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).ask_content_container

private inline val AndroidExtensionsBase.answer_icon: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.answer_icon)

public val Activity.answer_icon: ImageView
    get() = (this as AndroidExtensionsBase).answer_icon

public val Fragment.answer_icon: ImageView
    get() = (this as AndroidExtensionsBase).answer_icon

/**
 * ask_content and ask_content1 are separate ids with different types: this one is a plain
 * TextView, and the next is an ExpandableSternTextView.
 */
private inline val AndroidExtensionsBase.ask_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.ask_content)

public val Activity.ask_content: TextView
    get() = (this as AndroidExtensionsBase).ask_content

public val Fragment.ask_content: TextView
    get() = (this as AndroidExtensionsBase).ask_content

/**
 * Typed with the ExpandableSternTextView subclass, so callers get its own members without casting.
 */
private inline val AndroidExtensionsBase.ask_content1: ExpandableSternTextView
    get() = findViewByIdCached<ExpandableSternTextView>(this, R.id.ask_content1)

public val Activity.ask_content1: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).ask_content1

public val Fragment.ask_content1: ExpandableSternTextView
    get() = (this as AndroidExtensionsBase).ask_content1

/**
 * Typed as StockMsgStockChartView from com.calneto.guqu.imchat.view; this custom view goes through
 * the same lookup as the framework widgets.
 */
private inline val AndroidExtensionsBase.chart_view: StockMsgStockChartView
    get() = findViewByIdCached<StockMsgStockChartView>(this, R.id.chart_view)

public val Activity.chart_view: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart_view

public val Fragment.chart_view: StockMsgStockChartView
    get() = (this as AndroidExtensionsBase).chart_view

private inline val AndroidExtensionsBase.answer_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.answer_container)

public val Activity.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

public val Fragment.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * ask_avatar and seller_type_icon are both SimpleDraweeView, the Fresco image view, but are looked
 * up under separate ids.
 */
private inline val AndroidExtensionsBase.ask_avatar: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.ask_avatar)

public val Activity.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

public val Fragment.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

private inline val AndroidExtensionsBase.seller_type_container: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.seller_type_container)

public val Activity.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

public val Fragment.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

private inline val AndroidExtensionsBase.ask_user_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.ask_user_name)

public val Activity.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

public val Fragment.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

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

/**
 * signature, answer_time and to_question are further TextView getters built on the same three-part
 * pattern.
 */
private inline val AndroidExtensionsBase.signature: TextView
    get() = findViewByIdCached<TextView>(this, R.id.signature)

public val Activity.signature: TextView
    get() = (this as AndroidExtensionsBase).signature

public val Fragment.signature: TextView
    get() = (this as AndroidExtensionsBase).signature

private inline val AndroidExtensionsBase.answer_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.answer_time)

public val Activity.answer_time: TextView
    get() = (this as AndroidExtensionsBase).answer_time

public val Fragment.answer_time: TextView
    get() = (this as AndroidExtensionsBase).answer_time

private inline val AndroidExtensionsBase.to_question: TextView
    get() = findViewByIdCached<TextView>(this, R.id.to_question)

public val Activity.to_question: TextView
    get() = (this as AndroidExtensionsBase).to_question

public val Fragment.to_question: TextView
    get() = (this as AndroidExtensionsBase).to_question

/**
 * answer_not_container is the only LinearLayout among these ids; the other four containers are
 * RelativeLayout.
 */
private inline val AndroidExtensionsBase.answer_not_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_not_container)

public val Activity.answer_not_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_not_container

public val Fragment.answer_not_container: LinearLayout
    get() = (this as AndroidExtensionsBase).answer_not_container

private inline val AndroidExtensionsBase.empty_text: TextView
    get() = findViewByIdCached<TextView>(this, R.id.empty_text)

public val Activity.empty_text: TextView
    get() = (this as AndroidExtensionsBase).empty_text

public val Fragment.empty_text: TextView
    get() = (this as AndroidExtensionsBase).empty_text

/**
 * Typed only as View, so callers get no widget-specific members unless they cast the result
 * themselves.
 */
private inline val AndroidExtensionsBase.ask_main_divider_view: View
    get() = findViewByIdCached<View>(this, R.id.ask_main_divider_view)

public val Activity.ask_main_divider_view: View
    get() = (this as AndroidExtensionsBase).ask_main_divider_view

/**
 * Last of the Fragment getters; a new id needs a private inline getter plus both public getters in
 * this same form.
 */
public val Fragment.ask_main_divider_view: View
    get() = (this as AndroidExtensionsBase).ask_main_divider_view
