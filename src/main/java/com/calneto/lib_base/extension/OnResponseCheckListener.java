/*
 * Receives the outcome of checkResponse: either success, or a failure code with its message.
 */
package com.calneto.lib_base.extension;

/**
 * desc   : 验证接口数据的结果监听器
 */
public interface OnResponseCheckListener {
    void onSuccess();

    void onFailure(int code, String msg);
}
