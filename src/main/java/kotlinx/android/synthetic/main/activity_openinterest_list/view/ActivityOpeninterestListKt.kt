/*
 * Gives any View receiver typed access to the same layout ids by calling View.findViewById on the
 * receiver at every read, with no cache and no cast. The search covers the receiver and its
 * descendants, and an id that is absent gives null.
 */
package kotlinx.android.synthetic.main.activity_openinterest_list.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView
import com.calneto.stockpool_kotlin.R

/**
 * These properties share their names with the Activity and Fragment properties, so the import in
 * use decides which lookup runs.
 */
val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

val View.scrollView
    get() = findViewById<PullableNestedScrollView>(R.id.scrollView)

val View.poolSpace
    get() = findViewById<TextView>(R.id.poolSpace)

val View.tradeNum
    get() = findViewById<TextView>(R.id.tradeNum)

val View.raiseLose
    get() = findViewById<TextView>(R.id.raiseLose)

val View.recyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)
