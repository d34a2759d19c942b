/*
 * Orders a paid article. The page-jump helper is given an article id and a business id, and the
 * picker shows the SKU price from a canned news-goods reply. The buy button creates an order with
 * the phone number set in setUp. The picker must then finish and start the payment sheet with the
 * new order's pay_sn and order_id.
 */
package com.calneto.pay.activity;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.pay.R;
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
public class PaidNewsGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
        // The phone set here is what the create request sends as buyer_mobile.
        BaseApplication.getInstance().setTelePhone("13800000000");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void paidArticleIsOrderedAndGoesToThePaySheet() {
        FakeServer.answer("a=newsgoodsinfo", "{\"code\":1,\"data\":{\"news_goods_sku_info\":{\"goods_id\":\"N1\",\"goods_sku_id\":\"NS1\",\"price\":\"9.90\"}}}");
        FakeServer.answer("c=buy&a=create", "{\"code\":1,\"data\":{\"pay_sn\":\"PS7\",\"order_id\":\"77\"}}");
        PageJumpUtils.getInstance().toPaidNewsGenerateOrder("301", "B5");
        PaidNewsGoodsActivity picker = Robolectric.buildActivity(PaidNewsGoodsActivity.class, AccountApp.startedByApp()).setup().get();
        TextView price = picker.findViewById(R.id.single_price);
        // The price is shown as the reply gave it, 9.90, without a currency sign.
        assertTrue(AccountApp.until(() -> "9.90".contentEquals(price.getText())));
        assertEquals("product_indexid=301&business_id=B5", AccountApp.form("a=newsgoodsinfo"));

        picker.findViewById(R.id.buy).performClick();
        // Waiting for the picker to finish means the create reply has been handled before the pay
        // intent is read.
        assertTrue(AccountApp.until(picker::isFinishing));
        // Only the first three fields are pinned; more may follow buyer_mobile.
        assertTrue(AccountApp.form("c=buy&a=create").startsWith("goods_id=N1&sku_id=NS1&buyer_mobile=13800000000"));
        Intent pay = shadowOf(picker).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PS7", pay.getStringExtra("pay_sn"));
        assertEquals("77", pay.getStringExtra("order_id"));
    }
}
