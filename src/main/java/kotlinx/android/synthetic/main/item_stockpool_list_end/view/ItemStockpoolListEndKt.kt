/*
 * Gives any View typed shortcuts to the children of the item_stockpool_list_end layout, one
 * property per id. Each getter runs findViewById over the receiver and its descendants on every
 * access and keeps nothing, so code that touches a row view often should read a property once into
 * a local.
 */
package kotlinx.android.synthetic.main.item_stockpool_list_end.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

val View.poolTagView: PoolTagView get() = findViewById(R.id.poolTagView)
val View.secondStockName: TextView get() = findViewById(R.id.secondStockName)
val View.secondStockTotalRate: TextView get() = findViewById(R.id.secondStockTotalRate)
/**
 * The declared type fixes the generic type of findViewById, so the id must name a LinearLayout; a
 * different view class fails with ClassCastException where the result is used.
 */
val View.master_zoom_end: LinearLayout get() = findViewById(R.id.master_zoom_end)
val View.masterIcon: SimpleDraweeView get() = findViewById(R.id.masterIcon)
val View.masterName: TextView get() = findViewById(R.id.masterName)
val View.masterTypeImg: SimpleDraweeView get() = findViewById(R.id.masterTypeImg)
val View.sellerType: TextView get() = findViewById(R.id.sellerType)
val View.masterMaxRateLin: LinearLayout get() = findViewById(R.id.masterMaxRateLin)
val View.masterTotalRate: TextView get() = findViewById(R.id.masterTotalRate)
