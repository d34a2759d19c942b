/*
 * Offers the same six header-row views as View extension properties, each found by a plain
 * findViewById on the receiver and its descendants at every read, for callers that hold an
 * inflated item view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.friends_circle_header_list_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

public val View.banner_dv: SimpleDraweeView
  get() = findViewById(R.id.banner_dv)

public val View.avatar: SimpleDraweeView
  get() = findViewById(R.id.avatar)

public val View.new_message_container: LinearLayout
  get() = findViewById(R.id.new_message_container)

public val View.message_avatar: SimpleDraweeView
  get() = findViewById(R.id.message_avatar)

public val View.message_number: TextView
  get() = findViewById(R.id.message_number)

public val View.empty_container: LinearLayout
  get() = findViewById(R.id.empty_container)
