/*
 * Exposes eight views of the active master list item layout as properties on Activity and
 * Fragment. Each id has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with its R.id. Each id also has two public getters that cast their receiver
 * to AndroidExtensionsBase and read that private getter. So every Activity or Fragment that reads
 * these properties must also be an AndroidExtensionsBase. The declared types fix what callers get
 * for each id: RelativeLayout, SimpleDraweeView or TextView.
 */
package kotlinx.android.synthetic.main.view_ask_home_active_master_list_item

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

// Activity and Fragment lookups go through the cached lookup of AndroidExtensionsBase.

private inline val AndroidExtensionsBase.answer_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.answer_container)

/**
 * The cast is not checked at compile time, so an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException the first time this is read.
 */
public val Activity.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * The same rule applies to Fragment: the Fragment itself, not its host Activity, must be an
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.answer_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).answer_container

/**
 * Being private and inline, this getter's body is copied into the two public getters below, so
 * code outside this file reaches findViewByIdCached for this id only through them.
 */
private inline val AndroidExtensionsBase.ask_avatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.ask_avatar)

public val Activity.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

public val Fragment.ask_avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).ask_avatar

private inline val AndroidExtensionsBase.seller_type_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.seller_type_container)

public val Activity.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

public val Fragment.seller_type_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).seller_type_container

private inline val AndroidExtensionsBase.ask_user_name: TextView
    get() = findViewByIdCached(this, R.id.ask_user_name)

public val Activity.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

public val Fragment.ask_user_name: TextView
    get() = (this as AndroidExtensionsBase).ask_user_name

private inline val AndroidExtensionsBase.seller_type_icon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.seller_type_icon)

public val Activity.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

public val Fragment.seller_type_icon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).seller_type_icon

private inline val AndroidExtensionsBase.seller_type: TextView
    get() = findViewByIdCached(this, R.id.seller_type)

public val Activity.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

public val Fragment.seller_type: TextView
    get() = (this as AndroidExtensionsBase).seller_type

private inline val AndroidExtensionsBase.content: TextView
    get() = findViewByIdCached(this, R.id.content)

public val Activity.content: TextView
    get() = (this as AndroidExtensionsBase).content

public val Fragment.content: TextView
    get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.to_sub_question: TextView
    get() = findViewByIdCached(this, R.id.to_sub_question)

public val Activity.to_sub_question: TextView
    get() = (this as AndroidExtensionsBase).to_sub_question

public val Fragment.to_sub_question: TextView
    get() = (this as AndroidExtensionsBase).to_sub_question
