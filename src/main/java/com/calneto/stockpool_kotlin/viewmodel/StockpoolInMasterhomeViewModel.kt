/*
 * Loads a master's stock pool home header and paged stock pool lists through StockPoolRepo, and
 * puts both into the shared observable list datas. getStockPoolInMasterHome clears datas on page
 * "1", adds the home model and sets showContent to 2. getMasterStockPoolList appends list items
 * and reports refresh, showContent and hasNext through its callback. Only the home call clears
 * datas, so for page "1" the home call should finish before the list items are appended.
 */
package com.calneto.stockpool_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel
import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo
import io.reactivex.Single

class StockpoolInMasterhomeViewModel(private val repo: StockPoolRepo) : BaseViewModel() {
    /**
     * Starts at 0 and is set to 2 only after the home data loads successfully.
     */
    var showContent: MutableLiveData<Int> = MutableLiveData<Int>().apply { this.value = 0 }

    /**
     * Typed Any because it mixes the StockPoolInMasterHomeModel header with the list entries.
     */
    var datas = ObservableArrayList<Any>()

    fun getMasterStockPoolList(
        id: String,
        curpage: String,
        pagesize: String,
        function: (
            refresh: Boolean,
            showContent: Boolean,
            hasNext: Boolean
        ) -> Unit
    ): Single<StockPoolListModel> {

        // The Single is returned unsubscribed, so the caller must subscribe for the request to
        // run.
        return async(repo.getMasterStockPoolList(id, curpage, pagesize))
            .doOnSubscribe {
            }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Page "1" sets showContent to true; later pages set it to false. An
                            // empty page reports no refresh and no next page.
                            if (curpage == "1") {
                                if (it.data.list.size == 0) {
                                    function(false, true,false)

                                } else {
                                    function(
                                        true,
                                        true,
                                        if (curpage.toInt() >= it.data.pageCount.toInt()) false else true
                                    )
                                }

                            } else {
                                if (it.data.list.size == 0) {
                                    function(false, false, false)
                                } else {
                                    function(
                                        true,
                                        false,
                                        if (curpage.toInt() >= it.data.pageCount.toInt()) false else true
                                    )
                                }
                            }
                            // The items are appended after the callback has run, so the callback
                            // still sees the old contents.
                            datas.addAll(it.data.list)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                            function(false, false,false)
                        }
                    })
                }
            }
            .doOnError {
                // Every stream error gets code -999 and a fixed message.
                showError(-999, "网络异常,请稍后再试")
                function(false, false,false)
            }.doAfterTerminate {
                // Hides the loading indicator on both success and error, though this call never
                // shows it.
                dismissLoading()
            }

    }

    fun getStockPoolInMasterHome(
        curpage: String,
        business_id: String,
        function: () -> Unit
    ): Single<StockPoolInMasterHomeModel> {
        return async(repo.getStockPoolInMasterHome(business_id))
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess {
                if (it != null) {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            if (curpage == "1") {
                                // Clearing first makes the home model the first item for page "1".
                                datas.clear()
                            }
                            datas.add(it.data)
                            // The callback runs only on success. Failures and errors leave
                            // showContent unchanged and never hide the loading indicator.
                            function()
                            showContent.value = 2
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, msg)
                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                it.printStackTrace()
            }.doAfterTerminate {
            }

    }

}
