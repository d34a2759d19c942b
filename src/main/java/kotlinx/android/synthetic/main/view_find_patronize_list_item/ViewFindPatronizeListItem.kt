/*
 * Gives Activity and Fragment receivers typed properties for the views of a list-item layout. Each
 * view has three properties. A private inline one on AndroidExtensionsBase passes the receiver and
 * an id from R to findViewByIdCached, and public Activity and Fragment ones cast the receiver to
 * AndroidExtensionsBase and delegate to it. The getter's declared type sets the view class the
 * caller receives.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

// Cached lookups on the extensions base; the Activity and Fragment accessors cast to it.
private inline val AndroidExtensionsBase.answer_container : RelativeLayout
    get() = findViewByIdCached(this, R.id.answer_container)

/**
 * The as cast throws ClassCastException when the Activity is not also an AndroidExtensionsBase, so
 * only activities that implement it may read these properties; the same holds for every Activity
 * accessor below.
 */
val Activity.answer_container : RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * Fragment accessors follow the same rule: the Fragment itself, not its host Activity, must be an
 * AndroidExtensionsBase, or the cast fails at the first read.
 */
val Fragment.answer_container : RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * The ask_avatar view is declared as a RelativeLayout, so callers get a ViewGroup here rather than
 * an image type.
 */
private inline val AndroidExtensionsBase.ask_avatar : RelativeLayout
    get() = findViewByIdCached(this, R.id.ask_avatar)

val Activity.ask_avatar : RelativeLayout
    get() = (this as AndroidExtensionsBase).ask_avatar

val Fragment.ask_avatar : RelativeLayout
    get() = (this as AndroidExtensionsBase).ask_avatar

private inline val AndroidExtensionsBase.no_iv : ImageView
    get() = findViewByIdCached(this, R.id.no_iv)

val Activity.no_iv : ImageView
    get() = (this as AndroidExtensionsBase).no_iv

val Fragment.no_iv : ImageView
    get() = (this as AndroidExtensionsBase).no_iv

private inline val AndroidExtensionsBase.seller_type_container : RelativeLayout
    get() = findViewByIdCached(this, R.id.seller_type_container)

val Activity.seller_type_container : RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

val Fragment.seller_type_container : RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

private inline val AndroidExtensionsBase.ask_user_name : TextView
    get() = findViewByIdCached(this, R.id.ask_user_name)

val Activity.ask_user_name : TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

val Fragment.ask_user_name : TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

/**
 * SimpleDraweeView is the Fresco image view and extends ImageView, so callers of seller_type_icon
 * get Fresco's image-loading methods as well as the ImageView ones.
 */
private inline val AndroidExtensionsBase.seller_type_icon : SimpleDraweeView
    get() = findViewByIdCached(this, R.id.seller_type_icon)

val Activity.seller_type_icon : SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

val Fragment.seller_type_icon : SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

private inline val AndroidExtensionsBase.seller_type : TextView
    get() = findViewByIdCached(this, R.id.seller_type)

val Activity.seller_type : TextView
    get() = (this as AndroidExtensionsBase).seller_type

val Fragment.seller_type : TextView
    get() = (this as AndroidExtensionsBase).seller_type

private inline val AndroidExtensionsBase.signature : TextView
    get() = findViewByIdCached(this, R.id.signature)

val Activity.signature : TextView
    get() = (this as AndroidExtensionsBase).signature

val Fragment.signature : TextView
    get() = (this as AndroidExtensionsBase).signature

private inline val AndroidExtensionsBase.answer_time : TextView
    get() = findViewByIdCached(this, R.id.answer_time)

val Activity.answer_time : TextView
    get() = (this as AndroidExtensionsBase).answer_time

val Fragment.answer_time : TextView
    get() = (this as AndroidExtensionsBase).answer_time

private inline val AndroidExtensionsBase.to_question : TextView
    get() = findViewByIdCached(this, R.id.to_question)

val Activity.to_question : TextView
    get() = (this as AndroidExtensionsBase).to_question

val Fragment.to_question : TextView
    get() = (this as AndroidExtensionsBase).to_question

/**
 * selling_rl and preSell_rl are declared as LinearLayout, unlike the RelativeLayout containers
 * above. Callers get the LinearLayout API, such as orientation, for these two.
 */
private inline val AndroidExtensionsBase.selling_rl : LinearLayout
    get() = findViewByIdCached(this, R.id.selling_rl)

val Activity.selling_rl : LinearLayout
    get() = (this as AndroidExtensionsBase).selling_rl

val Fragment.selling_rl : LinearLayout
    get() = (this as AndroidExtensionsBase).selling_rl

private inline val AndroidExtensionsBase.preSell_rl : LinearLayout
    get() = findViewByIdCached(this, R.id.preSell_rl)

val Activity.preSell_rl : LinearLayout
    get() = (this as AndroidExtensionsBase).preSell_rl

val Fragment.preSell_rl : LinearLayout
    get() = (this as AndroidExtensionsBase).preSell_rl
