/*
 * Exposes the same ten ask list item ids on any View, through plain findViewById on that view, so
 * no AndroidExtensionsBase is involved. Each read searches again and casts, throwing when the id
 * is absent or names a view of another class.
 */
package kotlinx.android.synthetic.main.view_master_home_ask_list_item.view

import android.view.View
import com.calneto.ask_kotlin.R

inline val View.stock_time : android.widget.TextView
    get(){ return findViewById(R.id.stock_time) as android.widget.TextView }

inline val View.question_content_container : android.widget.LinearLayout
    get(){ return findViewById(R.id.question_content_container) as android.widget.LinearLayout }

inline val View.question_icon : android.widget.ImageView
    get(){ return findViewById(R.id.question_icon) as android.widget.ImageView }

inline val View.ask_ranking_text : android.widget.TextView
    get(){ return findViewById(R.id.ask_ranking_text) as android.widget.TextView }

inline val View.answer_container : android.widget.LinearLayout
    get(){ return findViewById(R.id.answer_container) as android.widget.LinearLayout }

inline val View.answer_icon : android.widget.ImageView
    get(){ return findViewById(R.id.answer_icon) as android.widget.ImageView }

/**
 * Ids here also come from com.calneto.ask_kotlin.R, so they match the ones the Activity and
 * Fragment getters in the sibling package look up.
 */
inline val View.ask_content : com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView
    get(){ return findViewById(R.id.ask_content) as com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView }

inline val View.chart_view : com.calneto.guqu.imchat.view.StockMsgStockChartView
    get(){ return findViewById(R.id.chart_view) as com.calneto.guqu.imchat.view.StockMsgStockChartView }

inline val View.answer_not_container : android.widget.LinearLayout
    get(){ return findViewById(R.id.answer_not_container) as android.widget.LinearLayout }

/**
 * findViewById searches the receiver and its descendants, so the receiver must be or contain this
 * view.
 */
inline val View.empty_text : android.widget.TextView
    get(){ return findViewById(R.id.empty_text) as android.widget.TextView }
