/*
 * Exposes tv_content as an AppCompatTextView on an Activity or Fragment, through a private
 * AndroidExtensionsBase getter that calls findViewByIdCached with live_kotlin's id.
 */
package kotlinx.android.synthetic.main.item_reply

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_content: AppCompatTextView?
            inline get() = findViewByIdCached(this, R.id.tv_content) as AppCompatTextView?

public val Activity.tv_content: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_content

/**
 * Shares its name with item_reason's tv_content but is typed AppCompatTextView; the import decides
 * which one applies.
 */
public val Fragment.tv_content: AppCompatTextView?
            get() = (this as AndroidExtensionsBase).tv_content
