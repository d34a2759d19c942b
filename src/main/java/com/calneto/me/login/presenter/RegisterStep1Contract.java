/*
 * Contract for the first registration step. The Presenter starts a countdown fetch, a mobile check
 * and a registration lookup, and the View receives each result.
 */
package com.calneto.me.login.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.RegStep1Model;
import com.calneto.me.login.model.WxIsRegisteredModel;

public interface RegisterStep1Contract {
    interface View extends BaseView{
        void onGetCountDown(boolean success, int countDown);

        void onCheckMobile(boolean success, RegStep1Model model);

        /**
         * Receives the same mobile string that was passed to isRegistered, alongside the lookup
         * result.
         */
        void onIsRegistered(boolean success, WxIsRegisteredModel model, String mobile);

    }

    interface Presenter{

        void getCountDown();

        void checkMobile(String mobile, String countryCode, String captchaId, String captcha);

        void isRegistered(String mobile);
    }
}
