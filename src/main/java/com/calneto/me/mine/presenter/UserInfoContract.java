/*
 * Declares the user-info screen's four requests and a View callback for each. Every callback takes
 * a success flag and the reply model.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.MineAdModel;
import com.calneto.me.mine.model.MyExclusiveModel;
import com.calneto.me.mine.model.UserInfoModel;

public interface UserInfoContract {
    interface View extends BaseView {

        void onGetUserInfo(boolean isSuccess, UserInfoModel userInfoModel);

        void onGetSignNum(boolean isSuccess, BaseData baseData);

        void onGetMyExclusive(boolean isSuccess, MyExclusiveModel myExclusiveModel);

        void onGetAd(boolean isSuccess, MineAdModel mineAdModel);
    }
    interface Presenter{
        void getUserInfo();
        void getSignNum();
        void myExclusive();

        /**
         * pos selects the ad position and is passed straight through to the biz.
         */
        void getAd(String pos);
    }
}
