/*
 * Gives Activity and Fragment properties for the pre-sell item's four views. Each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private extension that calls
 * findViewByIdCached with the host and a stockpool R id. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_stockpool_list_pre_sell

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

/**
 * 做为了处理 预售收益率的组件
 */
private inline val AndroidExtensionsBase.master_zoom_pre_sell get() = findViewByIdCached<LinearLayout>(this, R.id.master_zoom_pre_sell)
/**
 * The Activity and Fragment variants share the private getter, so its id and view type decide what
 * both return.
 */
val Activity.master_zoom_pre_sell get() = (this as AndroidExtensionsBase).master_zoom_pre_sell
val Fragment.master_zoom_pre_sell get() = (this as AndroidExtensionsBase).master_zoom_pre_sell

/**
 * 牛人的图片
 */
private inline val AndroidExtensionsBase.masterTypeImg get() = findViewByIdCached<SimpleDraweeView>(this, R.id.masterTypeImg)
val Activity.masterTypeImg get() = (this as AndroidExtensionsBase).masterTypeImg
val Fragment.masterTypeImg get() = (this as AndroidExtensionsBase).masterTypeImg

/**
 * 卖方牛人
 */
private inline val AndroidExtensionsBase.sellerType get() = findViewByIdCached<TextView>(this, R.id.sellerType)
val Activity.sellerType get() = (this as AndroidExtensionsBase).sellerType
/**
 * The Fragment object itself must implement AndroidExtensionsBase, because the cast is not applied
 * to its hosting Activity.
 */
val Fragment.sellerType get() = (this as AndroidExtensionsBase).sellerType

/**
 *
 * 是否认证
 */

private inline val AndroidExtensionsBase.masterSign get() = findViewByIdCached<TextView>(this, R.id.masterSign)
val Activity.masterSign get() = (this as AndroidExtensionsBase).masterSign
val Fragment.masterSign get() = (this as AndroidExtensionsBase).masterSign
