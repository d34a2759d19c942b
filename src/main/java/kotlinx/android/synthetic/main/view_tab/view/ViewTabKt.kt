/*
 * Each access searches this View's subtree for tab_text and yields null if it is absent.
 */
package kotlinx.android.synthetic.main.view_tab.view

import android.view.View
import android.widget.TextView

import com.calneto.recommend.R

public val View.tab_text
    get() = findViewById<TextView>(R.id.tab_text)
