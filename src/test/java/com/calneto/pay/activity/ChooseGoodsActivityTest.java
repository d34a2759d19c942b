/*
 * Opens the order page for a product template and object through the page-jump helper. It checks
 * the price shown from a canned goods reply with one online SKU at 199. A promotion code is not
 * sent at five characters but is at six. Its reply replaces the pay amount and shows the discount,
 * and shortening the code again restores the full price at once. A second test repeats the load
 * under a German default locale and checks that prices still use a decimal point.
 */
package com.calneto.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ChooseGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void promotionCodeDiscountsUntilTheCodeIsEdited() {
        FakeServer.answer("a=goodsinfo", "{\"code\":1,\"data\":{\"goods_id\":\"G1\",\"name\":\"Stock pool\",\"sku\":{\"online\":[{\"sku_id\":\"S1\",\"price\":\"199\",\"buy_date\":\"30天\"}]}}}");
        FakeServer.answer("a=promotioncode", "{\"code\":1,\"data\":{\"discount_amount\":\"50\",\"amount_paid\":\"149\"}}");
        Activity pool = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toGenerateOrder(pool, "20", "8", "");
        Intent started = shadowOf(pool).getNextStartedActivity();
        ChooseGoodsActivity order = Robolectric.buildActivity(ChooseGoodsActivity.class, started).setup().get();
        // The price string 199 is shown as ¥199.00, with two decimals after the sign.
        assertTrue(AccountApp.until(() -> "¥199.00".equals(text(order, R.id.pay_amount_value))));
        // The two page-jump arguments go out as product_template_id=20 and object_id=8.
        assertTrue(AccountApp.form("a=goodsinfo").startsWith("product_template_id=20&object_id=8"));

        EditText code = order.findViewById(R.id.edittext);
        code.setText("ABC12");
        // Checked right after setText with no wait, so a five-character code has sent no request.
        assertNull(FakeServer.request("a=promotioncode"));
        code.setText("ABC123");
        assertTrue(AccountApp.until(() -> "¥149.00".equals(text(order, R.id.pay_amount_value))));
        // goods_id G1 and sku_id S1 are taken from the goods reply, not typed in.
        assertEquals("promotion_code=ABC123&goods_id=G1&sku_id=S1", AccountApp.form("a=promotioncode"));
        assertEquals("-¥50.00", text(order, R.id.benefit_price));
        assertEquals(View.VISIBLE, order.findViewById(R.id.benefit_layout).getVisibility());

        code.setText("ABC12");
        // Read with no wait: shortening the code reverts the amount and hides the discount row at
        // once.
        assertEquals("¥199.00", text(order, R.id.pay_amount_value));
        assertEquals(View.GONE, order.findViewById(R.id.benefit_layout).getVisibility());
    }

    @Test
    public void pricesShowInALocaleWithADecimalComma() {
        Locale before = Locale.getDefault();
        // Under GERMANY the default number format would write 199,00; the expected ¥199.00 shows
        // the formatting does not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            FakeServer.answer("a=goodsinfo", "{\"code\":1,\"data\":{\"goods_id\":\"G1\",\"name\":\"Stock pool\",\"sku\":{\"online\":[{\"sku_id\":\"S1\",\"price\":\"199\",\"buy_date\":\"30天\"}]}}}");
            Activity pool = Robolectric.buildActivity(Activity.class).setup().get();
            PageJumpUtils.getInstance().toGenerateOrder(pool, "20", "8", "");
            Intent started = shadowOf(pool).getNextStartedActivity();
            ChooseGoodsActivity order = Robolectric.buildActivity(ChooseGoodsActivity.class, started).setup().get();
            assertTrue(AccountApp.until(() -> "¥199.00".equals(text(order, R.id.pay_amount_value))));
            assertEquals("¥199.00", text(order, R.id.goods_price));
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails,
            // keeping later tests in the usual locale.
            Locale.setDefault(before);
        }
    }
}
