/*
 * Declares the contract for the first WeChat-bind screen: the presenter sends a verification code
 * or binds a mobile number, and the view receives each outcome.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.login.model.User;

public interface WxBindStep1Contract {

    interface View extends BaseView {
        void onSendValidationCode(boolean status);

        void onBind(boolean status, User user);
    }

    interface Presenter {
        void sendValidationCode(String mobile, boolean isVoice);

        void bind(String mobile, String code, String inviteCode);
    }
}
