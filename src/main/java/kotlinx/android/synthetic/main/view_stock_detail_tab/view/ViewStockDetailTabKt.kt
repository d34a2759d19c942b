/*
 * Runs a new findViewById over this View's subtree on each access and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.view_stock_detail_tab.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.market_kotlin.R

public val View.tab_list_container
    get() = findViewById<LinearLayout>(R.id.tab_list_container)
