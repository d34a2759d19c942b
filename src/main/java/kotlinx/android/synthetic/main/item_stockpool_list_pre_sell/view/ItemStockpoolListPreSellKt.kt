package kotlinx.android.synthetic.main.item_stockpool_list_pre_sell.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.stockpool_kotlin.R

/**
 * 做为了处理 预售收益率的组件
 */
inline val View.master_zoom_pre_sell get() = findViewById<LinearLayout>(R.id.master_zoom_pre_sell)
/**
 * 牛人的图片
 */
inline val View.masterTypeImg get() = findViewById<SimpleDraweeView>(R.id.masterTypeImg)
/**
 * 卖方牛人
 */
inline val View.sellerType get() = findViewById<TextView>(R.id.sellerType)
/**
 *
 * 是否认证
 */
inline val View.masterSign get() = findViewById<TextView>(R.id.masterSign)
