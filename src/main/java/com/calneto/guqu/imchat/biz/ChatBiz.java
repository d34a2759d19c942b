/*
 * Wraps the chat endpoints declared in IChatBiz so that callers get Observables that run the
 * request on the RxJava io scheduler and deliver results on the Android main thread. The
 * constructor builds one Retrofit proxy from the application instance and the headers getHeader()
 * returns, and every method delegates to that same proxy. ChatBiz also implements IChatBiz itself,
 * so it can be used wherever the interface is expected. Retrofit's Observables are cold, so no
 * request is sent until a caller subscribes, and each subscription sends its own request.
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
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.netlib.protocol.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatBiz extends BaseBiz implements IChatBiz{

    /**
     * Retrofit-generated proxy, created once in the constructor and shared by all methods of this
     * instance.
     */
    private IChatBiz iChatBiz;
    public ChatBiz(){
        // Headers are taken from getHeader() here, at construction, not on each request.
        iChatBiz = RetrofitClient.provideRetrofit(BaseApplication.getInstance(), getHeader()).create(IChatBiz.class);
    }

    @Override
    public Observable<ApiModel<BaseListModel<IMConversation>>> getGroupRecommendList() {
        // subscribeOn moves the network call off the main thread, and observeOn hands results back
        // to the main thread so subscribers can update views; every method below repeats this
        // pattern.
        return iChatBiz.getGroupRecommendList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<List<IMFace>>> getFace() {
        return iChatBiz.getFace().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<ADInfo>> getAD(String groupId, String boxId) {
        return iChatBiz.getAD(groupId, boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<BaseListModel<GroupPersonBean>>> getMembers(String ids) {
        return iChatBiz.getMembers(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<DialogInfo>> getDialogStatus(String groupId, String boxId) {
        return iChatBiz.getDialogStatus(groupId, boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel> endChat(String groupId, String boxId) {
        // The result is an untyped ApiModel, so callers get only the envelope and no typed
        // payload.
        return iChatBiz.endChat(groupId, boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel> markRead(String groupId, String boxId) {
        return iChatBiz.markRead(groupId, boxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel> like(String groupId, int isLike) {
        // isLike is passed through unchanged and is sent as the number form field.
        return iChatBiz.like(groupId, isLike).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<SilentInfo>> getSilent(String groupId) {
        return iChatBiz.getSilent(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<List<ProductInfo>>> getProduct() {
        return iChatBiz.getProduct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<StockFriendHomeBean>> getFriendHome(String adminId) {
        return iChatBiz.getFriendHome(adminId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<StockFriendNoticeBean>> getFriendUnread(String adminId) {
        // adminId is forwarded to IChatBiz, which sends it as the teacher_id form field.
        return iChatBiz.getFriendUnread(adminId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiModel<List<ClassItemModel>>> getJoinClassList() {
        return iChatBiz.getJoinClassList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
