/*
 * Exposes the answer_icon, question, stock_name, add_time and status_text widgets as nullable
 * properties on Activity and Fragment. Each id has a private AndroidExtensionsBase getter plus
 * public Activity and Fragment getters, and all of them resolve the view through
 * findViewByIdCached with the id from R. The public getters first cast their receiver to
 * AndroidExtensionsBase, so the Activity or Fragment must implement that type.
 */
package kotlinx.android.synthetic.main.view_my_question_lose_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

/**
 * Variant for receivers already typed as AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.answer_icon: ImageView?
        get() = findViewByIdCached<ImageView>(this, R.id.answer_icon)

public val Activity.answer_icon: ImageView?
        get() {
            // This cast throws ClassCastException when the Activity does not implement
            // AndroidExtensionsBase, rather than returning null.
            val base = this as AndroidExtensionsBase
            // The same base is passed as receiver and as first argument; the result stays
            // nullable, so callers must handle a missing view.
            return base.findViewByIdCached<ImageView>(base, R.id.answer_icon)
        }

public val Fragment.answer_icon: ImageView?
        get() {
            // The same cast rule holds for a Fragment: it must implement AndroidExtensionsBase or
            // the getter throws.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<ImageView>(base, R.id.answer_icon)
        }

private val AndroidExtensionsBase.question: TextView?
        get() = findViewByIdCached<TextView>(this, R.id.question)

public val Activity.question: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.question)
        }

public val Fragment.question: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.question)
        }

private val AndroidExtensionsBase.stock_name: TextView?
        get() = findViewByIdCached<TextView>(this, R.id.stock_name)

public val Activity.stock_name: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            // Same lookup as the Activity getters above, cast included.
            return base.findViewByIdCached<TextView>(base, R.id.stock_name)
        }

public val Fragment.stock_name: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.stock_name)
        }

private val AndroidExtensionsBase.add_time: TextView?
        get() = findViewByIdCached<TextView>(this, R.id.add_time)

public val Activity.add_time: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.add_time)
        }

public val Fragment.add_time: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.add_time)
        }

private val AndroidExtensionsBase.status_text: TextView?
        get() = findViewByIdCached<TextView>(this, R.id.status_text)

public val Activity.status_text: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            // Same lookup, cast included.
            return base.findViewByIdCached<TextView>(base, R.id.status_text)
        }

public val Fragment.status_text: TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached<TextView>(base, R.id.status_text)
        }
