/*
 * Gives Activity and Fragment an ll_content accessor through one private AndroidExtensionsBase
 * getter that passes the receiver and R.id.ll_content to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_live_content

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_content: View
    get() = findViewByIdCached<View>(this, R.id.ll_content)

val Activity.ll_content: View
    get() = (this as AndroidExtensionsBase).ll_content

val Fragment.ll_content: View
    get() = (this as AndroidExtensionsBase).ll_content
