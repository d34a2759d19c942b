/*
 * Exposes one layout's views as extension properties on View. Each property looks up its id with
 * findViewById on the view it is read from. The properties share no state, so they can be read in
 * any order. A read from a view whose subtree lacks the id yields null.
 */
package kotlinx.android.synthetic.main.mkt_fragment_ai_revenue_record.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.view.widget.ViewPagerLineChart

/**
 * Every read repeats the tree search rather than caching it, so code that touches chart or the
 * date fields repeatedly should hold the result in a local val. A view with this id but of another
 * class makes the nullable cast throw ClassCastException.
 */
public val View.chart_root: RelativeLayout?
    get() = findViewById(R.id.chart_root) as RelativeLayout?

public val View.divider_top: View?
    get() = findViewById(R.id.divider_top) as View?

/**
 * 图表
 */
public val View.chart: ViewPagerLineChart?
    get() = findViewById(R.id.chart) as ViewPagerLineChart?

public val View.legend_str: TextView?
    get() = findViewById(R.id.legend_str) as TextView?

public val View.x_axis: LinearLayout?
    get() = findViewById(R.id.x_axis) as LinearLayout?

public val View.date1: TextView?
    get() = findViewById(R.id.date1) as TextView?

public val View.date2: TextView?
    get() = findViewById(R.id.date2) as TextView?

public val View.date3: TextView?
    get() = findViewById(R.id.date3) as TextView?

public val View.date4: TextView?
    get() = findViewById(R.id.date4) as TextView?

public val View.history: LinearLayout?
    get() = findViewById(R.id.history) as LinearLayout?

public val View.recycler_view: RecyclerView?
    get() = findViewById(R.id.recycler_view) as RecyclerView?
