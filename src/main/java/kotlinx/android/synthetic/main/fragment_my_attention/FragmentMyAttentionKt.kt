/*
 * Provides Activity and Fragment properties for a refresh layout, a pullable list and an empty
 * layout. Each public property casts its receiver to AndroidExtensionsBase. A private getter then
 * passes the receiver and the id to findViewByIdCached. The Activity and Fragment forms of each
 * name share that one private lookup.
 */
package kotlinx.android.synthetic.main.fragment_my_attention

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.me_kotlin.R

/**
 * These ids come from com.calneto.me_kotlin.R, not from the ask_kotlin module that the other
 * layouts use.
 */
private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, so callers
 * must be activities of that kind.
 */
public val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * The value is typed as PullableRecyclerView, so callers get the pullable subclass without
 * casting.
 */
private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.pullable_list_view)

public val Activity.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view

public val Fragment.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view

/**
 * This shares the empty_layout name with the other layouts' properties, so importing this one and
 * another layout's empty_layout into one file leaves the name ambiguous.
 */
private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout
