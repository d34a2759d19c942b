/*
 * Finds the empty_image and textViewMessage widgets in a View's subtree, searching again each time
 * a property is read.
 */
package kotlinx.android.synthetic.main.vi_sofa.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calneto.live_kotlin.R

val View.empty_image: ImageView get() {
 return findViewById(R.id.empty_image) 
}

val View.textViewMessage: TextView get() {
 return findViewById(R.id.textViewMessage) 
}
