/*
 * Wraps LogoutService for the account-cancellation flow, hashing the password before the cancel
 * request and appending fixed literal arguments to the cancel and verification-code calls. Each
 * method returns the service's Single as is, so callers subscribe themselves.
 */
package com.calneto.me_kotlin.model.repository

import com.calneto.lib_base.model.base.ApiModel
import com.calneto.lib_base.model.base.BaseStringData
import com.calneto.lib_base.utils.MD5Utils
import com.calneto.me_kotlin.model.data.LogoutResult
import com.calneto.me_kotlin.model.data.TipsModel
import com.calneto.me_kotlin.model.remote.LogoutService

import io.reactivex.Single

class LogoutRepo constructor(private val remote: LogoutService) {


    fun postLogout(mobile: String, password: String, code: String):Single<LogoutResult>{
        // The plain password never reaches the service; only this MD5Utils.textToMD5L32 output is
        // passed on.
        val encPwd = MD5Utils.textToMD5L32(password)
        return remote.postLogout(mobile, encPwd, code, "6")
    }

    fun sendVerificationCode(mobile: String): Single<BaseStringData> {
        return remote.sendVerificationCode(mobile, "6", "0")
    }

    fun getTipsList():Single<ApiModel<TipsModel>>{
        return remote.getTipsList()
    }

}
