/*
 * Starts DownLoadUtil.downLoad with an update host that nothing serves, then checks that the
 * failure toast appears once and that no second attempt comes while it is showing. After the main
 * looper's clock moves past a long toast's display time, a retry fails again and a second toast is
 * shown.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.calneto.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app update download with its progress dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownLoadUtilTest {

    /** Offline (no stand-in server started, so the host doesn't resolve) each try ends in an unknown-host error. */
    @Test
    public void offlineTheDownloadTriesAgainOnceTheToastIsOverNotAtOnce() throws Exception {
        // The same TextView fills both text slots; only the toasts are checked.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(screen);
        DownLoadUtil.downLoad(screen, "https://update.example/gujing.apk", new Dialog(screen), new ProgressBar(screen), text, text);
        // Waits for a second toast that must not come yet. The assertions below require exactly
        // one, so this wait is expected to run out.
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("网络连接失败，请设置您的网络", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // Advances main-looper time by 3500 ms, the length of a long toast, after which the retry
        // is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        // The retry has now run and failed again, leaving exactly two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
