/*
 * Pairs a View and a Presenter for a share flow. The presenter loads share entries, share times
 * and share status, and performs a share given its title, content, photo and url. The view reports
 * each result as a success flag with a list or message, and also has loading and error callbacks.
 */
package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.model.ShareBean;

import java.util.ArrayList;

public interface ShareContract {
    interface View{
        void dismissLoading();
        void showLoading();
        void initFinished(boolean IsSuccess,ArrayList<ShareBean> shareBeans);
        void showError(long code, String msg);
        void shareFinished(boolean status);
        void getShareStatusFinished(boolean astatus,String message);
        void onGetShareTimes(boolean status,String message);
    }
    interface Presenter{
        void initData();
        void getShareTimes();
        void share(String activityId, String android_title, String content, String photo, String url);
        void getShareStatus(final String android_title, final String content);
    }
}
