/*
 * Gives any View the three properties, each found by calling findViewById on the receiver, with
 * the result type taken from the property's declared type; nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.activity_warehouse_list.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.stockpool_kotlin.R

public val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.refresh_layout)

public val View.recyclerView: PullableRecyclerView
    get() = findViewById(R.id.recyclerView)
