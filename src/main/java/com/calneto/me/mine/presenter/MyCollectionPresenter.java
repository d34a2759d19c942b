/*
 * Serves the collection screen, sending three requests through one MyCollectionBiz: a paged list,
 * cancelling collections by type and ids, and checking whether an item is collected. Each reply
 * goes through isResponseOK, where 1 means success, -999 shows the fixed network message, and any
 * other code shows the server message. Only the list request reports failures back to the view,
 * with false; the cancel and check requests report success alone. Each request opens the loading
 * dialog on subscribe and closes it on error or completion.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.MyCollectionBiz;
import com.calneto.me.mine.model.MyCollectionModel;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MyCollectionPresenter extends BasePresenter implements MyCollectionContract.Presenter {

    private MyCollectionContract.View view;
    private MyCollectionBiz mMyCollectionBiz;

    public MyCollectionPresenter(MyCollectionContract.View view, LifecycleProvider<ActivityEvent> activityLifeProvider, LifecycleProvider<FragmentEvent> fragmentLifeProvider) {
        super(view, activityLifeProvider, fragmentLifeProvider);
        this.view = view;
        mMyCollectionBiz = new MyCollectionBiz();
    }

    @Override
    public void getMyCollectionList(String type, String pageIndex, String pageSize) {
        // The paging values arrive as strings and are passed unchanged to myCollection; nothing
        // here checks them.
        mMyCollectionBiz.myCollection(type, pageIndex, pageSize).compose(this.<MyCollectionModel>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    // 1 means success. -999 shows the fixed network message, and any other code
                    // shows the server message; both then report the failure to the view.
                    int code = this.isResponseOK(data);
                    if (code == 1) {
                        if (view != null) {
                            view.onGetMyCollectionList(true, data);
                        }
                    } else if (code == -999) {
                        showError(code, "网络异常，请稍后再试");
                    } else {
                        showError(code, data.getMessage());
                    }
                    // This runs after the error message, so for a code of 0 the user first sees
                    // the server message and then the view receives false with the same response.
                    if (code != 1 && view != null) {
                        view.onGetMyCollectionList(false, data);
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                    // A thrown error leaves no response, so the view receives false with null
                    // data.
                    if (view != null) {
                        view.onGetMyCollectionList(false, null);
                    }
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void cancelCollection(String type, String ids) {
        // The reply is typed ApiModel<String>, and on success the view receives that whole
        // wrapper.
        mMyCollectionBiz.cancelCollection(type, ids).compose(this.<ApiModel<String>>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    int code = this.isResponseOK(data);
                    if (code == 1) {
                        if (view != null) {
                            view.onCancelCollection(true, data);
                        }
                    } else if (code == -999) {
                        showError(code, "网络异常，请稍后再试");
                    } else {
                        showError(code, data.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void isCollection(String type, String id) {
        // Uses the same MyCollectionModel type as the list request, and onIsCollection is called
        // only with true.
        mMyCollectionBiz.isCollection(type, id).compose(this.<MyCollectionModel>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(data -> {
                    int code = this.isResponseOK(data);
                    if (code == 1) {
                        if (view != null) {
                            view.onIsCollection(true, data);
                        }
                    } else if (code == -999) {
                        showError(code, "网络异常，请稍后再试");
                    } else {
                        showError(code, data.getMessage());
                    }
                }, throwable -> {
                    // Errors here only dismiss the dialog and show the message; onIsCollection is
                    // not called.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }
}
