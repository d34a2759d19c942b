/*
 * The Me fragment is loaded through ARouter into a bare host activity, and its name waits on a
 * canned base-info reply that marks the member as a buyer. The research row then starts
 * ResearchReportActivity. Its pages are read back through the WebView of the frame layout's
 * current fragment: product 23 first, then product 24 after the second tab. Last, a PDF link must
 * start a viewer that carries the link.
 */
package com.calneto.me_kotlin.view;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.me.AccountApp;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.view.fragment.MyServiceFragment;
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

/**
 * A member who bought the service opens the research reports from the Me tab: the weekly and
 * monthly lists load as the member's pages, and a report opens in the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ResearchReportActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Reads the URL last loaded by the WebView of whichever fragment currently fills frame_layout,
     * so it follows tab switches; a fragment must already be there.
     */
    private static String shown(ResearchReportActivity screen) {
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        return shadowOf((WebView) page.getView().findViewById(R.id.service_webview)).getLastLoadedUrl();
    }

    @Test
    public void boughtMemberOpensWeeklyAndMonthlyReportsAndAPdf() {
        FakeServer.answer("c=info&a=base", "{\"code\":1,\"data\":{\"member_name\":\"Lin\",\"isbuy\":\"1\"}}");
        BaseFragmentActivity main = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/me/main").navigation();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView name = me.getView().findViewById(com.calneto.me.R.id.user_name);
        assertTrue(AccountApp.until(() -> "Lin".contentEquals(name.getText())));

        me.getView().findViewById(com.calneto.me.R.id.research_report_ll).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ResearchReportActivity.class.getName(), started.getComponent().getClassName());
        ResearchReportActivity reports = Robolectric.buildActivity(ResearchReportActivity.class, started).setup().get();
        // The URL itself is the assertion message, so a failure shows what was actually loaded.
        assertTrue(shown(reports), shown(reports).startsWith("https://h5.stockapp.example/p_1.2/h5/monthlyList.html?product_id=23&"));
        assertTrue(shown(reports), shown(reports).contains("&key=KEY1&member_id=7"));

        reports.findViewById(R.id.rb_2).performClick();
        // Lets the tab switch and the fragment change run before the URL is read again.
        AccountApp.idle();
        assertTrue(shown(reports), shown(reports).startsWith("https://h5.stockapp.example/p_1.2/h5/monthlyList.html?product_id=24&"));

        ((MyServiceFragment) reports.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).openPDFpage("https://h5.stockapp.example/r/2024-05.pdf");
        Intent pdf = shadowOf(reports).getNextStartedActivity();
        assertEquals("https://h5.stockapp.example/r/2024-05.pdf", pdf.getStringExtra("URL"));
    }
}
