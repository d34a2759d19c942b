/*
 * Adds read-only extension properties to View that find children of this item layout by resource
 * id and cast them to their widget types. Most are TextViews, with two LinearLayouts and one
 * CHScrollView2. None holds state: every read calls findViewById on the receiver again, so the
 * receiver must be a view whose own subtree contains these ids. Results are nullable because the
 * lookup returns null when an id is absent from that subtree.
 */
package kotlinx.android.synthetic.main.item_stock_index_white3.view

import com.calneto.market_kotlin.R

/**
 * The cast to a nullable type lets a missing view come back as null. A view found under this id
 * with a different class throws ClassCastException, so keep each declared type in step with the
 * layout when either changes.
 */
public val android.view.View.layout0: android.widget.LinearLayout?
 get() = findViewById<android.view.View>(R.id.layout0) as android.widget.LinearLayout?
public val android.view.View.indexNameLin: android.widget.LinearLayout?
 get() = findViewById<android.view.View>(R.id.indexNameLin) as android.widget.LinearLayout?
public val android.view.View.index_name: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_name) as android.widget.TextView?
public val android.view.View.index_code: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_code) as android.widget.TextView?
public val android.view.View.index_scroll: com.calneto.market.view.CHScrollView2?
 get() = findViewById<android.view.View>(R.id.index_scroll) as com.calneto.market.view.CHScrollView2?
public val android.view.View.index_data1: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data1) as android.widget.TextView?
public val android.view.View.index_data0: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data0) as android.widget.TextView?
public val android.view.View.index_data2: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data2) as android.widget.TextView?
public val android.view.View.index_data3: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data3) as android.widget.TextView?
public val android.view.View.index_data4: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data4) as android.widget.TextView?
public val android.view.View.index_data5: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data5) as android.widget.TextView?
public val android.view.View.index_data6: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data6) as android.widget.TextView?
public val android.view.View.index_data7: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data7) as android.widget.TextView?
public val android.view.View.index_data8: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data8) as android.widget.TextView?
public val android.view.View.index_data9: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data9) as android.widget.TextView?
public val android.view.View.index_data10: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data10) as android.widget.TextView?
public val android.view.View.index_data11: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data11) as android.widget.TextView?
public val android.view.View.index_data12: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data12) as android.widget.TextView?
public val android.view.View.index_data13: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data13) as android.widget.TextView?
public val android.view.View.index_data14: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.index_data14) as android.widget.TextView?
