/*
 * Requests the free-question count from the repository and stores it on the application instance.
 * It also reports the result to a callback the caller passes in. Both side effects run only once
 * the returned Single is subscribed. The callback gets true and the data on an accepted response.
 * It gets false and null when the response is rejected or the stream errors.
 */
package com.calneto.ask_kotlin.viewmodel

import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

class SubmitSuccessViewModel(private val repo: AskRepo) : BaseViewModel() {

    fun getFreeAskNum(function: (Boolean, PaidAskModel?) -> Unit): Single<ApiModel<PaidAskModel>> {
        return repo.getFreeAskNum().async().doOnSuccess {
            it?.let {
                checkResponse(it, object : OnResponseCheckListener {
                    override fun onSuccess() {
                        // The global count is updated before the callback runs, so the callback
                        // already sees the new value.
                        BaseApplication.getInstance().askQuestionCount = it.data.free_ask_num
                        function(true, it.data)
                    }

                    override fun onFailure(errorCode: Int, message: String?) {
                        showError(errorCode, message)
                        function(false, null)
                    }

                })
            }
        }.doOnError {
            // Any stream error is reported with the fixed code -999 and a fixed message, and the
            // throwable itself is not inspected.
            showError(-999, "网络异常,请稍后再试")
            function(false, null)
        }
    }
}
