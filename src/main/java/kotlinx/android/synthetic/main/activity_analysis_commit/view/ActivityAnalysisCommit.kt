/*
 * Looks up topbar and view_report inside any View with findViewById, repeating the search on every
 * read.
 */
package kotlinx.android.synthetic.main.activity_analysis_commit.view

import android.view.View
import android.widget.TextView
import com.calneto.guqu_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

public val View.topbar: CalneToTopBar
    get() = findViewById<CalneToTopBar>(R.id.topbar)

public val View.view_report: TextView
    get() = findViewById<TextView>(R.id.view_report)
