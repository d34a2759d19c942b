/*
 * Exposes the order cell's state, time, image, status button and payment text as properties on
 * Activity and Fragment. Every public getter casts its receiver to AndroidExtensionsBase, which
 * throws ClassCastException when the receiver's class does not implement it. It then hands off to
 * a private inline helper that calls findViewByIdCached with the matching id and view type.
 */
package kotlinx.android.synthetic.main.me_item_order_cell

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

private inline val AndroidExtensionsBase.order_state
    get() = findViewByIdCached<TextView>(this, R.id.order_state)

val Activity.order_state
    get() = (this as AndroidExtensionsBase).order_state

val Fragment.order_state
    get() = (this as AndroidExtensionsBase).order_state

private inline val AndroidExtensionsBase.time_state
    get() = findViewByIdCached<TextView>(this, R.id.time_state)

val Activity.time_state
    get() = (this as AndroidExtensionsBase).time_state

val Fragment.time_state
    get() = (this as AndroidExtensionsBase).time_state

/**
 * The agreement cell package declares a property with this same name and id, so a file that
 * imports both must pick one explicitly.
 */
private inline val AndroidExtensionsBase.simpledraweeview
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.simpledraweeview)

val Activity.simpledraweeview
    get() = (this as AndroidExtensionsBase).simpledraweeview

val Fragment.simpledraweeview
    get() = (this as AndroidExtensionsBase).simpledraweeview

/**
 * Button is a TextView subclass, so a Button in the layout satisfies this TextView type.
 */
private inline val AndroidExtensionsBase.status_button
    get() = findViewByIdCached<TextView>(this, R.id.status_button)

val Activity.status_button
    get() = (this as AndroidExtensionsBase).status_button

val Fragment.status_button
    get() = (this as AndroidExtensionsBase).status_button

private inline val AndroidExtensionsBase.pay_instructions
    get() = findViewByIdCached<TextView>(this, R.id.pay_instructions)

val Activity.pay_instructions
    get() = (this as AndroidExtensionsBase).pay_instructions

val Fragment.pay_instructions
    get() = (this as AndroidExtensionsBase).pay_instructions
