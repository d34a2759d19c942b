/*
 * Gives any View typed access to named child widgets of the stockpool detail screen, each getter
 * calling findViewById on the receiver with an id from the stockpool module's R. No lookup is
 * cached, so every read searches the receiver's subtree again. The result is platform-typed: null
 * when the id is absent, and a ClassCastException if the widget found is not the declared type.
 */
package kotlinx.android.synthetic.main.activity_stockpool_detail.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.MasterCombineHistory
import com.calneto.stockpool_kotlin.widget.PoolTagView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView
import com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView

/**
 * On a parent that does not contain this id, reading topbar gives null, which fails only at first
 * use.
 */
public val View.topbar
    get() = findViewById<CalneToTopBar>(R.id.topbar)

public val View.emptyLayout
    get() = findViewById<EmptyLayout>(R.id.emptyLayout)

public val View.refresh_layout
    get() = findViewById<PullToRefreshLayout>(R.id.refresh_layout)

public val View.scrollView
    get() = findViewById<PullableNestedScrollView>(R.id.scrollView)

public val View.income_rate
    get() = findViewById<TextView>(R.id.income_rate)

public val View.total
    get() = findViewById<TextView>(R.id.total)

/**
 * Because every access searches the tree again, store the view in a local when reading it inside
 * loops or frequent callbacks.
 */
public val View.stockPoolDetailNumView
    get() = findViewById<StockPoolDetailNumericeView>(R.id.stockPoolDetailNumView)

public val View.poolTagView
    get() = findViewById<PoolTagView>(R.id.poolTagView)

public val View.img
    get() = findViewById<SimpleDraweeView>(R.id.img)

public val View.masterCombineHistory
    get() = findViewById<MasterCombineHistory>(R.id.masterCombineHistory)

public val View.stockPoolDetailSortView
    get() = findViewById<StockPoolDetailDataView>(R.id.stockPoolDetailSortView)

/**
 * The receiver must contain the detail layout's widgets, because ids from another module's R will
 * not match them.
 */
public val View.stockPoolBuyView
    get() = findViewById<StockPoolDetailBuyView>(R.id.stockPoolBuyView)
