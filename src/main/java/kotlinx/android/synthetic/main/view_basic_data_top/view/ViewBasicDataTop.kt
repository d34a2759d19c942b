/*
 * Gives any View a read-only property for each view in this layout, by resource id. Each getter
 * calls findViewById on the receiver at every access, searching the receiver and its children, and
 * keeps no reference between calls.
 */
package kotlinx.android.synthetic.main.view_basic_data_top.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

val View.price_container: RelativeLayout
    get() = findViewById(R.id.price_container)

val View.detail_chart_current_price: TextView
    get() = findViewById(R.id.detail_chart_current_price)

val View.detail_chart_change_price: TextView
    get() = findViewById(R.id.detail_chart_change_price)

val View.detail_chart_change_rate: TextView
    get() = findViewById(R.id.detail_chart_change_rate)

/**
 * stock_line is typed as plain View, so callers get only the base View members through it.
 */
val View.stock_line: View
    get() = findViewById(R.id.stock_line)

val View.stock_layout: LinearLayout
    get() = findViewById(R.id.stock_layout)

val View.value_opri2: TextView
    get() = findViewById(R.id.value_opri2)

val View.value_max: TextView
    get() = findViewById(R.id.value_max)

val View.value_min: TextView
    get() = findViewById(R.id.value_min)

val View.value_hsl: TextView
    get() = findViewById(R.id.value_hsl)
