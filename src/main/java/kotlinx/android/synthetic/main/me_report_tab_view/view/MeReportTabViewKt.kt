/*
 * Extension properties on View that find child views by resource id, calling findViewById again on
 * every access with no caching, so callers holding the result should keep it themselves.
 */
package kotlinx.android.synthetic.main.me_report_tab_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.lib_core.widget.MsgView
import com.calneto.me_kotlin.R

public val View.root
    get() = findViewById<LinearLayout>(R.id.root)

public val View.custom_tab_view_text
    get() = findViewById<TextView>(R.id.custom_tab_view_text)

public val View.message_count
    get() = findViewById<MsgView>(R.id.message_count)

public val View.line
    get() = findViewById<View>(R.id.line)
