/*
 * Gives the same dialog views as properties on any View, such as an inflated dialog view; each
 * getter runs a fresh findViewById search over the receiver and its descendants, with no cache
 * kept here.
 */
package kotlinx.android.synthetic.main.video_progress_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.calneto.guqu_kotlin.R

public val View.content: LinearLayout
  get() = findViewById(R.id.content)

public val View.duration_image_tip: ImageView
  get() = findViewById(R.id.duration_image_tip)

public val View.tv_current: TextView
  get() = findViewById(R.id.tv_current)

public val View.tv_duration: TextView
  get() = findViewById(R.id.tv_duration)

public val View.duration_progressbar: ProgressBar
  get() = findViewById(R.id.duration_progressbar)
