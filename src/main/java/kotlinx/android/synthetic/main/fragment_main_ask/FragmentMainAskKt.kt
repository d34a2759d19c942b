/*
 * Gives Activity and Fragment receivers typed access to three views by id. Each public property
 * casts its receiver to AndroidExtensionsBase and reads a private property on that type. The
 * private property passes the receiver and the id to findViewByIdCached. Because of this private
 * layer, each id has a single lookup that both receiver kinds share.
 */
package kotlinx.android.synthetic.main.fragment_main_ask

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout

private val AndroidExtensionsBase.pull_recycler_view: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.pull_recycler_view)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase,
 * so only activities that do may read the property.
 */
public val Activity.pull_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).pull_recycler_view

public val Fragment.pull_recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).pull_recycler_view

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * This is the same private lookup as pull_recycler_view under a different id, and it also returns
 * a RecyclerView.
 */
private val AndroidExtensionsBase.advertising_bottom: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.advertising_bottom)

public val Activity.advertising_bottom: RecyclerView
    get() = (this as AndroidExtensionsBase).advertising_bottom

public val Fragment.advertising_bottom: RecyclerView
    get() = (this as AndroidExtensionsBase).advertising_bottom
