/*
 * Contract between the forgotten-password view and its presenter. The Presenter starts each step,
 * and the View receives the matching result, with a User for the code check and the password
 * change.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.login.model.User;

public interface ForgetPasswordContract {
    interface View extends BaseView{
        void onCheckCode(boolean success, User user);

        void onSetNewPassword(boolean success, User user);

        void onSendValidationCode(boolean success);
    }

    interface Presenter{
        void checkCode(String mobile, String code);

        void setNewPassword(String mobile, String password);

        void sendValidationCode(String mobile, boolean isRegister);
    }
}
