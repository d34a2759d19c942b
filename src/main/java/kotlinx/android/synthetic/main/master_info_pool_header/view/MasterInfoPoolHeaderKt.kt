/*
 * Offers the same four ids as the Activity and Fragment package, but on any View receiver; every
 * read calls findViewById again and casts to the declared type.
 */
package kotlinx.android.synthetic.main.master_info_pool_header.view

import android.view.View
import android.widget.LinearLayout
import com.calneto.market.view.SegmentView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.StockPoolDetailGraphView

/**
 * The search covers the receiver and its descendants, so an inflated header view can be queried
 * directly.
 */
public val View.masterInfoGraph: LinearLayout
    get() = findViewById(R.id.masterInfoGraph) as LinearLayout

public val View.layout: LinearLayout
    get() = findViewById(R.id.layout) as LinearLayout

public val View.segment: SegmentView
    get() = findViewById(R.id.segment) as SegmentView

public val View.spdgv: StockPoolDetailGraphView
    get() = findViewById(R.id.spdgv) as StockPoolDetailGraphView
