/*
 * Declares the group-settings endpoints that Retrofit implements for GroupChatSettingBiz. Every
 * method is a form-encoded POST tagged with the urlname header from BASE_URL. Queries return
 * ApiModel-wrapped data, and the setting changes return BaseStringData.
 */
package com.calneto.guqu.imchat.biz;

import com.calneto.guqu.imchat.model.ChatInfoModel;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseStringData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IGroupChatSettingBiz {

    String BASE_URL = "https://api.service.example/";

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=group&a=intro")
    Observable<ApiModel<GroupChatInfo>> getGroupInfo(@Field("group_id") String groupId);

    /**
     * onlyview is sent as target_id, not under its own name.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=group&a=allperson")
    Observable<ApiModel<BaseListModel<GroupPersonBean>>> getGroupPersonList(@Field("group_id") String groupId, @Field("target_id") String onlyview, @Field("is_transfer") String isTransfer);
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=group&a=teamperson")
    Observable<ApiModel<BaseListModel<GroupPersonBean>>> getTeamPersonList(@Field("group_id") String groupId);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=message&a=delete_msg")
    Observable<BaseStringData> clearChatMessage(@Field("teacher_id") String userId);

    /**
     * The Java names and the form fields are crossed: the first argument fills target_id and the
     * second fills group_id, so callers must pass values in that wire order.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxtop")
    Observable<BaseStringData> topSet(@Field("target_id") String groupId, @Field("group_id") String onlyview, @Field("sort") int top);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?site=chatstock&v=user&c=DialogBox&a=boxdisturb")
    Observable<BaseStringData> disturbSet(@Field("target_id") String groupId, @Field("group_id") String onlyview, @Field("disturb_type") int disturb);

    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=gxgroup&a=exit_group")
    Observable<BaseStringData> exitGroup(@Field("group_id") String groupId);

    /**
     * The query string selects the class-info action with a fixed serviceversion, and the body
     * carries only id.
     */
    @Headers("urlname:"+BASE_URL)
    @FormUrlEncoded
    @POST("index.php?c=chatclass&a=getclassinfo&v=user&site=chatclass&serviceversion=v1")
    Observable<ApiModel<ChatInfoModel>> getChatInfo(@Field("id") String id);


}
