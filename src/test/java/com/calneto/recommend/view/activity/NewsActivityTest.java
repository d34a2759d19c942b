/*
 * Opens the news screen through the page-jump helper and checks that the server's channel list
 * becomes tabs and that the first channel's articles load.
 */
package com.calneto.recommend.view.activity;

import android.content.Intent;
import android.view.View;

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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news screen shows the server's channels as tabs and the first channel's articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class NewsActivityTest {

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
    public void channelsAndArticlesAreShown() {
        // Channel 201 is first in is_checked, so the topic-list request is expected to start with
        // ac_id=201.
        FakeServer.answer("c=subject&a=setlist", "{\"code\":1,\"data\":{\"is_checked\":[{\"ac_id\":\"201\",\"ac_name\":\"要闻\"},{\"ac_id\":\"202\",\"ac_name\":\"公司\"}]}}");
        FakeServer.answer("a=topicList", "{\"code\":1,\"data\":{\"list\":[{\"article_id\":\"9\",\"article_title\":\"央行降准\",\"type\":0}]}}");
        // This jump is given no activity, so the started intent is read from the application's
        // shadow.
        PageJumpUtils.getInstance().toActiveNewsActivity(0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, started).setup().get();
        View screen = news.getWindow().getDecorView();
        // The article title is awaited first. By then the tab for the second channel is expected
        // to be in the view tree as well.
        assertTrue(AccountApp.until(() -> AccountApp.find(screen, "央行降准") != null));
        assertNotNull(AccountApp.find(screen, "公司"));
        assertTrue(AccountApp.form("a=topicList").startsWith("ac_id=201&"));
    }
}
