/*
 * Exposes the root, text and line views of custom_tab_view_home as properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter that calls findViewByIdCached. The receiver must therefore implement that
 * interface before any property is read.
 */
package kotlinx.android.synthetic.main.custom_tab_view_home

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.home_kotlin.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches lookups
private inline val AndroidExtensionsBase.root: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.root)

/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException here on the
 * first read.
 */
public val Activity.root: RelativeLayout
  get() = (this as AndroidExtensionsBase).root

public val Fragment.root: RelativeLayout
  get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.custom_tab_view_text: TextView
  get() = findViewByIdCached<TextView>(this, R.id.custom_tab_view_text)

public val Activity.custom_tab_view_text: TextView
  get() = (this as AndroidExtensionsBase).custom_tab_view_text

public val Fragment.custom_tab_view_text: TextView
  get() = (this as AndroidExtensionsBase).custom_tab_view_text

private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached<View>(this, R.id.line)

public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line
