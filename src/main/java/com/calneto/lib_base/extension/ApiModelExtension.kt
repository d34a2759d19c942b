package com.calneto.lib_base.extension

import com.calneto.lib_base.model.base.ApiModel

/**
 * desc   : ApiModel扩展，用于处理接口返回数据
 */

fun <T> ApiModel<T>.checkResponse(listener: OnResponseCheckListener?) {
    when {
        code <= 0 -> listener?.onFailure(code, if (!message.isNullOrEmpty()) message!! else "网络异常，请稍后再试")
        data == null || code == 0 -> listener?.onFailure(-999, "网络异常，请稍后再试")
        // Success needs code exactly 1 and non-null data; other positive codes fail.
        code == 1 -> listener?.onSuccess()
        else -> listener?.onFailure(code, message)
    }
}

/**
 * The same check in call form; a null model calls neither listener method.
 */
@JvmName("checkResponseCall")
fun <T> checkResponse(model: ApiModel<T>?, listener: OnResponseCheckListener?) {
    model?.checkResponse(listener)
}
