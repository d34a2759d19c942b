/*
 * Each property exposes one child view of the question list item layout on any View, for example
 * row.ask_content. The receiver must be a view whose own subtree contains the ids. Every getter
 * runs findViewById again on each read and stores nothing, so a view used often is best held in a
 * local.
 */
package kotlinx.android.synthetic.main.view_question_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView

val View.stock_time:TextView get() = findViewById(R.id.stock_time)
val View.question_icon:ImageView get() = findViewById(R.id.question_icon)
val View.ask_ranking_text:TextView get() = findViewById(R.id.ask_ranking_text)
val View.answer_container:LinearLayout get() = findViewById(R.id.answer_container)
val View.answer_time:TextView get() = findViewById(R.id.answer_time)
val View.answer_icon:ImageView get() = findViewById(R.id.answer_icon)
/**
 * The property returns the library's ExpandableSternTextView type rather than a plain TextView.
 * Callers can use that class's members without casting.
 */
val View.ask_content:ExpandableSternTextView get() = findViewById(R.id.ask_content)
val View.member_container:RelativeLayout get() = findViewById(R.id.member_container)
/**
 * SimpleDraweeView is Fresco's image view, so images are set through its API rather than
 * ImageView's.
 */
val View.ask_avatar:SimpleDraweeView get() = findViewById(R.id.ask_avatar)
val View.seller_type_container:RelativeLayout get() = findViewById(R.id.seller_type_container)
val View.ask_user_name:TextView get() = findViewById(R.id.ask_user_name)
val View.seller_type_icon:SimpleDraweeView get() = findViewById(R.id.seller_type_icon)
val View.seller_type:TextView get() = findViewById(R.id.seller_type)
val View.signature:TextView get() = findViewById(R.id.signature)
val View.answer_not_container:LinearLayout get() = findViewById(R.id.answer_not_container)
val View.empty_text:TextView get() = findViewById(R.id.empty_text)
