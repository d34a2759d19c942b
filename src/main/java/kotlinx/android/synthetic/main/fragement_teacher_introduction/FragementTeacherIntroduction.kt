/*
 * Exposes the empty layout and intro container of fragement_teacher_introduction as properties on
 * Activity and Fragment. Each one casts to AndroidExtensionsBase and forwards to a private inline
 * getter that calls findViewByIdCached with the receiver and the id.
 */
package kotlinx.android.synthetic.main.fragement_teacher_introduction

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.video.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches lookups
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
  get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * This package and the course list package both resolve empty_layout to the same com.calneto.video
 * R.id.empty_layout, so either import targets the same id.
 */
public val Activity.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
  get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.intro_container: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.intro_container)

public val Activity.intro_container: LinearLayout
  get() = (this as AndroidExtensionsBase).intro_container

public val Fragment.intro_container: LinearLayout
  get() = (this as AndroidExtensionsBase).intro_container
