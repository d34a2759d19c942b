/*
 * Exposes the tab item layout's views to an Activity or Fragment, with ids taken from the
 * masterhome_kotlin R class. Public getters cast the receiver to AndroidExtensionsBase, which
 * fails with ClassCastException if it does not implement it, and hand off to private inline
 * helpers that call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.tab_item

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

private inline val AndroidExtensionsBase.root: RelativeLayout?
    get() = findViewByIdCached<RelativeLayout>(this, R.id.root)

public val Activity.root: RelativeLayout?
    get() = (this as AndroidExtensionsBase).root

public val Fragment.root: RelativeLayout?
    get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.custom_tab_view_text: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.custom_tab_view_text)

public val Activity.custom_tab_view_text: TextView?
    get() = (this as AndroidExtensionsBase).custom_tab_view_text

public val Fragment.custom_tab_view_text: TextView?
    get() = (this as AndroidExtensionsBase).custom_tab_view_text
