/*
 * Wraps the IIDCardInfoBiz identity endpoints as RxJava observables for the compliance flow. Each
 * method builds a new Retrofit client from the application context with headers from getHeader and
 * creates the interface proxy. It runs the request on the io scheduler and delivers results on the
 * Android main thread, so subscribers can update views directly. The class holds no state, so the
 * methods can be called in any order, and each call is a separate request.
 */
package com.calneto.hegui.biz;

import com.calneto.hegui.model.CompanyComplianceModel;
import com.calneto.hegui.model.IDCardAuthStatus;
import com.calneto.hegui.model.IDCardInfoModel;
import com.calneto.hegui.model.IDCardInfoPostModel;
import com.calneto.hegui.model.IDCardInfoReqModel;
import com.calneto.hegui.model.OccAndEduModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 合规身份认证相关接口
 */
public class IDCardInfoBiz extends BaseBiz {
    // 身份证识别 正面
    public Observable<ApiModel<IDCardInfoModel>> getIDCardInfoImageFont(String frontPicUrl) {
        // Front and back recognition use the same endpoint; only the form field name tells the
        // server which side of the card is sent.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getIDCardInfoImageFont(frontPicUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 身份证识别 反面
    public Observable<ApiModel<IDCardInfoModel>> getIDCardInfoImageFontBack(String backPicUrl) {
        // The picture URL goes out in the identity_back_pic field instead of identity_front_pic.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getIDCardInfoImageFontBack(backPicUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 身份证回显
    public Observable<ApiModel<IDCardInfoReqModel>> getIDCardInfo() {
        // Fetches the identity information already on record, for display.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getIDCardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 上传信息
    public Observable<ApiModel<IDCardInfoPostModel>> postIDCardInfo(String identity_type,String expire_time,String real_name,String identity_num,String identity_front_pic,String identity_back_pic,String identity_face_pic,String identity_sex,String identity_ocr,
                                                                    String source,String codeVal,String address, String occupation, String education){
        // Arguments are passed by position, and several are renamed on the wire: identity_face_pic
        // becomes face_pic, identity_sex becomes sex, identity_ocr becomes is_easy, codeVal
        // becomes url_type and address becomes identity_address. Reordering parameters here or in
        // the interface would silently swap fields.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .postIDCardInfo(identity_type, expire_time, real_name, identity_num, identity_front_pic, identity_back_pic, identity_face_pic, identity_sex, identity_ocr,source,codeVal,address,occupation,education)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询实名认证状态
    public Observable<ApiModel<IDCardAuthStatus>> getAuthStatus() {
        // Takes no arguments; the only input the request carries is the headers from getHeader.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getAuthStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询职业和教育程度
    public Observable<ApiModel<OccAndEduModel>> getOccAndDdu() {
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getOccAndDdu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 风控状态查询
    public Observable<ApiModel<CompanyComplianceModel>> getRiskResultStatus(String needCompanyId) {
        // needCompanyId is sent as the company_id form field.
        return new RetrofitClient()
                .provideRetrofit(BaseApplication.getInstance().getContext(),getHeader())
                .create(IIDCardInfoBiz.class)
                .getRiskResultStatus(needCompanyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
