/*
 * Lets any View find its teacher_layout LinearLayout through a fresh findViewById on each read.
 */
package kotlinx.android.synthetic.main.view_home_teacher_recommend.view

import android.view.View
import android.widget.LinearLayout

import com.calneto.market_kotlin.R

public val View.teacher_layout
    get() = findViewById<LinearLayout>(R.id.teacher_layout)
