/*
 * These are View-based counterparts of the trade-detail getters, calling findViewById on each
 * read, so they work on any view holding these ids.
 */
package kotlinx.android.synthetic.main.mkt_fragment_trade_detail.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.calneto.market_kotlin.R

public val View.fragment_trade_detail_listview
    get() = findViewById<ListView>(R.id.fragment_trade_detail_listview)

public val View.detials
    get() = findViewById<TextView>(R.id.detials)
