/*
 * Robolectric tests that walk the course flow against a local fake HTTP server, with canned JSON
 * answers registered through FakeServer.answer before each screen is built. Robolectric records
 * started activities without launching them, so each step rebuilds the next activity from the
 * Intent returned by AccountApp.startedByApp. Screens load asynchronously, so the tests poll
 * adapter counts with AccountApp.until and only then check the form bodies the screens posted.
 * setUp starts the server before each test and tearDown stops it afterwards.
 */
package com.calneto.video.view.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;
import com.calneto.video.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course centre (ActId 145) lists the courses; a course opens its detail with its chapters; a handout opens its file page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class CourseListActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        // Reuses the static Koin setup helper of HomeIndexFragmentTest rather than declaring one
        // here.
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aListedCourseOpensWithItsChapters() {
        // Two courses with hasmore false, so the list is expected to settle at exactly the two
        // rows awaited below.
        FakeServer.answer("c=courseall&a=lists", "{\"code\":1,\"data\":{\"hasmore\":false,\"list\":["
                + "{\"course_id\":\"301\",\"name\":\"K线入门\",\"teacher_name\":\"郑老师\"},"
                + "{\"course_id\":\"302\",\"name\":\"均线实战\",\"teacher_name\":\"郑老师\"}]}}");
        // The detail answer's course_id 302 matches the second listed course, which is the row
        // clicked further down.
        FakeServer.answer("a=coursedetails", "{\"code\":1,\"data\":{\"course_id\":\"302\",\"name\":\"均线实战\",\"is_service\":\"0\",\"chapter_content\":["
                + "{\"chapter_id\":\"1\",\"chapter_name\":\"第一章\",\"child\":[{\"item_id\":\"11\",\"name\":\"均线是什么\"},{\"item_id\":\"12\",\"name\":\"金叉死叉\"}]}]}}");
        // A bare BaseFragmentActivity only serves as the context the deep link is launched from.
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // ActId=145 in the link selects the course centre; the jump must report true before its
        // Intent is collected on the next line.
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=145", null, null, home, 0));
        // The Intent the jump started is picked up here and used to build the course list by hand.
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView list = courses.findViewById(R.id.pullable_list_view);
        // Loading is asynchronous, so the count is polled instead of being read straight after
        // setup.
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 2));
        // The first page is posted as a form with curpage=1, pagesize=20, orderby=1 and an empty
        // teacher_id.
        assertEquals("teacher_id=&curpage=1&pagesize=20&orderby=1", AccountApp.form("c=courseall&a=lists"));

        // A holder is created and bound by hand rather than relying on the RecyclerView's own
        // layout, with view type 0 passed for a course row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), 0);
        // Position 1 is the second course, 302, which matches the detail answer registered above.
        list.getAdapter().bindViewHolder(row, 1);
        // The click goes to the item_view child, not to the row's root view.
        row.itemView.findViewById(R.id.item_view).performClick();
        Intent opened = AccountApp.startedByApp();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, opened).setup().get();
        RecyclerView chapters = detail.findViewById(R.id.pullable_list_view);
        // The chapter's title and its two lessons.
        assertTrue(AccountApp.until(() -> chapters.getAdapter().getItemCount() == 3));
        // The detail request carries only the clicked course's id.
        assertEquals("course_id=302", AccountApp.form("a=coursedetails"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        // hasmore true lets the list ask for a second page once it is pulled past its end.
        FakeServer.answer("c=courseall&a=lists", "{\"code\":1,\"data\":{\"hasmore\":true,\"list\":[{\"course_id\":\"301\",\"name\":\"K线入门\"}]}}");
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        assertTrue(ActivityJumpUtils.goToTargetActivity("https://h5.example/link?ActId=145", null, null, home, 0));
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView list = courses.findViewById(R.id.pullable_list_view);
        // The touch events of pullUp go to the refresh layout, not to the RecyclerView inside it.
        View pull = courses.findViewById(R.id.refresh_layout);
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 1));

        // Page 2 is not answered (404): the load fails.
        FakeServer.stop();
        // With the server stopped, this pull ends in the failure text that the next line waits
        // for.
        pullUp(pull);
        assertTrue(AccountApp.until(() -> AccountApp.find(pull, "加载失败") != null));
        // Page 2 is registered only after the failure, so the retry is the request that succeeds.
        FakeServer.answer("c=courseall&a=lists", "{\"code\":1,\"data\":{\"hasmore\":false,\"list\":[{\"course_id\":\"302\",\"name\":\"均线实战\"}]}}");
        pullUp(pull);
        // Two rows means page 2 was appended after page 1 rather than replacing it.
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 2));
        String last = null;
        for (RecordedRequest r : FakeServer.requests()) {
            // clone() reads a copy of the recorded body, so the buffer held by the RecordedRequest
            // stays unread; the loop keeps the last matching request.
            if (r.getRequestLine().contains("c=courseall&a=lists")) last = r.getBody().clone().readUtf8();
        }
        // curpage=2 in the last request shows the failed page was asked for again rather than
        // skipped; the body itself is the assertion's message.
        assertTrue(last, last.startsWith("teacher_id=&curpage=2&"));
    }

    /** Drags the list up past its end and lets go, as a user asks for more. */
    public static void pullUp(View pull) {
        // A down at y 900, a move to y 300 after 50 ms and a release there form one 600-pixel
        // upward drag at x 100; all three share downTime 0, so they read as one gesture.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 900, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void aHandoutOpensItsFilePage() {
        // Unlike the other two tests, this one runs with a signed-in account.
        AccountApp.signIn();
        // A single child of type 2 with a pdf suffix and a file_url; the detail list is then
        // awaited at two rows, the chapter title plus this handout.
        FakeServer.answer("a=coursedetails", "{\"code\":1,\"data\":{\"course_id\":\"302\",\"is_service\":\"0\",\"chapter_content\":[{\"chapter_id\":\"1\",\"chapter_name\":\"第一章\",\"child\":["
                + "{\"item_id\":\"13\",\"item_name\":\"均线讲义\",\"type\":\"2\",\"is_free\":\"1\",\"suffix\":\"pdf\",\"file_url\":\"https://files.example/ma.pdf\"}]}]}}");
        // The main screen starts the web engine (the real SDK, which reports under the host too).
        BaseApplication.getInstance().initTBS();
        // The tbs_init_key flag in shared preferences is taken as the sign that web engine
        // start-up has finished before the detail screen is opened.
        assertTrue(AccountApp.until(() -> SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("tbs_init_key", false)));
        // Opens the detail directly by course id, without passing through the list screen.
        PageJumpUtils.getInstance().toCourseDetailActivity("302");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, AccountApp.startedByApp()).setup().get();
        RecyclerView chapters = detail.findViewById(R.id.pullable_list_view);
        assertTrue(AccountApp.until(() -> chapters.getAdapter().getItemCount() == 2));
        // Asks the adapter for the view type at position 1, since the handout row need not share
        // the chapter row's type.
        RecyclerView.ViewHolder row = chapters.getAdapter().createViewHolder(new FrameLayout(chapters.getContext()), chapters.getAdapter().getItemViewType(1));
        chapters.getAdapter().bindViewHolder(row, 1);
        // Here the click goes to the row's root view, unlike the course row's item_view.
        row.itemView.performClick();
        Intent file = AccountApp.startedByApp();
        assertEquals(LoadFileActivity.class.getName(), file.getComponent().getClassName());
        // The handout's file_url must reach LoadFileActivity unchanged as the filePath extra.
        assertEquals("https://files.example/ma.pdf", file.getStringExtra("filePath"));
    }
}
