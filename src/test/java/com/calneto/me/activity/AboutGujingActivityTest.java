/*
 * Checks the about screen in three parts. Its version label is compared in full, and the
 * user-agreement row must start the agreement screen with the agreement page as its first URL. The
 * update check must send the new-version request with the version type and formal flags. Only the
 * fake server is started and stopped around the test.
 */
package com.calneto.me.activity;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.me.AccountApp;
import com.calneto.me.R;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class AboutGujingActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aboutShowsVersionTermsAndChecksForUpdates() {
        AboutGujingActivity screen = Robolectric.buildActivity(AboutGujingActivity.class).setup().get();
        // The whole label is compared, so a change of the build's version name fails this check.
        assertEquals("版本号: 1.6.3.23032300", ((TextView) screen.findViewById(R.id.version_code)).getText().toString());

        screen.findViewById(R.id.layout_user).performClick();
        // The agreement screen is started from the about screen itself, so the activity's shadow
        // records it without any waiting.
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://h5.docs.example/p_1.2/h5/agreement.html?id=UserProtocol", terms.getStringArrayExtra("urls")[0]);

        screen.findViewById(R.id.check_update).performClick();
        // The update check runs in the background, so the test waits for its request before
        // reading its form.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=newversion") != null));
        assertEquals("version_type=1&is_formal=1", AccountApp.form("a=newversion"));
    }
}
