/*
 * Finds the subscribe-news empty layout, refresh container and pullable recycler view under any
 * View with findViewById. The search runs again on every read.
 */
package kotlinx.android.synthetic.main.fragment_my_subscribe_news.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

val View.emptyLayout: EmptyLayout
    get() = findViewById(R.id.emptyLayout)

val View.refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.refresh_layout)

val View.recycler_view: PullableRecyclerView
    get() = findViewById(R.id.recycler_view)
