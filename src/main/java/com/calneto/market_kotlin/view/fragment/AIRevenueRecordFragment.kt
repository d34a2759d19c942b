/*
 * Shows an AI robot's revenue report as a two-line chart, with the robot's own rate against an
 * index rate, above a list of robot history items. The robot id and buy flag come in through the
 * fragment arguments from newInstance and are read in onCreateView. The chart is configured first,
 * and then data is requested from AIRevenueRecordViewModel. showChartData builds both lines, and
 * the shared fields max and max2 they fill set the symmetric y range. A broadcast receiver and
 * refreshUpate both trigger reloads, and onDestroy unregisters the receiver.
 */
package com.calneto.market_kotlin.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.juzhixuan.market.chart.components.XAxis
import com.juzhixuan.market.chart.components.YAxis
import com.juzhixuan.market.chart.data.Entry
import com.juzhixuan.market.chart.data.LineData
import com.juzhixuan.market.chart.data.LineDataSet
import com.juzhixuan.market.chart.formatter.IAxisValueFormatter
import com.juzhixuan.market.chart.interfaces.datasets.ILineDataSet
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.PageJumpUtils
import com.calneto.lib_base.utils.TimeUtil
import com.calneto.lib_base_kotlin.view.fragment.BaseKotlinFragment
import com.calneto.market_kotlin.R
import com.calneto.market_kotlin.databinding.MktFragmentAiRevenueRecordBinding
import com.calneto.market_kotlin.model.data.ReportItemModel
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel
import com.calneto.market_kotlin.view.activity.AIRobotHistoryActivity
import com.calneto.market_kotlin.view.widget.CustomMarkerView
import com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel
import io.dradevo.bindingadapterx.BindingViewHolder
import io.dradevo.bindingadapterx.ItemClickPresenter
import io.dradevo.bindingadapterx.ItemDecorator
import io.dradevo.bindingadapterx.SingleTypeAdapter
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class AIRevenueRecordFragment : BaseKotlinFragment(), ItemClickPresenter<RobotHistoryItemModel>,
    ItemDecorator {
    private lateinit var dataBinding: MktFragmentAiRevenueRecordBinding

    private val vm by viewModel<AIRevenueRecordViewModel>()
    /**
     * Stays "0" when the arguments carry no robot id. It is also the key that picks the legend
     * label and the requests that are sent.
     */
    private var mRobotId = "0"
    private var mLegendStr = "上证指数"
    /**
     * Kept in step with vm.isBuy so that the history screen is opened with the current buy state.
     */
    private var mIsBuy = 0
    private var recevier: BroadcastReceiver? = null

    companion object {
        private const val REQUEST_LOGIN_CODE = 8192

        private const val PARAM_ROBOT_ID = "PARAM_ROBOT_ID"
        private const val PARAM_IS_BUY = "PARAM_IS_BUY"

        /**
         * Packs the robot id and buy flag under the same keys that getArgsData reads back.
         */
        fun newInstance(robotId: String, isBuy: Int): AIRevenueRecordFragment {
            val args = Bundle()
            args.putString(PARAM_ROBOT_ID, robotId)
            args.putInt(PARAM_IS_BUY,isBuy)
            val fragment = AIRevenueRecordFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            MktFragmentAiRevenueRecordBinding.inflate(inflater, container, false)
        // Arguments must be read before initView, because initView posts mIsBuy and sets the
        // legend text from mLegendStr.
        getArgsData()
        initView()
        return dataBinding.root
    }

    private fun getArgsData() {
        arguments?.let {

            it.getString(PARAM_ROBOT_ID)?.let { id -> mRobotId = id }

            mIsBuy = it.getInt(PARAM_IS_BUY)
        }

        // The legend label is chosen by robot id: "2" and "3" have their own labels, and any other
        // id, including the default "0", falls back to the first label.
        mLegendStr = when (mRobotId) {
            "2" -> "沪深300"
            "3" -> "上证50"
            else -> "上证指数"
        }
    }

    private fun initView() {
        // The lifecycle owner is set so that LiveData bound in the layout updates the views while
        // this fragment is active.
        dataBinding.lifecycleOwner = this
        dataBinding.vm = vm
        vm.isBuy.postValue(mIsBuy)
        // The chart axes and marker are configured before requestData, so the chart is ready when
        // the report callback calls showChartData.
        initChart()
        bindAdapter()
        bindListener()

        requestData()
        dataBinding.chart.setMaxVisibleValueCount(4)



        dataBinding.legendStr.setText(mLegendStr)
        initRecevier()
    }



    private fun requestData() {

        // The view model passes the report list to showChartData, which rebuilds both chart lines.
        vm.getRobotReport(mRobotId) { it -> showChartData(it) }
        requestSelectedList()
    }


    private fun requestSelectedList() {
        // The selected list is only fetched while the application-wide update flag is set. The
        // receiver sets that flag before it calls this method.
        if (BaseApplication.getInstance().isUpdateStock()) {
            vm.getSelectedList(mRobotId)
        }

    }


    private fun initRecevier() {
        // Each instance keeps its own receiver; one registered for an earlier view is
        // unregistered before it is replaced.
        recevier?.let { context?.unregisterReceiver(it) }
        recevier = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Any intent without this action is ignored, and a null intent compares as not
                // equal.
                if (intent?.getAction().equals("UPLOAD_STOCK_INFO")) {
                    BaseApplication.getInstance().setUpdateStock(true)
                    requestSelectedList()
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction("UPLOAD_STOCK_INFO")
        context?.registerReceiver(recevier, filter)
    }

    private fun bindListener() {
        dataBinding.history.setOnClickListener {
            val intent = Intent(context, AIRobotHistoryActivity::class.java)
            intent.putExtra(PARAM_ROBOT_ID, mRobotId)
            intent.putExtra(PARAM_IS_BUY, mIsBuy)
            // The history screen receives the same id and buy keys that this fragment uses, plus
            // the view model's selected stock list.
            intent.putExtra("PARAM_SELECTED_STOCK_LIST", vm.selectedStockList as Serializable)
            startActivity(intent)
        }
    }

    private fun bindAdapter() {
        dataBinding.recyclerView.adapter = mAdapter
    }


    /**
     * The adapter is created lazily on first access in bindAdapter, when requireActivity is valid.
     * It shows vm.historyList, and this fragment serves as both its click presenter and its row
     * decorator.
     */
    private val mAdapter: SingleTypeAdapter<RobotHistoryItemModel> by lazy {
        SingleTypeAdapter<RobotHistoryItemModel>(
            requireActivity(),
            R.layout.view_revenue_record_cell,
            vm.historyList
        ).apply {
            setItemPresenter(this@AIRevenueRecordFragment)
            setItemDecorator(this@AIRevenueRecordFragment)
        }
    }

    /*
    * 图表绘制
    * */
    private fun initChart() {
        val chart = dataBinding.chart
        chart.apply {
            // Scaling and pinch zoom are off, so the chart always shows the whole report range.
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.apply {
                isEnabled = false
            }
            description.apply {
                isEnabled = false
            }
            setNoDataText("暂无AI机器人收益信息")
            setVisibleXRangeMaximum(400f)
            setVisibleYRangeMaximum(1400f, YAxis.AxisDependency.LEFT)
            animateX(3000)
            setExtraOffsets(0f, 0f, 35f, 0f)
            // Each highlighted point shows the view_marker layout through CustomMarkerView.
            marker = CustomMarkerView(context, R.layout.view_marker)
        }

        // x轴相关设置
        setXAxis()

        // 左y轴相关设置
        setLeftYAxis()

        // 右y轴相关设置
        setRightYAxis()
    }


    /*
    * 设置默认的linechart 的 data
    * */
    private fun setDefaultChartData() {
        val xValue = ArrayList<String>().also {
            it.add("")
        }
        val lineDataSet = LineDataSet(ArrayList<Entry>(), "default")
        val lineData = LineData(lineDataSet)
        dataBinding.chart.data = lineData
        dataBinding.chart.invalidate()
        dataBinding.chart.notifyDataSetChanged()
    }

    private fun setRightYAxis() {
        // The right axis draws only its line, with no labels and no grid.
        val yAxisRight = dataBinding.chart.axisRight
        yAxisRight.apply {
            axisLineColor = resources.getColor(R.color._60969696)
            axisLineWidth = 1f
            setDrawGridLines(false)
            setDrawLabels(false)
        }
    }

    private fun setLeftYAxis() {
        // Left axis labels keep one decimal place plus a percent sign, so 12.34 becomes "12.3%".
        val valueFormatter = IAxisValueFormatter { value, _ -> String.format("%.1f", value) + "%" }
        val yAxisLeft = dataBinding.chart.axisLeft
        yAxisLeft.apply {
            axisLineColor = resources.getColor(R.color._60969696)
            axisLineWidth = 1f
            textColor = resources.getColor(R.color.index_point_percent_50)
            typeface = Typeface.DEFAULT_BOLD
            setDrawLimitLinesBehindData(true)
            this.valueFormatter = valueFormatter
            isEnabled = true
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            enableGridDashedLine(10f, 15f, 0f)
        }
    }

    private fun setXAxis() {
        val xAxis = dataBinding.chart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisLineColor = resources.getColor(R.color._60969696)
            axisLineWidth = 1f
            setDrawAxisLine(true)
            setDrawAxisTopLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawFirstGridLine(false)
            setDrawLastGridLine(false)
            enableGridDashedLine(10f, 15f, 0f)
            textColor = resources.getColor(R.color.index_point_percent_50)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    /*
    * 设置y轴的最大值和最小值
    * */
    private fun setYAxisMinMaxValue() {
        // This needs max and max2 from getIndexChartData and getAiChartData, so it must run after
        // both. The range is symmetric around zero, using the larger absolute rate plus 10. For
        // example, max 12.3 and max2 8.0 give an axis from -22.3 to 22.3, and an empty list gives
        // -10 to 10.
        val value = if (max > max2) max else max2
        val distance = value + 10f
        val yAxis = dataBinding.chart.axisLeft
        yAxis.apply {
            axisMaximum = distance
            axisMinimum = -distance
        }
    }


    /*
    * 设置图表数据
    * */
    private fun showChartData(list: ArrayList<ReportItemModel>) {
        val lineDataSets = ArrayList<ILineDataSet>()
        val aiLine = getAiChartData(list)


        // The index line is added before the AI line, so the AI line comes later in the LineData
        // list.
        val shangzhengLine = getIndexChartData(list)
        lineDataSets.add(shangzhengLine)
        lineDataSets.add(aiLine)
        val data = LineData(lineDataSets)

        setYAxisMinMaxValue()
        dataBinding.chart.apply {
            setData(data)
            // Forcing four labels spreads them evenly across the x range, whatever the number of
            // points.
            xAxis.setLabelCount(4, true)
            invalidate() // refresh
            notifyDataSetChanged()
            // The x value is the point's list index and is mapped back to that item's created time
            // as "MM.dd". Any index outside the list gets an empty label.
            xAxis.valueFormatter =
                IAxisValueFormatter { value, _ ->
                    val pos = value.toInt()
                    if (pos < list.size && pos >= 0) TimeUtil.getTimeStr(
                        list[pos].created,
                        "MM.dd"
                    ) else ""
                }

        }

    }

    /**
     * These hold the largest absolute rate of the index line (max) and the AI line (max2). They
     * are reset by their builders on every load.
     */
    private var max = 0f
    private var max2 = 0f
    // 获取
    private fun getIndexChartData(list: ArrayList<ReportItemModel>): LineDataSet {

       max = 0F
        val entities = ArrayList<Entry>()
        list.forEachIndexed { index, model ->
            val entry = Entry(index.toFloat(), model.indexRate)
            val time = TimeUtil.getTimeStr(model.created, "yyyy-MM-dd")
            entry.data = time
            entities.add(entry)
            // The first item resets max to its own absolute value, and later items raise it only
            // when larger. For example, rates -5, 3 and -7 leave max at 7.
            max = if(index == 0) Math.abs(model.indexRate) else  if(Math.abs(model.indexRate) > max) Math.abs(model.indexRate) else max

        }
        return getDataSet(entities, "#1e67f6", mLegendStr)
    }

    /**
     * This mirrors getIndexChartData but plots model.rate and tracks max2.
     */
    private fun getAiChartData(list: ArrayList<ReportItemModel>): LineDataSet {
        max2 = 0F
        val entities = ArrayList<Entry>()
        list.forEachIndexed { index, model ->
            val entry = Entry(index.toFloat(), model.rate)
            val time = TimeUtil.getTimeStr(model.created, "yyyy-MM-dd")
            entry.data = time
            entities.add(entry)
            max2 = if(index == 0) Math.abs(model.rate) else  if(Math.abs(model.rate) > max2) Math.abs(model.rate) else max2
        }



        return getDataSet(entities, "#de0505", "收益曲线")
    }

    /**
     * Both lines share this styling: no circles, no value labels, and one color used for the line,
     * fill and highlight.
     */
    private fun getDataSet(
        entities: ArrayList<Entry>,
        colorStr: String,
        labelText: String
    ): LineDataSet {
        val lineDataset1 = LineDataSet(entities, labelText)
        lineDataset1.apply {
            setDrawCircles(false)
            setLineWidth(1.3f)
            fillColor = Color.parseColor(colorStr)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            highLightColor = Color.parseColor(colorStr)
            setDrawValues(false)
            // This later assignment sets the mode to cubic Bezier, replacing the horizontal one
            // set above.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            color = Color.parseColor(colorStr)
        }

        return lineDataset1
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(itemView: View, item: RobotHistoryItemModel) {
        // Items whose isShow is false only show a prompt and do not open the stock detail.
        if (!item.isShow.get()) {
            ShowToast("请订阅/续费后查看")
            return@onItemClick
        }
        PageJumpUtils.getInstance().toStockDetail(context,item.symbol)
    }


    override fun decorator(
        viewHolder: BindingViewHolder<out ViewDataBinding>,
        position: Int,
        viewType: Int
    ) {
        // The last row never shows a divider. Any other row shows it only when the next item's
        // dateStr is empty, so with three items, row 0 shows it when item 1 has an empty dateStr,
        // and row 2 always hides it.
        val lastData = vm.historyList.size - 1
        if (position == lastData) {
            viewHolder.binding.root.findViewById<View>(R.id.divider_v).visibility = View.GONE
        } else {
            val upData = vm.historyList.get(position + 1)

            viewHolder.binding.root.findViewById<View>(R.id.divider_v).visibility =
                if (upData.dateStr == "") View.VISIBLE else View.GONE
        }
    }


    /**
     * The value is posted to LiveData, so bound views update asynchronously. mIsBuy is set at once
     * for the next history launch.
     */
    fun updateBuyState(isBuy: Int) {
        vm.isBuy.postValue(isBuy)
        mIsBuy = isBuy
        vm.updateBuyState(mIsBuy)
    }

    /**
     * Reloads both the chart report and, if the update flag is set, the selected list.
     */
    override fun refreshUpate() {
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering throws if the receiver is not currently registered. The exception is
        // caught so that destroy always completes.
        try {
            if (recevier != null) {
                context?.unregisterReceiver(recevier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
