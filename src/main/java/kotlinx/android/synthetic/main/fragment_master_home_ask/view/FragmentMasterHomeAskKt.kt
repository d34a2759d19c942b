/*
 * Reads the refresh layout, its pullable recycler view and the empty layout from any View via
 * findViewById. Nothing is cached, so each access repeats the subtree search.
 */
package kotlinx.android.synthetic.main.fragment_master_home_ask.view

import android.view.View
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

public val View.pull_refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.pull_refresh_layout)

public val View.pull_recycler_view
    get() = findViewById<PullableRecyclerView>(R.id.pull_recycler_view)

public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)
