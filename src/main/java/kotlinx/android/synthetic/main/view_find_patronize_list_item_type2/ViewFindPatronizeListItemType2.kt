/*
 * Exposes a list item layout's child views as properties on Activity and Fragment. Each lookup
 * goes through findViewByIdCached on AndroidExtensionsBase. Every id has one private inline getter
 * on AndroidExtensionsBase and two public getters. Each public getter casts its Activity or
 * Fragment receiver to AndroidExtensionsBase and hands the read to that private getter. The
 * compiler does not check the cast, so a receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item_type2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

// Activity and Fragment lookups go through the view cache of AndroidExtensionsBase.
private inline val AndroidExtensionsBase.answer_container
    get() = findViewByIdCached<RelativeLayout>(this, R.id.answer_container)


/**
 * The Activity and Fragment getters share the private getter, so both make the same cache call
 * with the same id and view type.
 */
val Activity.answer_container
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * The cast checks the Fragment object itself. A host Activity that implements
 * AndroidExtensionsBase does not make a plain Fragment pass.
 */
val Fragment.answer_container
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * Because the getter is private inline, its body is copied into each public getter: it costs no
 * extra call and cannot be reached outside this file.
 */
private inline val AndroidExtensionsBase.ask_avatar
    get() = findViewByIdCached<RelativeLayout>(this, R.id.ask_avatar)


val Activity.ask_avatar
    get() = (this as AndroidExtensionsBase).ask_avatar

val Fragment.ask_avatar
    get() = (this as AndroidExtensionsBase).ask_avatar

private inline val AndroidExtensionsBase.no_iv
    get() = findViewByIdCached<ImageView>(this, R.id.no_iv)


val Activity.no_iv
    get() = (this as AndroidExtensionsBase).no_iv

val Fragment.no_iv
    get() = (this as AndroidExtensionsBase).no_iv

/**
 * ll exists only here, not among the View getters, and is typed LinearLayout.
 */
private inline val AndroidExtensionsBase.ll
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll)


val Activity.ll
    get() = (this as AndroidExtensionsBase).ll

val Fragment.ll
    get() = (this as AndroidExtensionsBase).ll

private inline val AndroidExtensionsBase.seller_type_container
    get() = findViewByIdCached<RelativeLayout>(this, R.id.seller_type_container)


val Activity.seller_type_container
    get() = (this as AndroidExtensionsBase).seller_type_container

val Fragment.seller_type_container
    get() = (this as AndroidExtensionsBase).seller_type_container

private inline val AndroidExtensionsBase.ask_user_name
    get() = findViewByIdCached<TextView>(this, R.id.ask_user_name)


val Activity.ask_user_name
    get() = (this as AndroidExtensionsBase).ask_user_name

val Fragment.ask_user_name
    get() = (this as AndroidExtensionsBase).ask_user_name

/**
 * SimpleDraweeView is Fresco's image view. The type argument fixes what callers receive, so the
 * view behind this id must be that class or a subclass.
 */
private inline val AndroidExtensionsBase.seller_type_icon
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.seller_type_icon)


val Activity.seller_type_icon
    get() = (this as AndroidExtensionsBase).seller_type_icon

val Fragment.seller_type_icon
    get() = (this as AndroidExtensionsBase).seller_type_icon

private inline val AndroidExtensionsBase.seller_type
    get() = findViewByIdCached<TextView>(this, R.id.seller_type)


val Activity.seller_type
    get() = (this as AndroidExtensionsBase).seller_type

val Fragment.seller_type
    get() = (this as AndroidExtensionsBase).seller_type

private inline val AndroidExtensionsBase.signature
    get() = findViewByIdCached<TextView>(this, R.id.signature)


val Activity.signature
    get() = (this as AndroidExtensionsBase).signature

val Fragment.signature
    get() = (this as AndroidExtensionsBase).signature

/**
 * to_question is the last accessor here and follows the same private-getter-plus-cast pattern as
 * all the others.
 */
private inline val AndroidExtensionsBase.to_question
    get() = findViewByIdCached<TextView>(this, R.id.to_question)


val Activity.to_question
    get() = (this as AndroidExtensionsBase).to_question

val Fragment.to_question
    get() = (this as AndroidExtensionsBase).to_question
