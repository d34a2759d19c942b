/*
 * Offers the same four landscape stock detail views from any View, for code that holds the
 * inflated root or a parent of them rather than the Activity or Fragment. Unlike the Activity and
 * Fragment versions, no cache is involved, so each access searches under the receiver again.
 */
package kotlinx.android.synthetic.main.activity_landscape_stock_detail_kotlin.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.land.StockDetailLandBasicDataTopView
import com.calneto.market_kotlin.view.widget.tab.StockDetailTabView

// Plain findViewById lookups on the receiver view; a missing view yields null.
public val View.root_view
    get() = findViewById<LinearLayout>(R.id.root_view)

public val View.stock_detail_land_basic_data_top_view
    get() = findViewById<StockDetailLandBasicDataTopView>(R.id.stock_detail_land_basic_data_top_view)

public val View.stock_detail_land_stock_detail_tabview
    get() = findViewById<StockDetailTabView>(R.id.stock_detail_land_stock_detail_tabview)

public val View.stock_detail_land_chart_framelayout
    get() = findViewById<FrameLayout>(R.id.stock_detail_land_chart_framelayout)
