/*
 * Exercises the stock detail screen, and in the last test the index data screen, against the fake
 * server. The quote answer feeds the price header, and taps on the chart tab strip produce K-line
 * requests by period. The talk box dialog submits a comment and shows a success toast, and an
 * index whose turnover is "--" gets no turnover row. Stock detail screens are built through
 * start(), which keeps the controller so tearDown can pause, stop and destroy the activity before
 * stopping the server and Koin.
 */
package com.calneto.market_kotlin.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calneto.kotlin_app.app.BaseApp;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market.activity.stock.StockDataActivity;
import com.calneto.market_kotlin.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** A stock's detail (/market_kotlin/activity/stock_detail with its code) shows the quote in its price header, loads the K-line period tapped and posts comments from its talk box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class StockDetailKotlinActivityTest {

    /**
     * Holds the screen built by start(). It stays null in tests that build their screen another
     * way, which is why tearDown checks it.
     */
    private ActivityController<StockDetailKotlinActivity> controller;

    /**
     * setup() creates, starts and resumes the activity, and the controller is recorded for
     * teardown.
     */
    private StockDetailKotlinActivity start(Intent intent) {
        controller = Robolectric.buildActivity(StockDetailKotlinActivity.class, intent).setup();
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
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
        // Of this quote record, only the NPRI price 1700.50 is checked on screen.
        FakeServer.answer("c=index&a=index", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"SCOD\":\"600519\","
                + "\"FCOD\":\"SH600519\",\"hqzqjc\":\"贵州茅台\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\",\"ISTP\":\"0\"}]}}");
        Intent intent = new Intent(BaseApplication.getInstance(), StockDetailKotlinActivity.class).putExtra("code", "SH600519");
        StockDetailKotlinActivity screen = start(intent);

        View root = screen.getWindow().getDecorView();
        // The price arrives from a background request, so the test polls the whole window for a
        // visible text containing it.
        waitFor(() -> find(root, "1700.50") != null);
        assertNotNull("price shown", find(root, "1700.50"));
        // The code from the intent, SH600519, must reach the quote request's path, which ties the
        // shown price to the requested stock.
        assertTrue(FakeServer.request("c=index&a=index").getPath().contains("SH600519"));
    }

    @Test
    public void aCommentFromTheTalkBoxIsPosted() throws Exception {
        // The key is set before the screen is built so that the talk box acts for a signed-in
        // user.
        BaseApplication.getInstance().setKey("signed-in");
        FakeServer.answer("a=comment", "{\"code\":1,\"message\":\"ok\",\"data\":7}");
        Intent intent = new Intent(BaseApplication.getInstance(), StockDetailKotlinActivity.class).putExtra("code", "SH600519");
        StockDetailKotlinActivity screen = start(intent);

        // The latest dialog is read straight after the tap without waiting, so the comment dialog
        // must open synchronously.
        screen.findViewById(R.id.market_kotlin_stock_detail_talk).performClick();
        Dialog talk = ShadowDialog.getLatestDialog();
        ((EditText) talk.findViewById(com.calneto.market.R.id.edittext)).setText("长期看好");
        // Submitting sends the comment request, and its answer leads to the success toast waited
        // for below.
        talk.findViewById(com.calneto.market.R.id.submitTv).performClick();
        waitFor(() -> "评股成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("评股成功", ShadowToast.getTextOfLatestToast());
        String sent = FakeServer.request("a=comment").getRequestUrl().toString();
        // The URL must carry the stock code and a content field. The text itself is not compared,
        // so its encoding does not matter.
        assertTrue(sent, sent.contains("SH600519") && sent.contains("content="));
    }

    @Test
    public void weekAfterDayAsksForTheWeeklyBars() throws Exception {
        Intent intent = new Intent(BaseApplication.getInstance(), StockDetailKotlinActivity.class).putExtra("code", "SH600519");
        StockDetailKotlinActivity screen = start(intent);
        // The period tabs are the children of the tab container inside the top tab strip, and
        // their order fixes which index is which period.
        ViewGroup chartTabs = screen.findViewById(R.id.market_kotlin_tabs_top).findViewById(R.id.tab_list_container);

        chartTabs.getChildAt(2).performClick();  // 日K
        // The test waits for the daily request before tapping week, which keeps the two requests
        // apart. The second check then proves that the weekly tap sent its own request.
        waitFor(() -> FakeServer.request("finalCode=SH600519&type=day") != null);
        assertNotNull("daily bars asked for", FakeServer.request("finalCode=SH600519&type=day"));
        chartTabs.getChildAt(4).performClick();  // 周K
        waitFor(() -> FakeServer.request("finalCode=SH600519&type=week") != null);
        // The full query is matched here, so the weekly request must also name the klinedata
        // controller, the get action, the app variant and service version v2.
        assertNotNull("weekly bars asked for", FakeServer.request("c=klinedata&a=get&v=app&serviceversion=v2&finalCode=SH600519&type=week"));
    }

    @Test
    public void indexFiguresLeaveOutAMissingTurnover() throws Exception {
        // The turnover rate HSL is "--" here, and this missing value should leave out the whole
        // turnover row.
        FakeServer.answer("c=time_data&a=more", "{\"code\":1,\"message\":\"\",\"data\":{\"SNAME\":\"上证指数\",\"SCOD\":\"000001\","
                + "\"NPRI\":\"3050.12\",\"HSL\":\"--\"}}");
        Intent intent = new Intent(BaseApplication.getInstance(), StockDataActivity.class)
                .putExtra("code", "SH000001").putExtra("scode", "000001");
        // This screen is built directly rather than through start(), so tearDown has no controller
        // to destroy for it.
        View root = Robolectric.buildActivity(StockDataActivity.class, intent).setup().get().getWindow().getDecorView();

        waitFor(() -> find(root, "3050.12") != null);
        assertNotNull("index price shown", find(root, "3050.12"));
        // Absence is checked only after the price has shown, so the answer has already been
        // applied when the row is looked for.
        assertNull("an index's missing turnover rate gets no row", find(root, "换手率"));
    }
}
