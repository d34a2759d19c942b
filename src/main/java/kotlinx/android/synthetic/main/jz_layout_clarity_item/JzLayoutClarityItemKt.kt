/*
 * Exposes the clarity item's text view on an Activity or Fragment; each casts its receiver to
 * AndroidExtensionsBase, which must hold, and uses findViewByIdCached.
 */
package kotlinx.android.synthetic.main.jz_layout_clarity_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private val AndroidExtensionsBase.video_item: TextView
    get() = findViewByIdCached(this, R.id.video_item)

public val Activity.video_item: TextView
    get() = (this as AndroidExtensionsBase).video_item

public val Fragment.video_item: TextView
    get() = (this as AndroidExtensionsBase).video_item
