/*
 * Exposes widgets of the sub-cell layout as read-only extension properties on any View. Each
 * getter runs findViewById on the receiver every time it is read and stores nothing, so the result
 * depends on the receiver's current hierarchy, and a lookup that finds no matching id yields null.
 */
package kotlinx.android.synthetic.main.view_ask_home_sub_cell.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.ask_kotlin.R

val View.ask_time_count
    get() = findViewById<TextView>(R.id.ask_time_count)

val View.ask_question
    get() = findViewById<TextView>(R.id.ask_question)

val View.ask_question_edit
    get() = findViewById<TextView>(R.id.ask_question_edit)

val View.ask_into
    get() = findViewById<EditText>(R.id.ask_into)

val View.comment_sum
    get() = findViewById<TextView>(R.id.comment_sum)

val View.select_master
    get() = findViewById<TextView>(R.id.select_master)

val View.notice_container
    get() = findViewById<LinearLayout>(R.id.notice_container)

val View.notice
    get() = findViewById<TextView>(R.id.notice)

val View.ask_submit_btn
    get() = findViewById<TextView>(R.id.ask_submit_btn)

val View.hot_question_not_data_container
    get() = findViewById<LinearLayout>(R.id.hot_question_not_data_container)
