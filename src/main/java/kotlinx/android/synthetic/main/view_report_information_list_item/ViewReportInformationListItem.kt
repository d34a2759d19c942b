/*
 * Lets an Activity or Fragment read the audit_status TextView. Both public getters cast the
 * receiver to AndroidExtensionsBase and then share the private lookup. A receiver of any other
 * type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_report_information_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.audit_status get() = findViewByIdCached<TextView>(this, R.id.audit_status)
val Activity.audit_status get() = (this as AndroidExtensionsBase).audit_status
val Fragment.audit_status get() = (this as AndroidExtensionsBase).audit_status
