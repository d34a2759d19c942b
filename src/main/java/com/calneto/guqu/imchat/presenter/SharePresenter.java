/*
 * Connects the share screen's view to the share backend: three read calls on ShareBiz (share list,
 * share status, share count) and one send through IMHttpBiz that posts a share message into a
 * chat. Every request follows the same shape. doOnSubscribe shows the view's loading state, and
 * the result code picks between the view's success and error callbacks. Then onComplete or onError
 * dismisses loading. Each subscription is bound through BasePresenter's bindUntilEvent to the
 * activity DESTROY and fragment DETACH events, and every call on the view is guarded by a null
 * check.
 */
package com.calneto.guqu.imchat.presenter;

import com.google.gson.Gson;
import com.calneto.guqu.imchat.biz.ShareBiz;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SharePresenter extends BasePresenter implements ShareContract.Presenter {

    ShareContract.View view;
    ShareBiz biz;
    IMHttpBiz imHttpBiz;
    /**
     * Both lifecycle providers are handed to BasePresenter; each request below binds to one event
     * of each kind.
     */
    public SharePresenter(ShareContract.View view, LifecycleProvider<ActivityEvent> activityEventLifecycleProvider, LifecycleProvider<FragmentEvent> fragmentEventLifecycleProvider) {
        super(activityEventLifecycleProvider, fragmentEventLifecycleProvider);
        this.view = view;
        biz = new ShareBiz();
        imHttpBiz = new IMHttpBiz();
    }


    @Override
    public void initData() {

        // Loads the share list and hands its list to initFinished. Loading is dismissed in
        // onComplete on success and inside onError on failure, so the error handler needs its own
        // dismissLoading.
        biz.getShareList().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                }).subscribe(data -> {
                    // isResponseOK turns the response into an int code; the branches treat 1 as
                    // success and -999 as a network failure with a fixed message, and any other
                    // code shows the server's message.
                    int code = isResponseOK(data);
                    if (code == 1){
                        if (view!=null)
                            view.initFinished(true, data.getData().getList());
                    }else if (code == -999){
                        if (view!=null)
                            view.showError(code, "网络异常，请稍后再试");
                    }else {
                        if (view!=null)
                            view.showError(code, data.getMessage());
                    }
                }, throwable -> {
                    if (view!=null){
                        view.showError(-999L, "网络异常，请稍后再试");
                    view.dismissLoading();
                    }
                }, () -> {

                    if (view!=null)
                    view.dismissLoading();
                });

    }

    @Override
    public void getShareStatus(String stockCode, String targetId) {
        // Non-success codes are reported through getShareStatusFinished rather than showError:
        // true with a null message on code 1, otherwise false with the fixed network text or the
        // server message. Only a thrown error goes to showError.
        biz.getShareStatus(stockCode, targetId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                }).subscribe(data -> {
            int code = isResponseOK(data);
            if (code == 1) {
                if (view != null)
                    view.getShareStatusFinished(true, null);
            } else if (code == -999) {
                if (view != null)
                    view.getShareStatusFinished(false, "网络异常请稍后再试");
            } else {
                if (view != null)
                    view.getShareStatusFinished(false, data.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showError(-999L, "网络异常，请稍后再试");
                view.dismissLoading();
            }
        }, () -> {

            if (view != null)
                view.dismissLoading();
        });
    }

    @Override
    public void getShareTimes() {
        // Same flow as getShareStatus but reported through onGetShareTimes; on success only true
        // is passed, no data from the response reaches the view.
        biz.getShareTimes().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                }).subscribe(data -> {
            int code = isResponseOK(data);
            if (code == 1) {
                if (view != null)
                    view.onGetShareTimes(true, null);
            } else if (code == -999) {
                if (view != null)
                    view.onGetShareTimes(false, "网络异常请稍后再试");
            } else {
                if (view != null)
                    view.onGetShareTimes(false, data.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showError(-999L, "网络异常，请稍后再试");
                view.dismissLoading();
            }
        }, () -> {

            if (view != null)
                view.dismissLoading();
        });
    }

    /**
     * Builds the send request from the sender, group, recipient and event 20, plus a JSON-encoded
     * IMMessageDetail of type 14. The detail carries the title, the summary (stored as stock
     * name), the return message, and the current user's nickname and avatar. On success the same
     * JSON is stored locally as an outgoing IMMessage through the IM client's saveShareMessage.
     */
    @Override
    public void share(String groupId, String targetId, String title, String summary,  String return_msg) {
        // The values mix Strings and an Integer (msg_event).
        HashMap<String, Object> params = new HashMap<>();
        // The member id is sent as a string by concatenation, e.g. 42 becomes "42"; the saved
        // message uses the same form.
        params.put("send_uid", "" + BaseApplication.getInstance().getMember_id());
        params.put("group_id", groupId);
        params.put("to_uid", targetId);
        params.put("msg_event", 20);
        IMMessage.IMMessageDetail imMessageDetail = new IMMessage.IMMessageDetail();
        imMessageDetail.setAddition_word(return_msg);
        imMessageDetail.setDetail(title);
        imMessageDetail.setType(14);
        imMessageDetail.setStock_name(summary);
        imMessageDetail.setNickname(BaseApplication.getInstance().getUsername());
        // Appending the avatar time as a query string changes the URL whenever that time changes,
        // e.g. ".../a.jpg" with time 17 becomes ".../a.jpg?17".
        imMessageDetail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        Gson gson = new Gson();
        // This serialized detail is reused unchanged as msg_detail of the local copy, so the sent
        // and stored messages hold identical JSON.
        String json = gson.toJson(imMessageDetail);
        params.put("msg_detail", json);
        // Unlike the ShareBiz calls, this one sets its own threads: the request runs on the io
        // scheduler and results arrive on the Android main thread.
        imHttpBiz.sendMessage(BaseApplication.getInstance(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribe(data -> {
                    // A missing response or missing data forces 999, which falls to the last
                    // branch and reports failure; only code 1 with non-null data reaches the local
                    // save.
                    int result = 999;
                    if (data == null || data.getData() == null) {
                        result = 999;
                    } else {
                        result = data.getCode();
                    }
                    if (result == 1) {

                        IMMessage message = new IMMessage();
                        // The response data is the new message id as text; if it is not a whole
                        // number, parseInt throws inside onNext and RxJava routes that to the
                        // onError handler, which shows the network error.
                        message.setMsg_id(Integer.parseInt(data.getData()));
                        message.setTarget_id(targetId);
                        message.setSend_uid("" + BaseApplication.getInstance().getMember_id());
                        message.setGroup_id(groupId);
                        message.setIs_mine(true);
                        // The application's time is divided by 1000 with integer division, so a
                        // value of 1234567 is stored as 1234.
                        message.setI_time(BaseApplication.getInstance().getTime() / 1000L);
                        message.setMsg_event(20);
                        message.setMsg_detail(json);
                        message.setC_status(0);
                        message.setIs_show(1);
                        BaseApplication.getInstance().getImClient().saveShareMessage(message);
                        // shareFinished only carries a boolean; the server message for a failed
                        // code is not passed to the view.
                        if (view != null)
                            view.shareFinished(true);
                    } else if (result == -999) {

                        if (view != null)
                            view.shareFinished(false);
                    } else {

                        if (view != null)
                            view.shareFinished(false);
                    }
                }, throwable -> {

                    if (view != null) {
                        view.showError(-999L, "网络异常，请稍后再试");
                        view.dismissLoading();
                    }
                }, () -> {

                    if (view != null)
                        view.dismissLoading();
                });
    }
}
