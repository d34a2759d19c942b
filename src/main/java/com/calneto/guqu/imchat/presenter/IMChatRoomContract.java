/*
 * Declares the screen and presenter of a chat room. Request results come back through the View's
 * set methods, with null standing for a failed load where noted. Message traffic, meaning
 * received, recalled, deleted, sent and status-changed messages, arrives through the View's
 * message callbacks. The Presenter covers room data, session actions and one send method per
 * message kind.
 */
package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.model.ADInfo;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.guqu.imchat.model.SilentInfo;
import com.calneto.guqu.imchat.model.StockFriendNoticeBean;
import com.calneto.imsdk.database.table.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat room (group, one-to-one or subscription) and its presenter. The presenter also relays the
 * IM client's message callbacks to the View.
 */
public interface IMChatRoomContract {

    /**
     * Unlike the other contracts' views, this one does not extend BaseView: loading is a single
     * showLoading(boolean) and an error is a plain message.
     */
    interface View {
        void showLoading(boolean show);

        void showError(String msg);

        /**
         * null when the box status could not be loaded.
         */
        void setDialogStatus(DialogInfo info);

        /**
         * The onlyData flag has the same name as the one Presenter.getGroupMembers takes.
         */
        void setGroupMembers(boolean onlyData, ArrayList<GroupPersonBean> members);

        void setSilent(SilentInfo info);

        /**
         * null when the count could not be loaded.
         */
        void setUnread(StockFriendNoticeBean bean);

        void setAD(ADInfo info);

        void setShareStatus(boolean isSuccess, String desc, String title, String content);

        void endChat(boolean success, String msg);

        void showMessageList(List<IMMessage> list);

        void getMessages(List<IMMessage> msgs);

        void recallMessages(List<IMMessage> msgs);

        void deleteMessage(IMMessage msg, boolean success);

        void sendMessage(IMMessage msg);

        void onMessageStatus(IMMessage msg);
    }

    interface Presenter {
        /**
         * onStart, onResume, onPause and onDestroy mirror the host screen's lifecycle callbacks of
         * the same names.
         */
        void onStart();

        void onResume();

        void onPause();

        void onDestroy();

        void getMessageList(long startTime, int startId, int rows);

        void getDialogStatus();

        void getGroupMembers(boolean onlyData);

        void getSilent();

        void getUnread(String friend_id);

        void getAD();

        void markRead();

        void getGoodsTypeByMasterId(int masterId);

        void getShareStatus(String title, String content);

        void like(int like_state);

        void noHistory();

        void finishSession();

        /**
         * isAt with member marks a text that mentions that group member.
         */
        void sendMessageText(String text, boolean isAt, GroupPersonBean member);

        void sendMessageFace(IMFace face);

        void sendMessageRedPacket(String body);

        void sendMessagePhoto(String path);

        void sendMessageVoice(String path, int voice_time);

        void sendMessageVideo(String path);

        void sendMessageStock(String code, String name);

        void resend(IMMessage message);

        void recall(IMMessage message);

        /**
         * Pairs by name with View.deleteMessage, which carries the message and a success flag.
         */
        void deleteMessage(IMMessage message);
    }
}
