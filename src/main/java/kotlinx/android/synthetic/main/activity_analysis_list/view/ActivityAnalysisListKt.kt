/*
 * Gives every View four typed properties for one layout's ids, each calling findViewById on the
 * receiver on every read, so repeated reads repeat the search through the receiver and its
 * descendants, and nothing is cached.
 */
@file:JvmName("ActivityAnalysisListKt")

package kotlinx.android.synthetic.main.activity_analysis_list.view

import android.view.View
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

val View.topbar
  get()  = findViewById<CalneToTopBar>(R.id.topbar)

val View.empty_layout
  get()  = findViewById<EmptyLayout>(R.id.empty_layout)

val View.refresh_layout
  get()  = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

val View.recycler_view
  get()  = findViewById<PullableRecyclerView>(R.id.recycler_view)
