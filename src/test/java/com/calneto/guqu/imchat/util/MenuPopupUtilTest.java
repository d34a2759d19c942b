/*
 * Builds the conversation long-press menu twice with a click listener that does nothing, and
 * checks the title of its second item for an unread and a read conversation.
 */
package com.calneto.guqu.imchat.util;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The long-press menu of a conversation offers the opposite of its current state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuPopupUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anUnreadConversationIsOfferedMarkRead() {
        MenuPopupUtil.ConversationMenuItemClick click = new MenuPopupUtil.ConversationMenuItemClick() {
            @Override
            public void topConversation() {
            }

            @Override
            public void readConversation() {
            }

            @Override
            public void deleteConversation() {
            }
        };
        View anchor = new View(app);
        // The third argument sets the state. true, unread, gives 標記已读 at index 1, and false gives
        // 标记未读; the fourth argument stays false in both calls.
        assertEquals("标记已读", new MenuPopupUtil().getConversationMenu(app, anchor, true, false, click).getMenu().getItem(1).getTitle().toString());
        assertEquals("标记未读", new MenuPopupUtil().getConversationMenu(app, anchor, false, false, click).getMenu().getItem(1).getTitle().toString());
    }
}
