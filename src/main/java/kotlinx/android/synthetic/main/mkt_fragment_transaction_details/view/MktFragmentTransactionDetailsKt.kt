/*
 * Extension properties that find the transaction-details views by id under any View, such as a
 * fragment root, and search again on every read.
 */
package kotlinx.android.synthetic.main.mkt_fragment_transaction_details.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

/**
 * Null when no view with this id is found, and a ClassCastException when a view with the id is not
 * an EmptyLayout.
 */
public val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout) as EmptyLayout?

public val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout) as PullToRefreshLayout?

public val View.pullable_list_view: PullableRecyclerView?
    get() = findViewById(R.id.pullable_list_view) as PullableRecyclerView?
