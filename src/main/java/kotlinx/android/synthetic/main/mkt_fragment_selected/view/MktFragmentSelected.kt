/*
 * Extension properties that look up views of one layout under any View receiver; each access calls
 * findViewById again with no caching, so it returns null whenever the id is absent below that
 * view.
 */
package kotlinx.android.synthetic.main.mkt_fragment_selected.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.market_kotlin.R

val View.empty_layout: EmptyLayout? get() =
    findViewById(R.id.empty_layout)

val View.refresh_layout: PullToRefreshLayout? get() =
    findViewById(R.id.refresh_layout)

val View.recycle_view: PullableRecyclerView? get() =
    findViewById(R.id.recycle_view)

val View.buy_empty: View? get() =
    findViewById(R.id.buy_empty)
