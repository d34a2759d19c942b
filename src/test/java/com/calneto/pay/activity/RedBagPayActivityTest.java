/*
 * Drives the red-packet payment flow from end to end against canned server answers. A plain host
 * activity calls the page-jump helper with the template, object, red-object and team arguments,
 * and the intent that call started opens RedBagPayActivity. The test then checks three requests in
 * order: the goods-info request, the order created after ticking the agreement and committing, and
 * the payment call that uses the pay_sn from the order answer.
 */
package com.calneto.pay.activity;

import android.app.Activity;
import android.content.Intent;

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

/** A red packet sent from a group chat (/pay/redbag/pay) orders the chosen amount for that group and pays the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class RedBagPayActivityTest {

    /**
     * The fake server must run before any request. The account is signed in with a phone number
     * because the order body is expected to carry that number as buyer_mobile.
     */
    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
        BaseApplication.getInstance().setTelePhone("13800000000");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void presetAmountIsOrderedForTheGroupAndPaid() {
        // The order is expected to carry the first SKU's id, S1, so reordering this sku array
        // changes what the order assertion must expect.
        FakeServer.answer("c=goods&a=info", "{\"code\":1,\"data\":{\"goods_id\":\"G31\",\"sku\":[{\"sku_id\":\"S1\",\"price\":\"1.88\"},{\"sku_id\":\"S2\",\"price\":\"6.66\"}]}}");
        FakeServer.answer("a=paymentlist", "{\"code\":1,\"data\":{\"list\":[{\"payment_code\":\"alipay\",\"name\":\"支付宝\"}]}}");
        FakeServer.answer("a=infonocontent", "{\"code\":1,\"data\":{\"title\":\"打赏协议\"}}");
        FakeServer.answer("c=buy&a=create", "{\"code\":1,\"data\":{\"pay_sn\":\"PS7\",\"order_id\":\"70\"}}");
        FakeServer.answer("c=payment&a=pay&", "{\"code\":1,\"data\":{\"end_sign\":\"SIGNED\"}}");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toRedBag(chat, "31", "0", "2", "T9");
        Intent started = shadowOf(chat).getNextStartedActivity();
        RedBagPayActivity redBag = Robolectric.buildActivity(RedBagPayActivity.class, started).setup().get();
        // Waiting on the agreement request gives the screen's opening requests time to arrive
        // before the goods-info form is read.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=infonocontent") != null));
        assertEquals("product_template_id=31&object_id=0&device_type=1&product_indexid=", AccountApp.form("c=goods&a=info"));

        // Ticks the agreement and then commits. The wait polls for the payment request because
        // that request can only carry PS7 once the order answer has arrived.
        redBag.findViewById(R.id.check_text).performClick();
        redBag.findViewById(R.id.commit).performClick();
        assertTrue(AccountApp.until(() -> FakeServer.request("c=payment&a=pay&") != null));
        String order = AccountApp.form("c=buy&a=create");
        assertTrue(order, order.startsWith("goods_id=G31&sku_id=S1&buyer_mobile=13800000000&"));
        assertTrue(order, order.contains("&team_id=T9&red_object=2&"));
        assertEquals("pay_sn=PS7&payment_code=alipay", AccountApp.form("c=payment&a=pay&"));
    }
}
