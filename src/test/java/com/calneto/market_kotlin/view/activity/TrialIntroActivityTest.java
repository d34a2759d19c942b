/*
 * Checks the trial page's button tap. The page should ask the server about the trial with the
 * template id and object id from its intent. When the answer's status is "1", it should show a
 * dialog saying the service is already open. setUp starts the fake server, images and a signed-in
 * key before any screen is built. tearDown stops the server and Koin so the next test can start
 * over.
 */
package com.calneto.market_kotlin.view.activity;

import android.app.Dialog;
import android.content.Intent;

import com.calneto.kotlin_app.app.BaseApp;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market_kotlin.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The AI trial page (/market_kotlin/activity/trial) asks the server whether the trial can open and says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class TrialIntroActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        BaseApplication.getInstance().setKey("signed-in");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
        GlobalContextKt.stopKoin();  // the next test's application starts it again
    }

    @Test
    public void aUserWhoseServiceIsOpenIsToldSo() throws Exception {
        // Status "1" is the answer that should produce the already-open message asserted below.
        FakeServer.answer("a=trialproduct", "{\"code\":1,\"message\":\"\",\"data\":{\"status\":\"1\"}}");
        Intent intent = new Intent(BaseApplication.getInstance(), TrialIntroActivity.class)
                .putExtra("product_template_id", "2").putExtra("object_id", "40");
        TrialIntroActivity screen = Robolectric.buildActivity(TrialIntroActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_btn).performClick();
        // The dialog shows only after the trial request's answer arrives. The wait therefore needs
        // both a latest dialog and the message inside it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已开通AI神经元服务") != null);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertNotNull(find(shown.getWindow().getDecorView(), "您已开通AI神经元服务"));
        String sent = FakeServer.request("a=trialproduct").getRequestUrl().toString();
        // The intent's object_id 40 is expected to be sent as product_id, while
        // product_template_id 2 keeps its own name.
        assertTrue(sent, sent.contains("product_id=40") && sent.contains("product_template_id=2"));
    }
}
