/*
 * Gives any View the same item-layout names as the Activity and Fragment package. Each getter
 * calls findViewById on the receiver, which searches that view and its descendants. Nothing is
 * kept between reads, so every access repeats the search; hold the result in a local when it is
 * used repeatedly.
 */
package kotlinx.android.synthetic.main.view_my_attention_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.me_kotlin.R

val View.answer_container: RelativeLayout
  get() = findViewById<RelativeLayout>(R.id.answer_container)

val View.ask_avatar: SimpleDraweeView
  get() = findViewById<SimpleDraweeView>(R.id.ask_avatar)

val View.seller_type_container: RelativeLayout
  get() = findViewById<RelativeLayout>(R.id.seller_type_container)

val View.ask_user_name: TextView
  get() = findViewById<TextView>(R.id.ask_user_name)

val View.seller_type_icon: SimpleDraweeView
  get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)

val View.seller_type: TextView
  get() = findViewById<TextView>(R.id.seller_type)

val View.signature: TextView
  get() = findViewById<TextView>(R.id.signature)

/**
 * The lookup starts at the receiver, so reading this on a view outside the item's hierarchy does
 * not reach the item's right image.
 */
val View.right: ImageView
  get() = findViewById<ImageView>(R.id.right)
