/*
 * Exposes a tab view's root layout, label text, message_count view and line as properties on
 * Activity and Fragment. Each getter needs its receiver to implement AndroidExtensionsBase,
 * because the cast throws ClassCastException otherwise. The view is then resolved through a
 * private inline helper that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.me_report_tab_view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_core.widget.MsgView
import com.calneto.me_kotlin.R

private inline val AndroidExtensionsBase.root
    get() = findViewByIdCached<LinearLayout>(this, R.id.root)

val Activity.root
    get() = (this as AndroidExtensionsBase).root

val Fragment.root
    get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.custom_tab_view_text
    get() = findViewByIdCached<TextView>(this, R.id.custom_tab_view_text)

val Activity.custom_tab_view_text
    get() = (this as AndroidExtensionsBase).custom_tab_view_text

val Fragment.custom_tab_view_text
    get() = (this as AndroidExtensionsBase).custom_tab_view_text

private inline val AndroidExtensionsBase.message_count
    get() = findViewByIdCached<MsgView>(this, R.id.message_count)

val Activity.message_count
    get() = (this as AndroidExtensionsBase).message_count

val Fragment.message_count
    get() = (this as AndroidExtensionsBase).message_count

/**
 * This is typed as a plain View, so callers get only View members such as visibility, and no cast
 * to a subclass happens here.
 */
private inline val AndroidExtensionsBase.line
    get() = findViewByIdCached<View>(this, R.id.line)

val Activity.line
    get() = (this as AndroidExtensionsBase).line

val Fragment.line
    get() = (this as AndroidExtensionsBase).line
