/*
 * Exposes the widgets of the question list item layout as nullable properties on Activity and
 * Fragment. For each widget, a private getter on AndroidExtensionsBase calls findViewByIdCached
 * with the receiver and the R.id of the same name. Two public getters then cast the Activity or
 * Fragment to AndroidExtensionsBase and delegate to that private getter. No state lives in this
 * file; anything kept between lookups belongs to findViewByIdCached and the receiver. The layout
 * must already be on the receiver before any getter is read.
 */
package kotlinx.android.synthetic.main.view_question_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below and the
 * lookup for this id is written once. Every other widget in the file repeats this same
 * three-getter pattern.
 */
private inline val AndroidExtensionsBase.stock_time: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.stock_time)
/**
 * The as cast is unchecked at compile time: an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException here instead of returning null. A null result only ever comes from
 * findViewByIdCached.
 */
val Activity.stock_time: TextView?
    get(){
        return (this as AndroidExtensionsBase).stock_time

    }
/**
 * Same cast rule as the Activity getter: a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException on every read of this property.
 */
val Fragment.stock_time: TextView?
    get() =(this as AndroidExtensionsBase).stock_time


private inline val AndroidExtensionsBase.question_icon: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.question_icon)
val Activity.question_icon: ImageView?
    get(){
        return (this as AndroidExtensionsBase).question_icon

    }
val Fragment.question_icon: ImageView?
    get() =(this as AndroidExtensionsBase).question_icon


private inline val AndroidExtensionsBase.ask_ranking_text: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.ask_ranking_text)
val Activity.ask_ranking_text: TextView?
    get(){
        return (this as AndroidExtensionsBase).ask_ranking_text

    }
val Fragment.ask_ranking_text: TextView?
    get() =(this as AndroidExtensionsBase).ask_ranking_text


/**
 * answer_container and answer_not_container are looked up separately. Nothing here keeps only one
 * of them visible, so callers that toggle them must set both.
 */
private inline val AndroidExtensionsBase.answer_container: LinearLayout?
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_container)
val Activity.answer_container: LinearLayout?
    get(){
        return (this as AndroidExtensionsBase).answer_container

    }
val Fragment.answer_container: LinearLayout?
    get() =(this as AndroidExtensionsBase).answer_container


private inline val AndroidExtensionsBase.answer_time: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.answer_time)
val Activity.answer_time: TextView?
    get(){
        return (this as AndroidExtensionsBase).answer_time

    }
val Fragment.answer_time: TextView?
    get() =(this as AndroidExtensionsBase).answer_time


private inline val AndroidExtensionsBase.answer_icon: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.answer_icon)
val Activity.answer_icon: ImageView?
    get(){
        return (this as AndroidExtensionsBase).answer_icon

    }
val Fragment.answer_icon: ImageView?
    get() =(this as AndroidExtensionsBase).answer_icon


/**
 * Typed as ExpandableSternTextView rather than TextView, so callers reach that view's own members
 * without casting the result.
 */
private inline val AndroidExtensionsBase.ask_content: ExpandableSternTextView?
    get() = findViewByIdCached<ExpandableSternTextView>(this, R.id.ask_content)
val Activity.ask_content: ExpandableSternTextView?
    get(){
        return (this as AndroidExtensionsBase).ask_content

    }
val Fragment.ask_content: ExpandableSternTextView?
    get() =(this as AndroidExtensionsBase).ask_content


private inline val AndroidExtensionsBase.member_container: RelativeLayout?
    get() = findViewByIdCached<RelativeLayout>(this, R.id.member_container)
val Activity.member_container: RelativeLayout?
    get(){
        return (this as AndroidExtensionsBase).member_container

    }
val Fragment.member_container: RelativeLayout?
    get() =(this as AndroidExtensionsBase).member_container


/**
 * Returned as SimpleDraweeView, like seller_type_icon below, so callers can use the Fresco
 * image-loading methods on it directly.
 */
private inline val AndroidExtensionsBase.ask_avatar: SimpleDraweeView?
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.ask_avatar)
val Activity.ask_avatar: SimpleDraweeView?
    get(){
        return (this as AndroidExtensionsBase).ask_avatar

    }
val Fragment.ask_avatar: SimpleDraweeView?
    get() =(this as AndroidExtensionsBase).ask_avatar


private inline val AndroidExtensionsBase.seller_type_container: RelativeLayout?
    get() = findViewByIdCached<RelativeLayout>(this, R.id.seller_type_container)
val Activity.seller_type_container: RelativeLayout?
    get(){
        return (this as AndroidExtensionsBase).seller_type_container

    }
val Fragment.seller_type_container: RelativeLayout?
    get() =(this as AndroidExtensionsBase).seller_type_container


private inline val AndroidExtensionsBase.ask_user_name: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.ask_user_name)
val Activity.ask_user_name: TextView?
    get(){
        return (this as AndroidExtensionsBase).ask_user_name

    }
val Fragment.ask_user_name: TextView?
    get() =(this as AndroidExtensionsBase).ask_user_name


private inline val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView?
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.seller_type_icon)
val Activity.seller_type_icon: SimpleDraweeView?
    get(){
        return (this as AndroidExtensionsBase).seller_type_icon

    }
val Fragment.seller_type_icon: SimpleDraweeView?
    get() =(this as AndroidExtensionsBase).seller_type_icon


private inline val AndroidExtensionsBase.seller_type: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.seller_type)
val Activity.seller_type: TextView?
    get(){
        return (this as AndroidExtensionsBase).seller_type

    }
val Fragment.seller_type: TextView?
    get() =(this as AndroidExtensionsBase).seller_type


private inline val AndroidExtensionsBase.signature: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.signature)
val Activity.signature: TextView?
    get(){
        return (this as AndroidExtensionsBase).signature

    }
val Fragment.signature: TextView?
    get() =(this as AndroidExtensionsBase).signature


/**
 * Paired with answer_container above. Each lookup is independent, and reading one never changes
 * the other.
 */
private inline val AndroidExtensionsBase.answer_not_container: LinearLayout?
    get() = findViewByIdCached<LinearLayout>(this, R.id.answer_not_container)
val Activity.answer_not_container: LinearLayout?
    get(){
        return (this as AndroidExtensionsBase).answer_not_container

    }
val Fragment.answer_not_container: LinearLayout?
    get() =(this as AndroidExtensionsBase).answer_not_container


/**
 * As with every getter here, the result is nullable, so callers need ?. or a null check. A
 * receiver whose layout lacks this id yields whatever findViewByIdCached returns for a missing
 * view instead of failing at compile time.
 */
private inline val AndroidExtensionsBase.empty_text: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.empty_text)
val Activity.empty_text: TextView?
    get(){
        return (this as AndroidExtensionsBase).empty_text

    }
val Fragment.empty_text: TextView?
    get() =(this as AndroidExtensionsBase).empty_text
