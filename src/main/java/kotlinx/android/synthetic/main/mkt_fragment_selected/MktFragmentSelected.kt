/*
 * Gives Activity and Fragment receivers typed access to four views of one layout: an EmptyLayout,
 * a PullToRefreshLayout, a PullableRecyclerView and a plain View. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private getter that passes that receiver and the
 * id to findViewByIdCached, so the lookup for each view sits in one place.
 */
package kotlinx.android.synthetic.main.mkt_fragment_selected

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.empty_layout
    get() = findViewByIdCached<EmptyLayout>(this, R.id.empty_layout)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * the Fragment getters carry the same precondition.
 */
internal val Activity.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

internal val Fragment.empty_layout
    get() = (this as AndroidExtensionsBase).empty_layout

private val AndroidExtensionsBase.refresh_layout
    get() = findViewByIdCached<PullToRefreshLayout>(this, R.id.refresh_layout)

internal val Activity.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

internal val Fragment.refresh_layout
    get() = (this as AndroidExtensionsBase).refresh_layout

private val AndroidExtensionsBase.recycle_view
    get() = findViewByIdCached<PullableRecyclerView>(this, R.id.recycle_view)

internal val Activity.recycle_view
    get() = (this as AndroidExtensionsBase).recycle_view

internal val Fragment.recycle_view
    get() = (this as AndroidExtensionsBase).recycle_view

private val AndroidExtensionsBase.buy_empty
    get() = findViewByIdCached<View>(this, R.id.buy_empty)

internal val Activity.buy_empty
    get() = (this as AndroidExtensionsBase).buy_empty

internal val Fragment.buy_empty
    get() = (this as AndroidExtensionsBase).buy_empty
