/*
 * Exercises the Kotlin live screens with Koin started globally on appModule before each test, so
 * activities and fragments can inject their view models, and with FakeServer answering their
 * requests. The tests check that the room list is shown and which form it sent, that a room list
 * that fails to load raises nothing on the main thread, that a sent comment posts with its content
 * id, and that LiveListFragment keeps its order after its state is saved and restored. Crash
 * checks swap the main thread's uncaught-exception handler for one that collects exceptions, and
 * always put the old handler back in finally.
 */
package com.calneto.live_kotlin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.kotlin_app.module.dependencyinjection.AppModuleKt;
import com.calneto.live_kotlin.R;
import com.calneto.live_kotlin.model.data.LiveModel;
import com.calneto.live_kotlin.view.adapter.LiveListAdapter;
import com.calneto.live_kotlin.view.fragment.LiveListFragment;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live home lists the rooms the server lists, newest first by default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class LiveHomeActivityTest {
    /**
     * Kept so tearDown can take the live home through pause, stop and destroy; tests that build
     * other screens leave it null.
     */
    private ActivityController<LiveHomeActivity> screen;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // A global Koin left running by another test would make start fail, so any existing one is
        // stopped first.
        if (GlobalContext.getOrNull() != null) GlobalContext.stop();
        KoinApplication koin = KoinApplication.create();
        // AccountApp's instance is the Android context, the same application the runner uses for
        // this class.
        KoinExtKt.androidContext(koin, AccountApp.getInstance());
        GlobalContext.start(koin.modules(AppModuleKt.getAppModule()));
    }

    @After
    public void tearDown() {
        // Takes the screen through the rest of its lifecycle before Koin and the server stop.
        if (screen != null) screen.pause().stop().destroy();
        GlobalContext.stop();
        FakeServer.stop();
    }

    @Test
    public void liveHomeShowsTheListedRooms() {
        // Two rooms answered in this order; the adapter must keep that order.
        FakeServer.answer("site=live&c=room&a=lists&v=app", "{\"code\":1,\"data\":{\"hasmore\":false,\"list\":["
                + "{\"room_id\":\"11\",\"room_name\":\"早盘直播\",\"business_id\":\"5\"},"
                + "{\"room_id\":\"12\",\"room_name\":\"尾盘复盘\",\"business_id\":\"6\"}]}}");
        screen = Robolectric.buildActivity(LiveHomeActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        assertTrue(AccountApp.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // getLiveList is typed List<Object>, so each item is cast to LiveModel to read its name.
        List<Object> rooms = ((LiveListAdapter) list.getAdapter()).getLiveList();
        assertEquals("早盘直播", ((LiveModel) rooms.get(0)).getRoom_name());
        assertEquals("尾盘复盘", ((LiveModel) rooms.get(1)).getRoom_name());
        // The home asks with order=1, page 1, 10 per page.
        assertEquals("order=1&curpage=1&pagesize=10", AccountApp.form("a=lists&v=app"));
    }

    /** With the room list unreachable (the server answers 404) the live home stays open instead of crashing. */
    @Test
    public void liveHomeSurvivesARoomListThatFailsToLoad() {
        // Kept in a CopyOnWriteArrayList so it can be read safely after the handler has added to
        // it.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Exceptions that reach the top of the main thread are collected instead of ending the
        // run, so the assertion below can report them.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            screen = Robolectric.buildActivity(LiveHomeActivity.class).setup();
            // No answer is registered for the room list, so the request is made and gets the
            // server's failure; once it is recorded, idling lets the screen handle the failure
            // while the collector is installed.
            assertTrue(AccountApp.until(() -> FakeServer.request("a=lists&v=app") != null));
            AccountApp.idle();
        } finally {
            // Restored in finally so a failed assertion cannot leave the collector installed for
            // later tests.
            main.setUncaughtExceptionHandler(before);
        }
        // The collected exceptions become the failure message, so the report shows which ones were
        // raised.
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }

    /** A comment typed under a live post and sent with the send button is posted and confirmed. */
    @Test
    public void aCommentSentUnderALivePostIsPosted() {
        // Three answers: the post's detail, its empty comment list, and success for the add.
        FakeServer.answer("site=live&c=content&a=detail", "{\"code\":1,\"data\":{\"content_id\":\"21\",\"content\":\"早盘观点\"}}");
        FakeServer.answer("site=leavingmessage&c=comment&a=lists", "{\"code\":1,\"data\":{\"list\":[]}}");
        FakeServer.answer("site=live&c=comment&a=add", "{\"code\":1,\"data\":\"\"}");
        // Signed in before the detail screen opens.
        AccountApp.signIn();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // liveId 21 matches content_id in the detail answer, and the add request must carry
            // that id.
            ActivityController<LiveDetailActivity> detail = Robolectric.buildActivity(LiveDetailActivity.class,
                    new Intent().putExtra("liveId", "21")).setup();
            ((EditText) detail.get().findViewById(R.id.et_send)).setText("看好后市");
            detail.get().findViewById(R.id.tv_send).performClick();
            // Waits for the success toast, then idles so anything queued after it runs while the
            // collector is still installed.
            assertTrue(AccountApp.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
            AccountApp.idle();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The add form carries the post's id.
        assertTrue(AccountApp.form("c=comment&a=add").contains("content_id=21"));
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }

    /** A list made as type 1 (order 2) keeps its type when the system restores it after its process died. */
    @Test
    public void aTypeOneListKeepsItsOrderWhenRestored() {
        // An empty room list is enough, since only the request forms are checked.
        FakeServer.answer("site=live&c=room&a=lists&v=app", "{\"code\":1,\"data\":{\"hasmore\":false,\"list\":[]}}");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // newInstance(1) makes a type-1 list, which is expected to ask with order=2.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, LiveListFragment.Companion.newInstance(1)).commitNow();
        assertTrue(AccountApp.until(() -> !roomLists().isEmpty()));
        Bundle state = new Bundle();
        // Saving state and then destroying the activity leaves the bundle as the only thing passed
        // on, as when the process dies.
        host.pause().stop().saveInstanceState(state).destroy();
        // Counted before restoring, so the wait below notices only requests made by the restored
        // fragment.
        int before = roomLists().size();

        // setup(state) recreates the activity from the bundle, and the fragment manager recreates
        // the fragment from its saved state.
        Robolectric.buildActivity(FragmentActivity.class).setup(state);

        assertTrue(AccountApp.until(() -> roomLists().size() > before));
        // The latest recorded room-list form belongs to the restored fragment.
        String restored = roomLists().get(roomLists().size() - 1);
        assertTrue(restored, restored.startsWith("order=2&"));
    }

    /** The forms of the room-list requests the app sent, in order. */
    private static List<String> roomLists() {
        // clone() reads a copy of each body, because readUtf8 consumes the buffer and roomLists is
        // called repeatedly on the same recorded requests.
        return FakeServer.requests().stream().filter(r -> r.getRequestLine().contains("a=lists&v=app"))
                .map(r -> r.getBody().clone().readUtf8()).collect(Collectors.toList());
    }
}
