/*
 * Checks company data screens against canned server answers, each opened with SH600519. The card
 * test waits for the company name and checks that the code was sent. The finance test requires the
 * EPS text to differ in colour from the background behind it. The balance-sheet test opens the
 * balance page, stops the server, and expects the empty note once the annual reports fail to load.
 * Every test waits on the decor view until the expected text appears.
 */
package com.calneto.market.activity.stock;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.R;
import com.calneto.market.fragment.stock.stockdetail.StockCardFragment;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The F10 pages opened from the stock detail's card tab show the company's data from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CompanyCardActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void companyCardShowsTheProfileFromTheServer() throws Exception {
        // Only the company name and region are answered; the name is what the test waits for.
        FakeServer.answer("a=base_info", "{\"code\":1,\"message\":\"\",\"data\":{\"COMP_NAME\":\"贵州茅台酒股份有限公司\",\"REGION\":\"贵州\"}}");
        Intent intent = new Intent(BaseApplication.getInstance(), CompanyCardActivity.class)
                .putExtra(StockCardFragment.FINAL_CODE, "SH600519");
        CompanyCardActivity screen = Robolectric.buildActivity(CompanyCardActivity.class, intent).setup().get();

        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "贵州茅台酒股份有限公司") != null);
        assertNotNull("company name shown", find(root, "贵州茅台酒股份有限公司"));
        // The code may travel in the path or the form body, so either one counts.
        assertTrue(FakeServer.request("a=base_info").getPath().contains("SH600519")
                || FakeServer.request("a=base_info").getBody().readUtf8().contains("SH600519"));
    }

    @Test
    public void financePageShowsTheKeyFiguresReadably() throws Exception {
        // A single report with EPS 59.49 is answered; that value locates the row.
        FakeServer.answer("a=finance_primary", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"TAG_NAME\":\"2023年报\",\"EPS\":\"59.49\"}]}}");
        Intent intent = new Intent(BaseApplication.getInstance(), CompanyFinanceActivity.class).putExtra("finalCode", "SH600519");
        CompanyFinanceActivity screen = Robolectric.buildActivity(CompanyFinanceActivity.class, intent).setup().get();

        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "59.49") != null);
        TextView eps = find(root, "59.49");
        assertNotNull("EPS row shown", eps);
        View behind = eps;
        // The climb stops at the first ancestor with any background, and the cast below assumes it
        // is a solid colour.
        while (behind.getBackground() == null) {
            behind = (View) behind.getParent();
        }
        // Only a difference in colour is required here, not a minimum contrast ratio.
        assertNotEquals("EPS text stands apart from what is behind it",
                ((ColorDrawable) behind.getBackground()).getColor(), eps.getCurrentTextColor());
    }

    @Test
    public void balanceSheetShowsTheEmptyNoteWhenAnotherKindFailsToLoad() throws Exception {
        // One balance-sheet report is answered, so its tag name shows on the page.
        FakeServer.answer("a=finance_capital", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"TAG_NAME\":\"2023年报\",\"B110101\":\"100000000\"}]}}");
        Intent intent = new Intent(BaseApplication.getInstance(), CompanyFinanceActivity.class).putExtra("finalCode", "SH600519");
        CompanyFinanceActivity screen = Robolectric.buildActivity(CompanyFinanceActivity.class, intent).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);

        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "2023年报") != null);
        assertNotNull("balance sheet of all reports shown", find(root, "2023年报"));
        // The empty note is looked up while the fragment's view exists, so the same view is
        // watched after the failure.
        View emptyLin = screen.balanceFragment.getView().findViewById(R.id.emptyLin);

        // Stopping the server makes the next request fail.
        FakeServer.stop();
        // Choosing annual reports starts a new load, which fails because the server is down.
        screen.findViewById(R.id.radioBtnYear).performClick();
        // The failure is reported asynchronously, so the test polls until the empty note shows.
        waitFor(() -> emptyLin.getVisibility() == View.VISIBLE);
        assertEquals("empty note shown once the annual reports fail to load", View.VISIBLE, emptyLin.getVisibility());
    }
}
