/*
 * Offers the send question layout's widgets as nullable extensions on View. Each read calls
 * findViewById on the receiver's subtree, yields null when the id is absent, and casts to the
 * declared widget type.
 */
package kotlinx.android.synthetic.main.fragment_send_question.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.calneto.ask_kotlin.R

public val View.ask_count: TextView?
    get() = findViewById(R.id.ask_count) as TextView?

public val View.checkbox: CheckBox?
    get() = findViewById(R.id.checkbox) as CheckBox?

public val View.check_text: TextView?
    get() = findViewById(R.id.check_text) as TextView?

public val View.ask_intro_title: TextView?
    get() = findViewById(R.id.ask_intro_title) as TextView?

public val View.send_button: TextView?
    get() = findViewById(R.id.send_button) as TextView?
