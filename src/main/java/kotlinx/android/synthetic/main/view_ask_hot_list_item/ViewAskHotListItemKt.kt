/*
 * Maps the nine widgets of the hot-list item layout to properties on Activity and Fragment,
 * pairing each id with a declared widget type. Every public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property, which hands the receiver and the id
 * to findViewByIdCached. A receiver that is not an AndroidExtensionsBase makes the read throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.view_ask_hot_list_item

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

private inline val AndroidExtensionsBase.question: TextView
    get() = findViewByIdCached(this, R.id.question)

val Activity.question: TextView
    get() = (this as AndroidExtensionsBase).question

val Fragment.question: TextView
    get() = (this as AndroidExtensionsBase).question

/**
 * answer_container and seller_type_container are typed as RelativeLayout. This gives callers
 * access to a whole group, such as changing the visibility of the group rather than of one child.
 */
private inline val AndroidExtensionsBase.answer_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.answer_container)

val Activity.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

val Fragment.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * The avatar is typed as Fresco's SimpleDraweeView, so callers can set an image URI on it directly
 * instead of working through a plain ImageView.
 */
private inline val AndroidExtensionsBase.ask_avatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.ask_avatar)

val Activity.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

val Fragment.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

private inline val AndroidExtensionsBase.seller_type_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.seller_type_container)

val Activity.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

val Fragment.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

private inline val AndroidExtensionsBase.ask_user_name: TextView
    get() = findViewByIdCached(this, R.id.ask_user_name)

val Activity.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

val Fragment.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

/**
 * Like ask_avatar, this icon is a SimpleDraweeView, while seller_type below holds the matching
 * label as a TextView.
 */
private inline val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.seller_type_icon)

val Activity.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

val Fragment.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

private inline val AndroidExtensionsBase.seller_type: TextView
    get() = findViewByIdCached(this, R.id.seller_type)

val Activity.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

val Fragment.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

private inline val AndroidExtensionsBase.question_time: TextView
    get() = findViewByIdCached(this, R.id.question_time)

val Activity.question_time: TextView
    get() = (this as AndroidExtensionsBase).question_time

val Fragment.question_time: TextView
    get() = (this as AndroidExtensionsBase).question_time

private inline val AndroidExtensionsBase.answer_content: TextView
    get() = findViewByIdCached(this, R.id.answer_content)

val Activity.answer_content: TextView
    get() = (this as AndroidExtensionsBase).answer_content

/**
 * As with every Fragment getter here, the cast applies to the Fragment itself, so the Fragment
 * must be an AndroidExtensionsBase; it is not enough for its host Activity to be one.
 */
val Fragment.answer_content: TextView
    get() = (this as AndroidExtensionsBase).answer_content
