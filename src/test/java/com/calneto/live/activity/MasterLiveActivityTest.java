/*
 * Two flows run against FakeServer. The first opens MasterLiveActivity through PageJumpUtils,
 * waits for the two answered sellers to fill its list, clicks the second row, and builds the
 * started MasterLiveRoomActivity; the room must show the one answered post and have asked for
 * seller 32's first page. The second builds HistoryPointActivity for seller 32 directly, waits for
 * its first page, then stops the server and pulls up to load more, expecting the failure text.
 */
package com.calneto.live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.live.R;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;
import com.calneto.video.view.activity.CourseListActivityTest;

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

/** The legacy master live list shows the sellers' lives; a row opens that seller's room with its posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MasterLiveActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aListedLiveOpensItsSellersRoom() {
        // Rows come in answer order, so index 1 below is seller 32.
        FakeServer.answer("a=policySellers", "{\"code\":1,\"data\":{\"list\":["
                + "{\"seller_id\":31,\"seller_name\":\"王老师\",\"content\":\"看多银行\"},"
                + "{\"seller_id\":32,\"seller_name\":\"李老师\",\"content\":\"减仓观望\"}]}}");
        FakeServer.answer("a=getPolicyList", "{\"code\":1,\"data\":{\"policy_status\":1,\"policy_list\":[{\"policy_id\":5,\"content\":\"早盘观点\"}]}}");
        BaseFragmentActivity master = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        PageJumpUtils.getInstance().toMasterLiveActivity(master);
        // Built from the intent the jump started on the host, so its extras are the ones
        // PageJumpUtils set.
        MasterLiveActivity lives = Robolectric.buildActivity(MasterLiveActivity.class, shadowOf(master).getNextStartedActivity()).setup().get();
        ListView list = lives.findViewById(R.id.scrollview);
        // The cast shows the ListView wraps its adapter for headers or footers; unwrapping it
        // counts only the seller rows.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(AccountApp.until(() -> rows.getCount() == 2));

        // Clicking the view that getView returns fires the row's own click listener, not the
        // ListView's item listener, and that listener must start the room.
        rows.getView(1, null, list).performClick();
        Intent started = shadowOf(lives).getNextStartedActivity();
        assertEquals(MasterLiveRoomActivity.class.getName(), started.getComponent().getClassName());
        MasterLiveRoomActivity room = Robolectric.buildActivity(MasterLiveRoomActivity.class, started).setup().get();
        ListView posts = room.findViewById(R.id.mLiveList);
        // The room's list has headers and footers of its own, so they are subtracted from the
        // adapter count to leave only the posts: the one post from the answer.
        assertTrue(AccountApp.until(() -> posts.getAdapter() != null && posts.getAdapter().getCount() - posts.getHeaderViewsCount() - posts.getFooterViewsCount() == 1));
        // The form's order is fixed: the seller, then page 1 of 15, then appId=android.
        assertEquals("seller_id=32&curpage=1&pagesize=15&appId=android", AccountApp.form("a=getPolicyList"));
    }

    /** The seller's history: a next page that fails says so, instead of showing a success. */
    @Test
    public void aFailedNextPageOfTheHistoryShowsTheFailure() {
        // One post on page 1, so the list starts with exactly one item.
        FakeServer.answer("a=getPolicyList", "{\"code\":1,\"data\":{\"policy_status\":1,\"policy_list\":[{\"policy_id\":5,\"content\":\"早盘观点\"}]}}");
        // Built directly with the seller's id and name extras, without going through the room.
        HistoryPointActivity history = Robolectric.buildActivity(HistoryPointActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HistoryPointActivity.class).putExtra("id", 32).putExtra("name", "李老师")).setup().get();
        assertTrue(AccountApp.until(() -> history.list.getAdapter().getCount() == 1));

        // Page 2 is not answered: the load fails.
        FakeServer.stop();
        // Pulling up on the refresh layout asks for the next page, which now cannot connect.
        View pull = history.refreshLayout;
        // pullUp comes from CourseListActivityTest, so both screens trigger load-more the same
        // way.
        CourseListActivityTest.pullUp(pull);
        // The failure text is searched only among the refresh layout's own views.
        assertTrue(AccountApp.until(() -> AccountApp.find(pull, "加载失败") != null));
    }
}
