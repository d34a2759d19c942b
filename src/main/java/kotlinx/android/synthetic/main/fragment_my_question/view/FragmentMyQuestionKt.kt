/*
 * Gives any View typed getters for an empty-state layout, a pull-to-refresh container and a
 * pullable recycler view, each found by id with findViewById on every read.
 */
package kotlinx.android.synthetic.main.fragment_my_question.view

import android.view.View
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

val View.empty_layout: EmptyLayout
    get() = findViewById(R.id.empty_layout)

val View.pull_refresh_layout: PullToRefreshLayout
    get() = findViewById(R.id.pull_refresh_layout)

val View.pull_recycler_view: PullableRecyclerView
    get() = findViewById(R.id.pull_recycler_view)
