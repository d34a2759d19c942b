/*
 * Finds the volume dialog's views under any View by id, with findViewById searching descendants on
 * each access and yielding null when absent.
 */
package kotlinx.android.synthetic.main.jz_dialog_volume.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.calneto.guqu_kotlin.R

public val View.volume_image_tip
    get() = findViewById<ImageView>(R.id.volume_image_tip)

public val View.tv_volume
    get() = findViewById<TextView>(R.id.tv_volume)

public val View.volume_progressbar
    get() = findViewById<ProgressBar>(R.id.volume_progressbar)
