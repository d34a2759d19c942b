/*
 * Gives the same three lookups as the transaction-records accessors, but on any View, for code
 * that holds an inflated root instead of an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.mkt_fragment_transaction_records.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

/**
 * Each read walks the view tree again through findViewById, so keep the result if it is used many
 * times.
 */
public val View.empty_layout: EmptyLayout?
    get() = findViewById(R.id.empty_layout) as EmptyLayout?

public val View.refresh_layout: PullToRefreshLayout?
    get() = findViewById(R.id.refresh_layout) as PullToRefreshLayout?

public val View.pullable_list_view: PullableRecyclerView?
    get() = findViewById(R.id.pullable_list_view) as PullableRecyclerView?
