/*
 * Opens the introduction of service account 66, with answers for its intro and subscribe requests,
 * and checks the title it shows. It then taps subscribe and checks the request sent, the chat
 * activity started, and that the introduction closes. Each step idles 1.5 s so the answers can
 * arrive before the screen is read.
 */
package com.calneto.guqu.jiepan.activity;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.guqu.ChatHost;
import com.calneto.guqu.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recommended service account from the chat list shows its introduction; subscribing opens its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class SubscriptionIntroduceActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void subscribingOpensTheSubscriptionChat() {
        FakeServer.answer("c=group&a=intro", "{\"code\":1,\"data\":{\"group_id\":66,\"group_name\":\"早盘内参\",\"intro\":\"每日开盘前推送\",\"person_num\":12000}}");
        FakeServer.answer("c=fuwuhao&a=subscribe", "{\"code\":1,\"data\":\"ok\"}");
        ChatHost.signIn(7, "key7");
        // The extras go under literal keys. The title 早盘内参 is both the page-title extra and the
        // group_name in the intro answer, so either source satisfies the title check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionIntroduceActivity.class)
                .putExtra("PARAM_GROUP_ID", "66")
                .putExtra("PARAM_TARGET_ID", "0")
                .putExtra("PARAM_PAGE_TITLE", "早盘内参");
        SubscriptionIntroduceActivity intro = Robolectric.buildActivity(SubscriptionIntroduceActivity.class, intent).setup().get();
        ChatHost.idle(1500);
        assertEquals("早盘内参", ((TextView) intro.findViewById(R.id.title)).getText().toString());

        intro.findViewById(R.id.subscribe_tv).performClick();
        ChatHost.idle(1500);

        // The subscribe request must name group 66, and the chat it opens must get the same id as
        // a string under group_id.
        assertTrue(FakeServer.request("c=fuwuhao&a=subscribe").getBody().readUtf8().contains("group_id=66"));
        Intent chat = shadowOf(intro).getNextStartedActivity();
        assertEquals(SubscriptionChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("66", chat.getStringExtra("group_id"));
        assertTrue(intro.isFinishing());
    }
}
