/*
 * Finds the progress dialog's four views in a given View's subtree with findViewById, on every
 * access.
 */
package kotlinx.android.synthetic.main.jz_dialog_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.calneto.guqu_kotlin.R

/**
 * Unlike the other View accessors, these are not inline, so callers invoke a real getter.
 */
public val View.duration_image_tip
    get() = findViewById<ImageView>(R.id.duration_image_tip)

public val View.tv_current
    get() = findViewById<TextView>(R.id.tv_current)

public val View.tv_duration
    get() = findViewById<TextView>(R.id.tv_duration)

public val View.duration_progressbar
    get() = findViewById<ProgressBar>(R.id.duration_progressbar)
