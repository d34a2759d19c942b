/*
 * Loads a robot's transaction history page by page and turns it into one list with date headers.
 * The request callback records the page number and sends the page to a Handler inside a Bundle;
 * handleMessage then merges the items into historyAllList and stops the pull-to-refresh layout.
 * showContent reports the screen state. strDate carries the last shown date across pages, so a
 * header is added only when the day changes.
 */
package com.calneto.market_kotlin.viewmodel

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.request.ApiRequest
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout
import com.calneto.lib_core.util.DateUtil
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel
import com.calneto.market_kotlin.model.data.RobotHistoryModel
import com.calneto.market_kotlin.model.data.SelectedStockModel

class TransactionRecordsViewModel : BaseViewModel() {
    /**
     * Values set here: 0 initially, 1 for an empty or null first page, 2 when the first page has
     * items, -1 on a network error.
     */
    var showContent = MutableLiveData<Int>() //占位

    var historyAllList: ObservableArrayList<RobotHistoryItemModel> = ObservableArrayList()
    /**
     * When isBuy is 0, items whose symbol appears here are hidden.
     */
    var selectedStockList: ArrayList<SelectedStockModel> = ArrayList()

    private var mRefreshLayout: PullToRefreshLayout? = null

    /**
     * Formatted date of the last appended item; it persists between pages and decides whether the
     * next item gets a header.
     */
    private var strDate = ""
    private var currPage = 1

    // 是否买入-0 全部/1买入/2卖出
    var isBuy: Int = 0

    init {
        showContent.value = 0
    }

    /**
     * 获取交易记录
     */
    fun getSellRobotHistoryList(robotId: String, page: Int, pageSize: Int, refreshLayout: PullToRefreshLayout?) {
        mRefreshLayout = refreshLayout
        ApiRequest.getInstance().requestGetRobotHistory(robotId, 0, page, pageSize, RobotHistoryModel::class.java, object : ApiRequest.IRequestListener<RobotHistoryModel> {
            override fun onSuccess(data: RobotHistoryModel?) {
                dismissLoading()
                // A null result on any page stops the refresh layout, but only page 1 switches to
                // the empty state.
                if (data == null) {
                    finishRefreshLayout()
                }
                if (data == null && page == 1) {
                    showContent.postValue(1)
                    return
                }

                data?.apply {
                    currPage = page
                    // Items reach historyAllList only through the Handler, not directly from this
                    // callback.
                    sendHandler((data.result.data)) //发消息
                    if (currPage == 1) {
                        val list = data.result.data.data
                        if (list != null) {
                            // Only page 1 changes the content state; a null inner list leaves it
                            // unchanged.
                            showContent.postValue(if (currPage == 1 && list.size == 0) 1 else 2) //占位图
                        }
                    }
                }
            }

            override fun onError() { //网络异常
                showContent.postValue(-1)
                showError(-999, "网络异常,请稍后再试")
                dismissLoading()
                finishRefreshLayout()
            }
        })
    }

    /**
     * Posted through the Handler so these layout calls run on the same thread as handleMessage.
     */
    private fun finishRefreshLayout() {
        mHandler.post {
            mRefreshLayout?.apply {
                refreshFinish(PullToRefreshLayout.SUCCEED)
                loadmoreFinish(PullToRefreshLayout.SUCCEED)
            }
        }
    }

    private fun sendHandler(data: RobotHistoryModel.Data) {
        val msg: Message = Message.obtain()
        val bundle: Bundle = Bundle()
        bundle.putSerializable("data", data)
        msg.data = bundle
        // arg1 carries the page number so handleMessage knows whether to clear the list first.
        msg.arg1 = currPage
        mHandler.sendMessage(msg)
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this ViewModel.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val data: RobotHistoryModel.Data = msg.data.getSerializable("data") as RobotHistoryModel.Data
            postValue(msg.arg1, data.data)
            mRefreshLayout?.apply {
                refreshFinish(PullToRefreshLayout.SUCCEED)
                loadmoreFinish(PullToRefreshLayout.SUCCEED)
            }
        }
    }

    private fun postValue(currPage: Int, list: ArrayList<RobotHistoryItemModel>?) {
        try {
            // Page 1 replaces the list; later pages append to it.
            if (currPage == 1) {
                historyAllList.clear()
            }

            // 为了实现隔天历史记录中日期显示的效果特写该段逻辑代码
            if (list != null) {
                for ((i, item) in list.withIndex()) {
                    // Visibility is reset on every load before the filter below may clear it.
                    item.isShow.set(true)

                    if (isBuy == 0) { //全部时，过滤清仓股票； 买入和卖出的已清空
                        for (stock in selectedStockList) {
                            if (stock.symbol == item.symbol) {
                                item.isShow.set(false)
                            }
                        }
                    }

                    // For the first item of a page, an empty list always gets a header; otherwise
                    // the item is compared with strDate from the previous page. If page 1 ends on
                    // day A and page 2 starts on day A, that item gets no header. Items dated A,
                    // A, B give headers only to the first and third.
                    if (i == 0) {
                        if (historyAllList.size > 0) {
                            if (strDate != formatDate(item.created)) {
                                strDate = formatDate(item.created)
                                item.dateStr = strDate
                            }
                            historyAllList.add(item)
                        } else {
                            strDate = formatDate(item.created)
                            item.dateStr = strDate
                            historyAllList.add(item)
                        }
                    } else {
                        if (strDate != formatDate(item.created)) {
                            strDate = formatDate(item.created)
                            item.dateStr = strDate
                        }
                        historyAllList.add(item)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Items are compared on this string, so two times on the same calendar day count as one date.
     */
    private fun formatDate(date: Long): String {
        return DateUtil.formatDate(date, "yyyy年MM月dd日")
    }

}
