/*
 * View-based forms of the three list-item TextView lookups, for reading cells out of each inflated
 * row.
 */
package kotlinx.android.synthetic.main.mkt_item_pan_kou_listview.view

import android.view.View
import android.widget.TextView
import com.calneto.market_kotlin.R

/**
 * Returns null if the row holds no view with this id.
 */
public val View.item_pan_kou_listview_item0: TextView?
    get() = findViewById(R.id.item_pan_kou_listview_item0) as TextView?

public val View.item_pan_kou_listview_item1: TextView?
    get() = findViewById(R.id.item_pan_kou_listview_item1) as TextView?

public val View.item_pan_kou_listview_item2: TextView?
    get() = findViewById(R.id.item_pan_kou_listview_item2) as TextView?
