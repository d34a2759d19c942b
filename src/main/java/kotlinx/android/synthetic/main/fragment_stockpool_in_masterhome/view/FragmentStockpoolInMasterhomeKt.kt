/*
 * View-receiver forms of the same three lookups, for code holding an inflated root view instead of
 * an Activity or Fragment; each access calls findViewById directly, without the cached helper.
 */
package kotlinx.android.synthetic.main.fragment_stockpool_in_masterhome.view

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
