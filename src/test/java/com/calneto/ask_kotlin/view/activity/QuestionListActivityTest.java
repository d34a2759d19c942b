/*
 * Robolectric tests that the stock question list and the member's own question list show what the
 * fake server returns. Both get the same two-question reply and are reached through the app's
 * jumps. One list is opened from a stock code and name; the other from a link that
 * ActivityJumpUtils handles. Each test waits until its list has two rows, then checks the paging
 * form sent for the first page.
 */
package com.calneto.ask_kotlin.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.view.fragment.MyQuestionFragment;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A stock's questions and the member's own questions list what the server answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class QuestionListActivityTest {

    /**
     * One page holding two questions, with hasmore false, so each list should end with exactly two
     * rows.
     */
    private static final String TWO_QUESTIONS = "{\"code\":1,\"data\":{\"hasmore\":false,\"list\":["
            + "{\"id\":1,\"question\":\"茅台还能涨吗\",\"answer\":\"长期看好\",\"stock_code\":\"600519\",\"stock_name\":\"贵州茅台\",\"business_info\":{\"business_id\":\"61\",\"truename\":\"钱老师\"}},"
            + "{\"id\":2,\"question\":\"分红何时到账\",\"answer\":\"七月\",\"stock_code\":\"600519\",\"stock_name\":\"贵州茅台\",\"business_info\":{\"business_id\":\"61\",\"truename\":\"钱老师\"}}]}}";

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aStocksQuestionsAreListed() {
        FakeServer.answer("a=listbystock", TWO_QUESTIONS);
        // The started intent carries the stock's code and name; the form check below shows the
        // code sent as stock_code.
        PageJumpUtils.getInstance().toQuestionListActivity("600519", "贵州茅台");
        QuestionListActivity questions = Robolectric.buildActivity(QuestionListActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView list = questions.findViewById(R.id.pullable_list_view);
        // Loading is asynchronous, so the row count is polled instead of read once.
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 2));
        // The first request asks for page 1 of 20 items.
        assertEquals("stock_code=600519&curpage=1&pagesize=20", AccountApp.form("a=listbystock"));
    }

    @Test
    public void myQuestionsLinkListsTheAnsweredOnes() {
        // The member's own questions need a signed-in member, unlike the stock list.
        AccountApp.signIn();
        FakeServer.answer("a=myasklist", TWO_QUESTIONS);
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The assertion requires the link to be handled by the jump helper.
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=23", null, null, home, 0));
        Intent started = AccountApp.startedByApp();
        MyQuestionActivity mine = Robolectric.buildActivity(MyQuestionActivity.class, started).setup().get();
        // Waiting for the request first ensures the page has started loading before its fragments
        // are searched.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=myasklist") != null));
        // The first tab: answered questions (status 2).
        Fragment answered = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyQuestionFragment && f.getArguments().getInt(MyQuestionFragment.PARAM_TYPE) == 2)
                .findFirst().get();
        // Each tab has its own list; this is the answered tab's.
        RecyclerView list = answered.getView().findViewById(R.id.pull_recycler_view);
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 2));
        // The status sent matches the answered tab's PARAM_TYPE of 2.
        assertEquals("curpage=1&pagesize=20&status=2", AccountApp.form("a=myasklist"));
    }
}
