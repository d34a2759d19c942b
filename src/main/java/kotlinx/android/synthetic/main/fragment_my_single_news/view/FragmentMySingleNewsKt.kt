/*
 * Gives any View the recommend module's empty layout, refresh container and pullable recycler view
 * through plain findViewById, with no cast and no cache, so any subtree holding these ids can be
 * queried.
 */
package kotlinx.android.synthetic.main.fragment_my_single_news.view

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
