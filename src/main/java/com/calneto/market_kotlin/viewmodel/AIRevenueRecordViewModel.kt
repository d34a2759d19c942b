/*
 * Loads a robot's held stocks, then a short first page of its trade history, and separately its
 * finance report for a chart-like list. getSelectedList fills selectedStockList and, only when at
 * least one stock comes back, calls getRobotHistoryList. The history reply goes through mHandler
 * as a Bundle message, so addListData rebuilds historyList on the handler's Looper rather than
 * inside the network callback. The isBuy value decides each item's buy flag and whether stocks
 * already held are hidden. getRobotReport works on its own and hands its computed list to a
 * callback.
 */
package com.calneto.market_kotlin.viewmodel

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base.request.BaseListApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.util.DateUtil
import com.calneto.market_kotlin.model.data.ReportItemModel
import com.calneto.market_kotlin.model.data.ReportModel
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel
import com.calneto.market_kotlin.model.data.RobotHistoryModel
import com.calneto.market_kotlin.model.data.SelectedStockModel
import com.calneto.market_kotlin.model.repository.AISignalDataRepo

class AIRevenueRecordViewModel(private val repo: AISignalDataRepo) : BaseViewModel() {

    private val period = 240

    var reportList = MutableLiveData<ArrayList<ReportItemModel>>().apply {
        value = arrayListOf()
    }
    var historyList = ObservableArrayList<RobotHistoryItemModel>()
    var date1 = MutableLiveData<String>().apply {
        value = ""
    }
    var date2 = MutableLiveData<String>().apply {
        value = ""
    }
    var date3 = MutableLiveData<String>().apply {
        value = ""
    }
    var date4 = MutableLiveData<String>().apply {
        value = ""
    }
    var selectedStockList = arrayListOf<SelectedStockModel>()

    private var strDate = ""
    private var currPage = 1
    /**
     * Each call appends to selectedStockList rather than replacing it. History is requested only
     * when the reply has a non-empty data list; a null or empty reply, or an error, leaves history
     * unloaded with nothing shown to the user.
     */
    fun getSelectedList(robotId: String) {
        ApiRequest.getInstance().requestGetRobotHoldStock(robotId,
                object : TypeToken<BaseListApiModel<SelectedStockModel>>() {}.type,
                object : ApiRequest.IRequestListener<BaseListApiModel<SelectedStockModel>> {
                    override fun onSuccess(it: BaseListApiModel<SelectedStockModel>?) {
                        if (it?.result != null && it.result.data != null && it.result.data.size != 0) {
                            selectedStockList.addAll(it.result.data)
                            getRobotHistoryList(robotId)
                        }
                    }

                    override fun onError() {
                    }

                })
    }

    /**
     * Always asks for page 1 with page size 3. A null success reply only dismisses loading and
     * leaves historyList untouched.
     */
    fun getRobotHistoryList(robotId: String) {
        ApiRequest.getInstance()
                .requestGetRobotHistory<RobotHistoryModel>(
                        robotId,
                        -1,
                        1,
                        3,
                        RobotHistoryModel::class.java,
                        object : ApiRequest.IRequestListener<RobotHistoryModel> {
                            override fun onSuccess(data: RobotHistoryModel?) {
                                dismissLoading()
                                if (data != null) {
                                    sendHandler(data.result.data)
                                }
                            }

                            override fun onError() {
                                showError(-999, "网络异常,请稍后再试")
                                dismissLoading()
                            }
                        }
                )
    }

    /**
     * 0 hides history items whose symbol is in selectedStockList; any other value shows every
     * item. addListData reads it with !!, so it must stay non-null.
     */
    var isBuy = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view model.
     * currPage is never reassigned in this class, so every delivery is treated as page 1 and
     * clears historyList first.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val data = msg.data.getSerializable("data") as RobotHistoryModel.Data
            addListData(currPage, data.data)
        }
    }

    /**
     * The Bundle carries the Data object as Serializable. sendMessage only queues it, so the list
     * update runs later on the handler's thread.
     */
    private fun sendHandler(data: RobotHistoryModel.Data) {
        val message = Message.obtain()
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        message.data = bundle
        mHandler.sendMessage(message)
    }

    /**
     * Gives dateStr only to the first item of each calendar day, so the list shows a day header
     * where the date changes. For example, items from days A, A, B get labels A, none, B. Any
     * exception is printed and swallowed, which can leave the list partly filled.
     */
    private fun addListData(page: Int, list: ArrayList<RobotHistoryItemModel>?) {
        try {
            if (page == 1) {
                historyList.clear()
            }
            list?.let {
                for ((index, model) in it.withIndex()) {
                    model.isBuy.set(isBuy.value!!)
                    model.isShow.set(true)
                    if (isBuy.value == 0) {
                        selectedStockList.forEach { stock ->
                            if (stock.symbol == model.symbol){
                                model.isShow.set(false)
                            }
                        }
                    }
                    // When the list already has items, the first new item is labelled only if
                    // strDate differs from the last listed item's dateStr. After a page-1 clear,
                    // the list is empty, so the else branch always labels the item.
                    if (index == 0) {
                        if (historyList.size > 0) {
                            val lastModel = historyList[historyList.size - 1]
                            if (strDate != lastModel.dateStr) {
                                strDate = formatDate(model.created)
                                model.dateStr = strDate
                            }
                            historyList.add(model)
                        } else {
                            strDate = formatDate(model.created)
                            model.dateStr = strDate
                            historyList.add(model)
                        }
                    } else {
                        // Later items compare against strDate, which holds the day of the most
                        // recent label. Only a change of day sets a new label.
                        if (strDate == formatDate(model.created)) {
                        } else {
                            strDate = formatDate(model.created)
                            model.dateStr = strDate
                        }
                        historyList.add(model)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats to day precision, so items created at different times on the same day give equal
     * strings and share one header.
     */
    private fun formatDate(date: Long): String {
        return DateUtil.formatDate(date, "yyyy年MM月dd日")
    }

    /**
     * 获取机器人历史报表
     */
    fun getRobotReport(robotId: String, function: (ArrayList<ReportItemModel>) -> Unit) {
        // Unlike the history path, this request shows loading itself. Both outcomes dismiss it.
        showLoading()
        ApiRequest.getInstance().requestGetRobotFinance(
                robotId,
                ReportModel::class.java,
                object : ApiRequest.IRequestListener<ReportModel> {
                    override fun onSuccess(data: ReportModel?) {
                        dismissLoading()
                        try {
                            data?.let {
                                for (model in it.result.data) {
                                    // Every item's indexRate is measured against the first item's
                                    // open price. For example, with a first open of 10 and a close
                                    // of 11, the rate is (11 − 10) / 10 × 100 = 10. The first
                                    // item's rate compares its own close with its own open. An
                                    // empty list skips the loop and passes an empty list to the
                                    // callback. An exception skips the callback.
                                    val baseModel = it.result.data[0]
                                    //计算相对首条开盘价的涨跌幅
                                    model.indexRate =
                                            (model.close - baseModel.open) / baseModel.open * 100
                                }
                                // Called only for a non-null reply; onError shows the error instead.
                                function(it.result.data)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError() {
                        showError(-999, "网络异常,请稍后再试")
                        dismissLoading()
                    }
                })
    }

    /**
     * Updates only the items already in historyList. It does not change the isBuy LiveData or
     * recompute isShow, so later loads still use the old isBuy value.
     */
    fun updateBuyState(isBuy:Int){
        historyList.forEach{
            it.isBuy.set(isBuy)
        }
    }
}
