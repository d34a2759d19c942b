/*
 * Gives an Activity or Fragment access to the toolbar and empty layout of the reporting-detail
 * screen. Each public getter casts the receiver to AndroidExtensionsBase, throwing if it does not
 * implement it, and forwards to a private getter that calls findViewByIdCached with the receiver
 * and an R.id.
 */
package kotlinx.android.synthetic.main.me_activity_reporting_information_detail

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.me_kotlin.R

private val AndroidExtensionsBase.toolbar
	get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

public val Activity.toolbar
	get() = (this as AndroidExtensionsBase).toolbar


public val Fragment.toolbar
	get() = (this as AndroidExtensionsBase).toolbar


private val AndroidExtensionsBase.empty_layout
	get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout
	get() = (this as AndroidExtensionsBase).empty_layout


public val Fragment.empty_layout
	get() = (this as AndroidExtensionsBase).empty_layout
