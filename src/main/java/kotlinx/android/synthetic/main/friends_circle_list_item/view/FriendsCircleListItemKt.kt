/*
 * Lets any View find its friends_circle_item_image_layout child by id, searching the hierarchy
 * anew on every access.
 */
package kotlinx.android.synthetic.main.friends_circle_list_item.view

import android.view.View
import com.calneto.guqu_kotlin.R
import com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout

val View.friends_circle_item_image_layout: FriendsCircleImageLayout get() = findViewById(R.id.friends_circle_item_image_layout)
