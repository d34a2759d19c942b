/*
 * View-scoped versions of tab_text and tab_iv, found by id in the receiver's hierarchy on every
 * access rather than through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.robot_view_tab.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calneto.market_kotlin.R

val View.tab_text: TextView
  get() = findViewById(R.id.tab_text)

val View.tab_iv: ImageView
  get() = findViewById(R.id.tab_iv)
