/*
 * Requests a verification code for a mobile number and then submits mobile, password and code to
 * log out through LogoutRepo. Both methods return Singles that send nothing until the caller
 * subscribes. Each shows loading on subscribe and dismisses it after success or error.
 * checkResponse sends rejected responses to showError with the server's code and message, while
 * stream errors get a fixed message with code -999.
 */
package com.calneto.me_kotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calneto.lib_base.extension.OnResponseCheckListener
import com.calneto.lib_base.extension.async
import com.calneto.lib_base.extension.checkResponse
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base_kotlin.viewmodel.BaseViewModel
import com.calneto.me_kotlin.model.data.LogoutResult
import com.calneto.me_kotlin.model.repository.LogoutRepo
import io.reactivex.Single

class LogoutVerifyViewModel constructor(repo: LogoutRepo) : BaseViewModel() {
    private val repo: LogoutRepo = repo
    var telphone = MutableLiveData<String>()
    var encryptedTelphone = MutableLiveData<String>()
    var verifyCode = MutableLiveData<String>()
    var password = MutableLiveData<String>()

    /**
     * The callback runs only when checkResponse accepts the result, after onPause, and receives
     * the same LogoutResult the Single emits.
     */
    fun postLogout(mobile:String,password:String,code:String,function: (result: LogoutResult) -> Unit): Single<LogoutResult> {

        return repo.postLogout(mobile,password,code)
            .async()
            .doOnSubscribe{
                showLoading()
            }
            .doOnSuccess { result ->
                if(result != null){
                    result.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            onPause()
                            function.invoke(result)
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                        }
                    })
                }

            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
            }
            .doAfterTerminate{
                // doAfterTerminate runs after either the success or the error handler, so loading
                // is cleared on both paths.
                dismissLoading()
            }
    }

    /**
     * The callback runs only for a response that checkResponse accepts; a rejected code shows the
     * error and skips it.
     */
    fun sendVerificationCode(mobile:String,function: () -> Unit): Single<BaseStringData> {
        return repo.sendVerificationCode(mobile)
            .async()
            .doOnSubscribe{
                showLoading()
            }
            .doOnSuccess { data ->
                if(data != null){
                    data.checkResponse(object : OnResponseCheckListener {
                        override fun onSuccess() {
                            function.invoke()
                        }

                        override fun onFailure(code: Int, msg: String) {
                            showError(code,msg)
                        }
                    })
                }

            }
            .doOnError {
                showError(-999, "网络异常,请稍后再试")
            }
            .doAfterTerminate{
                dismissLoading()
            }
    }
}
