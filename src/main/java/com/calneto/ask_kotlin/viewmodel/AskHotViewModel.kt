/*
 * Loads data for a hot-questions screen and exposes it as observable state. getHotStockList fills
 * stockList, picks a default stock for the caller's callback and builds the highlighted question
 * count in mHotQuestionSum. getHotStockQuestionList loads pages of questions for one stock into
 * datas, sets showContent and finishes the optional pull-to-refresh layout. Both return the
 * repository Single with side effects attached, so nothing happens until the caller subscribes.
 */
package com.calneto.ask_kotlin.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.ask_kotlin.model.data.AskItemModel
import com.calneto.ask_kotlin.model.data.HotAskStockModel
import com.calneto.ask_kotlin.model.data.Stock
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseListModel
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout

import io.reactivex.Single

class AskHotViewModel constructor(private val repo: AskRepo) : BaseViewModel() {

    /**
     * Question items for the current stock: replaced when page "1" loads, appended for any other
     * page.
     */
    var datas = ObservableArrayList<Any>()

    var stockList = ObservableArrayList<Stock>();

    var selectIndex = MutableLiveData<Int>()

    /**
     * Screen state: 0 before any load, -1 on failure or a response code below 1, 1 when the first
     * page is empty, 2 when there is content.
     */
    var showContent = MutableLiveData<Int>()


    var mHotQuestionSum = MutableLiveData<SpannableString>()


    init {
        // Matches the index getHotStockList picks when at least three stocks arrive.
        selectIndex.value = 2
        showContent.value = 0
    }


    /**
     * 获取热门股票列表
     */
    fun getHotStockList(function: (Boolean,Int,Stock?) -> Unit): Single<ApiModel<HotAskStockModel>> {
        // The callback fires on both success and failure, so the caller can always react once per
        // subscription.
        return repo.getHotStockList().async()
                .doOnSuccess {
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            stockList.clear()
                            stockList.addAll(it.data.list)
                            // Defaults to the third stock when there are enough, else the first: 5
                            // stocks give index 2, 2 stocks give index 0.
                            var index=if (stockList.size<3){
                                0
                            }else{
                                2
                            }
                            // With an empty list the index is 0 and getOrNull yields null, so the
                            // callback gets (false, 0, null).
                            function(stockList.isNotEmpty(),index,stockList.getOrNull(index))

                            var mHotQuestionSumStr = CalneToCommon.getNumberFormat(it.data.totalasknum)
                            var text = SpannableString("已有" + mHotQuestionSumStr + "条提问")
                            // Colours only the number, which starts after the two-character
                            // prefix: a formatted count of length 5 spans characters 2 to 7.
                            text.setSpan(
                                    ForegroundColorSpan(
                                            Color.parseColor("#f03a0b")
                                    ),
                                    2,
                                    2 + mHotQuestionSumStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mHotQuestionSum.postValue(text)

                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            // Same arguments as an empty list, so callers handle failure and no
                            // data alike.
                            function(false,0,null)
                        }
                    })

                }
                .doOnError {
                    showError(-999, "网络异常,请稍后再试")
                    function(false,0,null)
                }
    }


    /**
     * 获取股票提问列表
     */
    fun getHotStockQuestionList(stock_code:String,curpage: String?, pagesize: String?, refreshLayout: PullToRefreshLayout?): Single<ApiModel<BaseListModel<AskItemModel>>> {
        return repo.getHotStockQuestionList(stock_code,curpage, pagesize).async()
                .doOnSuccess { it ->
                    it?.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // A response code below 1 shows the failure state even though
                            // checkResponse took the success path.
                            if (it.code < 1) {
                                showContent.value = -1
                            } else {
                                showContent.value = if ("1" == curpage && it.data.list.size == 0) 1 else 2
                            }
                            // Pages are compared as strings, so a null curpage is handled as a
                            // load-more page.
                            if ("1" == curpage) {
                                datas.clear()
                                refreshLayout?.refreshFinish(PullToRefreshLayout.SUCCEED)
                            } else {
                                // Passes 0 while more pages remain and 2 on the last one.
                                refreshLayout?.loadmoreFinish(if (it.data.isHasmore) 0 else 2)
                            }
                            datas.addAll(it.data.list)

                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            // When refreshLayout is null, showContent is left unchanged on
                            // failure.
                            refreshLayout?.run {
                                if ("1" == curpage) {
                                    showContent.postValue(-1)
                                    refreshFinish(PullToRefreshLayout.FAIL)
                                } else {
                                    loadmoreFinish(PullToRefreshLayout.FAIL)
                                }
                            }
                        }
                    })

                }.doOnError {
                    // A transport error is reported with code -999 and handled like a response
                    // failure.
                    showError(-999, "网络异常,请稍后再试")
                    refreshLayout?.run {
                        if ("1" == curpage) {
                            showContent.postValue(-1)
                            refreshFinish(PullToRefreshLayout.FAIL)
                        } else {
                            loadmoreFinish(PullToRefreshLayout.FAIL)
                        }
                    }
                }
    }
}
