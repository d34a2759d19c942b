/*
 * Adds the warehouse item's stock-name and reason TextViews to Activity and Fragment. Each one
 * goes through a private AndroidExtensionsBase getter that calls findViewByIdCached with a
 * stockpool R id.
 */
package kotlinx.android.synthetic.main.item_warehouse_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

/**
 * 股票名称
 */
private inline val AndroidExtensionsBase.stockNameTv get() = findViewByIdCached<TextView>(this, R.id.stockNameTv)
/**
 * Ids resolve against com.calneto.stockpool_kotlin.R; the cast throws unless the host implements
 * AndroidExtensionsBase.
 */
val Activity.stockNameTv get() = (this as AndroidExtensionsBase).stockNameTv
val Fragment.stockNameTv get() = (this as AndroidExtensionsBase).stockNameTv
/**
 * 标签-原因
 */
private inline val AndroidExtensionsBase.reason get() = findViewByIdCached<TextView>(this, R.id.reason)
/**
 * This getter has no Activity-specific logic, because the cast and the shared private getter do
 * all the work.
 */
val Activity.reason get() = (this as AndroidExtensionsBase).reason
val Fragment.reason get() = (this as AndroidExtensionsBase).reason
