/*
 * Gives any View typed getters for the children of one layout, each calling findViewById with a
 * fixed resource id on every read. Nothing is stored between reads, so each access searches the
 * receiver's subtree again, and a caller that reads a child often can keep the result in a local.
 * The receiver must be the inflated layout or an ancestor of these ids, otherwise the lookup
 * yields null.
 */
package kotlinx.android.synthetic.main.mkt_fragment_stock_member_light.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market.widget.ListViewForScrollView
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView2

/**
 * The type argument sets only the declared result type, because the lookup itself matches by id
 * alone.
 */
public val View.root_ll
    get() = findViewById<LinearLayout>(R.id.root_ll)

public val View.stok_list_header_scroll_ll
    get() = findViewById<LinearLayout>(R.id.stok_list_header_scroll_ll)

public val View.stok_list_header_scroll
    get() = findViewById<CHScrollView2>(R.id.stok_list_header_scroll)

/**
 * The fifteen header cells run from data0 to data14. data1 is declared before data0, which changes
 * nothing, since each getter looks up its own id independently.
 */
public val View.stok_list_header_data1
    get() = findViewById<TextView>(R.id.stok_list_header_data1)

public val View.stok_list_header_data0
    get() = findViewById<TextView>(R.id.stok_list_header_data0)

public val View.stok_list_header_data2
    get() = findViewById<TextView>(R.id.stok_list_header_data2)

public val View.stok_list_header_data3
    get() = findViewById<TextView>(R.id.stok_list_header_data3)

public val View.stok_list_header_data4
    get() = findViewById<TextView>(R.id.stok_list_header_data4)

public val View.stok_list_header_data5
    get() = findViewById<TextView>(R.id.stok_list_header_data5)

public val View.stok_list_header_data6
    get() = findViewById<TextView>(R.id.stok_list_header_data6)

public val View.stok_list_header_data7
    get() = findViewById<TextView>(R.id.stok_list_header_data7)

public val View.stok_list_header_data8
    get() = findViewById<TextView>(R.id.stok_list_header_data8)

public val View.stok_list_header_data9
    get() = findViewById<TextView>(R.id.stok_list_header_data9)

public val View.stok_list_header_data10
    get() = findViewById<TextView>(R.id.stok_list_header_data10)

public val View.stok_list_header_data11
    get() = findViewById<TextView>(R.id.stok_list_header_data11)

public val View.stok_list_header_data12
    get() = findViewById<TextView>(R.id.stok_list_header_data12)

public val View.stok_list_header_data13
    get() = findViewById<TextView>(R.id.stok_list_header_data13)

public val View.stok_list_header_data14
    get() = findViewById<TextView>(R.id.stok_list_header_data14)

/**
 * Like the other getters here, the result is a platform type, so a missing id surfaces as a
 * NullPointerException only where Kotlin code dereferences it.
 */
public val View.stock_list_listview
    get() = findViewById<ListViewForScrollView>(R.id.stock_list_listview)

public val View.more
    get() = findViewById<TextView>(R.id.more)
