/*
 * Gives Activity and Fragment direct properties for four views of the list-end item layout. Each
 * view is resolved through a private AndroidExtensionsBase getter that calls findViewByIdCached
 * with the receiver and the resource id. The public getters only cast the receiver and delegate,
 * so the lookup for each view lives in one place.
 */
package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_end

import com.calneto.stockpool_kotlin.R

/**
 * The result is cast to a nullable PoolTagView. Null passes through, while a view of another class
 * under this id throws ClassCastException.
 */
private val com.cytavel.kace.AndroidExtensionsBase.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView?
 get() = findViewByIdCached<android.view.View>(this, R.id.poolTagView) as com.calneto.stockpool_kotlin.widget.PoolTagView?
public val android.app.Activity.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).poolTagView
/**
 * The Fragment must itself be an AndroidExtensionsBase, or this non-null cast throws
 * ClassCastException before any lookup runs. The Activity getter above has the same requirement.
 */
public val androidx.fragment.app.Fragment.poolTagView: com.calneto.stockpool_kotlin.widget.PoolTagView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).poolTagView
private val com.cytavel.kace.AndroidExtensionsBase.secondStockName: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.secondStockName) as android.widget.TextView?
public val android.app.Activity.secondStockName: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).secondStockName
public val androidx.fragment.app.Fragment.secondStockName: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).secondStockName
private val com.cytavel.kace.AndroidExtensionsBase.secondStockTotalRate: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.secondStockTotalRate) as android.widget.TextView?
public val android.app.Activity.secondStockTotalRate: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).secondStockTotalRate
public val androidx.fragment.app.Fragment.secondStockTotalRate: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).secondStockTotalRate
/**
 * Follows the same pattern as the getters above, and only the id and name differ.
 */
private val com.cytavel.kace.AndroidExtensionsBase.stockPoolState_end: android.widget.TextView?
 get() = findViewByIdCached<android.view.View>(this, R.id.stockPoolState_end) as android.widget.TextView?
public val android.app.Activity.stockPoolState_end: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockPoolState_end
public val androidx.fragment.app.Fragment.stockPoolState_end: android.widget.TextView?
 get() = (this as com.cytavel.kace.AndroidExtensionsBase).stockPoolState_end
