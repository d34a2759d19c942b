/*
 * Offers the same view names as properties on any View, so an inflated view tree can be queried
 * directly. Each getter calls View.findViewById on every access, searching the receiver and its
 * descendants with no caching. The property type is the platform type Kotlin infers from that Java
 * call.
 */
package kotlinx.android.synthetic.main.activity_active_answer.view

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView

@Suppress("UNCHECKED_CAST")
public val View.toolbar
    get() = findViewById<CalneToTopBar>(R.id.toolbar)

@Suppress("UNCHECKED_CAST")
public val View.empty_layout
    get() = findViewById<EmptyLayout>(R.id.empty_layout)

@Suppress("UNCHECKED_CAST")
public val View.refreshLayout
    get() = findViewById<PullToRefreshLayout>(R.id.refreshLayout)

@Suppress("UNCHECKED_CAST")
public val View.pullListView
    get() = findViewById<PullableNestedScrollView>(R.id.pullListView)

@Suppress("UNCHECKED_CAST")
public val View.history_container
    get() = findViewById<LinearLayout>(R.id.history_container)

@Suppress("UNCHECKED_CAST")
public val View.history_recycle_view
    get() = findViewById<RecyclerView>(R.id.history_recycle_view)

@Suppress("UNCHECKED_CAST")
public val View.attention_container
    get() = findViewById<LinearLayout>(R.id.attention_container)

@Suppress("UNCHECKED_CAST")
public val View.attention_recycle_view
    get() = findViewById<RecyclerView>(R.id.attention_recycle_view)

/**
 * A missing id yields null through that platform type, and the error surfaces only where a caller
 * uses the value as non-null.
 */
@Suppress("UNCHECKED_CAST")
public val View.recommend_recycler_view
    get() = findViewById<RecyclerView>(R.id.recommend_recycler_view)
