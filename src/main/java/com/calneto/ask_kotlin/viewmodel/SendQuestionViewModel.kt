/*
 * Backs the ask-question screen with two independent repository calls. One fetches the free
 * question quota, and the other fetches the disclaimer title. Each returns a Single that runs only
 * when subscribed. Results go into LiveData fields, and failures go to showError with the server
 * code, or -999 for transport errors.
 */
package com.calneto.ask_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.ask_kotlin.model.data.AskIntroInfoModel
import com.calneto.ask_kotlin.model.data.PaidAskModel
import com.calneto.ask_kotlin.model.repository.AskRepo
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import io.reactivex.Single

/**
 * 提问viewmodel
 */
class SendQuestionViewModel(private val repo: AskRepo) : BaseViewModel() {
    var showContent = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Holds the last fetched free_ask_num and stays 0 until getFreeAskNum succeeds.
     */
    var mAskTimeCount = MutableLiveData<Int>().apply { value = 0 }

    /**
     * These defaults show until getAskIntroInfo succeeds. The first keeps the 《》 brackets for
     * inline text, and the second is the bare title.
     */
    var mAskIntroTitle = MutableLiveData<String>().apply { value = "《问股免责声明》" }
    var mAskIntroTitleShow = MutableLiveData<String>().apply { value = "问股免责声明" }


    fun getFreeAskNum(function: (Boolean, PaidAskModel?) -> Unit): Single<ApiModel<PaidAskModel>> {
        return repo.getFreeAskNum()
            .async()
            .doOnSuccess { model ->
                model?.run {
                    checkResponse(this, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // The count is also stored on the application instance, not only in
                            // this ViewModel's LiveData.
                            BaseApplication.getInstance().askQuestionCount = data.free_ask_num
                            mAskTimeCount.postValue(data.free_ask_num)
                            // The callback gets true with the payload here, and false with null on
                            // a response failure or a transport error.
                            function(true, model.data)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                            function(false, null)

                        }
                    })
                }
            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
                function(false, null)
            }
    }

    fun getAskIntroInfo(): Single<ApiModel<AskIntroInfoModel>> {
        // Passes the fixed key "askintro" to the repository.
        return repo.getAskIntroInfo("askintro")
            .async()
            .doOnSuccess { model ->
                model?.run {
                    checkResponse(this, object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // Example: a title of X posts 《X》 to mAskIntroTitle and X to
                            // mAskIntroTitleShow.
                            mAskIntroTitle.postValue("《${data.title}》")
                            mAskIntroTitleShow.postValue(data.title)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code, msg)
                        }
                    })
                }
            }
            .doOnError {
                // On any failure the titles keep their previous values, and only an error message
                // is shown.
                showError(-999, "网络异常,请稍后再试")
            }
    }
}
