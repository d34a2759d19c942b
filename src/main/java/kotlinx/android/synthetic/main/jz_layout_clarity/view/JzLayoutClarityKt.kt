/*
 * Finds the clarity layout's quality wrapper beneath a View by id, yielding null when absent.
 */
package kotlinx.android.synthetic.main.jz_layout_clarity.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.guqu_kotlin.R

public val View.video_quality_wrapper_area
    get() = findViewById<LinearLayout>(R.id.video_quality_wrapper_area)
