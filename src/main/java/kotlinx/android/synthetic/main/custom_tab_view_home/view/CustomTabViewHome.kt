/*
 * Reads the root, text and line views of custom_tab_view_home from any View through findViewById,
 * with no caching between reads.
 */
package kotlinx.android.synthetic.main.custom_tab_view_home.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.home_kotlin.R

public val View.root: RelativeLayout
  get() = findViewById(R.id.root)

public val View.custom_tab_view_text: TextView
  get() = findViewById(R.id.custom_tab_view_text)

public val View.line: View
  get() = findViewById(R.id.line)
