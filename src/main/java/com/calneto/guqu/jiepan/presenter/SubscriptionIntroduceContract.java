/*
 * Pairs getGroupInfo with initFinish, which reports a success flag plus group info, and pairs the
 * subscribe request with a subscribe callback that carries no data.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.guqu.imchat.model.GroupChatInfo;
import com.calneto.lib_base.BaseView;

public interface SubscriptionIntroduceContract {

    interface View extends BaseView{
        void initFinish(boolean isFinish, GroupChatInfo data);

        void subscribe();
    }

    interface presenter {
        void getGroupInfo(String groud_id);

        void subscribe(String groud_id);
    }
}
