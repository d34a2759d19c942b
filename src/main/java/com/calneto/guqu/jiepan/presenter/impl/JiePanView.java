/*
 * No-op implementation of HeGuiContract.View in which every callback has an empty body. A
 * presenter given this view runs its requests normally but drops every result, loading change and
 * error.
 */
package com.calneto.guqu.jiepan.presenter.impl;

import com.calneto.guqu.jiepan.model.LiveADModel;
import com.calneto.guqu.jiepan.model.LiveStateModel;
import com.calneto.guqu.jiepan.model.MasterInfoModel;
import com.calneto.guqu.jiepan.presenter.HeGuiContract;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.model.base.BaseLongData;

import java.util.List;

/**
 * Useful where a non-null view is required but no screen should react.
 */
public class JiePanView implements HeGuiContract.View{
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long code, String msg) {

    }

    @Override
    public void commitSuccess(String msg, BaseLongData data) {

    }

    @Override
    public void addupSuccess() {

    }

    /**
     * Both the live state data and the isRelogin flag are ignored.
     */
    @Override
    public void getLiveStateSuccess(LiveStateModel.Data data, boolean isRelogin) {

    }

    @Override
    public void liveComeinSuccess() {

    }

    @Override
    public void addGroupChatSuccess() {

    }

    @Override
    public void getLiveMessageListSuccess(List<IMMessage> list) {

    }

    @Override
    public void getCommentListSuccess(long baseTime, List<IMMessage> list) {

    }

    @Override
    public void liveLeaveSuccess() {

    }

    @Override
    public void getTeacherListSuccess(List<MasterInfoModel> list) {

    }

    @Override
    public void getLiveAdSuccess(LiveADModel.Data data) {

    }

    @Override
    public void sendRedBagMessageSuccess(String message) {

    }
}
