/*
 * Exposes the player controller's widgets to Activity and Fragment: the pause button, the
 * time_current and time labels, the progress SeekBar, and the player_close_iv and player_small_iv
 * images. Each public getter casts its receiver to AndroidExtensionsBase and routes the id through
 * findViewByIdCached, so the host must implement that type. The private AndroidExtensionsBase
 * variants make the same call directly on the base.
 */
package kotlinx.android.synthetic.main.guqu_kotlin_view_controller

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

private val AndroidExtensionsBase.pause: ImageButton
get() = findViewByIdCached(this,R.id.pause)
val Activity.pause: ImageButton
get() {
    // The cast throws ClassCastException when this Activity is not an AndroidExtensionsBase. The
    // base is passed both as receiver and as first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.pause)
}
val Fragment.pause: ImageButton
get() {
    // Fragment hosts are bound by the same rule: the cast fails unless the Fragment implements
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.pause)
}
private val AndroidExtensionsBase.time_current: TextView
get() = findViewByIdCached(this,R.id.time_current)
val Activity.time_current: TextView
get() {
    val base = this as AndroidExtensionsBase
    // The label getters follow the same cast-then-lookup steps; only the id and the declared
    // widget type change.
    return base.findViewByIdCached(base,R.id.time_current)
}
val Fragment.time_current: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.time_current)
}
private val AndroidExtensionsBase.mediacontroller_progress: SeekBar
get() = findViewByIdCached(this,R.id.mediacontroller_progress)
val Activity.mediacontroller_progress: SeekBar
get() {
    val base = this as AndroidExtensionsBase
    // Gives the progress bar as a SeekBar, so callers can read or set its progress without
    // casting.
    return base.findViewByIdCached(base,R.id.mediacontroller_progress)
}
val Fragment.mediacontroller_progress: SeekBar
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.mediacontroller_progress)
}
private val AndroidExtensionsBase.time: TextView
get() = findViewByIdCached(this,R.id.time)
val Activity.time: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.time)
}
val Fragment.time: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.time)
}
private val AndroidExtensionsBase.player_close_iv: ImageView
get() = findViewByIdCached(this,R.id.player_close_iv)
val Activity.player_close_iv: ImageView
get() {
    val base = this as AndroidExtensionsBase
    // The image getters below repeat this path for player_close_iv and player_small_iv.
    return base.findViewByIdCached(base,R.id.player_close_iv)
}
val Fragment.player_close_iv: ImageView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.player_close_iv)
}
private val AndroidExtensionsBase.player_small_iv: ImageView
get() = findViewByIdCached(this,R.id.player_small_iv)
val Activity.player_small_iv: ImageView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.player_small_iv)
}
val Fragment.player_small_iv: ImageView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base,R.id.player_small_iv)
}
