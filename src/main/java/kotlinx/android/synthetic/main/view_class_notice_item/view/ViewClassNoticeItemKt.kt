/*
 * View variants of the same two ids, each read calling plain findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.view_class_notice_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.video.R

public val View.item_container
  get() = findViewById<LinearLayout>(R.id.item_container)

public val View.name
  get() = findViewById<TextView>(R.id.name)
