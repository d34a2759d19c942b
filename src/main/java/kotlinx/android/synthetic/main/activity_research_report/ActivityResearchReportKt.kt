/*
 * Gives Activity and Fragment receivers typed access to five views of the research report layout.
 * For each view, a private inline getter on AndroidExtensionsBase passes the receiver and an id
 * from the imported R class to findViewByIdCached and casts the result. A public Activity property
 * and a public Fragment property first cast the receiver to AndroidExtensionsBase and then reuse
 * that getter. A receiver that does not implement AndroidExtensionsBase fails that cast at
 * runtime.
 */
package kotlinx.android.synthetic.main.activity_research_report

import com.calneto.me_kotlin.R

/**
 * Because this getter is private and inline, its body is copied into the two public properties
 * below, and code outside this file sees only the Activity and Fragment forms. The as-cast throws
 * if the returned view is not a TextView.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.view_top_bar_button_back: android.widget.TextView
  get() {
    return this.findViewByIdCached(this, R.id.view_top_bar_button_back) as android.widget.TextView
  }

public val android.app.Activity.view_top_bar_button_back: android.widget.TextView
  get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase; the
    // Fragment form below follows the same rule.
    return (this as com.cytavel.kace.AndroidExtensionsBase).view_top_bar_button_back
  }

public val androidx.fragment.app.Fragment.view_top_bar_button_back: android.widget.TextView
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).view_top_bar_button_back
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.rg: android.widget.RadioGroup
  get() {
    return this.findViewByIdCached(this, R.id.rg) as android.widget.RadioGroup
  }

public val android.app.Activity.rg: android.widget.RadioGroup
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rg
  }

public val androidx.fragment.app.Fragment.rg: android.widget.RadioGroup
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rg
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.rb_1: android.widget.RadioButton
  get() {
    return this.findViewByIdCached(this, R.id.rb_1) as android.widget.RadioButton
  }

public val android.app.Activity.rb_1: android.widget.RadioButton
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rb_1
  }

public val androidx.fragment.app.Fragment.rb_1: android.widget.RadioButton
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rb_1
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.rb_2: android.widget.RadioButton
  get() {
    return this.findViewByIdCached(this, R.id.rb_2) as android.widget.RadioButton
  }

public val android.app.Activity.rb_2: android.widget.RadioButton
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rb_2
  }

public val androidx.fragment.app.Fragment.rb_2: android.widget.RadioButton
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).rb_2
  }

private inline val com.cytavel.kace.AndroidExtensionsBase.frame_layout: android.widget.FrameLayout
  get() {
    return this.findViewByIdCached(this, R.id.frame_layout) as android.widget.FrameLayout
  }

public val android.app.Activity.frame_layout: android.widget.FrameLayout
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).frame_layout
  }

public val androidx.fragment.app.Fragment.frame_layout: android.widget.FrameLayout
  get() {
    return (this as com.cytavel.kace.AndroidExtensionsBase).frame_layout
  }
