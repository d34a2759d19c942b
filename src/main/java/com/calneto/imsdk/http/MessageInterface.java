/*
 * Declares the Retrofit endpoints IMHttpBiz calls: each method is a form-encoded POST to an
 * index.php path whose query string selects the action, and returns an RxJava Observable of
 * ResponseData. Single values are bound with @Field, open parameter sets with @FieldMap. All
 * methods carry the same urlname header built from BASE_URL.
 */
package com.calneto.imsdk.http;

import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MessageInterface {
    /**
     * In this interface it only forms the urlname header value; the relative paths below resolve
     * against the base URL of whichever Retrofit instance creates the proxy.
     */
    String BASE_URL = "https://service.agent.example/";

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=messagelist")
    Observable<ResponseData<ResponseData.List<IMMessage>>> getHistoryMessage(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String target_id,
                                                                             @Field("pagesize") int pagesize, @Field("page") int page, @Field("last_msg_id") long last_msg_id);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=seemsglist")
    Observable<ResponseData<ResponseData.List<IMMessage>>> getHistoryMessageAll(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String targetID, @Field("pagesize") int pagesize, @Field("page") int page);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=message&a=retract")
    Observable<ResponseData<String>> recall(@FieldMap() HashMap<String, Object> params);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=Chat&a=send")
    Observable<ResponseData<String>> messages(@FieldMap() HashMap<String, Object> params);

    /**
     * serviceversion=v2 is fixed in the path; the only form field is res_site.
     */
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=uploadfile&c=GetToken&a=getosstoken&v=user&serviceversion=v2")
    Observable<ResponseData<STSContent>> getSTS(@Field("res_site") String site);

    /**
     * The Java parameter uidJSON is sent under the form name boxs.
     */
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=lists")
    Observable<ResponseData<ResponseData.List<IMConversation>>> getHistoryConversation(@Field("uid") String uid, @Field("boxs") String uidJSON);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=chat&a=receipt")
    Observable<ResponseData<String>> sendReceipt(@FieldMap() HashMap<String, Object> params);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=chat&a=msgread")
    Observable<ResponseData<String>> sendRead(@Field("msg_id") String msg_id);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=app&c=Chat&a=login")
    Observable<ResponseData<String>> login(@FieldMap HashMap<String, String> params);

    /**
     * setTop and resetTop are identical declarations on the boxtop action; only the sort value
     * IMHttpBiz passes tells them apart.
     */
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxtop")
    Observable<ResponseData<String>> setTop(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String target_id, @Field("sort") String sort);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxtop")
    Observable<ResponseData<String>> resetTop(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String target_id, @Field("sort") String sort);

    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxdel")
    Observable<ResponseData<String>> deleteConversation(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String target_id);


    /**
     * Like retract, this path carries only c and a; message_ids is a single string field.
     */
    @Headers("urlname:" + BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=message&a=delete_msg")
    Observable<ResponseData<String>> deleteMessage(@Field("uid") String uid, @Field("group_id") String group_id, @Field("target_id") String target_id, @Field("message_ids") String message_ids);

}
