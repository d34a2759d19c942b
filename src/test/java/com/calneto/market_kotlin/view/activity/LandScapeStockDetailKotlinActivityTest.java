/*
 * Opens the landscape stock chart with a stock code and chart index and waits for the price from
 * the fake quote server to appear. The controller is kept so tearDown can take the screen down.
 * tearDown then stops the server and Koin, in that order, after each test.
 */
package com.calneto.market_kotlin.view.activity;

import android.content.Intent;
import android.view.View;

import com.calneto.kotlin_app.app.BaseApp;
import com.calneto.lib_base.BaseApplication;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.koin.core.context.GlobalContextKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The landscape chart (/market_kotlin/activity/landscape_stock_detail with the code and chart index) shows the quote above the chart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class LandScapeStockDetailKotlinActivityTest {

    /**
     * Stays null if a test fails before start(), which tearDown checks for.
     */
    private ActivityController<LandScapeStockDetailKotlinActivity> controller;

    private LandScapeStockDetailKotlinActivity start(Intent intent) {
        // setup() runs create, start and resume, so the screen begins requesting quotes straight
        // away.
        controller = Robolectric.buildActivity(LandScapeStockDetailKotlinActivity.class, intent).setup();
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        // The server must be running before the screen is built, because it requests quotes on
        // creation.
        FakeServer.start();
        // Fresco is set up on the application before any screen is created.
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();  // stops the screen's quote polling
        }
        FakeServer.stop();
        GlobalContextKt.stopKoin();  // the next test's application starts it again
    }

    @Test
    public void detailShowsThePriceFromTheQuoteServer() throws Exception {
        // Answered for "c=index&a=index" with one quote for SH600519 priced 1700.50.
        FakeServer.answer("c=index&a=index", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"SCOD\":\"600519\","
                + "\"FCOD\":\"SH600519\",\"hqzqjc\":\"贵州茅台\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\",\"ISTP\":\"0\"}]}}");
        // "code" selects the stock and "current" 0 selects the first chart.
        Intent intent = new Intent(BaseApplication.getInstance(), LandScapeStockDetailKotlinActivity.class).putExtra("code", "SH600519").putExtra("current", 0);
        LandScapeStockDetailKotlinActivity screen = start(intent);

        View root = screen.getWindow().getDecorView();
        // The answer arrives asynchronously, so the test polls until the price text is shown.
        waitFor(() -> find(root, "1700.50") != null);
        assertNotNull("price shown", find(root, "1700.50"));
        // The quote request must name the stock from the intent's code extra.
        assertTrue(FakeServer.request("c=index&a=index").getPath().contains("SH600519"));
    }
}
