package com.calneto.lib_base.extension

/**
 * desc   : 验证接口数据的结果监听器
 */
interface OnResponseCheckListener {
    fun onSuccess()
    /**
     * code is -999 when data is null; msg may be null.
     */
    fun onFailure(code: Int, msg: String?)
}
