/*
 * Exposes child views of an inflated layout as read-only extension properties on View, so code
 * holding that layout's root can reach the header scroll row, its numbered text cells, the list
 * and the more label by name. Each getter calls findViewById on every read, searching the receiver
 * and its descendants, so no lookup is cached and a missing id gives null.
 */
package kotlinx.android.synthetic.main.mkt_fragment_stock_member_dark.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market.widget.ListViewForScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

val View.root_ll get() = findViewById<LinearLayout>(R.id.root_ll)
val View.stok_list_header_scroll_ll get() = findViewById<LinearLayout>(R.id.stok_list_header_scroll_ll)
val View.stok_list_header_scroll get() = findViewById<CHScrollView2>(R.id.stok_list_header_scroll)
/**
 * Header cells run from data0 to data14; data1 is declared before data0, which has no effect
 * because each property resolves its own id on its own.
 */
val View.stok_list_header_data1 get() = findViewById<TextView>(R.id.stok_list_header_data1)
val View.stok_list_header_data0 get() = findViewById<TextView>(R.id.stok_list_header_data0)
val View.stok_list_header_data2 get() = findViewById<TextView>(R.id.stok_list_header_data2)
val View.stok_list_header_data3 get() = findViewById<TextView>(R.id.stok_list_header_data3)
val View.stok_list_header_data4 get() = findViewById<TextView>(R.id.stok_list_header_data4)
val View.stok_list_header_data5 get() = findViewById<TextView>(R.id.stok_list_header_data5)
val View.stok_list_header_data6 get() = findViewById<TextView>(R.id.stok_list_header_data6)


val View.stok_list_header_data7 get() = findViewById<TextView>(R.id.stok_list_header_data7)
val View.stok_list_header_data8 get() = findViewById<TextView>(R.id.stok_list_header_data8)


val View.stok_list_header_data9 get() = findViewById<TextView>(R.id.stok_list_header_data9)
val View.stok_list_header_data10 get() = findViewById<TextView>(R.id.stok_list_header_data10)
val View.stok_list_header_data11 get() = findViewById<TextView>(R.id.stok_list_header_data11)
val View.stok_list_header_data12 get() = findViewById<TextView>(R.id.stok_list_header_data12)
val View.stok_list_header_data13 get() = findViewById<TextView>(R.id.stok_list_header_data13)
val View.stok_list_header_data14 get() = findViewById<TextView>(R.id.stok_list_header_data14)

/**
 * Typed as ListViewForScrollView, so callers get that widget's members without a cast of their
 * own.
 */
val View.stock_list_listview get() = findViewById<ListViewForScrollView>(R.id.stock_list_listview)

/**
 * Reading this from a view whose tree lacks the more id returns null rather than throwing.
 */
val View.more get() = findViewById<TextView>(R.id.more)
