/*
 * Calls TestApkUpdateUtil.getAppVersionInfo with a version string and a callback that does
 * nothing, waits for FakeServer to record the config request, and checks that the request came
 * with a TLS handshake, meaning it travelled over HTTPS rather than plain HTTP.
 */
package com.calneto.lib_base.testupdate;

import com.calneto.lib_base.BaseApplication;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

import static com.calneto.testing.Screens.waitFor;
import static org.junit.Assert.assertNotNull;

/** The internal-build update check asks for its config over a TLS connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TestApkUpdateUtilTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void updateConfigIsFetchedOverTls() throws Exception {
        // The callback ignores the downloaded file path; only the outgoing request is checked.
        TestApkUpdateUtil.getAppVersionInfo(BaseApplication.getInstance(), "V1.0.0", true, filePath -> { });
        // The request is made off the test thread, so the lookup is repeated until it has been
        // recorded.
        waitFor(() -> FakeServer.request("app-config.example/app/ACS/config.json") != null);
        RecordedRequest config = FakeServer.request("app-config.example/app/ACS/config.json");
        assertNotNull(config);
        // MockWebServer records a handshake only for connections that went through TLS; for plain
        // HTTP it is null.
        assertNotNull(config.getHandshake());
    }
}
