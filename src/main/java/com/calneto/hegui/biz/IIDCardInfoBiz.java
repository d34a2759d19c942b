/*
 * Retrofit declarations for the compliance site's identity endpoints: card recognition, looking up
 * stored information, submission, verification status, the occupation and education lists, and the
 * company risk check. Paths begin with "?", so each one is only a query resolved against the
 * client's base URL. Every request also carries a urlname header holding BASE_URL. Front and back
 * recognition share one action and differ only in field name. Methods without FormUrlEncoded send
 * no fields. IDCardInfoBiz wraps each method with io and main-thread schedulers.
 */
package com.calneto.hegui.biz;

import com.calneto.hegui.model.CompanyComplianceModel;
import com.calneto.hegui.model.IDCardAuthStatus;
import com.calneto.hegui.model.IDCardInfoModel;
import com.calneto.hegui.model.IDCardInfoPostModel;
import com.calneto.hegui.model.IDCardInfoReqModel;
import com.calneto.hegui.model.OccAndEduModel;
import com.calneto.lib_base.model.base.ApiModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IIDCardInfoBiz {
    /**
     * Holds the same value as IHeGuiBiz.BASE_URL, so both interfaces send the same urlname header.
     */
    public final static String BASE_URL = "https://service.agent.example/";

    /**
     * 身份证识别
     * @param identity_front_pic  身份证图片URL
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=identity&a=ImageFont&v=user")
    @FormUrlEncoded
    Observable<ApiModel<IDCardInfoModel>> getIDCardInfoImageFont(@Field("identity_front_pic") String identity_front_pic);

    /**
     * 身份证反面识别
     * @param identity_back_pic 身份证反面图片URL
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=identity&a=ImageFont&v=user")
    @FormUrlEncoded
    Observable<ApiModel<IDCardInfoModel>> getIDCardInfoImageFontBack(@Field("identity_back_pic") String identity_back_pic);

    /**
     * 身份证信息回显
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=identity&a=index&v=user")
    Observable<ApiModel<IDCardInfoReqModel>> getIDCardInfo();

    /**
     * 上传证件信息
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=identity&a=submit&v=user")
    @FormUrlEncoded
    Observable<ApiModel<IDCardInfoPostModel>> postIDCardInfo(@Field("identity_type") String identity_type, @Field("expire_time") String expire_time, @Field("real_name") String real_name, @Field("identity_num") String identity_num,
                                                             @Field("identity_front_pic") String identity_front_pic, @Field("identity_back_pic") String identity_back_pic, @Field("face_pic") String identity_face_pic, @Field("sex") String sex, @Field("is_easy") String is_easy,
                                                             @Field("source") String source, @Field("url_type") String url_type, @Field("identity_address") String identity_address,
                                                             @Field("occupation") String occupation, @Field("education") String education);

    /**
     * 查询实名认证状态
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=identity&a=getidentMesaage&v=user")
    Observable<ApiModel<IDCardAuthStatus>> getAuthStatus();

    /**
     * 查询职业和教育程度
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?c=identity&a=getoccandedu&v=user&site=compliance&serviceversion=v2")
    Observable<ApiModel<OccAndEduModel>> getOccAndDdu();

    /**
     * 风控状态查询
     */
    @Headers("urlname: " + BASE_URL)
    @POST("?site=compliance&c=member&a=company_compliance&v=user")
    @FormUrlEncoded
    Observable<ApiModel<CompanyComplianceModel>> getRiskResultStatus(@Field("company_id") String company_id);
}
