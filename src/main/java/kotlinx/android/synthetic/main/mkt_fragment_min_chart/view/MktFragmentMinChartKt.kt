/*
 * Gives Kotlin code direct access to the views of a chart layout through View extension
 * properties, and each one runs a fresh findViewById on its receiver whenever it is read. Besides
 * the price and rate labels and the combined and bar charts that share names with the sibling
 * package, it covers two name, progress and value groups, a row of two text tabs and two frame
 * containers. Nothing is cached, so code that reads a property in a loop repeats the hierarchy
 * search each time.
 */
package kotlinx.android.synthetic.main.mkt_fragment_min_chart.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.calneto.market_kotlin.R

public val View.hight1: TextView
    get() = findViewById<TextView>(R.id.hight1)

public val View.low1: TextView
    get() = findViewById<TextView>(R.id.low1)

public val View.hight_rate1: TextView
    get() = findViewById<TextView>(R.id.hight_rate1)

public val View.low1_rate1: TextView
    get() = findViewById<TextView>(R.id.low1_rate1)

public val View.hight: TextView
    get() = findViewById<TextView>(R.id.hight)

public val View.low_price: TextView
    get() = findViewById<TextView>(R.id.low_price)

public val View.close_price: TextView
    get() = findViewById<TextView>(R.id.close_price)

public val View.hight_rate: TextView
    get() = findViewById<TextView>(R.id.hight_rate)

public val View.low_rate: TextView
    get() = findViewById<TextView>(R.id.low_rate)

public val View.layout_chart_0: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.layout_chart_0)

public val View.line_chart: CombinedChart
    get() = findViewById<CombinedChart>(R.id.line_chart)

/**
 * Declared as plain View, so only View members are available without a cast, and the type for
 * findViewById is inferred from this declaration.
 */
public val View.switch_pankou: View
    get() = findViewById(R.id.switch_pankou)

public val View.bar_chart: BarChart
    get() = findViewById<BarChart>(R.id.bar_chart)

public val View.change_land: View
    get() = findViewById(R.id.change_land)

/**
 * RelativeLayout here but LinearLayout in the sibling package, so switching the import changes the
 * type that code sees under this name.
 */
public val View.fragment_mini_chart_time_layout: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.fragment_mini_chart_time_layout)

public val View.progress_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.progress_layout)

public val View.attack_name: TextView
    get() = findViewById<TextView>(R.id.attack_name)

/**
 * Pairs with attack_name above and attack_value below, and the defence properties that follow
 * repeat the same name, progress and value pattern.
 */
public val View.attack_progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.attack_progress)

public val View.attack_value: TextView
    get() = findViewById<TextView>(R.id.attack_value)

public val View.defence_name: TextView
    get() = findViewById<TextView>(R.id.defence_name)

public val View.defence_progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.defence_progress)

public val View.defence_value: TextView
    get() = findViewById<TextView>(R.id.defence_value)

public val View.layout0: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.layout0)

public val View.pankou_tab_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.pankou_tab_layout)

public val View.fragment_mini_chart_tab0: TextView
    get() = findViewById<TextView>(R.id.fragment_mini_chart_tab0)

public val View.fragment_mini_chart_tab1: TextView
    get() = findViewById<TextView>(R.id.fragment_mini_chart_tab1)

/**
 * First of two FrameLayout properties that differ only by id, so each lookup finds its own
 * container.
 */
public val View.fragment_mini_chart_fragmentlayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fragment_mini_chart_fragmentlayout)

public val View.fragment_mini_chart_fragmentlayout_2: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fragment_mini_chart_fragmentlayout_2)
