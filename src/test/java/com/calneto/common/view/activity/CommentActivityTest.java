/*
 * Drives the comment screen as a user would. A bare host activity asks PageJumpUtils for the
 * comment screen, and the intent it starts is built into CommentActivity by hand. The tests then
 * type into its text box and tap commit. The fake server must be running and an account signed in
 * before the activity is built, and the server is stopped after each test.
 */
package com.calneto.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calneto.common.R;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A comment on an article is posted and handed back to the article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class CommentActivityTest {

    private CommentActivity comment;

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        HomeIndexFragmentTest.koin();
        BaseFragmentActivity article = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // These arguments reappear in the posted form: the first two as p_user_id and p_user_type,
        // the third as object_id and the fourth as comment_type.
        PageJumpUtils.getInstance().toSubmitCommentActivity(article, "5", "1", "88", "3", "说点什么");
        // The host is not really launched, so the started intent is taken from its shadow and
        // built by hand, keeping the extras the jump set.
        Intent started = shadowOf(article).getNextStartedActivity();
        comment = Robolectric.buildActivity(CommentActivity.class, started).setup().get();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void theCommentIsPostedAndReturned() {
        FakeServer.answer("a=addcomment", "{\"code\":1,\"message\":\"ok\",\"data\":{}}");
        ((EditText) comment.findViewById(R.id.edittext)).setText("看好");
        comment.findViewById(R.id.commit_tv).performClick();
        assertTrue(AccountApp.until(() -> comment.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        // user_id and user_type do not come from the jump's arguments; content is the typed text
        // percent-encoded as UTF-8.
        assertEquals("user_id=7&user_type=1&p_user_id=5&p_user_type=1&content=%E7%9C%8B%E5%A5%BD&object_id=88&comment_type=3",
                AccountApp.form("a=addcomment"));
    }

    @Test
    public void blankTextIsNotPosted() {
        ((EditText) comment.findViewById(R.id.edittext)).setText("  ");
        comment.findViewById(R.id.commit_tv).performClick();
        AccountApp.until(() -> false);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // No request was recorded, so the blank text never reached the server.
        assertNull(FakeServer.request("a=addcomment"));
        assertFalse(comment.isFinishing());
    }
}
