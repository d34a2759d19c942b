/*
 * Follows the app's start under Robolectric from the manifest's launcher intent. It covers a first
 * launch through the consent dialog and the four-page guide, a returning launch through the splash
 * countdown, and returning launches whose splash ad is tapped. Each path ends by building
 * MainActivity from the intent the launch screen started. checkMain then selects each tab in turn
 * and compares the fragment shown and the tab's label with TABS and the tab_main string array. The
 * settings a test writes decide which path the launch screen takes.
 */
package com.calneto.gujing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from the launcher to the five tabs of the main screen, and the splash ad's link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.App.class)
public class StartPathTest {

    static final String LAUNCH = "com.calneto.gujing.LaunchActivity";
    static final String MAIN = "com.calneto.gujing.MainActivity";
    /**
     * Fragment classes in tab order: index i is what tab i must show.
     */
    static final String[] TABS = {
            "com.calneto.home_kotlin.view.fragment.HomeIndexFragment",
            "com.calneto.market_kotlin.view.fragment.RobotInfoFragment",
            "com.calneto.market.fragment.HqHomeFragment",
            "com.calneto.guqu.MainFragment",
            "com.calneto.me.MainFragment"};

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void firstLaunch_consentGuideThenMainTabs() throws Exception {
        Activity launch = StartHost.launch(context).get();
        assertEquals(LAUNCH, launch.getClass().getName());

        // With no saved settings, the launch screen puts up the consent dialog.
        Dialog consent = StartHost.dialog();
        assertNotNull("consent dialog", consent);
        assertTrue(consent.isShowing());
        // tap finds a visible TextView whose text is exactly 同意, clicks it and idles 300 ms; false
        // means no such view was found.
        assertTrue("agree button", StartHost.tap(consent.getWindow().getDecorView(), "同意"));
        assertTrue(!consent.isShowing());
        // Agreeing stores ReadPrivateWaring, the flag the returning tests preset.
        assertTrue(StartHost.settings(context).getBoolean("ReadPrivateWaring", false));

        ViewPager guide = launch.findViewById(R.id.vp_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(4, guide.getAdapter().getCount());
        // Paging without smooth scrolling, with a short idle after each page, brings the last page
        // and its button into the pager's children.
        for (int i = 0; i < 4; i++) {
            guide.setCurrentItem(i, false);
            StartHost.idle(200);
        }
        Button go = null;
        // The pager holds only some pages as child views; the loop keeps the last visible btn_go
        // it meets as the last page's button.
        for (int i = 0; i < guide.getChildCount(); i++) {
            Button b = guide.getChildAt(i).findViewById(R.id.btn_go);
            if (b.getVisibility() == View.VISIBLE) go = b;
        }
        assertNotNull("last guide page's button", go);
        go.performClick();
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        checkMain(StartHost.start(context, next).get());
    }

    @Test
    public void returningStart_splashThenMain() throws Exception {
        StartHost.settings(context).edit()
                .putInt("is_first_code", BuildConfig.VERSION_CODE)
                .putBoolean("ReadPrivateWaring", true)
                .commit();
        Activity launch = StartHost.launch(context).get();
        assertNotNull("splash", launch.findViewById(R.id.splash_root));
        assertTrue(StartHost.dialog() == null || !StartHost.dialog().isShowing());
        // peek leaves the queue as it is; nothing is started before the countdown runs.
        assertEquals(null, shadowOf(launch).peekNextStartedActivity());

        // This is looper time, not wall time: 3500 ms in 100 ms steps lets the countdown fire and
        // start MainActivity.
        StartHost.idle(3500);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("MainActivity after the countdown", next);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        checkMain(StartHost.start(context, next).get());
    }

    /** A returning start whose splash shows the server's boot ad with link; the user taps the ad, and the main screen opens. */
    private Activity tapSplashAd(String link) throws Exception {
        // One boot ad with the given link; once MainActivity is up, it opens that link.
        FakeServer.answer("c=Adplace&a=getinfo", "{\"code\":1,\"data\":{\"page_info\":{\"page_place_info\":[{\"content\":["
                + "{\"id\":5,\"img_url\":\"https://img.app.example/boot.png\",\"link\":\"" + link + "\"}]}]}}}");
        StartHost.settings(context).edit()
                .putInt("is_first_code", BuildConfig.VERSION_CODE)
                .putBoolean("ReadPrivateWaring", true)
                .commit();
        Activity launch = StartHost.launch(context).get();
        View ad = launch.findViewById(R.id.splash_root);
        // The ad's answer comes on the network's time, not the looper's: wait for it before the countdown.
        for (int t = 0; t < 300 && !ad.hasOnClickListeners(); t++) {
            // Up to 300 rounds of 50 ms, about 15 s of real time; the looper is drained each round
            // so the answer's UI work can set the click listener.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Tapping the ad starts MainActivity at once; the callers read the page for the link from
        // MainActivity's own started intents.
        ad.performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        // The ad query's form body begins with page_cation=Bootpage.
        assertTrue(FakeServer.request("c=Adplace&a=getinfo").getBody().readUtf8().startsWith("page_cation=Bootpage"));
        return StartHost.start(context, next).get();
    }

    @Test
    public void splashAdWithWebLink_opensTheWebPage() throws Exception {
        Activity main = tapSplashAd("https://h5.app.example/spring.html");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("com.calneto.common.view.activity.CommonWebActivity", page.getComponent().getClassName());
        // A plain web link goes to the web screen as the other_url extra.
        assertEquals("https://h5.app.example/spring.html", page.getStringExtra("other_url"));
    }

    @Test
    public void splashAdWithActIdLink_opensThatPage() throws Exception {
        // A link with ActId=1 opens the stock page, and its id parameter becomes the code extra,
        // sz000001 here.
        Activity main = tapSplashAd("https://h5.app.example/go?ActId=1&id=sz000001");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity", page.getComponent().getClassName());
        assertEquals("sz000001", page.getStringExtra("code"));
    }

    private void checkMain(Activity main) {
        // Five tabs, matching the five entries of TABS.
        assertEquals(5, StartHost.tabs(main).getTabCount());
        String[] titles = context.getResources().getStringArray(R.array.tab_main);
        for (int i = 0; i < TABS.length; i++) {
            Fragment shown = StartHost.showTab(main, i);
            assertEquals(TABS[i], shown.getClass().getName());
            assertTrue(TABS[i] + " added", shown.isAdded());
            // label reads the tab's custom view text when there is one, else the tab's own text.
            assertEquals(titles[i], StartHost.label((androidx.fragment.app.FragmentActivity) main, i));
        }
    }
}
