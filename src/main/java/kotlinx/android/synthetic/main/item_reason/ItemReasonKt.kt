/*
 * Exposes tv_title and tv_content on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and passing it, with the id, to findViewByIdCached. A private getter for
 * each id holds the lookup, and the public Activity and Fragment getters only forward to it.
 */
package kotlinx.android.synthetic.main.item_reason

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.me_kotlin.R

/**
 * Resolves the id from com.calneto.me_kotlin.R. A view of another type under tv_title throws
 * ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_title: TextView?
            inline get() = findViewByIdCached(this, R.id.tv_title) as TextView?

public val Activity.tv_title: TextView?
            get() = (this as AndroidExtensionsBase).tv_title

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.tv_title: TextView?
            get() = (this as AndroidExtensionsBase).tv_title

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_content: TextView?
            inline get() = findViewByIdCached(this, R.id.tv_content) as TextView?

public val Activity.tv_content: TextView?
            get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView?
            get() = (this as AndroidExtensionsBase).tv_content
