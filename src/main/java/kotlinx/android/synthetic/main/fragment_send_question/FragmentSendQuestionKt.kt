/*
 * Lets a Fragment or Activity reach the send question layout's widgets by id through nullable
 * extension properties. Each public getter casts its receiver to AndroidExtensionsBase, then asks
 * that object's findViewByIdCached for the id, handing the same object as the container argument.
 * It casts the returned view to the widget type. The Fragment and Activity variants of each
 * property differ only in receiver type, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.fragment_send_question

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R

private val AndroidExtensionsBase.ask_count: TextView?
    get() = findViewByIdCached(this, R.id.ask_count) as TextView?

public val Fragment.ask_count: TextView?
    get() {
        // The cast succeeds only when this Fragment also implements AndroidExtensionsBase, so
        // every Fragment getter here requires that. Otherwise it throws ClassCastException before
        // any lookup runs. The base serves as both receiver and first argument of
        // findViewByIdCached.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ask_count) as TextView?
    }

public val Activity.ask_count: TextView?
    get() {
        // The same rule holds for the Activity: it must implement AndroidExtensionsBase, or this
        // cast throws.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ask_count) as TextView?
    }

private val AndroidExtensionsBase.checkbox: CheckBox?
    get() = findViewByIdCached(this, R.id.checkbox) as CheckBox?

public val Fragment.checkbox: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        // Unlike the TextView getters, checkbox is typed CheckBox. A view with this id of another
        // class fails the nullable cast instead of yielding null.
        return base.findViewByIdCached(base, R.id.checkbox) as CheckBox?
    }

public val Activity.checkbox: CheckBox?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.checkbox) as CheckBox?
    }

private val AndroidExtensionsBase.check_text: TextView?
    get() = findViewByIdCached(this, R.id.check_text) as TextView?

public val Fragment.check_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.check_text) as TextView?
    }

public val Activity.check_text: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.check_text) as TextView?
    }

private val AndroidExtensionsBase.ask_intro_title: TextView?
    get() = findViewByIdCached(this, R.id.ask_intro_title) as TextView?

public val Fragment.ask_intro_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ask_intro_title) as TextView?
    }

public val Activity.ask_intro_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ask_intro_title) as TextView?
    }

private val AndroidExtensionsBase.send_button: TextView?
    get() = findViewByIdCached(this, R.id.send_button) as TextView?

public val Fragment.send_button: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.send_button) as TextView?
    }

public val Activity.send_button: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.send_button) as TextView?
    }
