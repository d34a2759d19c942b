/*
 * Gives Activity and Fragment receivers typed accessors for views found by id. Each public
 * property casts its receiver to AndroidExtensionsBase and reads one private inline property. That
 * property passes the receiver and the id to findViewByIdCached, so the Activity and Fragment
 * forms of a name share one lookup definition.
 */
package kotlinx.android.synthetic.main.activity_log_out_affirm

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.me_kotlin.R

/**
 * Being inline, the lookup is copied into each public getter rather than called, and stays private
 * so only the cast wrappers reach it.
 */
private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<CalneToTopBar>(this, R.id.toolbar)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and the
 * cast runs on every read.
 */
public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.recycler_view
    get() = findViewByIdCached<RecyclerView>(this, R.id.recycler_view)

public val Activity.recycler_view
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view
    get() = (this as AndroidExtensionsBase).recycler_view

private inline val AndroidExtensionsBase.checkbox_container
    get() = findViewByIdCached<LinearLayout>(this, R.id.checkbox_container)

public val Activity.checkbox_container
    get() = (this as AndroidExtensionsBase).checkbox_container

public val Fragment.checkbox_container
    get() = (this as AndroidExtensionsBase).checkbox_container

private inline val AndroidExtensionsBase.checkbox
    get() = findViewByIdCached<CheckBox>(this, R.id.checkbox)

public val Activity.checkbox
    get() = (this as AndroidExtensionsBase).checkbox

public val Fragment.checkbox
    get() = (this as AndroidExtensionsBase).checkbox

private inline val AndroidExtensionsBase.begin_affirm
    get() = findViewByIdCached<TextView>(this, R.id.begin_affirm)

public val Activity.begin_affirm
    get() = (this as AndroidExtensionsBase).begin_affirm

public val Fragment.begin_affirm
    get() = (this as AndroidExtensionsBase).begin_affirm
