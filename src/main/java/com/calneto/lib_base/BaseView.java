package com.calneto.lib_base;

/**
 * Callbacks a page exposes for its loading state and network errors.
 */
public interface BaseView {

    void showLoading();

    void dismissLoading();

    /**
     * 当发生网络错误时,页面加载控件可以调用该方法显示错误提示
     *
     * @param errorCode
     *         错误码
     * @param msg
     *         具体的错误信息
     */
    void showError(long errorCode, String msg);
}
