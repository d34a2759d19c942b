/*
 * Declares the chat service's HTTP endpoints, which Retrofit implements for ChatBiz. Every method
 * is a POST that carries its routing values in the query string. Methods with parameters are
 * form-encoded, so each @Field becomes a body field. Every request also sends a urlname header
 * built from BASE_URL, and results come back as RxJava Observables.
 */
package com.calneto.guqu.imchat.biz;

import com.calneto.guqu.imchat.model.ADInfo;
import com.calneto.guqu.imchat.model.ClassItemModel;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.guqu.imchat.model.ProductInfo;
import com.calneto.guqu.imchat.model.SilentInfo;
import com.calneto.guqu.imchat.model.StockFriendHomeBean;
import com.calneto.guqu.imchat.model.StockFriendNoticeBean;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IChatBiz {

    /**
     * Value placed in every urlname header of this interface; changing it changes what all
     * endpoints send.
     */
    String BASE_URL = "https://api.service.example/";

    @Headers("urlname:"+BASE_URL)
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=servicenumlists")
    Observable<ApiModel<BaseListModel<IMConversation>>> getGroupRecommendList();

    @Headers("urlname:"+BASE_URL)
    @POST("index.php?site=chatstock&v=app&c=Chat&a=geticon")
    Observable<ApiModel<List<IMFace>>> getFace();

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=box_ad&a=getBoxAd")
    Observable<ApiModel<ADInfo>> getAD(@Field("group_id") String groupId, @Field("target_id") String boxId);


    /**
     * All ids travel in the single personids field, so a caller wanting several members must put
     * them into this one string.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=user&a=getPersonInfo")
    Observable<ApiModel<BaseListModel<GroupPersonBean>>> getMembers(@Field("personids") String ids);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxdetail")
    Observable<ApiModel<DialogInfo>> getDialogStatus(@Field("group_id") String groupId, @Field("target_id") String boxId);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=chat&a=endchat")
    Observable<ApiModel> endChat(@Field("group_id") String groupId, @Field("target_id") String boxId);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxread")
    Observable<ApiModel> markRead(@Field("group_id") String groupId, @Field("target_id") String boxId);

    /**
     * The like count or flag is sent as the number field.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=group&a=thumbsUp")
    Observable<ApiModel> like(@Field("group_id") String groupId, @Field("number") int like);


    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=group&a=isspeak")
    Observable<ApiModel<SilentInfo>> getSilent(@Field("group_id") String groupId);

    @Headers("urlname:"+BASE_URL)
    @POST("index.php?c=Product&a=packaging&site=product")
    Observable<ApiModel<List<ProductInfo>>> getProduct();

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=Chatf&a=chatfirst&site=chatstock&v=user")
    Observable<ApiModel<StockFriendHomeBean>> getFriendHome(@Field("admin_id") String adminId);


    /**
     * ChatBiz passes its adminId into this teacherId parameter.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=dynamic&a=newnotice&site=chatstock&v=user")
    Observable<ApiModel<StockFriendNoticeBean>> getFriendUnread(@Field("teacher_id") String teacherId);

    /**
     * Bodyless POST: the member scope comes only from the request headers and the query string.
     */
    @Headers("urlname:"+BASE_URL)
    @POST("index.php?c=Membersalesman&a=bindlearn&site=crmbjn&v=user")
    Observable<ApiModel<List<ClassItemModel>>> getJoinClassList();
}
