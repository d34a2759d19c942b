/*
 * Maps each view id of the ask list item layout to a typed property on any View, so code holding
 * the item's root can reach its children by name. Every getter calls findViewById on its receiver
 * again and stores nothing, so each read repeats the subtree search, and callers that read often
 * can keep the result. The search covers only the receiver and its descendants, and it yields null
 * when the id is absent there.
 */
package kotlinx.android.synthetic.main.view_main_ask_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.ask_kotlin.R
import com.calneto.guqu.imchat.view.StockMsgStockChartView
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView

public val View.question_content_container
  get() = findViewById<RelativeLayout>(R.id.question_content_container)

public val View.question_icon
  get() = findViewById<ImageView>(R.id.question_icon)

public val View.ask_ranking_text
  get() = findViewById<TextView>(R.id.ask_ranking_text)

public val View.ask_content_container
  get() = findViewById<RelativeLayout>(R.id.ask_content_container)

public val View.answer_icon
  get() = findViewById<ImageView>(R.id.answer_icon)

public val View.ask_content
  get() = findViewById<TextView>(R.id.ask_content)

/**
 * Typed as ExpandableSternTextView; if the layout puts another class under this id, the lookup
 * fails with ClassCastException.
 */
public val View.ask_content1
  get() = findViewById<ExpandableSternTextView>(R.id.ask_content1)

public val View.chart_view
  get() = findViewById<StockMsgStockChartView>(R.id.chart_view)

public val View.answer_container
  get() = findViewById<RelativeLayout>(R.id.answer_container)

public val View.ask_avatar
  get() = findViewById<SimpleDraweeView>(R.id.ask_avatar)

public val View.seller_type_container
  get() = findViewById<RelativeLayout>(R.id.seller_type_container)

public val View.ask_user_name
  get() = findViewById<TextView>(R.id.ask_user_name)

public val View.seller_type_icon
  get() = findViewById<SimpleDraweeView>(R.id.seller_type_icon)

public val View.seller_type
  get() = findViewById<TextView>(R.id.seller_type)

public val View.signature
  get() = findViewById<TextView>(R.id.signature)

public val View.answer_time
  get() = findViewById<TextView>(R.id.answer_time)

public val View.to_question
  get() = findViewById<TextView>(R.id.to_question)

public val View.answer_not_container
  get() = findViewById<LinearLayout>(R.id.answer_not_container)

public val View.empty_text
  get() = findViewById<TextView>(R.id.empty_text)

/**
 * Typed only as View, so callers get just View members such as visibility.
 */
public val View.ask_main_divider_view
  get() = findViewById<View>(R.id.ask_main_divider_view)
