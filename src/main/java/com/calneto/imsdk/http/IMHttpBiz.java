/*
 * Wraps the calls declared in MessageInterface as RxJava Observables for the message,
 * conversation, upload-credential and login endpoints. Every method builds a fresh RetrofitClient
 * and Retrofit instance from the given Context and the result of getHeader, creates a
 * MessageInterface proxy and returns the request Observable without subscribing, so nothing is
 * sent until the caller subscribes. The methods differ in the schedulers and retry policy they
 * attach: some deliver on the Android main thread, some stay on background threads, and
 * sendMessage, recallMessage and getSTS attach none. No state is kept between calls.
 */
package com.calneto.imsdk.http;

import android.content.Context;

import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.base.BaseBiz;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.netlib.utils.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Retrofit;

public class IMHttpBiz extends BaseBiz {

    /**
     * Posts to the messagelist action and, unlike getHistoryMessageAll, also sends last_msg_id;
     * resubscribing after an error repeats the POST because Retrofit Observables are cold, and
     * retryWhen with RetryWithDelay(10, 3000) decides whether and when that happens.
     */
    public Observable<ResponseData<ResponseData.List<IMMessage>>> getHistoryMessage(Context context, String uid, String groupId, String targetID, int pagesize, int page, long last_msg_id) {
        RetrofitClient retrofitClient = new RetrofitClient();
        // getHeader in this class returns null, and that is the value provideRetrofit receives
        // here and in every method below.
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // subscribers may update views directly.
        return retrofit.create(MessageInterface.class)
                .getHistoryMessage(uid, groupId, targetID, pagesize, page, last_msg_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(10, 3000));
    }

    /**
     * Same fields as getHistoryMessage without last_msg_id, posted to the seemsglist action; no
     * retry is attached, so the first error goes straight to the subscriber.
     */
    public Observable<ResponseData<ResponseData.List<IMMessage>>> getHistoryMessageAll(Context context, String uid, String groupId, String targetID, int pagesize, int page) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class)
                .getHistoryMessageAll(uid, groupId, targetID, pagesize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No subscribeOn, observeOn or retry is applied, so the request runs on whichever thread
     * subscribes unless the caller adds schedulers; each map entry becomes one form field.
     */
    public Observable<ResponseData<String>> sendMessage(Context context, HashMap<String, Object> params) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).messages(params);
    }

    /**
     * Same shape as sendMessage: no schedulers or retry, and the map is posted as form fields to
     * the retract action.
     */
    public Observable<ResponseData<String>> recallMessage(Context context, HashMap<String, Object> params) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).recall(params);
    }

    /**
     * The site argument is sent as the res_site form field; the response carries an STSContent,
     * and no schedulers or retry are attached.
     */
    public Observable<ResponseData<STSContent>> getSTS(Context context, String site) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).getSTS(site);
    }

    /**
     * newThread on both sides starts a new thread for each subscription and delivers results off
     * the main thread, so a subscriber touching UI must switch threads itself; errors are retried
     * through RetryWithDelay(3, 2000).
     */
    public Observable<ResponseData<ResponseData.List<IMConversation>>> getHistoryConversation(Context context, String uid, String boxs) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class)
                .getHistoryConversation(uid, boxs)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .retryWhen(new RetryWithDelay(3, 2000));
    }

    /**
     * Same threading as getHistoryConversation, with RetryWithDelay(3, 500) for the retry.
     */
    public Observable<ResponseData<String>> sendReceipt(Context context, HashMap<String, Object> params) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).sendReceipt(params).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .retryWhen(new RetryWithDelay(3, 500));
    }

    /**
     * trampoline on both sides queues the work on the thread that subscribes, so the request and
     * the delivery of its result happen on the caller's thread rather than on a pool.
     */
    public Observable<ResponseData<String>> sendRead(Context context, String msgId) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).sendRead(msgId)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .retryWhen(new RetryWithDelay(3, 500));
    }

    /**
     * Request and result both stay on the io scheduler, so a subscriber that updates UI has to
     * observe on the main thread itself; 10 and 5000 are the largest arguments given to
     * RetryWithDelay in this class.
     */
    public Observable<ResponseData<String>> login(Context context, HashMap<String, String> params) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000));
    }

    /**
     * 设置会话吸顶
     */
    public Observable<ResponseData<String>> setTopConversation(Context context, String uid, String groupId, String targetId) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        // Posts sort=1 to the boxtop action; resetTopConversation posts sort=0 to the same action,
        // so the two calls differ only in that value.
        return retrofit.create(MessageInterface.class).setTop(uid, groupId, targetId, "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消会话吸顶
     */
    public Observable<ResponseData<String>> resetTopConversation(Context context, String uid, String groupId, String targetId) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).resetTop(uid, groupId, targetId, "0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts uid, group_id and target_id to the boxdel action and delivers on the main thread with
     * no retry.
     */
    public Observable<ResponseData<String>> deleteConversation(Context context, String uid, String groupId, String targetId) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).deleteConversation(uid, groupId, targetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * messageIds goes out as a single message_ids form field, so several ids have to be combined
     * into that one string by the caller.
     */
    public Observable<ResponseData<String>> deleteMessage(Context context, String uid, String groupId, String targetId, String messageIds) {
        RetrofitClient retrofitClient = new RetrofitClient();
        Retrofit retrofit = retrofitClient.provideRetrofit(context, getHeader());
        return retrofit.create(MessageInterface.class).deleteMessage(uid, groupId, targetId, messageIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null rather than the inherited header map, so every Retrofit built in this class is
     * given null headers.
     */
    @Override
    public HashMap<String, String> getHeader() {
        return null;
    }
}
