/*
 * Shows a comparison chart of AI-signal returns against market returns for one stock inside a
 * stock detail screen, and locks the content behind login and purchase. onCreateView binds the
 * layout, configures the chart, then calls requestData. requestData clears the loaded bean, may
 * ask the host activity for index data, and checks purchase status. onGetBaseData then asks the
 * view model for signals, and showChartData draws two lines from vm.aiRiseArr. The line builders
 * write max and max2, which the y-axis scaling reads afterwards, so they must run first.
 * setStockCode should be called before any request, because finalCode is sent with each one.
 */
package com.calneto.market_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.juzhixuan.market.chart.components.XAxis
import com.juzhixuan.market.chart.components.YAxis
import com.juzhixuan.market.chart.data.Entry
import com.juzhixuan.market.chart.data.LineData
import com.juzhixuan.market.chart.data.LineDataSet
import com.juzhixuan.market.chart.interfaces.datasets.ILineDataSet
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.BaseFragment
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_core.dialog.ActionSheetDialog
import com.calneto.lib_core.dialog.AlertDialog
import com.calneto.lib_core.util.DateUtil
import com.calneto.market.model.stock.StockBaseData
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.MktFragmentAiAnalysisBinding
import com.calneto.market_kotlin.model.data.AIProductModel
import com.calneto.market_kotlin.view.activity.BaseStockDetailKotlinActivity
import com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Stock base data arrives through onGetBaseData, and cached view lookups are passed on to
 * androidExtensionsImpl.
 */
class AIAnalysisFragment : BaseFragment(), StockBaseDataListener, AndroidExtensions {

    companion object {
        /**
         * GOODS_TYPE and OBJECT_ID go to the order page only when a logged-in user taps the lock
         * button.
         */
        private const val GOODS_TYPE = "2"
        private const val OBJECT_ID = "40"
        /**
         * Request code matched in onActivityResult to tell when the login page has returned.
         */
        private const val REQUEST_LOGIN_CODE = 8192
        private const val SIGNAL_OFFSET = 700
        /**
         * Baseline amount for AI returns: an amount of 112000 gives (112000 - 100000) / 100000 *
         * 100 = 12.0 percent.
         */
        private const val cost = 100000f
    }

    private lateinit var dataBinding: MktFragmentAiAnalysisBinding
    /**
     * Null means no bean has been taken yet; onGetBaseData requests signals only while it is null,
     * and requestData resets it so the next base data triggers a reload.
     */
    private var mStockBean: StockBaseData.StockBean? = null

    /**
     * Largest absolute percent in the market series (max) and the AI series (max2), rewritten on
     * each redraw and combined in getPercents.
     */
    var max = 0f
    var max2 = 0f


    val vm by viewModel<AIAnalysisViewModel>()
    /**
     * Stock code sent with the index data, signal symbol and signal list requests.
     */
    var finalCode = ""
    /**
     * Empty until getIsService returns; then passed to the order page.
     */
    private var productIndexId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView, since every setup step goes through it.
        dataBinding = MktFragmentAiAnalysisBinding.inflate(inflater, container, false)
        initView()
        return dataBinding.root
    }

    private fun initView() {
        dataBinding.lifecycleOwner = this
        dataBinding.vm = vm
        initChart()
        bindListener()
        requestData()
    }

    fun requestData() {
        mStockBean = null
        // Index data is requested from the host activity only outside trading time; the cast
        // requires that host type.
        if ((!CalneToCommon.isTradeTime()))
            (mActivity as BaseStockDetailKotlinActivity).getIndexStockData(finalCode)
        getIsBuy()
    }

    private fun getIsBuy() {
        // A positive member_id counts as logged in; otherwise the content is marked locked. When
        // logged in, signals are fetched only if the service reports isbuy "1", and
        // bindToLifecycle ties the subscription to this fragment.
        if (BaseApplication.getInstance().member_id > 0) {
            vm.getIsService { it: AIProductModel ->
                productIndexId = it.product_indexid
                if (it.isbuy == "1") {
                    getSignalSymbol()
                }
            }.compose(bindToLifecycle()).subscribe()
        } else {
            vm.isLock.value = true
        }
    }

    fun getSignalSymbol() {
        // The signal request takes a list, here holding only the current code.
        val list = arrayListOf<String>(finalCode)
        vm.getAiSignalSymbol(list)
    }

    fun setStockCode(code: String) {
        finalCode = code
    }

    private fun bindListener() {
        dataBinding.rlAiContainer.setOnClickListener {
            showAlertDialog("神经元总收益", "根据人工智能分析产生的买卖信号,以次日的开盘价进行交易,在当前周期内所获得的总收益.")
        }
        dataBinding.rlMarketContainer.setOnClickListener {
            showAlertDialog("市场总收益", "在当前周期内,以周期的起点开盘价作为买入参考价,与当前市场价格所获得收益.")
        }
        dataBinding.tvCondition.setOnClickListener {
            val dialog =
                ActionSheetDialog(context)
                    .builder()
            // The option index maps to year as i + 1, so the first option selects year 1; after
            // getRiseByYear finishes, the chart is redrawn.
            val conditionData = vm.getConditionData()
            for ((i, data) in conditionData.withIndex()) {
                dialog.addSheetItem(data,
                    ActionSheetDialog.SheetItemColor.Black, object : ActionSheetDialog.OnSheetItemClickListener {
                        override fun onClick(which: Int) {
                            dataBinding.tvCondition.text = data
                            year = i + 1
                            vm.getRiseByYear(year) {
                                showChartData()
                            }
                        }

                        override fun onIconClick(which: Int) {
                        }
                    })
            }
            dialog.show()
        }
        dataBinding.ibAnalysisLock.setOnClickListener {
            // Guests go to login with REQUEST_LOGIN_CODE, and onActivityResult re-runs getIsBuy;
            // logged-in users go to the order page.
            if (BaseApplication.getInstance().member_id <= 0) {
                PageJumpUtils.getInstance().toLoginPage(
                    activity,
                    REQUEST_LOGIN_CODE
                )
            } else {
                (activity as BaseStockDetailKotlinActivity).startGenerateOrderActivity(
                    GOODS_TYPE,
                    OBJECT_ID,
                    productIndexId
                )
            }
        }

        // The safe call reflects a nullable binding field, so the view exists only in some layout
        // variants.
        dataBinding.ivGoLand?.setOnClickListener {
            (activity as BaseStockDetailKotlinActivity).startLandScapeStockDetailKotlinActivity()
        }
    }

    private fun showAlertDialog(title: String, msg: String) {
        AlertDialog(mActivity)
            .builder()
            .setTitle(title)
            .setMsg(msg)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setPositiveButton(
                "我知道了"
            ) { }.show()
    }

    private fun initChart() {
        // The chart is display only, with touch, drag, scaling and zoom off and no legend or
        // description.
        dataBinding.lineChart.apply {
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            legend?.isEnabled = false
            description?.isEnabled = false
            setXAxis()
            setLeftYAxis()
            setRightYAxis()

            // An empty data set is assigned so the chart has data before the first fetch
            // completes.
            setDefaultChartData()
        }
    }

    private fun setDefaultChartData() {
        val xValues = ArrayList<String>()
        xValues.add("")
        val dataSet = LineDataSet(ArrayList(), "default")
        val data = LineData(dataSet)
        dataBinding.lineChart.data = data
        dataBinding.lineChart.invalidate()
        dataBinding.lineChart.notifyDataSetChanged()
    }


    private fun setRightYAxis() {
        val rightYAxis = dataBinding.lineChart.axisRight
        rightYAxis.isEnabled = false
        rightYAxis.axisLineColor = resources.getColor(R.color.line)
        rightYAxis.setDrawGridLines(false)
        rightYAxis.setDrawLabels(false)

    }

    private fun setLeftYAxis() {
        val leftYAxis = dataBinding.lineChart.axisLeft
        leftYAxis.setDrawLabels(true)
        // Seven forced labels match the seven values getPercents produces; the range of -90 to 90
        // is replaced once real data arrives.
        leftYAxis.setLabelCount(7, true)
        leftYAxis.axisLineColor = resources.getColor(R.color.transparent)
        leftYAxis.textColor = resources.getColor(R.color.index_point_percent_50)
        leftYAxis.typeface = Typeface.DEFAULT_BOLD
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftYAxis.setAxisMinValue(-90f)
        leftYAxis.setAxisMaxValue(90f)
        leftYAxis.gridColor = resources.getColor(R.color.index_point_percent40_eee)
        leftYAxis.gridLineWidth = 0.5f

        // Labels show one decimal plus a percent sign, so 12.34 becomes 12.3%.
        leftYAxis.setValueFormatter { value, _ ->
            String.format("%.1f", value) + "%"
        }

        leftYAxis.isEnabled = true     //是否启用左轴
        leftYAxis.setDrawAxisLine(true)  //是否绘制坐标轴的线
        leftYAxis.setDrawGridLines(true)  //是否启用分隔线
        leftYAxis.setDrawLabels(true)
        leftYAxis.setDrawGridLinesBehindData(false)
        leftYAxis.enableGridDashedLine(10f, 15f, 0f)
    }

    private fun setXAxis() {
        val xAxis = dataBinding.lineChart.xAxis
        xAxis.isEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.gridColor = resources.getColor(R.color.line)
        xAxis.setDrawLabels(false)
        xAxis.axisLineColor = resources.getColor(R.color.transparent)
    }

    private fun setYAxisMinMaxValue() {
        val yAxis = dataBinding.lineChart.axisLeft
        val percentList = getPercents()
        // Index 0 holds the top value, 3 * avg (or 30.0 by default), so the axis is symmetric at
        // ±ceil of it. With a max of 25, avg is 10 and the axis spans -30 to 30.
        val percentValue: Float = percentList[0].toFloat()
        yAxis.axisMinimum = -kotlin.math.ceil(kotlin.math.abs(percentValue.toDouble())).toFloat()
        yAxis.axisMaximum = kotlin.math.ceil(kotlin.math.abs(percentValue.toDouble())).toFloat()
    }

    private fun getPercents(): ArrayList<String> {
        // The larger of the two series maxima sets the scale.
        val MaxY = if (max > max2) max else max2
        val avg: Float = getAvgFormMaxY(MaxY)
        val list = ArrayList<String>()
        // When both series are zero or empty, the labels fall back to fixed steps of 10 from -30
        // to 30.
        if (avg == 0f) {
            list.add("30.0")
            list.add("20.0")
            list.add("10.0")
            list.add("0.0")
            list.add("-10.0")
            list.add("-20.0")
            list.add("-30.0")
        } else {
            for (i in 3 downTo 1) {
                list.add((i * avg).toString())
            }
            list.add("0.0")
            for (i in 1..3) {
                list.add((-avg.times(i)).toString())
            }
        }
        return list
    }

    /**
     * Splits maxY into three equal steps and rounds the step up to a nice value. A step below 10
     * is multiplied by 10 until it reaches at least 10, rounded, then divided back. For example,
     * maxY 4.5 gives a step of 1.5, then 15, which rounds to 20 and returns 2.0.
     */
    private fun getAvgFormMaxY(maxY: Float): Float {
        if (maxY == 0f) {
            return maxY
        }
        val divx = maxY / 3
        var temp = divx
        var n = 1f
        return if (temp >= 10) {
            getAvgFromDivx(temp)
        } else {
            while (temp < 10) {
                temp *= 10
                n *= 10
            }
            getAvgFromDivx(temp) * 1.0f / n

        }
    }

    /**
     * 在[10,100]中找到所在区间的上限,超过100时按末两位取整到50或100
     */
    private fun getAvgFromDivx(divx: Float): Float {
        // From getAvgFormMaxY, divx is always at least 10 here.
        if (divx == 10f) {
            return 10.0f
        }
        if (divx > 10 && divx <= 20) {
            return 20.0f
        }
        if (divx > 20 && divx <= 30) {
            return 30.0f
        }
        if (divx > 30 && divx <= 50) {
            return 50.0f
        }
        if (divx > 50 && divx <= 80) {
            return 80.0f
        }
        // 80 itself has already matched the previous branch.
        if (80 <= divx && divx <= 100) {
            return 100.0f
        }
        // Above 100, the integer part is rounded up using its last two digits: 137 ends in 37,
        // which is at most 50, giving 150; 163 ends in 63, giving 200.
        val divxInt = divx.toInt()
        var divxString = divxInt.toString()
        divxString = divxString.substring(divxString.length - 2)
        val divxIntEnd = divxString.toInt()
        return if (divxIntEnd <= 50) divxInt - divxIntEnd + 50f
        else divxInt - divxIntEnd + 100f
    }


    /**
     * Selected period, 1-based, sent to both getRiseByYear and getSignalList.
     */
    private var year = 1

    internal fun showChartData() {
        val sets = ArrayList<ILineDataSet>()
        // Both line builders must run before setYAxisMinMaxValue, because they set max and max2.
        val lineDataSetMarket = getMarketChartData()
        val size1 = lineDataSetMarket.entryCount
        val lineDataSetAi = getAiChartData()
        val size2 = lineDataSetAi.entryCount
        sets.add(lineDataSetMarket)
        sets.add(lineDataSetAi)
        val data = LineData(sets)
        setYAxisMinMaxValue()
        dataBinding.lineChart.data = data
        dataBinding.lineChart.invalidate()
        dataBinding.lineChart.notifyDataSetChanged()
    }

    /**
     * Returns the numbers 0 to value as strings, so 2 gives "0", "1", "2"; a negative value gives
     * an empty list.
     */
    private fun getValue(value: Int): ArrayList<String> {
        val valueList = ArrayList<String>()
        if (value >= 0) {
            for (m in 0..value) {
                valueList.add(m.toString())
            }

        }
        return valueList
    }

    /**
     * 市场收益线
     */
    private fun getMarketChartData(): LineDataSet {
        max = 0.0f
        val list = ArrayList<Entry>()
        for (i in 0 until vm.aiRiseArr.size) {
            val riseObj = vm.aiRiseArr[i]
            // The market field is multiplied by 100 to get a percent, so 0.125 plots as 12.5, with
            // x as the index.
            val value = riseObj.market * 100
            list.add(Entry(i.toFloat(), value))
            // At the first point, max resets to that point's absolute value and then keeps a
            // running maximum; an empty array leaves it at 0.
            max = if (i == 0) Math.abs(value) else if (Math.abs(value) > max) Math.abs(value) else max
        }
        return getDataSet(list, "#ff9a2a", "market")
    }


    /**
     * ai线
     */
    private fun getAiChartData(): LineDataSet {
        max2 = 0f
        val list = ArrayList<Entry>()
        for (i in 0 until vm.aiRiseArr.size) {
            val riseObj = vm.aiRiseArr[i]
            // The AI value is the percent gain of amount over cost.
            val value = (riseObj.amount - cost) / cost * 100
            list.add(Entry(i.toFloat(), value))
            max2 =
                if (i == 0) Math.abs(value) else if (Math.abs(value) > max2) Math.abs(value) else max2
        }
        return getDataSet(list, "#9c48ee", "ai")
    }

    private fun getDataSet(
        list: ArrayList<Entry>,
        color: String,
        label: String
    ): LineDataSet {
        val lineDataSet = LineDataSet(list, label)
        lineDataSet.setDrawCircles(false)
        lineDataSet.lineWidth = 1.3f
        lineDataSet.highLightColor = Color.rgb(244, 117, 117)
        // Line and fill use the same parsed hex color.
        lineDataSet.color = Color.parseColor(color)
        lineDataSet.fillColor = Color.parseColor(color)
        lineDataSet.setDrawValues(false)
        // Smooth curves with no point circles or value labels.
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        return lineDataSet
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful login re-checks the purchase; a cancelled login leaves the lock
            // state as it was.
            REQUEST_LOGIN_CODE -> if (resultCode == Activity.RESULT_OK) {
                getIsBuy()
            }
        }
    }

    override fun onGetBaseData(data: StockBaseData) {
        // If the list is empty, the bean stays null and the request goes out with null, so later
        // callbacks will request again.
        if (mStockBean == null) {
            if (data.data.list.size > 0)
                mStockBean = data.data.list[0]
            val strCurrDate = DateUtil.getStringCurrDate()
            // Signals are requested for the current date with SIGNAL_OFFSET, and the chart is
            // redrawn when they arrive.
            vm.getSignalList(year, mStockBean, finalCode, SIGNAL_OFFSET, strCurrDate) {
                showChartData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, which also clears mStockBean.
        requestData()
    }

    //-----------------------------------------以下为AndroidExtensions代理逻辑-----------------------------------------------
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    /**
     * Passes the lookup to androidExtensionsImpl, which is built together with the fragment.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id)
    }

    //-----------------------------------------以上为AndroidExtensions代理逻辑-----------------------------------------------
}
