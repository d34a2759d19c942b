/*
 * Exposes three child views of any View as extension properties. Each one is resolved by its
 * resource id through findViewById on every read, so callers keep no references.
 */
package kotlinx.android.synthetic.main.news_fragment.view

import android.view.View
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.recommend.R

val View.emptyLayout: EmptyLayout
  get() = findViewById(R.id.emptyLayout)

val View.refresh_layout: PullToRefreshLayout
  get() = findViewById(R.id.refresh_layout)

val View.recycle_view: PullableRecyclerView
  get() = findViewById(R.id.recycle_view)
