/*
 * Applies the same extension-property scheme to the teacher variant of the my-attention item,
 * covering the list-item ids except seller_type_icon. Getters on Activity and Fragment cast the
 * receiver to AndroidExtensionsBase and call findViewByIdCached with the id. The names and
 * receivers match the list-item package exactly. A file that star-imports both packages therefore
 * gets ambiguous references, and must import the needed names explicitly or alias them.
 */
package kotlinx.android.synthetic.main.view_my_attention_teacher_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * File-private lookup on AndroidExtensionsBase; code outside this file reaches the view only
 * through the Activity and Fragment properties.
 */
private val AndroidExtensionsBase.answer_container: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.answer_container)

val Activity.answer_container: RelativeLayout
  get() {
    // Throws ClassCastException when the Activity does not also implement AndroidExtensionsBase;
    // nothing checks this before the cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.answer_container)
  }

val Fragment.answer_container: RelativeLayout
  get() {
    // The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class
    // must implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.answer_container)
  }

private val AndroidExtensionsBase.ask_avatar: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.ask_avatar)

val Activity.ask_avatar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<SimpleDraweeView>(base, R.id.ask_avatar)
  }

val Fragment.ask_avatar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<SimpleDraweeView>(base, R.id.ask_avatar)
  }

private val AndroidExtensionsBase.seller_type_container: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.seller_type_container)

val Activity.seller_type_container: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.seller_type_container)
  }

val Fragment.seller_type_container: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.seller_type_container)
  }

private val AndroidExtensionsBase.ask_user_name: TextView
  get() = findViewByIdCached<TextView>(this, R.id.ask_user_name)

val Activity.ask_user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.ask_user_name)
  }

val Fragment.ask_user_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.ask_user_name)
  }

/**
 * seller_type is declared here although seller_type_icon is not, so code shared between the two
 * layouts can reach the text but not the icon through this package.
 */
private val AndroidExtensionsBase.seller_type: TextView
  get() = findViewByIdCached<TextView>(this, R.id.seller_type)

val Activity.seller_type: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.seller_type)
  }

val Fragment.seller_type: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.seller_type)
  }

private val AndroidExtensionsBase.signature: TextView
  get() = findViewByIdCached<TextView>(this, R.id.signature)

val Activity.signature: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.signature)
  }

/**
 * Activity and Fragment getters for signature use the same id and the same call; only the receiver
 * that is cast differs.
 */
val Fragment.signature: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.signature)
  }

private val AndroidExtensionsBase.right: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.right)

val Activity.right: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.right)
  }

/**
 * Like every getter here, this keeps no result: each read of right calls findViewByIdCached again.
 */
val Fragment.right: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ImageView>(base, R.id.right)
  }
