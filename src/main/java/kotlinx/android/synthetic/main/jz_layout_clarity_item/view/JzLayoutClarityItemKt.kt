/*
 * Finds the clarity item's TextView under a View by id, on every access.
 */
package kotlinx.android.synthetic.main.jz_layout_clarity_item.view

import android.view.View
import android.widget.TextView

import com.calneto.guqu_kotlin.R

public val View.video_item
    get() = findViewById<TextView>(R.id.video_item)
