/*
 * Exposes the volume dialog's tip image, volume text and progress bar as properties on an Activity
 * or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private getter, which passes the view id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.jz_dialog_volume

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.calneto.guqu_kotlin.R

/**
 * The Activity and Fragment getters both reuse this one private lookup, so they resolve the id the
 * same way.
 */
private val AndroidExtensionsBase.volume_image_tip: ImageView
    get() = findViewByIdCached(this, R.id.volume_image_tip)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.volume_image_tip: ImageView
    get() = (this as AndroidExtensionsBase).volume_image_tip

/**
 * The same cast holds for a Fragment, which must implement AndroidExtensionsBase itself.
 */
public val Fragment.volume_image_tip: ImageView
    get() = (this as AndroidExtensionsBase).volume_image_tip

private val AndroidExtensionsBase.tv_volume: TextView
    get() = findViewByIdCached(this, R.id.tv_volume)

public val Activity.tv_volume: TextView
    get() = (this as AndroidExtensionsBase).tv_volume

public val Fragment.tv_volume: TextView
    get() = (this as AndroidExtensionsBase).tv_volume

private val AndroidExtensionsBase.volume_progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.volume_progressbar)

public val Activity.volume_progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).volume_progressbar

public val Fragment.volume_progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).volume_progressbar
