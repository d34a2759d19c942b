/*
 * Declares the contract for the second WeChat-bind screen: one registration call taking an open
 * id, mobile, password and code, plus its view callback.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.login.model.User;

public interface WxBindStep2Contract {

    interface View extends BaseView {
        void onWxRegister(boolean status, User user);
    }

    interface Presenter {
        void wxRegister(String openId, String mobile, String pwd, String vCode);
    }

}
