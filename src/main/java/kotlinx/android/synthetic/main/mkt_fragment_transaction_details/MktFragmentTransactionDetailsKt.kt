/*
 * Gives Activity and Fragment receivers typed access to an EmptyLayout, a PullToRefreshLayout and
 * a PullableRecyclerView by resource id. Each public getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private getter that passes that id to
 * findViewByIdCached, so both receiver kinds share one lookup path per view.
 */
package kotlinx.android.synthetic.main.mkt_fragment_transaction_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.empty_layout: EmptyLayout
    get() = findViewByIdCached(this, R.id.empty_layout)

/**
 * This throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * before any lookup is attempted.
 */
public val Activity.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

/**
 * Fragment receivers have the same precondition, and the cast runs on every read, ahead of the id
 * lookup.
 */
public val Fragment.empty_layout: EmptyLayout
    get() = (this as AndroidExtensionsBase).empty_layout

private val AndroidExtensionsBase.refresh_layout: PullToRefreshLayout
    get() = findViewByIdCached(this, R.id.refresh_layout)

public val Activity.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

public val Fragment.refresh_layout: PullToRefreshLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

private val AndroidExtensionsBase.pullable_list_view: PullableRecyclerView
    get() = findViewByIdCached(this, R.id.pullable_list_view)

public val Activity.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view

public val Fragment.pullable_list_view: PullableRecyclerView
    get() = (this as AndroidExtensionsBase).pullable_list_view
