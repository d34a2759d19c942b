/*
 * Declares one paged message-list request that takes a String id, a page, a size and a pageTime,
 * answered by one success callback carrying the messages.
 */
package com.calneto.guqu.jiepan.presenter;

import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.BaseView;

import java.util.List;

public interface SubscriptionContract {

    interface View extends BaseView{

        void getLiveMessageListSuccess(List<IMMessage> data);
    }

    interface presenter {

        void getLiveMessageList(String live_id,int page, int size, long pageTime);
    }
}
