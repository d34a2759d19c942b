/*
 * Exposes seven views by id on an Activity or Fragment. Each id has a private getter on
 * AndroidExtensionsBase that hands the receiver and id to findViewByIdCached with a type argument.
 * Each id also has two public getters that cast their receiver to AndroidExtensionsBase and call
 * that getter, so all three go through the same lookup.
 */
package kotlinx.android.synthetic.main.item_paid_news_single

import android.app.Activity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

/**
 * The type argument, here AppCompatTextView, fixes the returned type, and the public getters
 * inherit it because they declare none.
 */
private inline val AndroidExtensionsBase.title
get() = findViewByIdCached<AppCompatTextView>(this, R.id.title)

public val Activity.title
get() = (this as AndroidExtensionsBase).title

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException on every read.
 */
public val Fragment.title
get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.rl_teacher_single
get() = findViewByIdCached<LinearLayout>(this, R.id.rl_teacher_single)

public val Activity.rl_teacher_single
get() = (this as AndroidExtensionsBase).rl_teacher_single

public val Fragment.rl_teacher_single
get() = (this as AndroidExtensionsBase).rl_teacher_single

/**
 * avatar and sdv_ic resolve as SimpleDraweeView, the Fresco image view, not as a plain ImageView.
 */
private inline val AndroidExtensionsBase.avatar
get() = findViewByIdCached<SimpleDraweeView>(this, R.id.avatar)

public val Activity.avatar
get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar
get() = (this as AndroidExtensionsBase).avatar

private inline val AndroidExtensionsBase.tv_name
get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_name)

public val Activity.tv_name
get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name
get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.sdv_ic
get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sdv_ic)

public val Activity.sdv_ic
get() = (this as AndroidExtensionsBase).sdv_ic

public val Fragment.sdv_ic
get() = (this as AndroidExtensionsBase).sdv_ic

private inline val AndroidExtensionsBase.tv_position
get() = findViewByIdCached<AppCompatTextView>(this, R.id.tv_position)

public val Activity.tv_position
get() = (this as AndroidExtensionsBase).tv_position

public val Fragment.tv_position
get() = (this as AndroidExtensionsBase).tv_position

private inline val AndroidExtensionsBase.time
get() = findViewByIdCached<AppCompatTextView>(this, R.id.time)

public val Activity.time
get() = (this as AndroidExtensionsBase).time

public val Fragment.time
get() = (this as AndroidExtensionsBase).time
