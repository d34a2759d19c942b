/*
 * Each property runs a new findViewById over this View's subtree per access and yields null when
 * nothing matches.
 */
package kotlinx.android.synthetic.main.view_tab_text.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.ask_kotlin.R

public val View.text_layout
    get() = findViewById<LinearLayout>(R.id.text_layout)

public val View.TabView
    get() = findViewById<TextView>(R.id.TabView)

public val View.subhead_title
    get() = findViewById<TextView>(R.id.subhead_title)
