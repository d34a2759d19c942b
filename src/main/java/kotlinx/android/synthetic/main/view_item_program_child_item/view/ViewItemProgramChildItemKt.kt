/*
 * Plain View extensions for the program child item layout, each calling findViewById on the
 * receiver with an id from com.calneto.video.R and keeping no cache.
 */
package kotlinx.android.synthetic.main.view_item_program_child_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calneto.video.R

val View.type_img: ImageView
  get() = findViewById(R.id.type_img)

val View.chapter_name: TextView
  get() = findViewById(R.id.chapter_name)

val View.icon_play_status: ImageView
  get() = findViewById(R.id.icon_play_status)

val View.look_tv: TextView
  get() = findViewById(R.id.look_tv)
