/*
 * Declares the Retrofit endpoints for app configuration, ads, message counts, a banned-word list
 * and order agreement signing. Every method except getBadWord names the service host in a urlname
 * header. All methods except checkMaintain return a Call, which the caller must execute or
 * enqueue; checkMaintain returns an RxJava Observable. Form methods send each argument under the
 * key given in its @Field, not under the Java parameter name.
 */
package com.calneto.lib_base.biz;

import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.AdModel;
import com.calneto.lib_base.model.AgreementBean;
import com.calneto.lib_base.model.IsSignBean;
import com.calneto.lib_base.model.MessageCountModel;
import com.calneto.lib_base.model.SignBean;
import com.calneto.lib_base.model.VersionBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Other {
    String BASE_URL = "https://service.agent.brokerapp.example/";

    @POST("index.php?site=sysconfig&c=AppInfo&a=newversion")
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    Call<ApiModel<VersionBean>> newVersion(@Field("version_type") String version_type, @Field("is_formal") String is_formal);

    /**
     * The version_type argument is sent under the form key appId.
     */
    @POST("index.php?site=sysconfig&c=AppInfo&a=maintain")
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    Observable<BaseStringData> checkMaintain(@Field("appId") String version_type, @Field("vcode") String vcode);

    /**
     * The absolute URL replaces Retrofit's base URL, and no urlname header is added. The body is
     * parsed directly into a list of strings, with no ApiModel wrapper.
     */
    @GET("https://static.brokerapp.example/badwords.json")
    Call<List<String>> getBadWord();

    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=message&c=News&a=pollingreddot&v=user")
    Call<ApiModel<MessageCountModel>> getMessageCount();

    /**
     * Returns a list of ads for one placement id, while getAD below takes a page key and returns a
     * single AdModel.
     */
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=adplace&a=getinfoad&v=App&site=marketing")
    @FormUrlEncoded
    Call<ApiModel<BaseListModel<ADBean>>> getADs(@Field("id") String id);

    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=Adplace&a=getinfo&site=marketing&v=app&serviceversion=v2")
    @FormUrlEncoded
    Call<ApiModel<AdModel>> getAD(@Field("page_cation") String page_cation);

    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=adplace&a=firstpage&v=App&site=marketing")
    @FormUrlEncoded
    Call<ApiModel<String>> getSplashAD(@Field("channel") String channel);

    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=membertermserver&a=issign&v=user&serviceversion=v2&site=compliance")
    @FormUrlEncoded
    Call<ApiModel<IsSignBean>> isSign(@Field("order_sn") String order_sn);

    /**
     * The int countersign is sent as decimal text, because Retrofit converts non-String fields
     * with toString.
     */
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=member&a=submitcontract&v=user&site=compliance&serviceversion=v2")
    @FormUrlEncoded
    Call<ApiModel<SignBean>> postSign(@Field("sign_content") String sign_content,
                                      @Field("order_sn") String order_sn,
                                      @Field("order_id") String order_id,
                                      @Field("countersign") int countersign);

    @Headers("urlname:" + BASE_URL)
    @POST("index.php?site=pay&c=Compliance&a=agreement&v=user")
    @FormUrlEncoded
    Call<ApiModel<AgreementBean>> getAgreement(@Field("order_id") String order_id);

    /**
     * The order_name argument is sent under the form key goods_name.
     */
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=membertermserver&a=signserver&v=user&serviceversion=v2&site=compliance")
    @FormUrlEncoded
    Call<ApiModel<String>> signRefundAgreement(@Field("order_sn") String order_sn,
                                               @Field("goods_name") String order_name,
                                               @Field("id") String id,
                                               @Field("sign_content") String sign_content);

    /**
     * The order_id argument is sent under the form key id.
     */
    @Headers("urlname:" + BASE_URL)
    @POST("index.php?c=membertermserver&a=issignrelieve&v=user&serviceversion=v2&site=compliance")
    @FormUrlEncoded
    Call<ApiModel<String>> isSignreLieve(@Field("id") String order_id);

}
