/*
 * Loads pages of a robot's trade history into a pull-to-refresh list and reports the screen state
 * through showContent. getRobotHistoryList stores the refresh layout and page. On success it
 * queues the reply on mHandler with the page in arg1. The handler then merges the items into
 * historyAllList, with day headers and hidden held stocks, and ends the refresh and load-more
 * animations. Null replies and errors end the animations through finishRefresh, which posts to the
 * same handler. Page 1 results set showContent to 1 when empty and 2 when not; errors set it to
 * -1.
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
import com.calneto.market_kotlin.model.repository.AISignalDataRepo

class AIRobotHistoryViewModel(private val repo: AISignalDataRepo) : BaseViewModel() {

    /**
     *-1,网络错误，点击屏幕重新加载，0初始化状态,1:暂无数据状态，请稍后再试,2:正常
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }
    var historyAllList = ObservableArrayList<RobotHistoryItemModel>()
    var selectedStockList = arrayListOf<SelectedStockModel>()

    /**
     * Set from outside. 0 hides items whose symbol is in selectedStockList; any other value shows
     * all items.
     */
    var mIsBuy = 0
    private var strDate = ""
    /**
     * Replaced on every request so the handler can end the animation of the layout that asked for
     * the latest page.
     */
    private var mRefreshLayout: PullToRefreshLayout? = null
    private var currPage = 1
    fun getRobotHistoryList(
            robotId: String,
            page: Int,
            pageSize: Int,
            refreshLayout: PullToRefreshLayout?
    ) {
        mRefreshLayout = refreshLayout
        ApiRequest.getInstance()
            .requestGetRobotHistory<RobotHistoryModel>(
                robotId,
                    -1,
                    page,
                    pageSize,
                RobotHistoryModel::class.java,
                object : ApiRequest.IRequestListener<RobotHistoryModel> {
                    override fun onSuccess(data: RobotHistoryModel?) {
                        // Set before sendHandler because sendHandler copies currPage into arg1. A
                        // later request changing currPage does not alter a message already queued.
                        currPage = page
                        dismissLoading()
                        // A null reply ends the animations. On page 1 it also shows the empty
                        // state and returns. On later pages, nothing else happens.
                        if (data == null) {
                            finishRefresh()
                        }
                        if (data == null && page == 1) {
                            showContent.postValue(1)
                            return
                        }
                        data?.let {
                            sendHandler(it.result.data)
                            if (page == 1) {
                                // showContent changes only for page 1 with a non-null inner list:
                                // 1 if that list is empty, 2 otherwise. Later pages leave the
                                // state as it was.
                                var historyList = it.result.data!!.data
                                historyList?.let { itList ->
                                    if (page == 1 && itList.size == 0) {
                                        showContent.postValue(1)
                                    } else {
                                        showContent.postValue(2)
                                    }
                                }
                            }
                        }
                    }

                    // -1 is the state the showContent doc describes as tap-to-reload.
                    override fun onError() {
                        showContent.postValue(-1)
                        showError(-999, "网络异常,请稍后再试")
                        dismissLoading()
                        finishRefresh()
                    }
                }
            )
        
    }

    /**
     * Uses the page from arg1, not currPage, so it merges using the page the reply was for. It
     * ends both refresh and load-more with SUCCEED whichever was active.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val data = msg.data.getSerializable("data") as RobotHistoryModel.Data
            postValue(msg.arg1, data.data)
            if (mRefreshLayout != null) {
                mRefreshLayout?.refreshFinish(PullToRefreshLayout.SUCCEED);
                mRefreshLayout?.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }
    }

    private fun sendHandler(data: RobotHistoryModel.Data) {
        val message = Message.obtain()
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        message.data = bundle
        message.arg1 = currPage
        mHandler.sendMessage(message)
    }

    /**
     * Posting to mHandler runs the layout calls on the handler's thread, after any message already
     * queued.
     */
    private fun finishRefresh() {
        mHandler.post {
            mRefreshLayout?.refreshFinish(PullToRefreshLayout.SUCCEED)
            mRefreshLayout?.loadmoreFinish(PullToRefreshLayout.SUCCEED)
        }
    }

    /**
     * Groups items by day as in the record view model. Page 1 clears the list, and later pages
     * append.
     */
    private fun postValue(page: Int, list: ArrayList<RobotHistoryItemModel>?) {
        try {
            if (page == 1) {
                historyAllList.clear()
            }
            list?.let {
                for ((index, model) in it.withIndex()) {
                    model.isShow.set(true)
                    if (mIsBuy == 0) {
                        selectedStockList.forEach { stock ->
                            if (stock.symbol == model.symbol){
                                model.isShow.set(false)
                            }
                        }
                    }
                    // For the first item of a page after page 1, the formatted dates of the last
                    // listed item and the new item are compared. If page 1 ended on day A, a page
                    // 2 starting on day A gets no label, while one starting on day B gets label B.
                    if (index == 0) {
                        if (historyAllList.size > 0) {
                            val lastModel = historyAllList[historyAllList.size - 1]
                            if (formatDate(lastModel.created) != formatDate(model.created)) {
                                strDate = formatDate(model.created)
                                model.dateStr = strDate
                            }
                            historyAllList.add(model)
                        } else {
                            strDate = formatDate(model.created)
                            model.dateStr = strDate
                            historyAllList.add(model)
                        }
                    } else {
                        // Relies on strDate still holding the latest labelled day, including a day
                        // carried over from the previous page.
                        if (strDate == formatDate(model.created)) {
                        } else {
                            strDate = formatDate(model.created)
                            model.dateStr = strDate
                        }
                        historyAllList.add(model)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun formatDate(date: Long): String {
        return DateUtil.formatDate(date, "yyyy年MM月dd日")
    }
}
