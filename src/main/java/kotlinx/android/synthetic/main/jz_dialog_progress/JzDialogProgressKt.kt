/*
 * Gives Activity and Fragment typed properties for the progress dialog's ImageView, two TextViews
 * and ProgressBar. Every public getter casts its receiver to AndroidExtensionsBase and delegates
 * to a private extension. That extension passes the host and a guqu R id to findViewByIdCached, so
 * all four views share one lookup path.
 */
package kotlinx.android.synthetic.main.jz_dialog_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * Ids resolve against com.calneto.guqu_kotlin.R, and every Activity or Fragment accessor below
 * casts to AndroidExtensionsBase, throwing when the host lacks it.
 */
private inline val AndroidExtensionsBase.duration_image_tip get() = findViewByIdCached<ImageView>(this, R.id.duration_image_tip)
val Activity.duration_image_tip get() = (this as AndroidExtensionsBase).duration_image_tip
val Fragment.duration_image_tip get() = (this as AndroidExtensionsBase).duration_image_tip
private inline val AndroidExtensionsBase.tv_current get() = findViewByIdCached<TextView>(this, R.id.tv_current)
val Activity.tv_current get() = (this as AndroidExtensionsBase).tv_current
val Fragment.tv_current get() = (this as AndroidExtensionsBase).tv_current
/**
 * tv_current and tv_duration use separate ids, so swapping an id here swaps which label each
 * getter returns.
 */
private inline val AndroidExtensionsBase.tv_duration get() = findViewByIdCached<TextView>(this, R.id.tv_duration)
val Activity.tv_duration get() = (this as AndroidExtensionsBase).tv_duration
val Fragment.tv_duration get() = (this as AndroidExtensionsBase).tv_duration
/**
 * The generic argument sets the result type, so callers get a ProgressBar without casting.
 */
private inline val AndroidExtensionsBase.duration_progressbar get() = findViewByIdCached<ProgressBar>(this, R.id.duration_progressbar)
val Activity.duration_progressbar get() = (this as AndroidExtensionsBase).duration_progressbar
val Fragment.duration_progressbar get() = (this as AndroidExtensionsBase).duration_progressbar
