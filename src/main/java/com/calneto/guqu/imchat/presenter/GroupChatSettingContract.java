package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.model.ChatInfoModel;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_base.BaseView;

import java.util.List;

/**
 * The group and class chat settings screens and their presenter. Each request answers through the
 * View callback named after it, with a success flag first.
 */
public interface GroupChatSettingContract {

    interface View extends BaseView {
        void initFinish(boolean success, GroupChatInfo info);

        void classChatInfo(boolean success, ChatInfoModel info);

        void groupPerson(boolean success, List<GroupPersonBean> list);

        /**
         * setDisturb and setTop hand back the server's message and the state that was asked for.
         */
        void setDisturb(boolean success, String msg, int state);

        void setTop(boolean success, String msg, int state);

        void clearMessage(boolean success, String msg);

        void exitGroup(boolean success, String msg);
    }

    interface Presenter extends SettingBaseContract {
        void getGroupInfo(String group_id);

        void getGroupPersonList(String group_id, String target_id);

        void getChatInfo(String chat_id);

        void clearChatMessage(String userId);

        void exitGroup(String group_id);
    }
}
