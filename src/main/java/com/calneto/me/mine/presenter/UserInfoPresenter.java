/*
 * Loads the user-info screen's data through a single UserInfoBiz: user info, sign-in count,
 * myExclusive data and ads. Each method shows the loading dialog when subscribed and is bound to
 * DESTROY and DETACH. Code 1 goes to that method's own View callback, -999 to the fixed network
 * message, and any other code to the server's message.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.me.mine.biz.UserInfoBiz;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class UserInfoPresenter extends BasePresenter implements UserInfoContract.Presenter {

    /**
     * Typed as this contract's View so all four result callbacks can be called. Each success
     * branch checks it for null.
     */
    private UserInfoContract.View view;
    private UserInfoBiz mUserInfoBiz;

    public UserInfoPresenter(UserInfoContract.View view, LifecycleProvider<ActivityEvent> activityLifecycle, LifecycleProvider<FragmentEvent> fragmentLifecycle) {
        super(view, activityLifecycle, fragmentLifecycle);
        this.view = view;
        mUserInfoBiz = new UserInfoBiz();
    }

    @Override
    public void getUserInfo() {
        // The reply model carries its own code and message, so isResponseOK and getMessage work on
        // it directly.
        mUserInfoBiz.userInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(userInfoModel -> {
                    int code = isResponseOK(userInfoModel);
                    if (code==1){
                        if (view!=null){
                            view.onGetUserInfo(true,userInfoModel);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, userInfoModel.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    /**
     * 获取签到数
     */
    @Override
    public void getSignNum() {
        // Only code 1 counts as success. The BaseData reply goes to onGetSignNum whole, and
        // reading the count from it is left to the view.
        mUserInfoBiz.getSignNum()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(baseData -> {
                    int code = isResponseOK(baseData);
                    if (code==1){
                        if (view!=null){
                            view.onGetSignNum(true,baseData);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, baseData.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    @Override
    public void myExclusive() {
        // Same flow as getUserInfo: on code 1 the MyExclusiveModel reply is passed unchanged to
        // onGetMyExclusive.
        mUserInfoBiz.myExclusive()
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(myExclusiveModel -> {
                    int code = isResponseOK(myExclusiveModel);
                    if (code==1){
                        if (view!=null){
                            view.onGetMyExclusive(true,myExclusiveModel);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, myExclusiveModel.getMessage());
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });
    }

    /**
     * 获取广告数据
     * @param pos 广告位置
     */
    @Override
    public void getAd(String pos) {

        // pos is passed unchanged to getAD. On code 1 the MineAdModel goes to onGetAd, and this
        // call shows the loading dialog like the others.
        mUserInfoBiz.getAD(pos)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(mineAdModel -> {
                    int code = isResponseOK(mineAdModel);
                    if (code==1){
                        if (view!=null){
                            view.onGetAd(true, mineAdModel);
                        }
                    }else if (code==-999){
                        showError(code, "网络异常，请稍后再试");
                    }else {
                        showError(code, mineAdModel.getMessage());
                    }
                }, throwable -> {
                    // Dismisses the dialog before showing the error, because the completion
                    // callback does not run after an error.
                    dismissLoadingDialog();
                    showError(-999, "网络异常，请稍后再试");
                }, () -> {
                    dismissLoadingDialog();
                });

    }
}
