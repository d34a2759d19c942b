/*
 * Maps each widget of the logout verification layout to a property on Activity and on Fragment,
 * plus a private twin on AndroidExtensionsBase. Every public getter casts its receiver to
 * AndroidExtensionsBase and hands the lookup to that type's findViewByIdCached. It passes the
 * receiver twice: as the call target and as the first argument. The receiver must therefore
 * implement AndroidExtensionsBase, or each read throws ClassCastException before any lookup
 * happens. Because the getters are inline, the cast and the call are copied into every place that
 * reads a property.
 */
package kotlinx.android.synthetic.main.activity_logout_verify

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. The implicit this is
 * both the call target and the first argument.
 */
private inline val AndroidExtensionsBase.activity_login_topbar: com.calneto.lib_base.widget.CalneToTopBar
    get() = findViewByIdCached(this, R.id.activity_login_topbar)

/**
 * This is the Activity entry point for the top bar. The cast comes first because
 * findViewByIdCached is reached only through AndroidExtensionsBase.
 */
public inline val Activity.activity_login_topbar: com.calneto.lib_base.widget.CalneToTopBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.activity_login_topbar)
    }

/**
 * This is the Fragment counterpart, with the same cast and the same id. The two properties resolve
 * through one call shape and differ only in receiver type.
 */
public inline val Fragment.activity_login_topbar: com.calneto.lib_base.widget.CalneToTopBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.activity_login_topbar)
    }

private inline val AndroidExtensionsBase.activity_login_edittext_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.activity_login_edittext_layout)

/**
 * The cast here is on the Activity object itself. An Activity that does not implement
 * AndroidExtensionsBase fails on every read of any property in this group.
 */
public inline val Activity.activity_login_edittext_layout: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.activity_login_edittext_layout)
    }

/**
 * For Fragments, the cast is applied to the Fragment object, not to its host activity.
 */
public inline val Fragment.activity_login_edittext_layout: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.activity_login_edittext_layout)
    }

private inline val AndroidExtensionsBase.code_text: android.widget.TextView
    get() = findViewByIdCached(this, R.id.code_text)

public inline val Activity.code_text: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.code_text)
    }

public inline val Fragment.code_text: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.code_text)
    }

private inline val AndroidExtensionsBase.mobile: android.widget.TextView
    get() = findViewByIdCached(this, R.id.mobile)

public inline val Activity.mobile: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mobile)
    }

public inline val Fragment.mobile: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mobile)
    }

/**
 * The declared type wraps onto the next line. The property is still a ClearEditText read from the
 * validationcode_edittext id.
 */
private inline val AndroidExtensionsBase.validationcode_edittext:
    com.calneto.me.view.ClearEditText
    get() = findViewByIdCached(this, R.id.validationcode_edittext)

public inline val Activity.validationcode_edittext: com.calneto.me.view.ClearEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.validationcode_edittext)
    }

public inline val Fragment.validationcode_edittext: com.calneto.me.view.ClearEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.validationcode_edittext)
    }

/**
 * The property is typed as a plain View, so callers see only View members on divider.
 */
private inline val AndroidExtensionsBase.divider: android.view.View
    get() = findViewByIdCached(this, R.id.divider)

public inline val Activity.divider: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider)
    }

public inline val Fragment.divider: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider)
    }

/**
 * Despite its name, validationcode_button is typed TextView, so callers get only TextView members.
 * The commit property below is the one typed Button.
 */
private inline val AndroidExtensionsBase.validationcode_button: android.widget.TextView
    get() = findViewByIdCached(this, R.id.validationcode_button)

public inline val Activity.validationcode_button: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.validationcode_button)
    }

public inline val Fragment.validationcode_button: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.validationcode_button)
    }

/**
 * This follows the same cast-then-lookup shape as validationcode_edittext, applied to the
 * password_edittext id.
 */
private inline val AndroidExtensionsBase.password_edittext:
    com.calneto.me.view.ClearEditText
    get() = findViewByIdCached(this, R.id.password_edittext)

public inline val Activity.password_edittext: com.calneto.me.view.ClearEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.password_edittext)
    }

public inline val Fragment.password_edittext: com.calneto.me.view.ClearEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.password_edittext)
    }

/**
 * notice is read through the same cached-lookup path, typed as a TextView.
 */
private inline val AndroidExtensionsBase.notice: android.widget.TextView
    get() = findViewByIdCached(this, R.id.notice)

public inline val Activity.notice: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.notice)
    }

public inline val Fragment.notice: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.notice)
    }

/**
 * This is typed android.widget.Button, the only Button-typed property in this group.
 */
private inline val AndroidExtensionsBase.commit: android.widget.Button
    get() = findViewByIdCached(this, R.id.commit)

public inline val Activity.commit: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.commit)
    }

/**
 * This is the last Fragment accessor. Like every Fragment getter here, it requires the Fragment
 * itself to be an AndroidExtensionsBase.
 */
public inline val Fragment.commit: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.commit)
    }
