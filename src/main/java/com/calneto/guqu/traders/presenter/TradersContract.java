/*
 * Pairs the traders screen's View callbacks with the Presenter requests that trigger them.
 * TradersPresenter answers each Presenter call with the matching View callback on success.
 */
package com.calneto.guqu.traders.presenter;

import com.calneto.guqu.traders.model.HistoryLiveModel;
import com.calneto.guqu.traders.model.LiveListModel;
import com.calneto.guqu.traders.model.TradersModel;
import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseStringData;

public interface TradersContract {

    interface View extends BaseView{
        /**
         * TradersPresenter passes true for isCache in every callback.
         */
        void onGetReViewList(boolean isCache, TradersModel tradersModel);
        void onGetLiveInfo(boolean isCache, BaseStringData liveInfoModel);
        /**
         * Fired instead of onGetLiveInfo when getLiveInfo(boolean) is used; either callback
         * receives the same liveInfo response.
         */
        void onGetLiveInfoJoin(boolean isCache, BaseStringData liveInfoModel);
        /**
         * content echoes the text given to submit, so the view has it without keeping its own
         * copy.
         */
        void onSubmit(boolean isCache, BaseStringData liveInfoModel,String content);

        void onGetLiveList(boolean isCache, LiveListModel liveInfoModel);
        void onGetHistoryLiveInfo(boolean isCache, HistoryLiveModel liveInfoModel);
        void onCloseRoom(boolean isCache, BaseStringData liveInfoModel);

    }

    interface Presenter{
        void getReViewList(String live_id, String page_time, String page);
        void getLiveInfo();
        void getLiveInfo(boolean isJoinRoom);
        void submit(String live_id, String content);
        void getLiveList(String page);
        void getHistoryLiveInfo(String live_id);
        void closeRoom(String live_id);

    }
}
