/*
 * Extension properties that find the tab's root, marker, text and line widgets by resource ID
 * inside any View's subtree, searching again on each read.
 */
package kotlinx.android.synthetic.main.tab_view.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.market_kotlin.R

val View.root: RelativeLayout get() {
 return findViewById(R.id.root) 
}

val View.marker: ImageView get() {
 return findViewById(R.id.marker) 
}

val View.tab_view_text: TextView get() {
 return findViewById(R.id.tab_view_text) 
}

val View.line: View get() {
 return findViewById(R.id.line) 
}
