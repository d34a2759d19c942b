/*
 * Callbacks for the message flow: fetched history, local saves, status updates, recalls, new
 * messages for the current conversation and deletions.
 */
package com.calneto.imsdk.listener;

import com.calneto.imsdk.database.table.IMMessage;

import java.util.List;

/**
 * @Description 消息状态的监听
 */

public interface IMMessageListener {

    /**
     * Fetched history arrives as one list per call.
     */
    void onGetHistoryMessage(List<IMMessage> listIMMessage);

    /**
     * 本地保存一条消息后回调
     */
    void onSendMessage(IMMessage imMessage);

    /**
     * 数据库更新消息后回调
     */
    void onMessageStatus(IMMessage imMessage);

    /**
     * 消息撤回
     */
    void onReceiveWithDrawMessage(List<IMMessage> imMessages);

    void onCurrentConversationRecevieNewMessage(List<IMMessage> imMessage);

    /**
     * @param isDeleted 是否删除成功
     */
    void onDeletedMessage(IMMessage imMessage, boolean isDeleted);
}
