/*
 * Exposes the search history item's keyword TextView on Activity and Fragment, resolved against
 * masterhome_kotlin's R through findViewByIdCached on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_search_history_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.masterhome_kotlin.R

private inline val AndroidExtensionsBase.keyword_tv
    get() = findViewByIdCached<TextView>(this, R.id.keyword_tv)
/**
 * The cast fails with ClassCastException unless the receiver implements AndroidExtensionsBase.
 */
public val Activity.keyword_tv
    get() = (this as AndroidExtensionsBase).keyword_tv
public val Fragment.keyword_tv
    get() = (this as AndroidExtensionsBase).keyword_tv
