/*
 * Loading, error and dismiss callbacks that every view contract shown here extends.
 */
package com.calneto.market.presenter;

public interface BaseView {
    public void showLoading();
    public void showError(long code,String message);
    public void dismissLoading();
}
