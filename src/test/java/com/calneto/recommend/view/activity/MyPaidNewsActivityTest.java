/*
 * Checks the paid-articles screen reached through the app's link router. A link with ActId 139 is
 * routed, and the intent the app started opens MyPaidNewsActivity, whose two fragments load the
 * single-article list and the subscription list from canned answers. Two static helpers find each
 * fragment's RecyclerView and count its rows. The test then binds the first article row by hand
 * and clicks it to check that the web screen opens with the article's address.
 */
package com.calneto.recommend.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.common.view.activity.CommonWebActivity;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.recommend.R;
import com.calneto.recommend.view.fragment.MySingleNewsFragment;
import com.calneto.recommend.view.fragment.MySubscribeNewsFragment;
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
import static org.robolectric.Shadows.shadowOf;

/** My paid articles (ActId 139) list the articles bought one by one and the subscriptions; an article row opens the article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MyPaidNewsActivityTest {

    /**
     * Each screen built in the test relies on all four steps here: the data-binding check, the
     * fake server, Koin through the home test's helper, and sign-in.
     */
    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Returns the recycler_view of the first fragment of the given class that already has a view.
     * It returns null while that fragment is missing or its view is not created yet, so polling
     * callers simply retry.
     */
    private static RecyclerView list(MyPaidNewsActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recycler_view);
        }
        return null;
    }

    private static int rows(MyPaidNewsActivity screen, Class<? extends Fragment> page) {
        RecyclerView list = list(screen, page);
        // -1 means there is no list or adapter yet, and no real count can equal it, so the wait
        // for 2 and 1 rows keeps polling instead of matching early.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void boughtArticlesAndSubscriptionsListedAndAnArticleOpens() {
        // Two articles are served: the first has a details_url whose inner url parameter is the
        // percent-encoded article address, the second has an empty url. Both must count as rows.
        FakeServer.answer("a=mysingle", "{\"code\":1,\"data\":{\"list\":["
                + "{\"article_title\":\"Banks\",\"details_url\":\"https://h5.app.example/articleDetails.html?id=31&ActId=0&url=https%3A%2F%2Fh5.app.example%2FarticleDetails.html%3Fid%3D31\",\"business_id\":\"B1\"},"
                + "{\"article_title\":\"Chips\",\"details_url\":\"\",\"business_id\":\"B2\"}]}}");
        FakeServer.answer("a=mysubscription", "{\"code\":1,\"data\":{\"list\":[{\"admin_name\":\"Zhao\",\"business_id\":\"B1\",\"expire_time\":\"2030-01-01\"}]}}");
        ActivityJumpUtils.goToTargetActivity("https://h5.app.example/link?ActId=139", null, null, AccountApp.getInstance(), 0);
        MyPaidNewsActivity screen = Robolectric.buildActivity(MyPaidNewsActivity.class, AccountApp.startedByApp()).setup().get();
        assertTrue(AccountApp.until(() -> rows(screen, MySingleNewsFragment.class) == 2 && rows(screen, MySubscribeNewsFragment.class) == 1));
        assertEquals("pagesize=10&curpage=1", AccountApp.form("a=mysingle"));

        RecyclerView list = list(screen, MySingleNewsFragment.class);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> articles = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Row 0 is created and bound directly through the adapter with view type 0, so the click
        // works without the list laying out its children.
        RecyclerView.ViewHolder row = articles.createViewHolder(list, 0);
        articles.bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), article.getComponent().getClassName());
        // Only the string form of the extras is searched for the decoded article address, so the
        // test does not depend on which extra key carries it.
        assertTrue(String.valueOf(article.getExtras()), String.valueOf(article.getExtras()).contains("articleDetails.html?id=31"));
    }
}
