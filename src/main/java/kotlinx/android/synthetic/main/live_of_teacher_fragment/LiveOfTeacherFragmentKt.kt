/*
 * Exposes three widgets of a fragment layout as properties on any Activity or Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads through a private inline
 * getter. That getter calls findViewByIdCached with the owner and the id, so the lookup is written
 * once per id and inlined into both public forms.
 */
package kotlinx.android.synthetic.main.live_of_teacher_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.live_kotlin.R

// Views are looked up through the owner's cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.empty_layout: EmptyLayout?
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The as cast is not checked at compile time, so an owner that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
public val Activity.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout?
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout?
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout?
    get() = (this as AndroidExtensionsBase).refresh_layout

private inline val AndroidExtensionsBase.recycler_view: PullableRecyclerView?
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycler_view)

public val Activity.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: PullableRecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view
