package kotlinx.android.synthetic.main.item_stockpool_in_masterhome_list_pre_sell

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.stockpool_kotlin.R

/**
 * Direct reference to field stockPoolState_pre_sell
 *
 * Android resource type: `id`
 */
private inline val AndroidExtensionsBase.stockPoolState_pre_sell: TextView
  get() = findViewByIdCached<TextView>(this, R.id.stockPoolState_pre_sell)

/**
 * Direct reference to field stockPoolState_pre_sell
 *
 * Android resource type: `id`
 */
val Activity.stockPoolState_pre_sell: TextView
  get() = (this as AndroidExtensionsBase).stockPoolState_pre_sell

/**
 * Direct reference to field stockPoolState_pre_sell
 *
 * Android resource type: `id`
 */
val Fragment.stockPoolState_pre_sell: TextView
  get() = (this as AndroidExtensionsBase).stockPoolState_pre_sell
