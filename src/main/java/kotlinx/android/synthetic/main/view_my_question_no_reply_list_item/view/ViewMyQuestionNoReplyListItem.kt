/*
 * Offers the same item views as properties on any View, such as an inflated list row. Each read
 * calls findViewById on the receiver, which searches it and its descendants again.
 */
package kotlinx.android.synthetic.main.view_my_question_no_reply_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.ask_kotlin.R

/**
 * The explicit type argument, not the layout, sets the type that each property returns.
 */
public val View.answer_icon: ImageView
  get() = findViewById<ImageView>(R.id.answer_icon)

public val View.question: TextView
  get() = findViewById<TextView>(R.id.question)

public val View.stock_name: TextView
  get() = findViewById<TextView>(R.id.stock_name)

public val View.add_time: TextView
  get() = findViewById<TextView>(R.id.add_time)

public val View.expire_time: TextView
  get() = findViewById<TextView>(R.id.expire_time)

public val View.answer_empty_container: LinearLayout
  get() = findViewById<LinearLayout>(R.id.answer_empty_container)

public val View.empty_text: TextView
  get() = findViewById<TextView>(R.id.empty_text)
