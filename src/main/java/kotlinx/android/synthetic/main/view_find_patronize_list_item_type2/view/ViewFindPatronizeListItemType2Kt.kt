/*
 * Exposes views of an inflated list item layout as typed extension properties on any View. Each
 * getter runs findViewById on its receiver's subtree with the matching R.id constant on every
 * read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item_type2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.masterhome_kotlin.R

/**
 * Call on the item's root view, or on an ancestor that contains it, after inflation. Reading a
 * property repeatedly, such as inside a bind method, repeats the tree search each time.
 */
val View.answer_container: RelativeLayout
    get() = findViewById(R.id.answer_container)

val View.ask_avatar: RelativeLayout
    get() = findViewById(R.id.ask_avatar)

val View.no_iv: ImageView
    get() = findViewById(R.id.no_iv)

val View.ll: LinearLayout
    get() = findViewById(R.id.ll)

val View.seller_type_container: RelativeLayout
    get() = findViewById(R.id.seller_type_container)

val View.ask_user_name: TextView
    get() = findViewById(R.id.ask_user_name)

val View.seller_type_icon: SimpleDraweeView
    get() = findViewById(R.id.seller_type_icon)

val View.seller_type: TextView
    get() = findViewById(R.id.seller_type)

val View.signature: TextView
    get() = findViewById(R.id.signature)

val View.to_question: TextView
    get() = findViewById(R.id.to_question)
