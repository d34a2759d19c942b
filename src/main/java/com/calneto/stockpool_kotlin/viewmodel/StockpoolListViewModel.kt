/*
 * Holds the observable state a stock pool list screen binds to, and fills it through two
 * repository calls that return Singles. getStockpoolCycle rebuilds the cycle and sort choices and
 * then runs the caller's callback. getStockPoolList loads rows into datas page by page and reports
 * paging flags through its callback. Nothing is requested until the caller subscribes to the
 * returned Single. Failed response checks and stream errors both go to showError.
 */
package com.calneto.stockpool_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base_gxs.model.SelectBean
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.stockpool_kotlin.model.data.PoolCycleModel
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo

import io.reactivex.Single

class StockpoolListViewModel(private val repo: StockPoolRepo) : BaseViewModel(){

    /**
     * Rows shown in the list: getStockPoolList replaces them on page "1" and appends them on later
     * pages.
     */
    var datas = ObservableArrayList<StockPoolListModel.Bean>()
    /**
     * Cycle choices: a label entry with an empty id, followed by one entry per cycle returned by
     * the repository.
     */
    var cycles = ObservableArrayList<SelectBean>()
    /**
     * Sort choices: a label entry with an empty id, followed by the options picked by the status
     * passed to getStockpoolCycle.
     */
    var sorts = ObservableArrayList<SelectBean>()
    var isMyPool = MutableLiveData<Boolean>()
    /**
     * Stays 0 until a list load succeeds. It becomes 1 when page "1" comes back empty and 2 in
     * every other successful case.
     */
    var showContent = MutableLiveData<Int>().apply { value = 0 }

    /**
     * status "0", "1" or "2" picks the sort options. Any other value leaves the head cycle entry
     * without a name and leaves sorts with only its label entry.
     */
    fun getStockpoolCycle(status: String, function: () -> Unit): Single<PoolCycleModel> {
        return repo.getStockpoolCycle().async().doOnSubscribe { showLoading() }.doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    // Both lists are cleared first so a repeated call rebuilds them rather than
                    // adding duplicates.
                    cycles.clear()
                    sorts.clear()
                    val sortAll = SelectBean()
                    sortAll.name = "排序"
                    sortAll.id = ""
                    sorts.add(sortAll)
                    val one = SelectBean()
                    when (status) {
                        "0" -> {
                            one.name = "分析周期"
                            val sort1 = SelectBean()
                            val sort2 = SelectBean()
                            val sort3 = SelectBean()
                            sort1.name = "即将开始"
                            sort2.name = "股客累计收益"
                            sort3.name = "个股成功率"
                            sort1.id = "1"
                            sort2.id = "2"
                            sort3.id = "3"
                            sorts.add(sort1)
                            sorts.add(sort2)
                            sorts.add(sort3)
                        }
                        "1" -> {
                            one.name = "已分析"
                            val sort1 = SelectBean()
                            val sort2 = SelectBean()
                            val sort3 = SelectBean()
                            sort1.name = "分析时间"
                            sort2.name = "股客累计收益"
                            sort3.name = "个股成功率"
                            sort1.id = "4"
                            // Ids "2" and "3" appear under all three statuses, so those two
                            // options keep the same id whichever status is chosen.
                            sort2.id = "2"
                            sort3.id = "3"
                            sorts.add(sort1)
                            sorts.add(sort2)
                            sorts.add(sort3)
                        }
                        "2" -> {
                            one.name = "已分析"
                            val sort1 = SelectBean()
                            val sort2 = SelectBean()
                            val sort3 = SelectBean()
                            val sort4 = SelectBean()
                            sort1.name = "结束时间"
                            sort2.name = "最高收益"
                            sort3.name = "股客累计收益"
                            sort4.name = "个股成功率"
                            sort1.id = "5"
                            sort2.id = "6"
                            sort3.id = "2"
                            sort4.id = "3"
                            sorts.add(sort1)
                            sorts.add(sort2)
                            sorts.add(sort3)
                            sorts.add(sort4)
                        }
                    }
                    // The head cycle entry gets an empty id, as the sort label entry does.
                    one.id = ""
                    cycles.add(one)
                    val data = it.data as ArrayList<PoolCycleModel.Bean>
                    data.forEach {
                        // Each returned cycle becomes a choice labelled with score and identified
                        // by value_range.
                        val bean = SelectBean()
                        bean.name = it.score
                        bean.id = it.value_range
                        cycles.add(bean)
                    }
                    // Runs only after a successful check, once cycles and sorts are both filled.
                    function()
                }

                override fun onFailure(code: Int, msg: String?) {
                    showError(code, msg)
                }
            })
        }.doOnError {
            showError(-999,"网络异常,请稍后再试")
        }.doAfterTerminate { }
    }

    /**
     * curpage "1" is a refresh and replaces datas, while later pages append; the callback gets
     * whether rows came back, whether this is the first page, and curpage < pageCount.
     */
    fun getStockPoolList(isMy: Boolean, type: String, cycle: String, sort: String, curpage: String, pagesize: String, function: (isRefresh: Boolean, isLoadMore: Boolean, isEnableLoadMore: Boolean) -> Unit): Single<StockPoolListModel> {
        // The loading indicator is shown only for the user's own pool, but dismissLoading below
        // runs either way.
        return repo.getStockPoolList(isMy, type, cycle, sort, curpage, pagesize).async().doOnSubscribe { if (isMy) showLoading() }.doOnSuccess {
            it?.checkResponse(object : OnResponseCheckListener {
                override fun onSuccess() {
                    val list = it.data as StockPoolListModel.Data
                    // For example, page "1" with zero rows posts 1 so the screen can show its
                    // empty state; page "3" with zero rows posts 2.
                    if (list.list.size == 0 && "1" == curpage) {
                        showContent.postValue(1)
                    } else {
                        showContent.postValue(2)
                    }
                    if ("1" == curpage) {
                        datas.clear()
                        if (it.data.list.size == 0) {
                            function(false, true, false)
                        } else {
                            // With curpage "1" and pageCount "3", the third flag is 1 < 3, which
                            // is true, so loading more stays enabled.
                            function(true, true, curpage.toInt() < it.data.pageCount.toInt())
                        }
                    } else {
                        if (it.data.list.size == 0) {
                            function(false, false, false)
                        } else {
                            function(true, false, curpage.toInt() < it.data.pageCount.toInt())
                        }
                    }
                    // Rows are added only after the callback has run, so code inside the callback
                    // does not yet see this page in datas.
                    datas.addAll(it.data.list)
                }
                override fun onFailure(code: Int, msg: String?) {
                    showError(code, msg)
                    // Reports all flags false on failure so the caller can stop its refresh or
                    // load-more state.
                    function(false, false, false)
                }
            })
        }.doOnError {
            showError(-999,"网络异常,请稍后再试")
            function(false, false, false)
        }.doAfterTerminate {
            // Runs after both success and error.
            dismissLoading()
        }
    }
}
