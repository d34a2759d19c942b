/*
 * Exposes the avatar_iv SimpleDraweeView on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and looking the id up through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.friends_circle_message_list_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private val AndroidExtensionsBase.avatar_iv: SimpleDraweeView
get() = findViewByIdCached(this,R.id.avatar_iv)
val Activity.avatar_iv: SimpleDraweeView
get() {
    // The as cast throws ClassCastException if this Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.avatar_iv)
}
val Fragment.avatar_iv: SimpleDraweeView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.avatar_iv)
}
