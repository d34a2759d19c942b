/*
 * Tests the buy form of StockTradeActivity for pool 5. It uses canned balance, holdings and
 * price-limit answers, plus one stock row written to the local stock_base database. openBuyForm
 * builds the screen, waits for the holdings tab's buy button, taps it, and waits until the buy tab
 * shows the fall limit from the is_available answer. order then fills the price and amount and
 * presses the form's submit button, and each test reads the latest toast.
 */
package com.calneto.stockpool.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.me.AccountApp;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.fragment.BuyInStockFragment;
import com.calneto.stockpool.activity.fragment.PoolStockFragment;
import com.calneto.testing.FakeServer;
import com.litesuits.orm.LiteOrm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trade screen's buy form checks an order before it asks to place it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockTradeActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // The legacy live and master screens that lead here have set up the LiteHttp client.
        LiteHttpUtil.getInstance().init(AccountApp.getInstance());
        // The row's codes, SZ000001 and 000001, match the holdings answer, and the row is written
        // before any screen opens.
        StockBase stock = new StockBase();
        stock.setScode("000001");
        stock.setSname("平安银行");
        stock.setFcode("SZ000001");
        stock.setType("STK");
        stock.setStock_type("A");
        LiteOrm db = LiteOrm.newSingleInstance(BaseApplication.getInstance(), "stock_base");
        db.insert(stock);
        db.close();
        FakeServer.answer("a=getCombineBalance", "{\"code\":1,\"data\":{\"available_balance\":100000,\"total_balance\":\"101000\",\"market_value\":\"1000\",\"total_gains_losses\":\"0\",\"day_gains_losses\":\"0\",\"position_ratio\":\"1\"}}");
        FakeServer.answer("c=combine_new&a=getList", "{\"code\":1,\"data\":{\"status\":1,\"list\":[{\"combine_id\":5,\"stock_fcode\":\"SZ000001\",\"stock_scode\":\"000001\",\"stock_name\":\"平安银行\",\"market_value\":\"1000\",\"profit_loss\":\"0\",\"profit_loss_ratio\":\"0\",\"cost_price\":\"10.00\",\"now_price\":\"10.00\",\"stock_real\":100,\"use_balance\":100}]}}");
        // The price-limit answer returns 11.00 and 9.00, and the 9.00 fall limit is the text
        // openBuyForm waits for on the buy tab.
        FakeServer.answer("a=is_available", "{\"code\":1,\"data\":{\"is_available\":true,\"stock_rise_price\":11.00,\"stock_fall_price\":9.00}}");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** Opens the pool's trade screen as its trade button does, and taps 买入 on the held stock. */
    private StockTradeActivity openBuyForm() {
        // The combine id goes in as an int extra, matching combine_id 5 in the holdings answer.
        Intent intent = new Intent(AccountApp.getInstance(), StockTradeActivity.class).putExtra("PARAM_COMBINE_ID", 5);
        StockTradeActivity screen = Robolectric.buildActivity(StockTradeActivity.class, intent).setup().get();
        // tab returns null both when the fragment is missing and when its view is not created yet,
        // so both checks sit inside the wait.
        assertTrue(AccountApp.until(() -> tab(screen, PoolStockFragment.class) != null
                && tab(screen, PoolStockFragment.class).findViewById(R.id.buy_in_btn) != null));
        tab(screen, PoolStockFragment.class).findViewById(R.id.buy_in_btn).performClick();
        // The price limits have come: the fall limit shows.
        assertTrue(AccountApp.until(() -> tab(screen, BuyInStockFragment.class) != null
                && "9.00".equals(((TextView) tab(screen, BuyInStockFragment.class).findViewById(R.id.harden_price)).getText().toString())));
        return screen;
    }

    /**
     * Returns the view of the first attached fragment that is an instance of type. The result is
     * null if there is no such fragment or its view does not exist yet.
     */
    private static View tab(StockTradeActivity screen, Class<?> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /**
     * Both fields are written before the click so that each test varies one input: amount 0 with a
     * valid price, or a bare decimal point as the price with a valid amount.
     */
    private static void order(StockTradeActivity screen, String price, String amount) {
        View form = tab(screen, BuyInStockFragment.class);
        ((EditText) form.findViewById(R.id.buy_in_price)).setText(price);
        ((EditText) form.findViewById(R.id.mairuliang)).setText(amount);
        form.findViewById(R.id.add_pool_btn).performClick();
    }

    @Test
    public void aBuyOfZeroSharesIsRefused() {
        StockTradeActivity screen = openBuyForm();
        order(screen, "10.00", "0");
        // ShadowToast keeps the last toast shown, so this reads the form's refusal text for a zero
        // amount.
        assertEquals("请输入买入量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceOfOnlyADecimalPointIsRefused() {
        StockTradeActivity screen = openBuyForm();
        order(screen, ".", "100");
        assertEquals("请输入买入价", ShadowToast.getTextOfLatestToast());
    }
}
