/*
 * Exposes the account-manager cell's name label and checkbox as properties of an Activity or a
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline accessor.
 */
package kotlinx.android.synthetic.main.item_selete_account_manager_cell

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * Passes the receiver and the resource id to findViewByIdCached; if the host does not implement
 * AndroidExtensionsBase, the cast in the public getters throws ClassCastException.
 */
private inline val AndroidExtensionsBase.item_manager_name: TextView
    get() = findViewByIdCached(this, R.id.item_manager_name)


public val Activity.item_manager_name: TextView
    get() = (this as AndroidExtensionsBase).item_manager_name


public val Fragment.item_manager_name: TextView
    get() = (this as AndroidExtensionsBase).item_manager_name


private inline val AndroidExtensionsBase.checkbox: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox)


public val Activity.checkbox: CheckBox
    get() = (this as AndroidExtensionsBase).checkbox


public val Fragment.checkbox: CheckBox
    get() = (this as AndroidExtensionsBase).checkbox
