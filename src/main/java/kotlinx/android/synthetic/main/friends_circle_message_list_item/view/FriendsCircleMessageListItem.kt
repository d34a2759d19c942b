/*
 * Finds avatar_iv with View.findViewById, which searches this view and its descendants on every
 * access.
 */
package kotlinx.android.synthetic.main.friends_circle_message_list_item.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.guqu_kotlin.R

val View.avatar_iv: SimpleDraweeView
get() = findViewById(R.id.avatar_iv)
