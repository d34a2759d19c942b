/*
 * Gives Activity and Fragment a tab_text TextView property, with its id taken from
 * com.calneto.recommend.R.
 */
package kotlinx.android.synthetic.main.view_tab

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.recommend.R

private inline val AndroidExtensionsBase.tab_text: TextView
    get() = findViewByIdCached(this, R.id.tab_text)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup happens.
 */
public val Activity.tab_text: TextView
    get() = (this as AndroidExtensionsBase).tab_text

public val Fragment.tab_text: TextView
    get() = (this as AndroidExtensionsBase).tab_text
