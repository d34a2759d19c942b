/*
 * Searches this View's subtree for to_detail on every access and yields null when it is missing.
 */
package kotlinx.android.synthetic.main.view_stock_pick_list_item.view

import android.view.View
import android.widget.TextView

import com.calneto.guqu_kotlin.R

public val View.to_detail
    get() = findViewById<TextView>(R.id.to_detail)
