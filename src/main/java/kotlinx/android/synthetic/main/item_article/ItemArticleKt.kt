/*
 * Gives Activity and Fragment typed access to six views of the article item layout: title,
 * content, tag text, tag image, time and sdv. Every view follows one pattern: a private inline
 * getter on AndroidExtensionsBase calls findViewByIdCached with the receiver and an R id, and two
 * public getters cast Activity or Fragment to that interface and delegate. Because the private
 * getters are inline, each public getter carries the findViewByIdCached call in its own body.
 */
package kotlinx.android.synthetic.main.item_article

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * Ids resolve against com.calneto.recommend.R, not the live_kotlin R used by
 * item_advertising_list_item.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and each Fragment getter below has the same requirement.
 */
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_content)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.sdv_tag: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewByIdCached<com.facebook.drawee.view.SimpleDraweeView>(this, R.id.sdv_tag)

val Activity.sdv_tag: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_tag

val Fragment.sdv_tag: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv_tag

private inline val AndroidExtensionsBase.tv_tag: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_tag)

val Activity.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

val Fragment.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_time)

val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * sdv and sdv_tag are separate ids, so each resolves on its own even though both are
 * SimpleDraweeView.
 */
private inline val AndroidExtensionsBase.sdv: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewByIdCached<com.facebook.drawee.view.SimpleDraweeView>(this, R.id.sdv)

val Activity.sdv: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv

val Fragment.sdv: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv
