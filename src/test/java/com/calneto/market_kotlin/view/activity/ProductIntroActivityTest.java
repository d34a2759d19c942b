/*
 * Drives the product intro screen against canned server answers. The service lookup answer
 * supplies product, institution and company ids, and the screen is expected to reveal its buy
 * button once that answer arrives. Tapping the button sends the purchase-status request, and its
 * status "3" should bring up the not-due-for-renewal dialog. setUp starts the fake server, images
 * and a signed-in key before any screen is built. tearDown stops both the server and Koin so the
 * next test's application can start Koin afresh.
 */
package com.calneto.market_kotlin.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The product intro (/market_kotlin/activity/product) offers the purchase once the service may be bought and checks the user's purchase status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ProductIntroActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started first so that requests the screen sends from its creation find a listening
        // server.
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        // The user key is set before any screen reads it, so the screen acts for a signed-in user.
        BaseApplication.getInstance().setKey("signed-in");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
        GlobalContextKt.stopKoin();  // the next test's application starts it again
    }

    @Test
    public void buyShowsOnceEligibleAndAUserNotDueForRenewalIsTold() throws Exception {
        // The ids here (product 9, institution 5, company 6) are the ones checked later in the
        // status request's URL. They differ from the intent extras (2 and 40), which shows that
        // the screen forwards the lookup's data.
        FakeServer.answer("a=getaiiservice", "{\"code\":1,\"message\":\"\",\"data\":{\"product_id\":\"9\","
                + "\"institution_id\":\"5\",\"company_id\":\"6\",\"product_indexid\":\"3\"}}");
        FakeServer.answer("a=getmemberisbuystatus", "{\"code\":1,\"message\":\"\",\"data\":{\"is_buy_status\":\"3\"}}");
        Intent intent = new Intent(BaseApplication.getInstance(), ProductIntroActivity.class)
                .putExtra("product_template_id", "2").putExtra("object_id", "40");
        ProductIntroActivity screen = Robolectric.buildActivity(ProductIntroActivity.class, intent).setup().get();
        View buy = screen.findViewById(R.id.tv_btn);
        // Visibility depends on the lookup answer arriving in the background, so the test polls
        // rather than asserting right after setup().
        waitFor(() -> buy.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, buy.getVisibility());

        buy.performClick();
        // The dialog appears only after the status answer arrives. The wait therefore needs both a
        // latest dialog and the partial text inside it, since another dialog could be the latest
        // one at first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未到续费期") != null);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertNotNull(find(shown.getWindow().getDecorView(), "您购买的产品未到续费期"));
        // The status request must carry the three ids from the lookup answer, under their own
        // names.
        String sent = FakeServer.request("a=getmemberisbuystatus").getRequestUrl().toString();
        assertTrue(sent, sent.contains("product_id=9") && sent.contains("institution_id=5") && sent.contains("company_id=6"));
    }
}
