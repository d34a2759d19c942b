/*
 * Backs a stock pool detail screen: each method wraps a repository call in an RxJava Single, and
 * nothing happens until the caller subscribes. getStockDetail fetches the detail record. When
 * checkResponse accepts it, the method copies its fields into the LiveData properties, refills the
 * observable lists and moves showContent from 0 to 1 or 2. getTrackRecord appends records to the
 * history list held by detail, so it only changes anything once getStockDetail has stored a value.
 * getPoolNewMsgNumber updates msgNumber alone, and loading and error display go through
 * showLoading, dismissLoading and showError from BaseViewModel.
 */
package com.calneto.stockpool_kotlin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.stockpool_kotlin.model.data.LineBean
import com.calneto.stockpool_kotlin.model.data.NewMsgModel
import com.calneto.stockpool_kotlin.model.data.OpenInterestBean
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel
import com.calneto.stockpool_kotlin.model.data.StockPoolTagBean
import com.calneto.stockpool_kotlin.model.data.TrackRecordListModel
import com.calneto.stockpool_kotlin.model.data.Warehousebean
import com.calneto.stockpool_kotlin.model.repository.StockPoolRepo

import io.reactivex.Single

/**
 * Takes the repository through the constructor. Screen state below is written from the success
 * callbacks of the three requests, apart from showContent's initial value.
 */
class StockpoolDetailViewModel(private val repo: StockPoolRepo) : BaseViewModel() {

    //0加载中 1已过期 2显示持仓信息
    var showContent = MutableLiveData<Int>().apply {
        // Starts at 0, so the screen stays in loading until getStockDetail's success path sets 1
        // or 2. A rejected or errored request leaves it at 0.
        value = 0
    }
    /**
     * Copied from data.type on every accepted response, in both the expired and the content
     * branch.
     */
    var type = MutableLiveData<String>()

    var pool_title = MutableLiveData<String>()
    var plan_income_rate = MutableLiveData<String>()
    var plan_time = MutableLiveData<String>()
    var pool_total_gains_losses = MutableLiveData<String>()
    var pool_img = MutableLiveData<String>()
    var poll_trade_number = MutableLiveData<String>() //共计交易
    var pre_sell_time = MutableLiveData<String>()//预计卖出
    var adviser_img = MutableLiveData<String>()
    var adviser_name = MutableLiveData<String>()
    var adviser_signature = MutableLiveData<String>()
    var tag_name = MutableLiveData<String>()
    var tag_img = MutableLiveData<String>()
    var pool_desc = MutableLiveData<String>()
    var pool_price = MutableLiveData<String>()
    var adviser_total_rate = MutableLiveData<String>()
    var adviser_total_win_rate = MutableLiveData<String>()
    var pool_total_rate = MutableLiveData<String>()
    var pool_max_total_rate = MutableLiveData<String>()
    var pool_day_rate = MutableLiveData<String>()
    //风险提示
    var tags = ObservableArrayList<StockPoolTagBean>()
    //最新交易动态
    var tradelog = ObservableArrayList<Warehousebean>()
    var stop_line = MutableLiveData<String>()//收益统计-止损线
    var total_rate_hs300 = ObservableArrayList<LineBean>()//收益统计-沪深300
    var total_rate_pool = ObservableArrayList<LineBean>() //收益统计-该股票池
    var holdon_init_balance = MutableLiveData<String>()//当前持仓-总资产
    var holdon_blocked_balance = MutableLiveData<String>()//当前持仓-成本占比
    var holdon_available_balance = MutableLiveData<String>()//当前持仓-可用资金占比
    var holdon_list = ObservableArrayList<OpenInterestBean>()//当前持仓
    var history_success_rate = MutableLiveData<String>()//历史成功率
    var pool_plan_time = MutableLiveData<String>()//理论周期
    var pool_finish_time = MutableLiveData<String>()//上次退出
    var pool_run_days = MutableLiveData<String>()//组合运行
    var pool_pre_sell_time = MutableLiveData<String>()//预计退出
    var bus_id = MutableLiveData<String>()
    var admin_id = MutableLiveData<String>()
    var license = MutableLiveData<String>()
    /**
     * Holds the raw response data. Because getTrackRecord appends to its history list, a later
     * detail load replaces this value and drops records appended earlier.
     */
    var detail = MutableLiveData<StockPoolDetailModel.Data>()

    /**
     * Set from the id argument of getStockDetail once a response is accepted, not from the
     * response body.
     */
    var id = MutableLiveData<String>()
    /**
     * Filled from is_new_msg by getPoolNewMsgNumber and stays null until that request is accepted.
     */
    var msgNumber = MutableLiveData<String>()

    //详情接口
    fun getStockDetail(id: String, login: Boolean, function: () -> Unit):Single<StockPoolDetailModel>{
        // Subscribing to the returned Single triggers showLoading before the request result
        // arrives.
        return repo.getStockPoolDetail(id, login)
                .async()
                .doOnSubscribe {
                    showLoading()
                }
                .doOnSuccess {
                    // Null check before checkResponse, which routes the body to onSuccess or
                    // onFailure.
                    if (it != null){
                        it.checkResponse(object : OnResponseCheckListener {
                            override fun onSuccess() {
                                detail.value = it.data
                                // Qualified with this@ because the id parameter shadows the
                                // property of the same name.
                                this@StockpoolDetailViewModel.id.value = id
                                // Also writes the requested id onto the stored data object, so
                                // readers of detail get it.
                                detail.value?.id = id
                                type.value = it.data.type
                                // Expired case: datastatus "-1" hides the content unless the user
                                // is subscribed. For example, datastatus "-1" with is_subscribe
                                // "0" gives 1, while is_subscribe "1" falls through, fills the
                                // fields and gives 2.
                                if ("-1" == it.data.datastatus && "1" != it.data.is_subscribe){
                                    showContent.value = 1
                                }else{
                                    pool_title.value = it.data.pool_title
                                    plan_income_rate.value = it.data.plan_income_rate
                                    plan_time.value = it.data.plan_time
                                    pool_total_gains_losses.value = it.data.pool_total_gains_losses
                                    pool_img.value = it.data.pool_img
                                    poll_trade_number.value = it.data.poll_trade_number
                                    pre_sell_time.value = it.data.pre_sell_time
                                    adviser_img.value = it.data.adviser_img
                                    adviser_name.value = it.data.adviser_name
                                    adviser_signature.value = it.data.adviser_signature
                                    tag_name.value = it.data.tag_name
                                    tag_img.value = it.data.tag_img
                                    pool_desc.value = it.data.pool_desc
                                    pool_price.value = it.data.pool_price
                                    adviser_total_rate.value = it.data.adviser_total_rate
                                    adviser_total_win_rate.value = it.data.adviser_total_win_rate
                                    pool_total_rate.value = it.data.pool_total_rate
                                    pool_max_total_rate.value = it.data.pool_max_total_rate
                                    pool_day_rate.value = it.data.pool_day_rate
                                    stop_line.value = it.data.stop_line
                                    holdon_init_balance.value = it.data.holdon_init_balance
                                    holdon_blocked_balance.value = it.data.holdon_blocked_balance
                                    holdon_available_balance.value = it.data.holdon_available_balance
                                    history_success_rate.value = it.data.history_success_rate
                                    pool_plan_time.value = it.data.pool_plan_time
                                    pool_finish_time.value = it.data.pool_finish_time
                                    pool_run_days.value = it.data.pool_run_days
                                    pool_pre_sell_time.value = it.data.pool_pre_sell_time
                                    admin_id.value = it.data.admin_id
                                    bus_id.value = it.data.bus_id
                                    license.value = it.data.license
                                    // Lists are cleared before filling, so a repeated load
                                    // replaces rather than appends. A null list in the response
                                    // leaves its collection empty.
                                    tags.clear()
                                    tradelog.clear()
                                    total_rate_hs300.clear()
                                    total_rate_pool.clear()
                                    holdon_list.clear()
                                    it.data.pool_tag?.let { tags.addAll(it) }
                                    it.data.tradelog?.let { tradelog.addAll(it) }
                                    it.data.total_rate_hs300?.let { total_rate_hs300.addAll(it) }
                                    it.data.total_rate_pool?.let { total_rate_pool.addAll(it) }
                                    it.data.holdon_list?.let { holdon_list.addAll(it) }
                                    // Set only after every field and list is filled, so observers
                                    // reacting to 2 see complete data.
                                    showContent.value = 2
                                }
                                // Runs on both accepted branches, expired or not, but not on
                                // onFailure or a stream error.
                                function.invoke()
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                // Rejected response: passes the server's code and message to the
                                // error display.
                                showError(code, msg)
                            }
                        })
                    }
                }
                .doOnError {
                    // Stream errors use the fixed code -999 and a fixed message, kept apart from
                    // server-side failure codes.
                    it.printStackTrace()
                    showError(-999,"网络异常,请稍后再试")
                }
                .doAfterTerminate {
                }
    }

    //获取交易记录
    fun getTrackRecord(business_id:String):Single<TrackRecordListModel>{
        // Fetches the record list for business_id and appends it to detail's history. A rejected
        // response or an error changes nothing.
        return repo.getTrackRecord(business_id)
            .async()
            .doOnSubscribe {
            }
            .doOnSuccess {
                if (it != null){
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // The ?. calls make this a no-op when detail or its history is null,
                            // for example before getStockDetail has been accepted.
                            detail.value?.history?.addAll(it.data.list)
                        }

                        override fun onFailure(code: Int, msg: String?) {

                        }
                    })
                }
            }
            .doOnError {

            }
            .doAfterTerminate {
                // Dismisses loading when the stream ends, whether it succeeded or failed.
                dismissLoading()
            }
    }

    //获取股票池最新消息数量
    fun getPoolNewMsgNumber(id:String):Single<NewMsgModel>{
        // Only msgNumber changes here. Rejections and errors leave it as it was.
        return repo.getPoolNewMsgNumber(id)
            .async()
            .doOnSubscribe {

            }
            .doOnSuccess {
                if (it != null){
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            msgNumber.value = it.data.is_new_msg
                        }

                        override fun onFailure(code: Int, msg: String?) {

                        }
                    })
                }
            }
            .doOnError {

            }
            .doAfterTerminate {

            }
    }
}
