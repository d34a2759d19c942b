/*
 * Implements the IM SDK's message listener interface with every callback empty, so an instance
 * accepts withdrawn, history, new, status, sent and deleted message events and ignores them. The
 * interface is written by its full path because this class has the same simple name.
 */
package com.calneto.guqu.jiepan.listener;

import com.calneto.imsdk.database.table.IMMessage;

import java.util.List;

public class IMMessageListener implements com.calneto.imsdk.listener.IMMessageListener {

    @Override
    public void onReceiveWithDrawMessage(List<IMMessage> messages) {

    }

    @Override
    public void onGetHistoryMessage(List<IMMessage> messages) {

    }

    @Override
    public void onCurrentConversationRecevieNewMessage(List<IMMessage> messages) {


    }

    @Override
    public void onMessageStatus(IMMessage message) {

    }

    @Override
    public void onSendMessage(IMMessage message) {

    }

    @Override
    public void onDeletedMessage(IMMessage message, boolean isSuccess) {

    }
}
