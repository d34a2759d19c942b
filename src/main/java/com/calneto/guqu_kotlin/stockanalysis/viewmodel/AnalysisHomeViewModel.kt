/*
 * Holds the form state for a stock analysis request: a master list fetched from AnalysisRepo, the
 * chosen master, and the stock code, price and quantity. getHomeData fills masterDatas,
 * selectMasterUI copies one master's fields into the LiveData, and postAnalysis sends the current
 * LiveData values to the repository. Both network methods return a Single, and the caller must
 * subscribe to it. After a submission with status "1", resetUI clears the form and unchecks every
 * master.
 */
package com.calneto.guqu_kotlin.stockanalysis.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData
import com.calneto.guqu_kotlin.stockanalysis.model.repository.AnalysisRepo
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

class AnalysisHomeViewModel constructor(val repo: AnalysisRepo) : BaseViewModel() {

    var enable = MutableLiveData<Boolean>()//数据加载开关
    var buy = MutableLiveData<Boolean>()//购买服务标志位
    var protocol = MutableLiveData<String>()

    /**
     * Plain String set only by getHomeData, and only when the loaded list is non-empty.
     */
    var object_id = ""//服务标志id
    var stock_name = ""//选择的股票的名称
    var stock_fcode = MutableLiveData<String>()
    var stock_scode = ""
    var master_id = MutableLiveData<String>()//导师id
    var stock_search_title: MutableLiveData<String> = MutableLiveData<String>()
    var master_name: MutableLiveData<String> = MutableLiveData<String>()//导师名称
    var master_title: MutableLiveData<String> = MutableLiveData<String>()//导师头衔
    var master_sn: MutableLiveData<String> = MutableLiveData<String>()//导师工号
    var master_des: MutableLiveData<String> = MutableLiveData<String>()//导师介绍
    var price: MutableLiveData<String> = MutableLiveData<String>()//设定价格
    var number: MutableLiveData<String> = MutableLiveData<String>()//购买数量
    var agree = MutableLiveData<Boolean>()//同意协议
    var load_stock = MutableLiveData<Boolean>()//查询股票标志位
    /**
     * Each bean has an observable check flag. selectMasterUI, getHomeData and resetUI each clear
     * every flag before changing the selection, so these methods leave at most one listed master
     * checked.
     */
    var masterDatas = ObservableArrayList<AnalysisHomeData.MasterBean>()//导师列表

    /**
     * 选择导师的UI显示相关操作
     */
    fun selectMasterUI(item: AnalysisHomeData.MasterBean) {
        for (bean in masterDatas) {
            bean.check.set(false)
        }
        item.check.set(true)
        // These lines use setValue rather than postValue, so this method must run on the main
        // thread.
        master_name.value = item.truename
        master_sn.value = item.sn
        master_des.value = item.intro
        master_title.value = item.title
        master_id.value = item.admin_id
    }

    //提交诊股报告
    fun postAnalysis(
        checkTimes: String?,
        function: (() -> Unit),
        error: (() -> Unit)
    ): Single<ApiModel<String>> {
        // The LiveData values are read when the Single is built, not when it is subscribed, and a
        // null in any of them goes straight to the repository.
        return repo.postReport(
            checkTimes,
            master_id.value,
            stock_fcode.value,
            number.value,
            price.value
        )
            .async()
            .doOnSubscribe {
                showLoading()
                showError(1, "")
            }
            .doOnSuccess { model ->
                model?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // 1表示请求成功
                            if (it.data == "1") {
                                resetUI()
                                function.invoke()
                            } else if (it.data == "2") {
                                buy.postValue(false)
                                showError(1, "抱歉，暂无可诊股次数，如有疑问请联系您的客户经理！")
                            } else if (it.data == "3") {
                                buy.postValue(true)
                                showError(1, "抱歉，没有可诊股次数，继续诊股请先购买！")
                            } else if (it.data == "4") {
                                buy.postValue(false)
                                showError(1, "有诊股信息还在核对中，请耐心等待，如有疑问请联系你的客户经理！")
                            }
                        }

                        // Only this branch calls error; doOnError shows a message without calling
                        // it.
                        override fun onFailure(code: Int, msg: String?) {
                            showMsg(1, msg)
                            error.invoke()
                        }
                    })
                }
            }
            .doOnError {
                showMsg(1, "网络异常，请稍后再试")
            }
            .doAfterTerminate {
                // Runs after both success and error, so the loading indicator opened in
                // doOnSubscribe is dismissed in both cases.
                dismissLoading()
            }

    }

    //加载界面数据
    fun getHomeData(onresume: Boolean): Single<AnalysisHomeData> {
        return repo.getMasterList()
            .async()
            .doOnSubscribe {
                // When onresume is true, the reload shows no loading indicator, and
                // doAfterTerminate skips the dismiss to match.
                if (!onresume)
                    showLoading()
            }
            .doOnSuccess { data ->
                data?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // A null or empty list only sets enable to false. It keeps the
                            // previous masterDatas, object_id and protocol.
                            if (data.data.list!=null&&!data.data.list.isEmpty()) {
                                enable.postValue(true)
                                master_id.postValue("")
                                // The old beans are unchecked and master_id is emptied, so no
                                // earlier selection survives the reload.
                                for (bean in masterDatas) {
                                    bean.check.set(false)
                                }
                                object_id = data.data.object_id
                                protocol.postValue(data.data.protocol)
                                masterDatas.clear()
                                masterDatas.addAll(data.data.list)
                            } else {
                                enable.postValue(false)
                            }
                            // Both the non-empty and the empty branch end here with code 1.
                            showError(1, null)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            showError(code, null)
                        }
                    })
                }
            }
            .doOnError {
                // A transport error reports the fixed code -999 instead of a server code.
                showError(-999, null)
            }
            .doAfterTerminate {
                if (!onresume)
                    dismissLoading()
            }

    }

    /**
     * 恢复初始化UI
     */
    fun resetUI() {
        //数据部分
        price.postValue("")
        // postValue lets resetUI run off the main thread. Reading .value right after this call
        // still returns the old values until the main thread dispatches them.
        number.postValue("")
        stock_fcode.postValue("")
        stock_search_title.postValue("")
        agree.postValue(false)
        load_stock.postValue(false)
        // buy returns to true and masterDatas is kept. Only the selection and the inputs are
        // cleared.
        buy.postValue(true)
        //内部参数
        master_id.postValue("")
        stock_name = ""
        stock_scode = ""
        for (bean in masterDatas) {
            bean.check.set(false)
        }
    }
}
