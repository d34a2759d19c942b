/*
 * Exposes divider_v on Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * calling findViewByIdCached with market_kotlin's divider_v id; a receiver without that type
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_transaction_records_cell

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private inline val AndroidExtensionsBase.divider_v: View
    get() = findViewByIdCached<View>(this, R.id.divider_v)

public val Activity.divider_v: View
    get() = (this as AndroidExtensionsBase).divider_v

public val Fragment.divider_v: View
    get() = (this as AndroidExtensionsBase).divider_v
