package kotlinx.android.synthetic.main.item_stockpool_list_end

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

/**
 * Direct reference to field poolTagView
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.poolTagView: PoolTagView
  get() = findViewByIdCached<PoolTagView>(this, R.id.poolTagView)

/**
 * Direct reference to field poolTagView
 *
 * Android resource type: `id`
 */
val Activity.poolTagView: PoolTagView
  get() = (this as AndroidExtensionsBase).poolTagView

/**
 * Direct reference to field poolTagView
 *
 * Android resource type: `id`
 */
val Fragment.poolTagView: PoolTagView
  get() = (this as AndroidExtensionsBase).poolTagView

/**
 * Direct reference to field secondStockName
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.secondStockName: TextView
  get() = findViewByIdCached<TextView>(this, R.id.secondStockName)

/**
 * Direct reference to field secondStockName
 *
 * Android resource type: `id`
 */
val Activity.secondStockName: TextView
  get() = (this as AndroidExtensionsBase).secondStockName

/**
 * Direct reference to field secondStockName
 *
 * Android resource type: `id`
 */
val Fragment.secondStockName: TextView
  get() = (this as AndroidExtensionsBase).secondStockName

/**
 * Direct reference to field secondStockTotalRate
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.secondStockTotalRate: TextView
  get() = findViewByIdCached<TextView>(this, R.id.secondStockTotalRate)

/**
 * Direct reference to field secondStockTotalRate
 *
 * Android resource type: `id`
 */
val Activity.secondStockTotalRate: TextView
  get() = (this as AndroidExtensionsBase).secondStockTotalRate

/**
 * Direct reference to field secondStockTotalRate
 *
 * Android resource type: `id`
 */
val Fragment.secondStockTotalRate: TextView
  get() = (this as AndroidExtensionsBase).secondStockTotalRate

/**
 * Direct reference to field master_zoom_end
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.master_zoom_end: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.master_zoom_end)

/**
 * Direct reference to field master_zoom_end
 *
 * Android resource type: `id`
 */
val Activity.master_zoom_end: LinearLayout
  get() = (this as AndroidExtensionsBase).master_zoom_end

/**
 * Direct reference to field master_zoom_end
 *
 * Android resource type: `id`
 */
val Fragment.master_zoom_end: LinearLayout
  get() = (this as AndroidExtensionsBase).master_zoom_end

/**
 * Direct reference to field masterIcon
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.masterIcon: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.masterIcon)

/**
 * Direct reference to field masterIcon
 *
 * Android resource type: `id`
 */
val Activity.masterIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).masterIcon

/**
 * Direct reference to field masterIcon
 *
 * Android resource type: `id`
 */
val Fragment.masterIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).masterIcon

/**
 * Direct reference to field masterName
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.masterName: TextView
  get() = findViewByIdCached<TextView>(this, R.id.masterName)

/**
 * Direct reference to field masterName
 *
 * Android resource type: `id`
 */
val Activity.masterName: TextView
  get() = (this as AndroidExtensionsBase).masterName

/**
 * Direct reference to field masterName
 *
 * Android resource type: `id`
 */
val Fragment.masterName: TextView
  get() = (this as AndroidExtensionsBase).masterName

/**
 * Direct reference to field masterTypeImg
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.masterTypeImg: SimpleDraweeView
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.masterTypeImg)

/**
 * Direct reference to field masterTypeImg
 *
 * Android resource type: `id`
 */
val Activity.masterTypeImg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).masterTypeImg

/**
 * Direct reference to field masterTypeImg
 *
 * Android resource type: `id`
 */
val Fragment.masterTypeImg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).masterTypeImg

/**
 * Direct reference to field sellerType
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.sellerType: TextView
  get() = findViewByIdCached<TextView>(this, R.id.sellerType)

/**
 * Direct reference to field sellerType
 *
 * Android resource type: `id`
 */
val Activity.sellerType: TextView
  get() = (this as AndroidExtensionsBase).sellerType

/**
 * Direct reference to field sellerType
 *
 * Android resource type: `id`
 */
val Fragment.sellerType: TextView
  get() = (this as AndroidExtensionsBase).sellerType

/**
 * Direct reference to field masterMaxRateLin
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.masterMaxRateLin: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.masterMaxRateLin)

/**
 * Direct reference to field masterMaxRateLin
 *
 * Android resource type: `id`
 */
val Activity.masterMaxRateLin: LinearLayout
  get() = (this as AndroidExtensionsBase).masterMaxRateLin

/**
 * Direct reference to field masterMaxRateLin
 *
 * Android resource type: `id`
 */
val Fragment.masterMaxRateLin: LinearLayout
  get() = (this as AndroidExtensionsBase).masterMaxRateLin

/**
 * Direct reference to field masterTotalRate
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.masterTotalRate: TextView
  get() = findViewByIdCached<TextView>(this, R.id.masterTotalRate)

/**
 * Direct reference to field masterTotalRate
 *
 * Android resource type: `id`
 */
val Activity.masterTotalRate: TextView
  get() = (this as AndroidExtensionsBase).masterTotalRate

/**
 * Direct reference to field masterTotalRate
 *
 * Android resource type: `id`
 */
val Fragment.masterTotalRate: TextView
  get() = (this as AndroidExtensionsBase).masterTotalRate
