/*
 * Offers the same ids as the Activity and Fragment properties, but on any View. Each read calls
 * findViewById on that view, searching it and its descendants. There is no cast and no cache, so
 * the view need not belong to an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_logout_verify.view

import android.view.View

import com.calneto.me_kotlin.R

public inline val View.activity_login_topbar: com.calneto.lib_base.widget.CalneToTopBar
    get() = findViewById(R.id.activity_login_topbar)

public inline val View.activity_login_edittext_layout: android.widget.LinearLayout
    get() = findViewById(R.id.activity_login_edittext_layout)

public inline val View.code_text: android.widget.TextView
    get() = findViewById(R.id.code_text)

public inline val View.mobile: android.widget.TextView
    get() = findViewById(R.id.mobile)

public inline val View.validationcode_edittext: com.calneto.me.view.ClearEditText
    get() = findViewById(R.id.validationcode_edittext)

public inline val View.divider: android.view.View
    get() = findViewById(R.id.divider)

public inline val View.validationcode_button: android.widget.TextView
    get() = findViewById(R.id.validationcode_button)

public inline val View.password_edittext: com.calneto.me.view.ClearEditText
    get() = findViewById(R.id.password_edittext)

public inline val View.notice: android.widget.TextView
    get() = findViewById(R.id.notice)

/**
 * This is typed Button, matching the commit property on Activity and Fragment.
 */
public inline val View.commit: android.widget.Button
    get() = findViewById(R.id.commit)
