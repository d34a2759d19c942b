/*
 * Drives the traders screen. Each Presenter method subscribes to the matching TradersBiz
 * Observable and ties the subscription to ActivityEvent.DESTROY and FragmentEvent.DETACH through
 * the inherited bindUntilEvent. It then routes the result by the code from isResponseOK: code 1
 * forwards the model to the View callback, -999 shows a fixed network-error message, and any other
 * code shows the server's own message. Most methods show the loading dialog on subscribe and
 * dismiss it on error or completion; getLiveList shows none. Results arrive on the main thread
 * because TradersBiz sets observeOn.
 */
package com.calneto.guqu.traders.presenter;

import com.calneto.guqu.traders.biz.TradersBiz;
import com.calneto.lib_base.presenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class TradersPresenter  extends BasePresenter implements TradersContract.Presenter{

    /**
     * The same object passed to super as baseView, kept with its TradersContract.View type so the
     * screen-specific callbacks can be called.
     */
    private TradersContract.View view;
    /**
     * One TradersBiz is created per presenter and shared by all of its requests.
     */
    private TradersBiz mTradersBiz;

    public TradersPresenter(TradersContract.View baseView, LifecycleProvider<ActivityEvent> lifecycleActivity, LifecycleProvider<FragmentEvent> lifecycleFragment) {
        super(baseView, lifecycleActivity, lifecycleFragment);
        view = baseView;
        mTradersBiz = new TradersBiz();
    }


    @Override
    public void getReViewList(String live_id,String page_time, String page) {
        // doOnSubscribe sits below subscribeOn in the chain. showLoadingDialog therefore runs on
        // the thread that calls this method, before the request moves to the io scheduler.
        mTradersBiz.reviewList(live_id, page_time, page).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(tradersModel -> {
                    // isResponseOK turns the model into a status code. For example, a response
                    // giving code 1 reaches onGetReViewList, while a code other than 1 or -999
                    // passes tradersModel.getMessage() to showError together with that code.
                    int ret = isResponseOK(tradersModel);
                    // Neither this success branch nor the error branches below dismiss the dialog.
                    // The onComplete handler does that, and Retrofit signals it after its single
                    // response item.
                    if (ret == 1){
                        if (view != null){
                            view.onGetReViewList(true, tradersModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, tradersModel.getMessage());
                    }
                }, throwabl -> {
                    // A thrown error, such as a connection, HTTP or parse failure, ends the stream
                    // without onComplete, so the dialog must be dismissed here too. The user sees
                    // the same text as for a -999 response code.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void getLiveInfo() {
        mTradersBiz.liveInfo().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(tradersModel -> {
                    int ret = isResponseOK(tradersModel);
                    if (ret == 1){
                        if (view != null){
                            view.onGetLiveInfo(true, tradersModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, tradersModel.getMessage());
                    }
                }, throwabl -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void getLiveInfo(boolean isJoinRoom) {
        // Same request and handling as getLiveInfo(), except that success goes to
        // onGetLiveInfoJoin instead of onGetLiveInfo.
        mTradersBiz.liveInfo().compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(liveInfoModel -> {
                    int ret = isResponseOK(liveInfoModel);
                    if (ret == 1){
                        if (view != null){
                            view.onGetLiveInfoJoin(true, liveInfoModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, liveInfoModel.getMessage());
                    }
                }, throwabl -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void submit(String live_id, String content) {
        // The success lambda captures content so it can be handed back to onSubmit along with the
        // response.
        mTradersBiz.submit(live_id,content).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(liveInfoModel -> {
                    int ret = isResponseOK(liveInfoModel);
                    if (ret == 1){
                        if (view != null){
                            view.onSubmit(true, liveInfoModel,content);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, liveInfoModel.getMessage());
                    }
                }, throwabl -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void getLiveList(String pageNo) {
        // No loading dialog is shown for this request, so neither the error handler nor the
        // completion handler has one to dismiss. Failures still show the network-error message.
        mTradersBiz.liveList(pageNo).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> {
                })
                .subscribe(liveListModel -> {
                    int ret = isResponseOK(liveListModel);
                    if (ret == 1){
                        if (view != null){
                            view.onGetLiveList(true, liveListModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, liveListModel.getMessage());
                    }
                }, throwabl -> {
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                });
    }

    @Override
    public void getHistoryLiveInfo(String liveId) {
        // liveId is sent to historyLive as the live_id form field; the rest of the handling
        // matches getReViewList.
        mTradersBiz.historyLive(liveId).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(liveListModel -> {
                    int ret = isResponseOK(liveListModel);
                    if (ret == 1){
                        if (view != null){
                            view.onGetHistoryLiveInfo(true, liveListModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, liveListModel.getMessage());
                    }
                }, throwabl -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void closeRoom(String live_id) {
        // Success is reported only through onCloseRoom. A code other than 1, or a thrown error,
        // shows a message via showError and makes no view callback.
        mTradersBiz.closeRoom(live_id).compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH)).doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(liveListModel -> {
                    int ret = isResponseOK(liveListModel);
                    if (ret == 1){
                        if (view != null){
                            view.onCloseRoom(true, liveListModel);
                        }
                    }else if (ret == -999){
                        showError(ret, "网络异常，请稍后再试");
                    }else {
                        showError(ret, liveListModel.getMessage());
                    }
                }, throwabl -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
