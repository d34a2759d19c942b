/*
 * Opens the orders screen over a canned list of two orders, an unpaid one in state 10 and a
 * refunded one in state -10, and drives the pay button of the first. Setup waits until the
 * refunded label is on screen, so each test starts with the list loaded. The risk-check request
 * must have gone out before the tap. After that the match answer decides the outcome. A match with
 * buying allowed goes through the team-status check to the payment sheet with the order's pay_sn
 * and order_id. A mismatch shows a warning dialog whose give-up button stops the flow.
 */
package com.calneto.me_kotlin.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calneto.kotlin_app.module.dependencyinjection.MyOrderViewModelModule;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me_kotlin.R;
import com.calneto.pay.activity.PayOrderActivity;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class MyOrderActivityTest {

    /**
     * The screen and its view pager, set in setUp once the list has loaded and shared by both
     * tests.
     */
    private MyOrderActivity orders;
    private View list;

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        AccountApp.koin(MyOrderViewModelModule.INSTANCE);
        FakeServer.answer("c=Order&a=list", "{\"code\":1,\"data\":{\"list\":["
                + "{\"goods_name\":\"AI signals\",\"order_state\":10,\"is_identity\":1,\"equipment\":\"Android\",\"pay_sn\":\"PS1\",\"order_id\":\"11\",\"object_id\":\"8\",\"team_id\":\"2\",\"create_time\":\"2026-12-01\"},"
                + "{\"goods_name\":\"Stock pool\",\"order_state\":-10,\"is_identity\":1,\"refund_do_time\":\"2026-12-02\"}]}}");
        FakeServer.answer("a=ifagainrisk", "{\"code\":1,\"data\":{\"status\":\"0\"}}");
        PageJumpUtils.getInstance().toMyOrderActivity();
        Intent started = AccountApp.startedByApp();
        orders = Robolectric.buildActivity(MyOrderActivity.class, started).setup().get();
        list = orders.findViewById(R.id.view_pager);
        assertTrue(AccountApp.until(() -> AccountApp.find(list, "已退款") != null));
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    private void payFirstOrder() {
        // The ifagainrisk request is waited for so the tap comes after the screen has sent it; the
        // result of until is not asserted here.
        AccountApp.until(() -> FakeServer.request("a=ifagainrisk") != null);
        AccountApp.tap(list, "去支付");
    }

    @Test
    public void ordersListByStateAndAMatchingOrderGoesToPayment() {
        assertNotNull(AccountApp.find(list, "待支付"));
        assertNotNull(AccountApp.find(list, "退款时间:2026-12-02"));
        // The list is requested from page 1 with state=0; the page size value is not pinned.
        assertTrue(AccountApp.form("c=Order&a=list").startsWith("curpage=1&state=0&pagesize="));

        FakeServer.answer("a=match", "{\"code\":1,\"data\":{\"is_match\":1,\"is_allow_buy\":1}}");
        FakeServer.answer("a=teamstatus", "{\"code\":1}");
        FakeServer.answer("a=createcontract", "{\"code\":1}");
        payFirstOrder();
        assertTrue(AccountApp.until(() -> shadowOf(orders).peekNextStartedActivity() != null));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PS1", pay.getStringExtra("pay_sn"));
        assertEquals("11", pay.getStringExtra("order_id"));
        // object_id 8 and team_id 2 come from the first order in the canned list.
        assertEquals("object_id=8&team_id=2", AccountApp.form("a=teamstatus"));
    }

    @Test
    public void riskLevelMismatchStopsThePayment() {
        FakeServer.answer("a=match", "{\"code\":1,\"data\":{\"is_match\":0,\"is_allow_buy\":0}}");
        payFirstOrder();
        assertTrue(AccountApp.until(() -> ShadowDialog.getLatestDialog() != null));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(AccountApp.find(warning.getWindow().getDecorView(), "与您的风险测评等级不匹配"));
        AccountApp.tap(warning.getWindow().getDecorView(), "放弃购买");
        // Idle runs any queued work after the tap, so the two null checks below would catch a late
        // request or a late activity start.
        AccountApp.idle();
        assertNull(FakeServer.request("a=teamstatus"));
        assertNull(shadowOf(orders).getNextStartedActivity());
    }
}
