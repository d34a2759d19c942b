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

        /**
         * The front and back results both arrive as a full IDCardInfoModel.
         */
        void IDCardInfoImageFontSuccess(IDCardInfoModel data);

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
         * The fourteen strings are positional and are passed in the same order to
         * IDCardInfoBiz.postIDCardInfo, so callers must keep that order.
         */
        void postIDCardInfo(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14);

        /**
         * str is passed unchanged to IDCardInfoBiz.getRiskResultStatus.
         */
        void getRiskResultStatus(String str);

    }
}
