/*
 * Robolectric tests of asking a question. setUp signs in and starts a fake server that accepts the
 * submit request. It then opens the ask page through the app's own jump, types a question, presses
 * submit and waits for the send dialog. The tests tick or leave the terms box and press send, then
 * check the result page, the form sent and the toast; a third test taps the bar's entry to the
 * member's questions. The fake server is stopped after each test.
 */
package com.calneto.ask_kotlin.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.calneto.ask_kotlin.R;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in member asks a question; it is sent once the ask terms are accepted. The bar opens my questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class AskHomeActivityTest {

    private AskHomeActivity ask;
    private View send;

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        HomeIndexFragmentTest.koin();
        // Answered before the page opens, so a submit made in any test gets a success reply.
        FakeServer.answer("a=submitask", "{\"code\":1,\"data\":\"ok\"}");
        PageJumpUtils.getInstance().toAskHomeActivity();
        // The page is built from the intent the jump started, so it gets the same extras as in the
        // app.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ask = Robolectric.buildActivity(AskHomeActivity.class, started).setup().get();
        ((EditText) ask.findViewById(R.id.ask_into)).setText(" 茅台能买吗 ");
        ask.findViewById(R.id.ask_submit_btn).performClick();
        // The dialog appears asynchronously, so the test waits until its tag is found before
        // taking its view.
        assertTrue(AccountApp.until(() -> ask.getSupportFragmentManager().findFragmentByTag("send_question") != null));
        send = ((DialogFragment) ask.getSupportFragmentManager().findFragmentByTag("send_question")).getView();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void theQuestionIsSubmitted() {
        ((CheckBox) send.findViewById(R.id.checkbox)).setChecked(true);
        send.findViewById(R.id.send_button).performClick();
        // Waits for the next page to start, which follows the server's reply.
        assertTrue(AccountApp.until(() -> shadowOf(ask).peekNextStartedActivity() != null));
        assertEquals(SubmitSuccessActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        // Checks the fields of the submit request: the way, the type and the form-encoded
        // question.
        assertTrue(AccountApp.form("a=submitask").contains("ask_way=2&ask_type=1&question=%E8%8C%85%E5%8F%B0%E8%83%BD%E4%B9%B0%E5%90%97"));
    }

    @Test
    public void termsNotAcceptedSendsNothing() {
        send.findViewById(R.id.send_button).performClick();
        // The condition is never true, so this waits the whole time, giving any request the chance
        // to be made before checking that none was.
        AccountApp.until(() -> false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并勾选"));
        assertNull(FakeServer.request("a=submitask"));
    }

    @Test
    public void theBarsMyQuestionsOpensMyQuestions() {
        // Taps the view in the page's window that shows this text.
        AccountApp.tap(ask.getWindow().getDecorView(), "我的问股");
        assertEquals(MyQuestionActivity.class.getName(), AccountApp.startedByApp().getComponent().getClassName());
    }
}
