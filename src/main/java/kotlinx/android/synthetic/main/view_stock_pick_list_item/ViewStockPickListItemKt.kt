/*
 * Adds a to_detail TextView property to Activity and Fragment. The id comes from
 * com.calneto.guqu_kotlin.R, and both getters go through one private inline lookup on
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_stock_pick_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private inline val AndroidExtensionsBase.to_detail: TextView
    get() = findViewByIdCached(this, R.id.to_detail)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Activity.to_detail: TextView
    get() = (this as AndroidExtensionsBase).to_detail

public val Fragment.to_detail: TextView
    get() = (this as AndroidExtensionsBase).to_detail
