/*
 * Pairs the about-screen request, getAboutInfo with a version code, with the view callback that
 * receives the AboutgujingModel result.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.mine.model.AboutgujingModel;

public interface AboutgujingContract {
    interface View extends BaseView {
        void onGetAboutInfo(boolean success, AboutgujingModel data);
    }

    interface Presenter {
        void getAboutInfo(String versionCode);
    }
}
