/*
 * Declares seven group-settings requests next to seven view callbacks whose names pair them. The
 * pairs cover group info, top, unsubscribe, two disturb setters, a disturb query and a dialog
 * status query.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.lib_base.BaseView;

public interface SubscriptionSettingContract {

    interface View extends BaseView{
        void initFinish(boolean isEdit, GroupChatInfo data);

        void setTop(boolean isTop, String status, int isDingzhi);

        void unsubscribe();

        void setDisturb(boolean isDisturb, String status, int isDingzhi);

        void getdisturb(long showTime);

        void getDialogStatus(DialogInfo data);

        void setDisturbIM(boolean isDisturb, String status, int isDingzhi);
    }

    interface presenter {
        void getGroupInfo(String groud_id);

        void topSet(String groud_id,String guid,int top);

        void unsubscribe(String groud_id);

        /**
         * topSet and the disturb setters take int flags, while their view callbacks report a
         * boolean, a status String and an isDingzhi int.
         */
        void disturbSet(String groud_id,String imGid, int disturb);

        void getdisturb(String groud_id);

        void getDialogStatus(String groud_id,String IMID);

        void disturbSetIM(String groud_id,String imGid, int disturb);
    }
}
