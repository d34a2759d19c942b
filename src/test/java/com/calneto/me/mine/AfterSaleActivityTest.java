/*
 * Robolectric test for the after-sale screen. It loads two phone numbers from getcomplaint, shows
 * them, and opens the dialer for the customer number when that number is tapped.
 */
package com.calneto.me.mine;

import android.content.Intent;
import android.widget.TextView;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me.R;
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
public class AfterSaleActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void complaintNumbersShowAndDial() {
        FakeServer.answer("a=getcomplaint", "{\"code\":1,\"data\":{\"complaint_mobile\":\"400-000-0001\",\"refund_moblie\":\"400-000-0002\"}}");
        // This jump takes no context, so the intent it starts is fetched through
        // AccountApp.startedByApp instead of from a shadow activity.
        PageJumpUtils.getInstance().toAlterSalActivity();
        Intent started = AccountApp.startedByApp();
        AfterSaleActivity screen = Robolectric.buildActivity(AfterSaleActivity.class, started).setup().get();
        TextView phone = screen.findViewById(R.id.customer_phone);
        // Waits until the answer has filled in the customer number.
        assertTrue(AccountApp.until(() -> "400-000-0001".contentEquals(phone.getText())));
        assertEquals("400-000-0002", ((TextView) screen.findViewById(R.id.technology_phone)).getText().toString());
        phone.performClick();
        // Tapping the number starts ACTION_DIAL with a tel: URI, which opens the dialer and does
        // not place the call.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0001", dial.getDataString());
    }
}
