/*
 * Typed accessors for the empty_image and textViewMessage widgets of an Activity or Fragment, each
 * handing the receiver, cast to AndroidExtensionsBase, and the layout ID to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.vi_sofa

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.live_kotlin.R

private val AndroidExtensionsBase.empty_image: android.widget.ImageView get() {
    return findViewByIdCached(this, R.id.empty_image)
}

val Activity.empty_image: android.widget.ImageView get() {
    // The cast throws ClassCastException if the Activity is not an AndroidExtensionsBase, so only
    // hosts of that type may read these properties.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_image)
}

val Fragment.empty_image: android.widget.ImageView get() {
    // The same cast rule holds for Fragment hosts.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_image)
}

private val AndroidExtensionsBase.textViewMessage: android.widget.TextView get() {
    return findViewByIdCached(this, R.id.textViewMessage)
}

val Activity.textViewMessage: android.widget.TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.textViewMessage)
}

val Fragment.textViewMessage: android.widget.TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.textViewMessage)
}
