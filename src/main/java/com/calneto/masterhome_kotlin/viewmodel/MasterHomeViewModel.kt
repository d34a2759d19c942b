/*
 * Wraps MasterHomeRepo calls for a master's detail page and for adding or removing an attention,
 * each returned as a Single that the caller must subscribe to. Each response passes through
 * checkResponse, which routes to onSuccess or onFailure. Results reach the caller's callback, and
 * for the detail call they also go into LiveData that a view can observe. The attention calls wrap
 * the request in showLoading and dismissLoading from BaseViewModel.
 */
package com.calneto.masterhome_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base.utils.ImageLoadUtils
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.masterhome_kotlin.model.data.MasterHomeModel
import com.calneto.masterhome_kotlin.model.repository.MasterHomeRepo
import io.reactivex.Single

class MasterHomeViewModel(private val repo: MasterHomeRepo) : BaseViewModel() {
    /**
     * Set only after setObservableData and clearAvatarCache have run on the new model.
     */
    var masterHomeData = MutableLiveData<MasterHomeModel>()
    // 0: initial, 1: loading failed, 2: content loaded
    var showContent = MutableLiveData<Int>().also { it.value = 0 }

    fun getMasterDetail(business_id: String, function: (Boolean, String) -> Unit): Single<ApiModel<MasterHomeModel>> {
        return repo.getMasterDetail(business_id).async()
            .doOnSuccess { it ->
                it?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            // An exception from any step is printed and swallowed, so the callback
                            // may not fire even though showContent is already 2.
                            try {
                                showContent.value = 2
                                it.data.apply {
                                    setObservableData()
                                    // Runs before masterHomeData is set, so observers only see the
                                    // model after this call has finished.
                                    ImageLoadUtils.clearAvatarCache(img)
                                    masterHomeData.value = this
                                    function(true, it.message)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // A null msg skips the callback, but showContent still moves to 1.
                            msg?.let { function(false, it) }
                            showContent.value = 1
                        }
                    })
                }
            }
            .doAfterTerminate { }
    }

    /**
     * The callback gets true only when the response code is 1, for example code 0 gives false. A
     * response that fails checkResponse also gives false. Any response that passes the check also
     * goes to showError with its code and data.
     */
    fun addAttention(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {
        return repo.addAttention(object_id, object_type).async()
            .doOnSubscribe() {
                // Paired with dismissLoading in doAfterTerminate, which runs after either success
                // or error but not when the subscription is disposed first.
                showLoading()
            }
            .doOnSuccess {
                it?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            try {
                                function(it.code == 1)
                                showError(it.code, it.data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            function(false)
                        }
                    })
                }
            }
            .doAfterTerminate() {
                dismissLoading()
            }
    }

    /**
     * Works like addAttention against repo.delAttention, with the same code 1 rule and the same
     * loading calls around the request.
     */
    fun delAttention(object_id: String, object_type: String, function: (Boolean) -> Unit): Single<BaseStringData> {
        return repo.delAttention(object_id, object_type).async()
            .doOnSubscribe {
                showLoading()
            }
            .doOnSuccess {
                it?.let {
                    it.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            try {
                                function(it.code == 1)
                                showError(it.code, it.data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            function(false)
                        }
                    })
                }
            }
            .doAfterTerminate() {
                dismissLoading()
            }
    }
}
