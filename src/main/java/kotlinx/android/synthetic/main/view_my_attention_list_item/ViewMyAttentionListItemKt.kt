/*
 * Exposes the views of the my-attention list item layout as extension properties on Activity and
 * Fragment, with one property for each view id. Every public getter casts its receiver to
 * AndroidExtensionsBase. It then passes that same object, together with the id, to
 * findViewByIdCached, so the receiver must implement that interface. No property has a backing
 * field, so each read repeats the call. The view package beside this one offers the same names on
 * View.
 */
package kotlinx.android.synthetic.main.view_my_attention_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * File-private and typed on AndroidExtensionsBase. The Activity and Fragment getters below make
 * the same call inline instead of reading this property.
 */
private val AndroidExtensionsBase.answer_container: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.answer_container)

val Activity.answer_container: RelativeLayout
  get() {
    // The cast is checked only at run time: reading this on an Activity that does not also
    // implement AndroidExtensionsBase throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<RelativeLayout>(base, R.id.answer_container)
  }

val Fragment.answer_container: RelativeLayout
  get() {
    // The Fragment itself must implement AndroidExtensionsBase, not just its host Activity;
    // otherwise this cast throws ClassCastException.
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

/**
 * Activity and Fragment variants share the same id, so each resolves the view within whichever
 * receiver it is read on.
 */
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

private val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.seller_type_icon)

/**
 * seller_type_icon is declared only in this package and its view counterpart; the teacher item
 * package has no property for this id.
 */
val Activity.seller_type_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<SimpleDraweeView>(base, R.id.seller_type_icon)
  }

val Fragment.seller_type_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<SimpleDraweeView>(base, R.id.seller_type_icon)
  }

private val AndroidExtensionsBase.seller_type: TextView
  get() = findViewByIdCached<TextView>(this, R.id.seller_type)

/**
 * seller_type and seller_type_icon are separate ids with separate lookups; reading one does not
 * resolve the other.
 */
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

val Fragment.signature: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.signature)
  }

private val AndroidExtensionsBase.right: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.right)

/**
 * The name right is used as it stands and is bound to R.id.right, which findViewByIdCached is
 * asked to return typed as ImageView.
 */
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
