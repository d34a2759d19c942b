/*
 * Callbacks for conversation changes: whole lists on refresh or fetch, and a conversation or list
 * with a boolean outcome for read, unread, delete and pin operations.
 */
package com.calneto.imsdk.listener;

import com.calneto.imsdk.database.table.IMConversation;

import java.util.List;

public interface IMConversationListener {
    /**
     * 重新获取最新的会话
     */

    void onConvsersationUpdate(final List<IMConversation> listIMConversation);

    /**
     * 设置某一条消息已读
     */

    void onSetReaded(IMConversation conversation, boolean isRead);

    /**
     * Counterpart of onSetReaded, taking the same conversation-plus-flag pair.
     */
    void onSetUnread(IMConversation conversation, boolean isUnRead);

    void onGetConvsersation(List<IMConversation> listIMConversation);

    /**
     * @param isDeleted    是否删除成功
     */
    void onDeletedConvsersation(IMConversation conversation, boolean isDeleted);

    /**
     * Pin and unpin callbacks pass a list of conversations rather than a single one.
     */
    void onSetTopConvsersation(List<IMConversation> listIMConversations, boolean isTop);

    void onResetTopConvsersation(List<IMConversation> listIMConversations, boolean isReset);
}
