/*
 * Gives Activity and Fragment receivers typed access to the same item views by id, routing every
 * lookup through findViewByIdCached. Each public property pairs with a private inline property on
 * AndroidExtensionsBase. The Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and reads that private property, which passes the receiver and the R.id
 * constant to findViewByIdCached. Nothing checks the receiver before the as-cast, so it must
 * implement AndroidExtensionsBase or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item_type3

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

/**
 * Because this property is private and inline, its getter body is copied into the Activity and
 * Fragment getters below. Only those getters can reach it.
 */
private inline val AndroidExtensionsBase.answer_container: RelativeLayout
    get() {
        return findViewByIdCached<RelativeLayout>(this, R.id.answer_container)
    }

/**
 * Works only on an Activity that also implements AndroidExtensionsBase. Reading it on a plain
 * Activity fails at the as-cast before any lookup runs.
 */
val Activity.answer_container: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).answer_container
    }

/**
 * Same cast rule as the Activity version. The Fragment object itself, not its root view, is what
 * findViewByIdCached receives.
 */
val Fragment.answer_container: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).answer_container
    }

private inline val AndroidExtensionsBase.ask_avatar: RelativeLayout
    get() {
        return findViewByIdCached<RelativeLayout>(this, R.id.ask_avatar)
    }

val Activity.ask_avatar: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).ask_avatar
    }

val Fragment.ask_avatar: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).ask_avatar
    }

private inline val AndroidExtensionsBase.no_iv: ImageView
    get() {
        return findViewByIdCached<ImageView>(this, R.id.no_iv)
    }

val Activity.no_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).no_iv
    }

val Fragment.no_iv: ImageView
    get() {
        return (this as AndroidExtensionsBase).no_iv
    }

/**
 * R.id.ll comes from the same imported R class as in the View-based file, so both files resolve
 * the name to one id constant.
 */
private inline val AndroidExtensionsBase.ll: LinearLayout
    get() {
        return findViewByIdCached<LinearLayout>(this, R.id.ll)
    }

val Activity.ll: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll
    }

val Fragment.ll: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll
    }

private inline val AndroidExtensionsBase.seller_type_container: RelativeLayout
    get() {
        return findViewByIdCached<RelativeLayout>(this, R.id.seller_type_container)
    }

val Activity.seller_type_container: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).seller_type_container
    }

val Fragment.seller_type_container: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).seller_type_container
    }

private inline val AndroidExtensionsBase.ask_user_name: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.ask_user_name)
    }

val Activity.ask_user_name: TextView
    get() {
        return (this as AndroidExtensionsBase).ask_user_name
    }

val Fragment.ask_user_name: TextView
    get() {
        return (this as AndroidExtensionsBase).ask_user_name
    }

/**
 * Every id follows this three-property pattern. Adding a view means adding the private
 * AndroidExtensionsBase getter and both public receivers, keeping the id and the view type
 * identical across all three.
 */
private inline val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView
    get() {
        return findViewByIdCached<SimpleDraweeView>(this, R.id.seller_type_icon)
    }

val Activity.seller_type_icon: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).seller_type_icon
    }

val Fragment.seller_type_icon: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).seller_type_icon
    }

private inline val AndroidExtensionsBase.seller_type: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.seller_type)
    }

val Activity.seller_type: TextView
    get() {
        return (this as AndroidExtensionsBase).seller_type
    }

val Fragment.seller_type: TextView
    get() {
        return (this as AndroidExtensionsBase).seller_type
    }

private inline val AndroidExtensionsBase.signature: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.signature)
    }

val Activity.signature: TextView
    get() {
        return (this as AndroidExtensionsBase).signature
    }

val Fragment.signature: TextView
    get() {
        return (this as AndroidExtensionsBase).signature
    }

private inline val AndroidExtensionsBase.to_question: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.to_question)
    }

val Activity.to_question: TextView
    get() {
        return (this as AndroidExtensionsBase).to_question
    }

/**
 * Like every property here, it declares a non-null TextView type, so callers use the result
 * without a null check.
 */
val Fragment.to_question: TextView
    get() {
        return (this as AndroidExtensionsBase).to_question
    }
