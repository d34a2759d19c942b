/*
 * Lets an Activity or Fragment read the three views of the volume dialog layout by name. The
 * public getters cast the receiver to AndroidExtensionsBase and defer to private getters that look
 * up the id with findViewByIdCached. A receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.video_volume_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

public val Activity.content: LinearLayout
  get() = (this as AndroidExtensionsBase).content

public val Activity.volume_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).volume_progressbar

public val Activity.volume_image_tip: ImageView
  get() = (this as AndroidExtensionsBase).volume_image_tip

/**
 * These getters are private, so this lookup is reached only through the Activity and Fragment
 * properties.
 */
private val AndroidExtensionsBase.content: LinearLayout
  get() = findViewByIdCached(this, R.id.content)

private val AndroidExtensionsBase.volume_progressbar: ProgressBar
  get() = findViewByIdCached(this, R.id.volume_progressbar)

private val AndroidExtensionsBase.volume_image_tip: ImageView
  get() = findViewByIdCached(this, R.id.volume_image_tip)

public val Fragment.content: LinearLayout
  get() = (this as AndroidExtensionsBase).content

public val Fragment.volume_progressbar: ProgressBar
  get() = (this as AndroidExtensionsBase).volume_progressbar

public val Fragment.volume_image_tip: ImageView
  get() = (this as AndroidExtensionsBase).volume_image_tip
