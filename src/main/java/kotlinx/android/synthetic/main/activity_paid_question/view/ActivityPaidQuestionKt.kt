/*
 * Adds read-only properties to any View that look up a child in the paid-question layout by its id
 * from com.calneto.ask_kotlin.R and cast it to the declared widget type. Every read calls
 * findViewById again and stores nothing, so code that reads one property often can keep the result
 * in a local value. The lookup searches the receiver and its descendants, so the receiver must be
 * an inflated view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_paid_question.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.calneto.ask_kotlin.R
import com.calneto.lib_base.widget.CalneToTopBar

/**
 * The unchecked as cast throws if the id is not found under this view, because the null result
 * cannot become a non-null CalneToTopBar. It also throws if the view found is of another class.
 */
public val View.toolbar: CalneToTopBar
  get() = findViewById(R.id.toolbar) as CalneToTopBar

public val View.ask_question: TextView
  get() = findViewById(R.id.ask_question) as TextView

public val View.ask_question_edit: TextView
  get() = findViewById(R.id.ask_question_edit) as TextView

public val View.ask_into: EditText
  get() = findViewById(R.id.ask_into) as EditText

public val View.comment_sum: TextView
  get() = findViewById(R.id.comment_sum) as TextView

public val View.select_master: TextView
  get() = findViewById(R.id.select_master) as TextView

public val View.notice_container: LinearLayout
  get() = findViewById(R.id.notice_container) as LinearLayout

public val View.notice: TextView
  get() = findViewById(R.id.notice) as TextView

public val View.paidCheckBox: RadioButton
  get() = findViewById(R.id.paidCheckBox) as RadioButton

public val View.paidCheckLin: LinearLayout
  get() = findViewById(R.id.paidCheckLin) as LinearLayout

public val View.paidIconIv: ImageView
  get() = findViewById(R.id.paidIconIv) as ImageView

public val View.paidPriceTv: TextView
  get() = findViewById(R.id.paidPriceTv) as TextView

public val View.paidTipTv: TextView
  get() = findViewById(R.id.paidTipTv) as TextView

public val View.freeCheckBox: RadioButton
  get() = findViewById(R.id.freeCheckBox) as RadioButton

public val View.freeCheckLin: LinearLayout
  get() = findViewById(R.id.freeCheckLin) as LinearLayout

public val View.freeIconIv: ImageView
  get() = findViewById(R.id.freeIconIv) as ImageView

public val View.freeChanceTv: TextView
  get() = findViewById(R.id.freeChanceTv) as TextView

public val View.fengxianTip: TextView
  get() = findViewById(R.id.fengxianTip) as TextView

public val View.submitTv: TextView
  get() = findViewById(R.id.submitTv) as TextView
