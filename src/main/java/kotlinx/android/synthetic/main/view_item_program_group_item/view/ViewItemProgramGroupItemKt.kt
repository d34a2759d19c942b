/*
 * View extensions for the group item layout; each read runs findViewById on the receiver with a
 * com.calneto.video.R id.
 */
package kotlinx.android.synthetic.main.view_item_program_group_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calneto.video.R

val View.chapter_name: TextView
  get() = findViewById(R.id.chapter_name)

val View.course_up_or_down: ImageView
  get() = findViewById(R.id.course_up_or_down)
