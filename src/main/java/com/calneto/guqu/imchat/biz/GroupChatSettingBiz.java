/*
 * Turns the group-setting endpoints of IGroupChatSettingBiz into Observables that run on the io
 * scheduler and deliver on the Android main thread. Unlike ChatBiz it keeps no proxy field: each
 * method asks provideRetrofit for a Retrofit instance with the headers getHeader() returns at that
 * moment and creates a fresh proxy from it. Because of this, calls share no state here and can be
 * made in any order. Queries return ApiModel-wrapped data, while the setting changes return
 * BaseStringData.
 */
package com.calneto.guqu.imchat.biz;

import com.calneto.guqu.imchat.model.ChatInfoModel;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupChatSettingBiz extends BaseBiz {

    public Observable<ApiModel<GroupChatInfo>> getGroupInfo(String groupId){
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).getGroupInfo(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiModel<BaseListModel<GroupPersonBean>>> getTeamPersonList(String groupId) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).getTeamPersonList(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * onlyview is sent as the target_id field and isTransfer as is_transfer, both as plain
     * strings.
     */
    public Observable<ApiModel<BaseListModel<GroupPersonBean>>> getGroupPersonList(String groupId, String onlyview, String isTransfer) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).getGroupPersonList(groupId, onlyview, isTransfer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId goes out as the teacher_id form field.
     */
    public Observable<BaseStringData> clearChatMessage(String userId) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).clearChatMessage(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parameter names and wire fields cross over: groupId fills target_id, onlyview fills
     * group_id, and top is sent as sort.
     */
    public Observable<BaseStringData> topSet(String groupId, String onlyview, int top){
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).topSet(groupId, onlyview, top).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same crossing as topSet: groupId fills target_id and onlyview fills group_id, and disturb is
     * sent as disturb_type.
     */
    public Observable<BaseStringData> disturbSet(String groupId, String onlyview, int disturb){
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).disturbSet(groupId, onlyview, disturb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseStringData> exitGroup(String groupId){
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).exitGroup(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id is the only body field of the class-info request.
     */
    public Observable<ApiModel<ChatInfoModel>> getChatInfo(String id) {
        RetrofitClient client = new RetrofitClient();
        return client.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IGroupChatSettingBiz.class).getChatInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
