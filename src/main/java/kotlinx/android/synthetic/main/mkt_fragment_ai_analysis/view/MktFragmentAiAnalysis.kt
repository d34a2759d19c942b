/*
 * Extension properties that let any View fetch the widgets of the AI-analysis layout by resource
 * id. Each getter calls findViewById on the receiver at every read, so nothing is cached and each
 * access searches the view tree again. The results are Java platform types: if the id is absent
 * from the receiver's hierarchy, the value is null and dereferencing it throws.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_analysis.view

import com.calneto.market_kotlin.R

val android.view.View.tv_condition
    get() = findViewById<android.widget.TextView>(R.id.tv_condition)
/**
 * The type argument must match the view inflated for this id, otherwise using the value fails with
 * a cast error.
 */
val android.view.View.line_chart
    get() = findViewById<com.juzhixuan.market.chart.charts.LineChart>(R.id.line_chart)
val android.view.View.x_axis
    get() = findViewById<android.widget.LinearLayout>(R.id.x_axis)
/**
 * date1 through date4 are four independent lookups, so reading all four searches the hierarchy
 * four times.
 */
val android.view.View.date1
    get() = findViewById<android.widget.TextView>(R.id.date1)
val android.view.View.date2
    get() = findViewById<android.widget.TextView>(R.id.date2)
val android.view.View.date3
    get() = findViewById<android.widget.TextView>(R.id.date3)
val android.view.View.date4
    get() = findViewById<android.widget.TextView>(R.id.date4)
val android.view.View.rl_ai_container
    get() = findViewById<android.widget.RelativeLayout>(R.id.rl_ai_container)
val android.view.View.iv_ai_profit
    get() = findViewById<android.widget.ImageView>(R.id.iv_ai_profit)
val android.view.View.tv_ai_profit_text
    get() = findViewById<android.widget.TextView>(R.id.tv_ai_profit_text)
val android.view.View.iv_ai_help
    get() = findViewById<android.widget.ImageView>(R.id.iv_ai_help)
val android.view.View.tv_ai_profit_value
    get() = findViewById<android.widget.TextView>(R.id.tv_ai_profit_value)
val android.view.View.rl_market_container
    get() = findViewById<android.widget.RelativeLayout>(R.id.rl_market_container)
val android.view.View.iv_market_profit
    get() = findViewById<android.widget.ImageView>(R.id.iv_market_profit)
val android.view.View.tv_market_profit_text
    get() = findViewById<android.widget.TextView>(R.id.tv_market_profit_text)
val android.view.View.iv_market_help
    get() = findViewById<android.widget.ImageView>(R.id.iv_market_help)
val android.view.View.tv_market_profit_value
    get() = findViewById<android.widget.TextView>(R.id.tv_market_profit_value)
/**
 * Typed as ImageButton, so the view behind this id must be an ImageButton or a subclass of it.
 */
val android.view.View.ib_analysis_lock
    get() = findViewById<android.widget.ImageButton>(R.id.ib_analysis_lock)
