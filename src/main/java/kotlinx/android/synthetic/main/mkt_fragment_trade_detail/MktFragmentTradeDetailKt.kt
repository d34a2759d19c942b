/*
 * Exposes two views of one layout on Activity and Fragment receivers by casting the receiver to
 * AndroidExtensionsBase and delegating to a private getter that calls findViewByIdCached with the
 * id. Every public getter therefore requires its receiver to implement AndroidExtensionsBase, or
 * the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.mkt_fragment_trade_detail

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private val AndroidExtensionsBase.fragment_trade_detail_listview: ListView
    get() = findViewByIdCached(this, R.id.fragment_trade_detail_listview)

public val Activity.fragment_trade_detail_listview: ListView
    get() = (this as AndroidExtensionsBase).fragment_trade_detail_listview

public val Fragment.fragment_trade_detail_listview: ListView
    get() = (this as AndroidExtensionsBase).fragment_trade_detail_listview

private val AndroidExtensionsBase.detials: TextView
    get() = findViewByIdCached(this, R.id.detials)

public val Activity.detials: TextView
    get() = (this as AndroidExtensionsBase).detials

public val Fragment.detials: TextView
    get() = (this as AndroidExtensionsBase).detials
