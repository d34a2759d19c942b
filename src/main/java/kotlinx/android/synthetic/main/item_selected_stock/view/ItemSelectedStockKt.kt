/*
 * Gives any View typed, read-only properties for the widgets of the selected-stock item layout,
 * keyed by the market module's resource ids. Each getter has no backing field, so findViewById
 * searches the receiver's subtree on every read. Code that reads these often, such as a list row,
 * should read each one once and keep it. The declared type is the type findViewById's generic
 * result is inferred as, so it has to match the widget class the layout puts under that id.
 */
package kotlinx.android.synthetic.main.item_selected_stock.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.CHScrollView

/**
 * This one is typed LinearLayout, not TextView, so the element with id notice_tv must be a
 * LinearLayout or a subclass of it.
 */
public val View.notice_tv: LinearLayout
    get() = findViewById(R.id.notice_tv)


public val View.look_tv: TextView
    get() = findViewById(R.id.look_tv)


public val View.ll_title: LinearLayout
    get() = findViewById(R.id.ll_title)


public val View.tv1: TextView
    get() = findViewById(R.id.tv1)


public val View.sv_title: CHScrollView
    get() = findViewById(R.id.sv_title)


public val View.tv2: TextView
    get() = findViewById(R.id.tv2)


public val View.tv3: TextView
    get() = findViewById(R.id.tv3)


public val View.tv4: TextView
    get() = findViewById(R.id.tv4)


public val View.tv5: TextView
    get() = findViewById(R.id.tv5)


public val View.tv6: TextView
    get() = findViewById(R.id.tv6)


public val View.line: View
    get() = findViewById(R.id.line)


public val View.tv_name: TextView
    get() = findViewById(R.id.tv_name)


public val View.tv_stock: TextView
    get() = findViewById(R.id.tv_stock)


public val View.sv_value: CHScrollView
    get() = findViewById(R.id.sv_value)


public val View.tv_value: TextView
    get() = findViewById(R.id.tv_value)


public val View.tv_num: TextView
    get() = findViewById(R.id.tv_num)


public val View.tv_now: TextView
    get() = findViewById(R.id.tv_now)


public val View.tv_price: TextView
    get() = findViewById(R.id.tv_price)


public val View.tv_gain: TextView
    get() = findViewById(R.id.tv_gain)


public val View.tv_rate: TextView
    get() = findViewById(R.id.tv_rate)


public val View.tv_gain_today: TextView
    get() = findViewById(R.id.tv_gain_today)


public val View.tv_rate_today: TextView
    get() = findViewById(R.id.tv_rate_today)


public val View.tv_date: TextView
    get() = findViewById(R.id.tv_date)


public val View.tv_time: TextView
    get() = findViewById(R.id.tv_time)
