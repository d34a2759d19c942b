/*
 * Gives typed, nullable access to the views of another layout through extension properties on
 * View. These include two CombinedChart instances from the MPAndroidChart library, groups of
 * TextViews under LinearLayouts, zoom and move controls, a set of indicator buttons and two
 * Buttons. Each getter runs findViewById on its receiver when read and keeps nothing, so every
 * result reflects the view tree at that moment. The date1 here sits in a different package from
 * the other layout's date1, so the import in use decides which declaration a call reaches.
 */
package kotlinx.android.synthetic.main.mkt_fragment_kline_chart.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.CombinedChart
import com.calneto.market_kotlin.R

/**
 * The getters from here down share one pattern. The id is the R.id entry of the same name, and
 * findViewById returns null when no view in the receiver's subtree carries it. The nullable cast
 * passes that null through. A view found with that id but of another class makes the cast throw
 * ClassCastException instead. Filling ma_value0 through ma_value4 reads five properties and so
 * runs five separate searches. Holding the results in locals avoids repeating those searches in
 * code that refreshes the values often.
 */
public val View.fragment_ma_layout: LinearLayout?
    get() = findViewById(R.id.fragment_ma_layout) as LinearLayout?

public val View.ma_name: TextView?
    get() = findViewById(R.id.ma_name) as TextView?

public val View.ma_value0: TextView?
    get() = findViewById(R.id.ma_value0) as TextView?

public val View.ma_value1: TextView?
    get() = findViewById(R.id.ma_value1) as TextView?

public val View.ma_value2: TextView?
    get() = findViewById(R.id.ma_value2) as TextView?

public val View.ma_value3: TextView?
    get() = findViewById(R.id.ma_value3) as TextView?

public val View.ma_value4: TextView?
    get() = findViewById(R.id.ma_value4) as TextView?

public val View.fq_button: TextView?
    get() = findViewById(R.id.fq_button) as TextView?

public val View.chart_0: CombinedChart?
    get() = findViewById(R.id.chart_0) as CombinedChart?

public val View.zoom_in: View?
    get() = findViewById(R.id.zoom_in) as View?

public val View.zoom_out: View?
    get() = findViewById(R.id.zoom_out) as View?

public val View.change_land: View?
    get() = findViewById(R.id.change_land) as View?

public val View.move_left: View?
    get() = findViewById(R.id.move_left) as View?

public val View.move_right: View?
    get() = findViewById(R.id.move_right) as View?

public val View.fragment_quota_layout: LinearLayout?
    get() = findViewById(R.id.fragment_quota_layout) as LinearLayout?

public val View.quota_name: TextView?
    get() = findViewById(R.id.quota_name) as TextView?

public val View.quota_value0: TextView?
    get() = findViewById(R.id.quota_value0) as TextView?

public val View.quota_value1: TextView?
    get() = findViewById(R.id.quota_value1) as TextView?

public val View.quota_value2: TextView?
    get() = findViewById(R.id.quota_value2) as TextView?

public val View.quota_value3: TextView?
    get() = findViewById(R.id.quota_value3) as TextView?

public val View.chart_1: CombinedChart?
    get() = findViewById(R.id.chart_1) as CombinedChart?

public val View.fragment_time_layout: RelativeLayout?
    get() = findViewById(R.id.fragment_time_layout) as RelativeLayout?

public val View.date0: TextView?
    get() = findViewById(R.id.date0) as TextView?

public val View.date1: TextView?
    get() = findViewById(R.id.date1) as TextView?

public val View.set_ma: TextView?
    get() = findViewById(R.id.set_ma) as TextView?

public val View.chuquan: TextView?
    get() = findViewById(R.id.chuquan) as TextView?

public val View.fuquan: TextView?
    get() = findViewById(R.id.fuquan) as TextView?

public val View.divider: View?
    get() = findViewById(R.id.divider) as View?

/**
 * 指标切换按钮
 */
public val View.button_mo: TextView?
    get() = findViewById(R.id.button_mo) as TextView?

public val View.button_macd: TextView?
    get() = findViewById(R.id.button_macd) as TextView?

public val View.button_kdj: TextView?
    get() = findViewById(R.id.button_kdj) as TextView?

public val View.button_cdtd: TextView?
    get() = findViewById(R.id.button_cdtd) as TextView?

public val View.button_sgdqs: TextView?
    get() = findViewById(R.id.button_sgdqs) as TextView?

public val View.button_dkjx: TextView?
    get() = findViewById(R.id.button_dkjx) as TextView?

public val View.button_boll: TextView?
    get() = findViewById(R.id.button_boll) as TextView?

public val View.button_obv: TextView?
    get() = findViewById(R.id.button_obv) as TextView?

public val View.button_mtm: TextView?
    get() = findViewById(R.id.button_mtm) as TextView?

public val View.button_trix: TextView?
    get() = findViewById(R.id.button_trix) as TextView?

public val View.button_cci: TextView?
    get() = findViewById(R.id.button_cci) as TextView?

/**
 * 没有购买后的界面
 */
public val View.layout_not_buy: RelativeLayout?
    get() = findViewById(R.id.layout_not_buy) as RelativeLayout?

public val View.ai_try: Button?
    get() = findViewById(R.id.ai_try) as Button?

public val View.ai_buy: Button?
    get() = findViewById(R.id.ai_buy) as Button?
