/*
 * Declares the view callbacks and presenter calls for the ID card flow: occupation and education
 * lists, auth status, front and back image recognition, fetching and posting card info, and
 * company risk status. IDCardInfoPresenter implements presenter and answers each call through the
 * matching View method.
 */
package com.calneto.hegui.presenter;

import com.calneto.hegui.model.CompanyComplianceModel;
import com.calneto.hegui.model.IDCardAuthStatus;
import com.calneto.hegui.model.IDCardInfoModel;
import com.calneto.hegui.model.IDCardInfoPostModel;
import com.calneto.hegui.model.IDCardInfoReqModel;
import com.calneto.hegui.model.OccAndEduModel;
import com.calneto.lib_base.BaseView;

public interface IDCardInfoContract {

    //V层接口
    interface View extends BaseView {


        void OccAndDduSuccess(OccAndEduModel data);

        void AuthStatusSuccess(IDCardAuthStatus data);

        void IDCardInfoImageFontSuccess(IDCardInfoModel data);

        /**
         * The back-side result arrives as the same IDCardInfoModel type as the front side, through
         * a separate callback.
         */
        void IDCardInfoImageFontBackSuccess(IDCardInfoModel data);

        void IDCardInfoSuccess(IDCardInfoReqModel data);

        void PostIDCardInfoSuccess(IDCardInfoPostModel data);

        void RiskResultStatusSuccess(CompanyComplianceModel model);
    }

    //P层接口
    interface presenter {

        void getOccAndDdu();

        void getAuthStatus();

        void getIDCardInfoImageFont(String imgUrl);

        void getIDCardInfoImageBack(String imgUrl);

        void getIDCardInfo();

        /**
         * All fourteen arguments are Strings, numeric ones included, and IDCardInfoPresenter
         * forwards them to IDCardInfoBiz.postIDCardInfo in the same order, so position alone pairs
         * each value with its field.
         */
        void postIDCardInfo(String identity_type, String expire_time, String real_name, String identity_num, String identity_front_pic, String identity_back_pic, String identity_face_pic, String identity_sex, String identity_ocr, String source, String codeVal, String address, String occupation, String education);

        /**
         * company_id is passed unchanged to IDCardInfoBiz.getRiskResultStatus.
         */
        void getRiskResultStatus(String company_id);

    }
}
