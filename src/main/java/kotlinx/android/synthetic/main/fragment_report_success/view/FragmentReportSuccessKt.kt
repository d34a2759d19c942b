/*
 * Finds the icon and text by their com.calneto.common.R ids under any View.
 */
package kotlinx.android.synthetic.main.fragment_report_success.view

import android.view.View
import android.widget.TextView
import com.calneto.common.R

public fun View.getIcon(): View? = findViewById(R.id.icon)

public fun View.getText(): TextView? = findViewById(R.id.text)
