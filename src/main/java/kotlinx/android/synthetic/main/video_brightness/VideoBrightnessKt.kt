/*
 * Typed accessors for the brightness overlay widgets (the box, its content layout, icon and text)
 * on an Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * passes that base together with the layout ID to findViewByIdCached, so the widget class a caller
 * gets is the property's declared type. The getters hold no state of their own and can be read in
 * any order.
 */
package kotlinx.android.synthetic.main.video_brightness

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private val AndroidExtensionsBase.app_video_brightness_box: android.widget.LinearLayout get() {
    return findViewByIdCached(this, R.id.app_video_brightness_box)
}

val Activity.app_video_brightness_box: android.widget.LinearLayout get() {
    // This cast throws ClassCastException if the Activity is not an AndroidExtensionsBase; the
    // same holds for every Activity getter below, so all four properties need such a host.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness_box)
}

val Fragment.app_video_brightness_box: android.widget.LinearLayout get() {
    // Fragment getters use the same cast and fail the same way for a Fragment that is not an
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness_box)
}

private val AndroidExtensionsBase.content: android.widget.RelativeLayout get() {
    return findViewByIdCached(this, R.id.content)
}

val Activity.content: android.widget.RelativeLayout get() {
    // Returned as RelativeLayout, so a caller can add or position children inside the brightness
    // box.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content)
}

val Fragment.content: android.widget.RelativeLayout get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content)
}

private val AndroidExtensionsBase.app_video_brightness_icon: android.widget.ImageView get() {
    return findViewByIdCached(this, R.id.app_video_brightness_icon)
}

val Activity.app_video_brightness_icon: android.widget.ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness_icon)
}

val Fragment.app_video_brightness_icon: android.widget.ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness_icon)
}

private val AndroidExtensionsBase.app_video_brightness: android.widget.TextView get() {
    return findViewByIdCached(this, R.id.app_video_brightness)
}

val Activity.app_video_brightness: android.widget.TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness)
}

val Fragment.app_video_brightness: android.widget.TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.app_video_brightness)
}
