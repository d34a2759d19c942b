/*
 * Loads report reasons into an observable list and submits reports, both as Singles that show
 * loading on subscribe and dismiss it after termination. Reasons are kept in datas for binding,
 * while postReport reports its result through an (Int, String) callback. Stream errors are shown
 * with code -999.
 */
package com.calneto.common.viewmodel

import androidx.databinding.ObservableArrayList

import com.calneto.common.model.data.ReportReason
import com.calneto.common.model.repository.ReportRepo
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.ResultCode
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel

import io.reactivex.Single

class ReportViewModel(private val repo: ReportRepo) : BaseViewModel() {
    /**
     * Replaced wholesale on each successful load, so it holds only the latest reasons; a failed
     * load leaves the previous contents.
     */
    var datas = ObservableArrayList<ReportReason.Bean>()

    fun getReportReason():Single<ReportReason?>{
        return repo.getReportReason().async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess { m ->
                m?.checkResponse(object : OnResponseCheckListener{
                    override fun onSuccess() {
                        // Clearing before addAll keeps repeated loads from duplicating entries.
                        datas.clear()
                        datas.addAll(m.data.list)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        showError(code,msg)
                    }

                })
            }.doOnError { e ->
                showError(-999,"网络异常,请稍后再试")
            }.doAfterTerminate { ->
                dismissLoading()
            }

    }


    /**
     * On success the callback gets the inner api_result code and message, otherwise the outer
     * response's code and message. On a stream error only showMsg runs, and the callback is never
     * called.
     */
    fun postReport(object_id: String?, reason_id: String?, object_big_type: String?, object_small_type:String?, function: (Int,String)->Unit):Single<ApiModel<ResultCode>?>{
        return repo.postReport(object_id, reason_id, object_big_type,object_small_type).async()
            .doOnSubscribe {
                showLoading()
            }.doOnSuccess { m->
                m?.apply {
                    m.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // A non-numeric api_result.code such as "ok" makes toInt throw, so the
                            // catch passes the outer code and message instead.
                            try {
                                function(this@apply.data.api_result.code.toInt(),this@apply.data.api_result.message)
                            }catch (e:Exception){
                                function(this@apply.code,this@apply.message)
                            }
                        }

                        override fun onFailure(code: Int, msg: String) {
                            // The listener's code and msg are ignored, and the outer response
                            // fields are passed instead.
                            function(this@apply.code,this@apply.message)
                        }

                    })
                }
            }.doOnError{ e->
                showMsg(-999,"网络异常,请稍后再试")
            }.doAfterTerminate {
                dismissLoading()
            }

    }
}
