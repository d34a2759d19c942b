/*
 * Pairs the view callbacks with the presenter requests that lead to them. Apart from setView, each
 * of the eleven presenter requests has one success callback of matching name on View. Several
 * requests send values back unchanged: sendRedBagMessage returns its price, getLiveState its
 * isRestart flag and commit its content. In the presenter, a failure goes to the base view's
 * showError instead of a callback.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.jiepan.model.LiveADModel;
import com.calneto.guqu.jiepan.model.LiveStateModel;
import com.calneto.guqu.jiepan.model.MasterInfoModel;
import com.calneto.guqu.jiepan.presenter.impl.JiePanView;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseLongData;

import java.util.List;

public interface HeGuiContract {

    interface View extends BaseView{
        void addupSuccess();

        void commitSuccess(String content, BaseLongData data);

        void getCommentListSuccess(long pageTime, List<IMMessage> data);

        void getTeacherListSuccess(List<MasterInfoModel> data);

        void getLiveStateSuccess(LiveStateModel.Data data, boolean isRestart);

        void getLiveMessageListSuccess(List<IMMessage> data);

        void sendRedBagMessageSuccess(String price);

        void addGroupChatSuccess();

        void liveComeinSuccess();

        void liveLeaveSuccess();

        void getLiveAdSuccess(LiveADModel.Data data);
    }

    /**
     * setView takes JiePanView rather than this contract's View. addGroupChatSuccess here starts
     * the join request even though it has the same name as its View callback.
     */
    interface presenter {
        void setView(JiePanView view);

        void addup(int live_id,int type,int time);

        void commit(int live_id,String content);

        void getCommentList(int live_id,long time,int page,int size);

        void getTeacherList();

        void getLiveState(int liveId,boolean isRestart);

        void getLiveMessageList(int liveId,int page,int size);

        void sendRedBagMessage(int liveId,String content,int type,String price);

        void addGroupChatSuccess(int live_id);

        /**
         * liveComein and liveLeave take the live id as a String, while every other request takes
         * an int.
         */
        void liveComein(String liveId);

        void liveLeave(String liveId);

        void getLiveAd(int live_id);
    }
}
