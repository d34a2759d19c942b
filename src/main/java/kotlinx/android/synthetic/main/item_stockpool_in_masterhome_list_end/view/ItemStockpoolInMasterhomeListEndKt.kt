/*
 * Exposes the same four views as the Activity and Fragment version, but on any View. Every read
 * calls plain findViewById on the receiver's subtree, with no shared state.
 */
package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_end.view

import com.calneto.stockpool_kotlin.R

/**
 * Returns null when the id is absent, and throws ClassCastException when the view has a different
 * class.
 */
public val android.view.View.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView?
 get() = findViewById<android.view.View>(R.id.poolTagView) as com.calneto.stockpool_kotlin.widget.PoolTagView?
public val android.view.View.secondStockName: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.secondStockName) as android.widget.TextView?
public val android.view.View.secondStockTotalRate: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.secondStockTotalRate) as android.widget.TextView?
public val android.view.View.stockPoolState_end: android.widget.TextView?
 get() = findViewById<android.view.View>(R.id.stockPoolState_end) as android.widget.TextView?
