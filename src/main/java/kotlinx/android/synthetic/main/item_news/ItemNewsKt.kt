/*
 * Gives Activity and Fragment typed accessors for the item_news ids. Each id has one private
 * getter on AndroidExtensionsBase that passes the receiver and the id to findViewByIdCached. It
 * also has two public getters that cast the Activity or Fragment to AndroidExtensionsBase and
 * delegate to that private getter, so both kinds of host share one lookup path.
 */
package kotlinx.android.synthetic.main.item_news

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * Ids come from com.calneto.recommend.R, so these resolve views of that module's layout, not the
 * same-named item_live accessors. The suppression covers the warning for an inline member without
 * lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)

/**
 * The compiler does not check this cast, so if the Activity does not implement
 * AndroidExtensionsBase, this read throws ClassCastException, and so does every other public
 * getter here.
 */
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_content)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_bottom: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_bottom)

val Activity.ll_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom

val Fragment.ll_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bottom

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_tag: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_tag)

val Activity.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

val Fragment.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_time)

val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * This resolves com.calneto.recommend.R.id.tv_num, while the item_live View accessor of the same
 * name reads the live_kotlin id, so imports decide which one a call site binds.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_num: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_num)

val Activity.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

val Fragment.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.sdv: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sdv)

/**
 * This gives a Fresco SimpleDraweeView, so callers can give it an image URI directly.
 */
val Activity.sdv: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv

val Fragment.sdv: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdv
