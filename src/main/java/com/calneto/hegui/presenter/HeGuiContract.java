/*
 * Pairs the view callbacks and presenter calls for video authentication, hang-up, video status and
 * ID card type lookup. HeGuiPresenter implements presenter and reports each result to the matching
 * View method.
 */
package com.calneto.hegui.presenter;

import com.calneto.hegui.model.IDCardTypeModel;
import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseLongData;

public interface HeGuiContract {

    interface View extends BaseView {
        void rejectOffHookSuccess();

        /**
         * Receives the status from the video status response, or 0 when that response carries no
         * data.
         */
        void checkVideoStatusSuccess(int status);

        void authenticationVideoInfoSuccess(BaseLongData data);
        void getIDCardType(IDCardTypeModel model);
    }

    //P层接口
    interface presenter {

        void getAuthenticationVideoInfo();

        //挂断
        void rejectOffHook(int id);

        //获取视频认证状态
        void checkVideoStatus(int id);

        void getIDCardType();
    }
}
