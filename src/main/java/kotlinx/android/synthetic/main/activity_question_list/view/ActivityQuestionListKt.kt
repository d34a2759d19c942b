/*
 * View-scoped twin of the question-list accessors. Each getter calls findViewById on the receiver
 * View with a com.calneto.ask_kotlin.R id and needs no AndroidExtensionsBase cast, so it works on
 * any view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_question_list.view

import android.view.View
import com.calneto.ask_kotlin.R
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView

val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

val View.chart_view
    get() = findViewById<StockMsgStockChartView>(R.id.chart_view)

val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

/**
 * Like the other getters here, this searches the receiver and its descendants on each read.
 */
val View.pullable_list_view
    get() = findViewById<PullableRecyclerView>(R.id.pullable_list_view)
