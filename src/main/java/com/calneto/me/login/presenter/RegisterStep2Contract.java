/*
 * Contract for the second registration step. The Presenter loads the company list, looks up an
 * inviter by code, sends a verification code and submits the registration, and the View receives
 * each result.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.InviterinfoModel;
import com.calneto.lib_base.model.RegStep1Result;
import com.calneto.me.login.model.User;

public interface RegisterStep2Contract {
    interface View extends BaseView{

        void onAllCompany(boolean success, RegStep1Result result);

        void onRegister(boolean success, User user);

        /**
         * Carries the inviter lookup result as an InviterinfoModel, separate from the InviterInfo
         * nested in User.Data.
         */
        void onInviterInfo(boolean success, InviterinfoModel model);

        void onSendValidationCode(boolean success);
    }

    interface Presenter{
        void getAllCompany();

        /**
         * All six values are passed as strings, companyId and inviterCode included. On success,
         * the resulting User comes back through onRegister.
         */
        void register(String mobile, String password, String smscode, String name, String companyId, String inviterCode);

        void getInviterInfo(String inviterCode);

        /**
         * Shares its name and parameters with ForgetPasswordContract.Presenter.sendValidationCode.
         */
        void sendValidationCode(String mobile, boolean isRegister);
    }
}
