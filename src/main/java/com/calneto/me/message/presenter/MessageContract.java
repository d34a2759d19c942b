/*
 * Pairs the message presenter's three requests with the view callbacks that receive their results.
 * The callbacks cover the group list, one page of a category's messages, and the server message
 * after all messages are marked as looked at.
 */
package com.calneto.me.message.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.model.MessageItemModel;

import java.util.List;

public interface MessageContract {

    interface presenter{
        void getMessageGroupList();

        /**
         * page and pageSize are passed straight to MessageBiz.getMessageList.
         */
        void getMessageListData(int categoryId, int page, int pageSize);

        void allLookMessage();

    }

    interface View extends BaseView {
        void messageGroupSuccess(boolean isSuccess, List<MessageGroupItemModel> messageGroupItemList);

        void getMessageListSuccess(boolean isSuccess, List<MessageItemModel> messageItemList);

        void allLookMessage(String message);

    }
}
