/*
 * Contract for the login screen, covering username-and-password login and wxlogin. Unlike the
 * other contracts, its View does not extend BaseView, so it declares its own loading and notice
 * methods for LoginPresenter to call.
 */
package com.calneto.me.login.presenter;

import com.calneto.me.login.model.User;

public interface LoginContract {
    public interface presenter{
        public void login(String username, String password);
        void wxlogin(String code);
    }

    public  interface View{
        void onLogin(boolean b, User info);
        void onWxLogin(boolean b, User info);
        public void showNotice(String message);
        public void clearNotice();
        void dismissloading();
        void showLoading();
    }
}
