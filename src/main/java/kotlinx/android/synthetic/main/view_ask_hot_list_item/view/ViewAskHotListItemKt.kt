/*
 * Gives any View typed properties for the child views of a question-and-answer list item, so
 * calling code can write itemView.question instead of a lookup and cast. Each getter calls
 * findViewById on its receiver at every read and keeps no cache.
 */
package kotlinx.android.synthetic.main.view_ask_hot_list_item.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R

/**
 * If the id is missing under the receiver or names another widget type, the cast throws instead of
 * yielding null.
 */
val View.question: TextView get() = findViewById(R.id.question) as TextView
public val View.answer_container: RelativeLayout get() = findViewById(R.id.answer_container) as RelativeLayout
public val View.ask_avatar: SimpleDraweeView get() = findViewById(R.id.ask_avatar) as SimpleDraweeView
public val View.seller_type_container: RelativeLayout get() = findViewById(R.id.seller_type_container) as RelativeLayout
public val View.ask_user_name: TextView get() = findViewById(R.id.ask_user_name) as TextView
public val View.seller_type_icon: SimpleDraweeView get() = findViewById(R.id.seller_type_icon) as SimpleDraweeView
public val View.seller_type: TextView get() = findViewById(R.id.seller_type) as TextView
public val View.question_time: TextView get() = findViewById(R.id.question_time) as TextView
public val View.answer_content: TextView get() = findViewById(R.id.answer_content) as TextView
