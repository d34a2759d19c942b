/*
 * Gives View the same four property names as the Activity and Fragment variant, but each read runs
 * a plain findViewById, and the caller's import decides which set applies.
 */
package kotlinx.android.synthetic.main.view_robot_tab_text.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.market_kotlin.R

public val View.text_layout
    get() = findViewById<LinearLayout>(R.id.text_layout)
public val View.TabView
    get() = findViewById<TextView>(R.id.TabView)
public val View.subhead_title
    get() = findViewById<TextView>(R.id.subhead_title)
public val View.line
    get() = findViewById<View>(R.id.line)
