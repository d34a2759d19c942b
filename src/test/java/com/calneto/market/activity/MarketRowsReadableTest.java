/*
 * Checks that text on the fund-flow and winners screens contrasts enough with the nearest solid
 * background behind it. The test puts SH600519 on the watchlist, answers the sort and ranking
 * calls, opens both screens and waits until each has drawn its last expected row. For each chosen
 * text view it climbs the parents to the first ColorDrawable background and requires a contrast
 * ratio of at least 3. contrast computes the ratio from luminance, which weights the three
 * linearised colour channels that channel produces.
 */
package com.calneto.market.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market.activity.selection.FundFlowActivity;
import com.calneto.market.activity.stock.WinnersActivity;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** On the dark theme a watchlisted name, the other names and the 龙虎榜 rows read against what is behind them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketRowsReadableTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // Fresco is set up before any screen is built so the screens can inflate.
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void fundFlowNamesAndDragonTigerRowsRead() throws Exception {
        // With SH600519 on the watchlist, its name is the watchlisted case and SZ000001 is the
        // ordinary case on the same list.
        OptionalCacheUtil.getInstance().init(BaseApplication.getInstance()).addMyStock("SH600519");
        FakeServer.answer("c=classification_sort", "{\"errcode\":0,\"total\":\"2\",\"data\":[{\"FCOD\":\"SH600519\",\"SCOD\":\"600519\",\"SNAM\":\"贵州茅台\"},"
                + "{\"FCOD\":\"SZ000001\",\"SCOD\":\"000001\",\"SNAM\":\"平安银行\"}]}");
        FakeServer.answer("a=top_classes", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"date\":\"2024-03-29\",\"increace\":\"10.01\","
                + "\"INFO_CLS_NAME\":\"日涨幅偏离值达7%的证券\",\"in\":[{\"BRANCH_NAME\":\"机构专用\",\"BVALUE\":\"5000\",\"SVALUE\":\"0\"}],\"out\":[]}]}}");
        View fundFlow = Robolectric.buildActivity(FundFlowActivity.class, new Intent(BaseApplication.getInstance(), FundFlowActivity.class)
                .putExtra("PARAM_TYPE_CODE", "HSAG")).setup().get().getWindow().getDecorView();
        View winners = Robolectric.buildActivity(WinnersActivity.class, new Intent(BaseApplication.getInstance(), WinnersActivity.class)
                .putExtra("finalCode", "SH600519")).setup().get().getWindow().getDecorView();

        // Waits for one late text on each screen; the other texts checked below are expected to be
        // present by then.
        waitFor(() -> find(fundFlow, "平安银行") != null && find(winners, "机构专用") != null);
        for (TextView text : new TextView[]{find(fundFlow, "贵州茅台"), find(fundFlow, "平安银行"),
                find(winners, "2024-03-29"), find(winners, "上榜理由"), find(winners, "机构专用")}) {
            // The climb assumes some ancestor has a solid colour background; a text's own
            // ColorDrawable counts.
            View behind = text;
            while (!(behind.getBackground() instanceof ColorDrawable)) {
                behind = (View) behind.getParent();
            }
            int back = ((ColorDrawable) behind.getBackground()).getColor();
            // 3 is the minimum ratio accepted; the text is used as the failure message.
            assertTrue(text.getText() + " reads on its row", contrast(text.getCurrentTextColor(), back) >= 3);
        }
    }

    /** The contrast ratio of two colours, 1 (alike) to 21 (black on white). */
    private static double contrast(int a, int b) {
        // Argument order does not matter because the lighter luminance always goes on top. For
        // example, white (1.0) against black (0.0) gives 1.05 / 0.05 = 21.
        double x = luminance(a);
        double y = luminance(b);
        return (Math.max(x, y) + 0.05) / (Math.min(x, y) + 0.05);
    }

    private static double luminance(int c) {
        // The weights sum to 1, so white has luminance 1.0 and black 0.0.
        return 0.2126 * channel(Color.red(c)) + 0.7152 * channel(Color.green(c)) + 0.0722 * channel(Color.blue(c));
    }

    private static double channel(int v) {
        // The channel is scaled to 0..1; values up to 10 of 255 fall in the linear part. For
        // example, 255 gives ((1 + 0.055) / 1.055)^2.4 = 1.
        double s = v / 255.0;
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }
}
