/*
 * Declares the personal-centre requests (avatar, logout, Wx bind and unbind, user info) and the
 * View callback that answers each one.
 */
package com.calneto.me.mine.presenter;

import android.graphics.Bitmap;

import com.calneto.lib_base.BaseView;
import com.calneto.me.mine.model.AvatarModel;
import com.calneto.me.mine.model.UserInfoModel;

public interface PersonalCentreContract {
    interface View extends BaseView{
        /**
         * bitmap is the same object the caller gave to modifyAvatar, passed back unchanged.
         */
        void onModifyAvatar(boolean isSuccess, AvatarModel avatarModel,Bitmap bitmap);

        void onLogout(boolean isSuccess);

        void onbindWx(boolean isSuccess);

        void onUnbindWx(boolean isSuccess);

        /**
         * Receives the server message when bindWx gets a non-1, non-(-999) code.
         */
        void onBindFail(String msg);

        void onGetUserInfo(boolean isSuccess, UserInfoModel userInfoModel);

    }
    interface Presenter{
        void modifyAvatar(String path,Bitmap bitmap);

        void logout();
        void bindWx(String code);
        void unBindWx();
        void getUserInfo();
    }
}
