/*
 * Opens HeGuiActivity with a title and a page URL as extras and drives its web view through the
 * clients that Robolectric's shadow holds. setUp signs in, builds the screen and reports the page
 * as finished before each test. One test cancels the file chooser and then sends a late activity
 * result. The other reports a failed picture and then a main-frame error.
 */
package com.calneto.hegui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.calneto.me.AccountApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The compliance web page, loaded as the Me tab opens it, its file chooser and its load errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class HeGuiActivityTest {

    private HeGuiActivity screen;
    private WebView page;

    @Before
    public void setUp() {
        AccountApp.signIn();
        screen = Robolectric.buildActivity(HeGuiActivity.class, new Intent(AccountApp.getInstance(), HeGuiActivity.class)
                .putExtra(HeGuiActivity.PARAM_PAGE_TITLE, "合规")
                .putExtra(HeGuiActivity.PARAM_PAGE_URL, "https://h5.mobile.example/p_1.2/h5/windSurveyQuestionnaire.html?hg=1")).setup().get();
        page = screen.findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, "");
    }

    @Test
    public void aCancelledChooserIsAnsweredOnce() {
        int[] answers = {0};
        // The callback counts its calls in a one-element array, because a lambda can only capture
        // effectively final locals.
        shadowOf(page).getWebChromeClient().openFileChooser(uri -> answers[0]++, "image/*", "");
        ShadowDialog.getLatestDialog().findViewById(com.calneto.lib_core.R.id.core_sheet_cancel).performClick();
        // The ID card camera's result comes back later, for the page's own ID card photo.
        screen.onActivityResult(1, 17, new Intent());
        // One answer in total: the cancel answers the chooser, and the later result with code 17
        // must not answer it again.
        assertEquals(1, answers[0]);
    }

    @Test
    public void aFailedPictureLeavesTheLoadedPageShown() {
        // A failed subresource, with isForMainFrame false, keeps the page visible and the error
        // view gone. Only the main-frame error below shows rl_error.
        shadowOf(page).getWebViewClient().onReceivedError(page, request(false), null);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_error).getVisibility());
        shadowOf(page).getWebViewClient().onReceivedError(page, request(true), null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_error).getVisibility());
    }

    /**
     * Both requests name the same picture URL; only the main-frame flag differs between the two
     * calls.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://h5.mobile.example/p_1.2/images/logo.png"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
