/*
 * Tests the price-alert screen for a signed-in user who has SH600519 in the stock base and on the
 * watchlist. open passes a quote in the intent, and the first two tests check that an upper alert
 * above the 1700.00 price is sent while one below it never reaches the change-warning call. The
 * third test opens without a bid or ask, lets the screen fetch the saved alarm and a quote from
 * the fake server, then changes the ask-side alarm and checks the form that is sent.
 */
package com.calneto.market.activity.stock;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.R;
import com.calneto.testing.FakeServer;
import com.litesuits.orm.LiteOrm;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calneto.testing.Screens.waitFor;

/** A price alert set from the stock detail's alarm button is sent to the alert server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlarmActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        StockBase stock = new StockBase();
        stock.setScode("600519");
        stock.setSname("贵州茅台");
        stock.setFcode("SH600519");
        stock.setType("STK");
        stock.setStock_type("A");
        // The seeded row lets the screen find the stock by its code locally.
        LiteOrm db = LiteOrm.newSingleInstance(BaseApplication.getInstance(), "stock_base");
        db.insert(stock);
        db.close();
        BaseApplication.getInstance().setKey("signed-in");
        // The stock is put on the watchlist as well as in the stock base before any alarm screen
        // opens.
        OptionalCacheUtil.getInstance().init(BaseApplication.getInstance()).addMyStock("SH600519");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    private AlarmActivity open() {
        // Current price 1700.00, best ask (sell1) 1700.10 and best bid (buy1) 1699.90 are the
        // values the entered alerts are checked against.
        Intent intent = new Intent(BaseApplication.getInstance(), AlarmActivity.class)
                .putExtra("stockinfo", "贵州茅台(600519)").putExtra("price", "1700.00").putExtra("rate", "1.20")
                .putExtra("code", "SH600519").putExtra("sell1", "1700.10").putExtra("buy1", "1699.90");
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
    }

    @Test
    public void anAlertAboveThePriceIsSaved() throws Exception {
        FakeServer.answer("a=changewarning", "{\"code\":1,\"message\":\"ok\",\"data\":1}");
        AlarmActivity screen = open();
        EditText up = screen.findViewById(R.id.input0);
        // The switch turns on the upper-price alert, whose value goes in input0.
        screen.findViewById(R.id.switch0).performClick();
        // 1800 is above the 1700.00 price, so it passes the check.
        up.setText("1800");
        screen.findViewById(R.id.save).performClick();
        // The save reply arrives asynchronously; the success toast shows that it came back.
        waitFor(() -> "预警添加成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("预警添加成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest sent = FakeServer.request("a=changewarning");
        assertNotNull(sent);
        assertTrue(sent.getBody().readUtf8().contains("1800"));
    }

    @Test
    public void anAlertBelowThePriceIsRefusedBeforeAnythingIsSent() throws Exception {
        AlarmActivity screen = open();
        EditText up = screen.findViewById(R.id.input0);
        screen.findViewById(R.id.switch0).performClick();
        // 1600 is below the 1700.00 price, so an upper alert at this value must be refused.
        up.setText("1600");
        screen.findViewById(R.id.save).performClick();
        // The looper is idled, the test waits 200 ms and idles again, so any request the click
        // started would have been recorded by now.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // A null result means no change-warning request reached the server.
        assertEquals(null, FakeServer.request("a=changewarning"));
    }

    /** Opened from the watchlist manager (no quote passed), a saved ask alarm changed to below the current ask is sent. */
    @Test
    public void anAskAlarmIsCheckedAgainstTheCurrentAskNotTheSavedOne() throws Exception {
        // The saved alarm holds an ask-side value of 1600, below the current ask.
        FakeServer.answer("a=getwarningone", "{\"code\":1,\"message\":\"\",\"data\":{\"stock_code\":\"SH600519\",\"now\":\"1700\",\"percent\":\"1.2\",\"stock_buyfrist_down\":\"1600\"}}");
        // The quote answer supplies the current ask of 1700.1 through the first sell5 level.
        FakeServer.answer("c=time_data", "{\"errcode\":0,\"SCOD\":\"600519\",\"SNAM\":\"贵州茅台\",\"data\":[{\"NPRI\":\"1700\",\"CRAT\":\"1.2\"}],"
                + "\"buy5\":[{\"PRI\":\"1699.9\"}],\"sell5\":[{\"PRI\":\"1700.1\"}]}");
        FakeServer.answer("a=changewarning", "{\"code\":1,\"message\":\"ok\",\"data\":1}");
        Intent intent = new Intent(BaseApplication.getInstance(), AlarmActivity.class).putExtra("code", "SH600519")
                .putExtra("stockinfo", "贵州茅台(600519)").putExtra("price", "1700").putExtra("rate", "1.2").putExtra("sell1", "").putExtra("buy1", "");
        // With empty sell1 and buy1 the screen has no ask to check against until the time_data
        // quote comes back.
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        // The quote's answer ends by asking for the alarms again.
        waitFor(() -> FakeServer.requests().stream().filter(r -> r.getRequestLine().contains("a=getwarningone")).count() >= 2);

        ((EditText) screen.findViewById(R.id.input7)).setText("1650");
        // 1650 is above the saved 1600 but below the current ask of 1700.1, so the save must be
        // checked against 1700.1 for it to be sent.
        screen.findViewById(R.id.save).performClick();
        waitFor(() -> FakeServer.request("a=changewarning") != null);

        RecordedRequest sent = FakeServer.request("a=changewarning");
        // The form must carry the new value under the field name stock_buyfrist_down.
        assertTrue(sent != null && sent.getBody().readUtf8().contains("stock_buyfrist_down=1650"));
    }
}
