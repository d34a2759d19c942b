package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_ing

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R
import com.calneto.stockpool_kotlin.widget.PoolTagView

/**
 * Direct reference to field raiseBgLin
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.raiseBgLin: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.raiseBgLin)

/**
 * Direct reference to field raiseBgLin
 *
 * Android resource type: `id`
 */
val Activity.raiseBgLin: LinearLayout
  get() = (this as AndroidExtensionsBase).raiseBgLin

/**
 * Direct reference to field raiseBgLin
 *
 * Android resource type: `id`
 */
val Fragment.raiseBgLin: LinearLayout
  get() = (this as AndroidExtensionsBase).raiseBgLin

/**
 * Direct reference to field goodsName
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.goodsName: TextView
  get() = findViewByIdCached<TextView>(this, R.id.goodsName)

/**
 * Direct reference to field goodsName
 *
 * Android resource type: `id`
 */
val Activity.goodsName: TextView
  get() = (this as AndroidExtensionsBase).goodsName

/**
 * Direct reference to field goodsName
 *
 * Android resource type: `id`
 */
val Fragment.goodsName: TextView
  get() = (this as AndroidExtensionsBase).goodsName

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
 * Direct reference to field stockPoolState_ing
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.stockPoolState_ing: TextView
  get() = findViewByIdCached<TextView>(this, R.id.stockPoolState_ing)

/**
 * Direct reference to field stockPoolState_ing
 *
 * Android resource type: `id`
 */
val Activity.stockPoolState_ing: TextView
  get() = (this as AndroidExtensionsBase).stockPoolState_ing

/**
 * Direct reference to field stockPoolState_ing
 *
 * Android resource type: `id`
 */
val Fragment.stockPoolState_ing: TextView
  get() = (this as AndroidExtensionsBase).stockPoolState_ing
