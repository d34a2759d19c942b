/*
 * Looks up the brightness box, content layout, icon and text by resource ID in any View's subtree.
 * Each read performs a fresh findViewById search, and the widget class comes from the declared
 * property type.
 */
package kotlinx.android.synthetic.main.video_brightness.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calneto.guqu_kotlin.R

val View.app_video_brightness_box: LinearLayout get() {
 return findViewById(R.id.app_video_brightness_box) 
}

val View.content: RelativeLayout get() {
 return findViewById(R.id.content) 
}

val View.app_video_brightness_icon: ImageView get() {
 return findViewById(R.id.app_video_brightness_icon) 
}

val View.app_video_brightness: TextView get() {
 return findViewById(R.id.app_video_brightness) 
}
