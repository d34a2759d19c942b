/*
 * Opens the payment sheet directly with an order id and pay_sn and runs it against canned order
 * info, one agreement, one payment method and a signed pay reply. Paying is refused with a toast
 * until the agreement is accepted. Tapping the agreement row opens the agreement screen with the
 * order added to its URL, and an OK result ticks the box. The next tap sends the pay request with
 * the one listed method. The Alipay result comes back to WXPayEntryActivity with code -2, which
 * then broadcasts a payment failure and leaves the sheet open.
 */
package com.calneto.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calneto.gujing.wxapi.WXPayEntryActivity;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.me.AccountApp;
import com.calneto.pay.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class PayOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
        FakeServer.answer("c=Buy&a=info", "{\"code\":1,\"data\":{\"order_sn\":\"SN1\",\"goods_name\":\"AI signals\",\"order_amount\":\"199\",\"real_amount\":\"99.5\",\"discount_amount\":\"99.5\"}}");
        FakeServer.answer("a=agreement", "{\"code\":1,\"data\":{\"list\":[{\"url\":\"https://h5.app.example/risk.html?x=1\",\"abbreviation\":\"Risk\"}]}}");
        FakeServer.answer("a=paymentlist", "{\"code\":1,\"data\":{\"list\":[{\"payment_code\":\"alipay\",\"name\":\"Alipay\"}]}}");
        FakeServer.answer("c=payment&a=pay&", "{\"code\":1,\"data\":{\"end_sign\":\"SIGNED\"}}");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void paySheetPaysThroughAlipayWhichAnswersUnpaid() {
        PayOrderActivity sheet = Robolectric.buildActivity(PayOrderActivity.class, new Intent()
                .putExtra("order_id", "11").putExtra("pay_sn", "PS11")).setup().get();
        // The commit button's label is waited on as the sign that the order info has loaded.
        assertTrue(AccountApp.until(() -> "立即支付".contentEquals(((TextView) sheet.findViewById(R.id.commit)).getText())));
        // The amount shown is real_amount 99.5, not order_amount 199, formatted as ¥99.50; the
        // same value goes to the payment list request as goods_price=99.50.
        assertEquals("¥99.50", ((TextView) sheet.findViewById(R.id.pay_amount_value)).getText().toString());
        assertEquals("channel=Android&type=1&goods_price=99.50&pay_sn=PS11", AccountApp.form("a=paymentlist"));

        sheet.findViewById(R.id.commit).performClick();
        assertEquals("请勾选同意服务协议，即可支付", ShadowToast.getTextOfLatestToast());
        // No pay request reached the fake backend while the box was unticked.
        assertNull(FakeServer.request("c=payment&a=pay&"));

        sheet.findViewById(R.id.checkbox_container).performClick();
        Intent terms = shadowOf(sheet).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://h5.app.example/risk.html?x=1&order_id=11&order_sn=SN1", terms.getStringArrayExtra("urls")[0]);
        shadowOf(sheet).receiveResult(terms, Activity.RESULT_OK, null);
        assertTrue(((CheckBox) sheet.findViewById(R.id.checkbox)).isChecked());

        sheet.findViewById(R.id.commit).performClick();
        assertTrue(AccountApp.until(() -> shadowOf(sheet).peekNextStartedActivity() != null));
        assertEquals("pay_sn=PS11&payment_code=alipay", AccountApp.form("c=payment&a=pay&"));
        Intent result = shadowOf(sheet).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(-2, result.getIntExtra("alipay_code", 0));

        Robolectric.buildActivity(WXPayEntryActivity.class, result).setup();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The failure broadcast is taken as the last one sent, since earlier broadcasts may also
        // be in the list.
        assertEquals("com.calneto.gujing.pay_failure", sent.get(sent.size() - 1).getAction());
        // Idle lets any queued reaction to the failure run before the test checks that the sheet
        // stayed open and started nothing else.
        AccountApp.idle();
        assertFalse(sheet.isFinishing());
        assertNull(shadowOf(sheet).getNextStartedActivity());
    }
}
