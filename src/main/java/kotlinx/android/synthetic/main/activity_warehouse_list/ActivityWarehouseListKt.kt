/*
 * Exposes the empty_layout, refresh_layout and recyclerView views of a screen as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads
 * a private inline property. That property calls findViewByIdCached with the receiver and the
 * matching id from com.calneto.stockpool_kotlin.R.
 */
package kotlinx.android.synthetic.main.activity_warehouse_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.stockpool_kotlin.R

private inline val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such receivers can use these properties.
 */
public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

private inline val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * PullableRecyclerView is passed as the type argument, so the view behind R.id.recyclerView is
 * expected to be of that type.
 */
private inline val AndroidExtensionsBase.recyclerView: PullableRecyclerView
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recyclerView)

public val Activity.recyclerView: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
