/*
 * Exposes each view of the video progress dialog layout as an extension property on Activity and
 * Fragment, typed to its widget class. Every id has a private inline lookup on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver and the id. The two public
 * properties cast their receiver to AndroidExtensionsBase and reuse that lookup, so an Activity or
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.video_progress_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * Because it is private and inline, this body is copied into both public getters below, and the
 * same pattern repeats for each remaining id.
 */
private inline val AndroidExtensionsBase.content: LinearLayout
  get() = findViewByIdCached(this, R.id.content)

public val Activity.content: LinearLayout
  get() = (this as AndroidExtensionsBase).content

public val Fragment.content: LinearLayout
  get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.duration_image_tip: ImageView
  get() = findViewByIdCached(this, R.id.duration_image_tip)

public val Activity.duration_image_tip: ImageView
  get() = (this as AndroidExtensionsBase).duration_image_tip

public val Fragment.duration_image_tip: ImageView
  get() = (this as AndroidExtensionsBase).duration_image_tip

private inline val AndroidExtensionsBase.tv_current: TextView
  get() = findViewByIdCached(this, R.id.tv_current)

public val Activity.tv_current: TextView
  get() = (this as AndroidExtensionsBase).tv_current

public val Fragment.tv_current: TextView
  get() = (this as AndroidExtensionsBase).tv_current

private inline val AndroidExtensionsBase.tv_duration: TextView
  get() = findViewByIdCached(this, R.id.tv_duration)

public val Activity.tv_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_duration

public val Fragment.tv_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_duration

private inline val AndroidExtensionsBase.duration_progressbar: ProgressBar
  get() = findViewByIdCached(this, R.id.duration_progressbar)

public val Activity.duration_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).duration_progressbar

public val Fragment.duration_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).duration_progressbar
