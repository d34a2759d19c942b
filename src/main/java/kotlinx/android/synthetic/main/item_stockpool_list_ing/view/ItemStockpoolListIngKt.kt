/*
 * Exposes the seven item_stockpool_list_ing child views as extension properties on View, for use
 * on an inflated row. Each access runs findViewById anew, with no caching.
 */
package kotlinx.android.synthetic.main.item_stockpool_list_ing.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

val View.raiseBgLin: LinearLayout get() = findViewById(R.id.raiseBgLin)
val View.goodsName: TextView get() = findViewById(R.id.goodsName)
val View.poolTagView: PoolTagView get() = findViewById(R.id.poolTagView)
val View.master_zoom_ing: LinearLayout get() = findViewById(R.id.master_zoom_ing)
val View.masterTypeImg: SimpleDraweeView get() = findViewById(R.id.masterTypeImg)
val View.sellerType: TextView get() = findViewById(R.id.sellerType)
/**
 * Uses the same id as the Activity and Fragment masterSign getters, but resolves it directly on
 * the view.
 */
val View.masterSign: TextView get() = findViewById(R.id.masterSign)
