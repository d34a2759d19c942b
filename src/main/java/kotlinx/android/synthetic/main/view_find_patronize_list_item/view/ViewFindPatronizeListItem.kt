/*
 * Gives any View typed getters for the child views of one list item layout. Each read calls
 * findViewById again, so nothing is cached and every access repeats the search of the view tree.
 * Read them on the inflated item root. On a view that lacks the id, the platform lookup yields
 * null.
 */
package kotlinx.android.synthetic.main.view_find_patronize_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.masterhome_kotlin.R

/**
 * The type argument only sets the static type. If the id belongs to a view of another class,
 * reading it as a RelativeLayout fails with ClassCastException.
 */
val View.answer_container
    get() = findViewById<RelativeLayout>(R.id.answer_container)


val View.ask_avatar
    get() = findViewById<RelativeLayout>(R.id.ask_avatar)


val View.no_iv
    get() = findViewById<ImageView>(R.id.no_iv)


val View.seller_type_container
    get() = findViewById<RelativeLayout>(R.id.seller_type_container)


val View.ask_user_name
    get() = findViewById<TextView>(R.id.ask_user_name)


val View.seller_type_icon
    get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)


val View.seller_type
    get() = findViewById<TextView>(R.id.seller_type)


val View.signature
    get() = findViewById<TextView>(R.id.signature)


val View.answer_time
    get() = findViewById<TextView>(R.id.answer_time)


val View.to_question
    get() = findViewById<TextView>(R.id.to_question)


val View.selling_rl
    get() = findViewById<LinearLayout>(R.id.selling_rl)


val View.preSell_rl
    get() = findViewById<LinearLayout>(R.id.preSell_rl)
