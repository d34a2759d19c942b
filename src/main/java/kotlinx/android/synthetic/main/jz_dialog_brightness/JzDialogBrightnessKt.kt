/*
 * Exposes the brightness dialog's text label and progress bar on Activity and Fragment. Each
 * getter casts the host to AndroidExtensionsBase and calls findViewByIdCached with ids from the
 * guqu R class.
 */
package kotlinx.android.synthetic.main.jz_dialog_brightness

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * Ids come from com.calneto.guqu_kotlin.R, not the stockpool module's R, so tv_brightness must be
 * declared there.
 */
private inline val AndroidExtensionsBase.tv_brightness get() = findViewByIdCached<TextView>(this, R.id.tv_brightness)
val Activity.tv_brightness get() = (this as AndroidExtensionsBase).tv_brightness
val Fragment.tv_brightness get() = (this as AndroidExtensionsBase).tv_brightness
/**
 * This follows the same pattern as tv_brightness, with one private lookup shared by the Activity
 * and Fragment getters.
 */
private inline val AndroidExtensionsBase.brightness_progressbar get() = findViewByIdCached<ProgressBar>(this, R.id.brightness_progressbar)
val Activity.brightness_progressbar get() = (this as AndroidExtensionsBase).brightness_progressbar
val Fragment.brightness_progressbar get() = (this as AndroidExtensionsBase).brightness_progressbar
