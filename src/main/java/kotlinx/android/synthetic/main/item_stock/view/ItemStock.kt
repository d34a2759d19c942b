/*
 * Typed extension properties on View for the stock row's children; each read calls findViewById on
 * the receiver again, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.item_stock.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market_kotlin.R

/**
 * findViewById searches the receiver and its descendants, so call these on the row view or a view
 * that contains it.
 */
inline val View.ll_lock: LinearLayout
    get() = findViewById(R.id.ll_lock)
inline val View.ll_stock: LinearLayout
    get() = findViewById(R.id.ll_stock)
inline val View.tv_stock: TextView
    get() = findViewById(R.id.tv_stock)
inline val View.tv_plate: TextView
    get() = findViewById(R.id.tv_plate)
inline val View.tv_price: TextView
    get() = findViewById(R.id.tv_price)
inline val View.tv_btn: TextView
    get() = findViewById(R.id.tv_btn)
