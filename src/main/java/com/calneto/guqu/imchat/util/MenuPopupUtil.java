/*
 * Builds Android PopupMenus for four uses: message actions, copying, conversation actions and
 * group chat. Each getter creates a PopupMenu anchored to the given view, adds items with fixed
 * ids, and installs a listener that switches on the clicked item's id to call the matching method
 * of the caller's callback interface. The popup is returned without being shown, so the caller
 * must call show(). The class keeps no state between calls, and ids only need to be distinct
 * within one menu.
 */
package com.calneto.guqu.imchat.util;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Description:菜单相关
 */

public class MenuPopupUtil {
    /**
     * Message-menu ids; the click switch tells the two items apart only because these values
     * differ.
     */
    private static final int MENU_ID_DELETE_MESSAGE = 0;
    private static final int MENU_ID_RECALL_MESSAGE = 1;

    /**
     * Reuses 0 from the message menu, which works because every popup gets its own listener and
     * this menu has a single item.
     */
    private static final int MENU_ID_GROUP_MEMBER = 0;

    private static final int MENU_ID_TOP_CONVERSATION = 7;
    private static final int MENU_ID_READ_CONVERSATION = 8;
    private static final int MENU_ID_DELETE_CONVERSATION = 9;

    /**
     * Shares 7 with the pin item of the conversation menu, which is harmless because the two items
     * never sit in the same popup.
     */
    private static final int MENU_ID_TOP_COPY = 7;

    /**
     * "删除消息" is always added, while "撤回消息" is added only when isSelf is true, so recallMessage can
     * fire only for the user's own messages. itemClick is called only from the click listener, so
     * it must be non-null by the time an item is tapped.
     */
    public PopupMenu getMessageMenu(Context context, View view, boolean isSelf, final MessageMenuItemClick itemClick) {
        PopupMenu popup = new PopupMenu(context, view);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, MENU_ID_DELETE_MESSAGE, Menu.NONE, "删除消息");
        if (isSelf) {
            menu.add(Menu.NONE, MENU_ID_RECALL_MESSAGE, Menu.NONE, "撤回消息");
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_ID_DELETE_MESSAGE:
                        itemClick.deleteMessage();
                        break;
                    case MENU_ID_RECALL_MESSAGE:
                        itemClick.recallMessage();
                        break;
                }
                // The callback has already run here; false only tells PopupMenu that the click was
                // not consumed.
                return false;
            }
        });

        return popup;
    }

    public PopupMenu getCopyMenu(Context context, View view, final CopyMenuItemClick itemClick) {
        PopupMenu popup = new PopupMenu(context, view);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, MENU_ID_TOP_COPY, Menu.NONE, "复制消息");

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_ID_TOP_COPY:
                        itemClick.copy();
                        break;
                }
                return false;
            }
        });

        return popup;
    }

    public interface MessageMenuItemClick {
        void deleteMessage();

        void recallMessage();
    }

    public interface CopyMenuItemClick {
        void copy();
    }

    /**
     * Each flag only picks a label, and both labels share one id, so topConversation and
     * readConversation fire in either state and the callback must decide for itself whether to pin
     * or unpin and whether to mark read or unread. For example, isTop=true and isUnread=false give
     * "取消置顶", "标记未读" and "删除该聊天".
     */
    public PopupMenu getConversationMenu(Context context, View view, boolean isUnread, boolean isTop, final ConversationMenuItemClick itemClick) {
        PopupMenu popup = new PopupMenu(context, view);
        Menu menu = popup.getMenu();
        if (isTop) {
            menu.add(Menu.NONE, MENU_ID_TOP_CONVERSATION, Menu.NONE, "取消置顶");
        } else {
            menu.add(Menu.NONE, MENU_ID_TOP_CONVERSATION, Menu.NONE, "置顶聊天");
        }
        if (isUnread) {
            menu.add(Menu.NONE, MENU_ID_READ_CONVERSATION, Menu.NONE, "标记已读");
        } else {
            menu.add(Menu.NONE, MENU_ID_READ_CONVERSATION, Menu.NONE, "标记未读");
        }
        menu.add(Menu.NONE, MENU_ID_DELETE_CONVERSATION, Menu.NONE, "删除该聊天");

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_ID_TOP_CONVERSATION:
                        itemClick.topConversation();
                        break;
                    case MENU_ID_READ_CONVERSATION:
                        itemClick.readConversation();
                        break;
                    case MENU_ID_DELETE_CONVERSATION:
                        itemClick.deleteConversation();
                        break;
                }
                return false;
            }
        });
        return popup;
    }

    public interface ConversationMenuItemClick {
        void topConversation();

        void readConversation();

        void deleteConversation();
    }

    /**
     * Holds a single "群成员" item whose click calls groupMember.
     */
    public PopupMenu getGroupChatMenu(Context context, View view, final GroupMenuItemClick groupMenuItemClick) {
        PopupMenu popup = new PopupMenu(context, view);
        Menu menu = popup.getMenu();

        menu.add(Menu.NONE, MENU_ID_GROUP_MEMBER, Menu.NONE, "群成员");

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case MENU_ID_GROUP_MEMBER:
                        groupMenuItemClick.groupMember();
                        break;
                }
                return false;
            }
        });
        return popup;
    }

    public interface GroupMenuItemClick {
        void groupMember();
    }
}
