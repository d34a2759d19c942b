/*
 * Gives any View, such as an inflated dialog root, access to the same three volume dialog views.
 * Each read calls findViewById on that receiver again.
 */
package kotlinx.android.synthetic.main.video_volume_dialog.view

import com.calneto.guqu_kotlin.R

public inline val android.view.View.content: android.widget.LinearLayout
    get () = findViewById<android.widget.LinearLayout>(R.id.content)

public inline val android.view.View.volume_progressbar: android.widget.ProgressBar
    get () = findViewById<android.widget.ProgressBar>(R.id.volume_progressbar)

public inline val android.view.View.volume_image_tip: android.widget.ImageView
    get () = findViewById<android.widget.ImageView>(R.id.volume_image_tip)
