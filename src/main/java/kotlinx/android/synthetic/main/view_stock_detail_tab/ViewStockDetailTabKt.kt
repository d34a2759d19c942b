/*
 * Gives an Activity or Fragment a tab_list_container property. Both getters cast the receiver to
 * AndroidExtensionsBase and share one private lookup by id from com.calneto.market_kotlin.R.
 */
package kotlinx.android.synthetic.main.view_stock_detail_tab

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.market_kotlin.R

/**
 * Inlined into both public getters, so the id and the lookup call are written only once.
 */
private inline val AndroidExtensionsBase.tab_list_container: LinearLayout
    get() = findViewByIdCached(this, R.id.tab_list_container)

public val Activity.tab_list_container: LinearLayout
    get() = (this as AndroidExtensionsBase).tab_list_container

public val Fragment.tab_list_container: LinearLayout
    get() = (this as AndroidExtensionsBase).tab_list_container
