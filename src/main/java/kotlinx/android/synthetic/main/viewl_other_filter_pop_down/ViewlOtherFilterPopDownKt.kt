/*
 * Exposes the other-filter pop-down's divider and list container on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.viewl_other_filter_pop_down

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.video.R

/**
 * This has the same name and id as the teacher pop-down's divider, so which one a caller gets
 * depends on the package it imports.
 */
private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached<View>(this, R.id.divider)

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

private inline val AndroidExtensionsBase.filter_other_list_container: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.filter_other_list_container)

public val Activity.filter_other_list_container: LinearLayout
    get() = (this as AndroidExtensionsBase).filter_other_list_container

public val Fragment.filter_other_list_container: LinearLayout
    get() = (this as AndroidExtensionsBase).filter_other_list_container
