/*
 * Exposes views of one inflated layout as extension properties on View, and each one calls
 * findViewById with a layout id on its receiver every time it is read, with no caching. The
 * receiver must be the inflated root or an ancestor holding these ids. A caller imports either
 * this package or the sibling one, because both declare properties with the same names.
 */
package kotlinx.android.synthetic.main.mkt_fragment_min_5_chart.view

import android.view.View
import android.widget.LinearLayout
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

public val View.close_price: TextView
    get() = findViewById<TextView>(R.id.close_price)

public val View.low_price: TextView
    get() = findViewById<TextView>(R.id.low_price)

public val View.hight_rate: TextView
    get() = findViewById<TextView>(R.id.hight_rate)

public val View.low_rate: TextView
    get() = findViewById<TextView>(R.id.low_rate)

/**
 * Typed as CombinedChart while bar_chart below is a BarChart, and the type argument decides what
 * the lookup result is treated as.
 */
public val View.line_chart: CombinedChart
    get() = findViewById<CombinedChart>(R.id.line_chart)

public val View.bar_chart: BarChart
    get() = findViewById<BarChart>(R.id.bar_chart)

/**
 * No type argument is given, so findViewById infers View from the declared property type.
 */
public val View.change_land: View
    get() = findViewById(R.id.change_land)

/**
 * Typed as LinearLayout here, whereas the same-named property in the other chart package is a
 * RelativeLayout.
 */
public val View.fragment_mini_chart_time_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.fragment_mini_chart_time_layout)

public val View.date0: TextView
    get() = findViewById<TextView>(R.id.date0)

public val View.date1: TextView
    get() = findViewById<TextView>(R.id.date1)

public val View.date2: TextView
    get() = findViewById<TextView>(R.id.date2)

public val View.date3: TextView
    get() = findViewById<TextView>(R.id.date3)

public val View.date4: TextView
    get() = findViewById<TextView>(R.id.date4)

public val View.date5: TextView
    get() = findViewById<TextView>(R.id.date5)

public val View.date6: TextView
    get() = findViewById<TextView>(R.id.date6)

public val View.date7: TextView
    get() = findViewById<TextView>(R.id.date7)
