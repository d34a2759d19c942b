/*
 * Exposes divider_v to an Activity or Fragment through one private getter. Each public property
 * casts its receiver to AndroidExtensionsBase, so any other receiver throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_revenue_record_cell

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.divider_v get() = findViewByIdCached<View>(this, R.id.divider_v)
val Activity.divider_v get() = (this as AndroidExtensionsBase).divider_v
val Fragment.divider_v get() = (this as AndroidExtensionsBase).divider_v
