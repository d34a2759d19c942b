/*
 * Exposes the head_view LinearLayout on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and looking the id up through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_next_dat_signal_list

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

private inline val AndroidExtensionsBase.head_view
get() = findViewByIdCached<LinearLayout>(this, R.id.head_view)

public val Activity.head_view
get() = (this as AndroidExtensionsBase).head_view

public val Fragment.head_view
get() = (this as AndroidExtensionsBase).head_view
