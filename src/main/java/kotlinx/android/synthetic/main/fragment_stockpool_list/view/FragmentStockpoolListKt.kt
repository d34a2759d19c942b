/*
 * Exposes the views of the stock-pool list layout as read-only extension properties on any View,
 * so code holding the inflated root can reach the two filter rows, the empty layout and the
 * pull-to-refresh list by id.
 */
package kotlinx.android.synthetic.main.fragment_stockpool_list.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_base_gxs.view.SelectListLinearLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView
import com.calneto.stockpool_kotlin.R

/**
 * Each getter runs findViewById on every read, searching the receiver and its descendants and
 * storing nothing; a missing id yields null, which fails the non-null return type and throws.
 */
public val View.select_layout: LinearLayout
  get() = findViewById(R.id.select_layout)

public val View.selectLin0: SelectListLinearLayout
  get() = findViewById(R.id.selectLin0)

public val View.selectLin1: SelectListLinearLayout
  get() = findViewById(R.id.selectLin1)

public val View.empty_layout: EmptyLayout
  get() = findViewById(R.id.empty_layout)

public val View.refresh_layout: PullToRefreshLayout
  get() = findViewById(R.id.refresh_layout)

public val View.recyclerView: PullableRecyclerView
  get() = findViewById(R.id.recyclerView)
