/*
 * Exposes six child views of a View as extension properties whose getters call findViewById with a
 * fixed R.id on every read.
 */
package kotlinx.android.synthetic.main.activity_submit_success.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

/**
 * The property type drives the generic findViewById, so the id must name a CalneToTopBar.
 */
public val View.toolbar: CalneToTopBar
  get() = findViewById(R.id.toolbar)

public val View.success_text: TextView
  get() = findViewById(R.id.success_text)

public val View.success_explain: TextView
  get() = findViewById(R.id.success_explain)

public val View.bottom_container: LinearLayout
  get() = findViewById(R.id.bottom_container)

public val View.my_question_btn: Button
  get() = findViewById(R.id.my_question_btn)

public val View.ask_question_btn: Button
  get() = findViewById(R.id.ask_question_btn)
