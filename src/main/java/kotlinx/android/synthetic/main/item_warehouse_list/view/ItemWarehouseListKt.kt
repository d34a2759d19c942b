package kotlinx.android.synthetic.main.item_warehouse_list.view

import android.view.View
import android.widget.TextView
import com.calneto.stockpool_kotlin.R

/**
 * 股票名称
 */
inline val View.stockNameTv get() = findViewById<TextView>(R.id.stockNameTv)
/**
 * 标签-原因
 */
inline val View.reason get() = findViewById<TextView>(R.id.reason)
