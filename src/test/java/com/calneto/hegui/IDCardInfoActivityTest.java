/*
 * Tests the identity form reached through PageJumpUtils.toHeguiActivity. setUp gives replies for
 * the saved identity record, for submit and for the status query, starts the form from a plain
 * activity's jump and waits until the saved name fills in. The tests submit the saved record,
 * check the age computed from an ID number and the 18 to 75 rule, and check that malformed numbers
 * send nothing.
 */
package com.calneto.hegui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class IDCardInfoActivityTest {

    private IDCardInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
        FakeServer.answer("c=identity&a=index", "{\"code\":1,\"data\":{\"verify_status\":0,\"real_name\":\"Li Lei\",\"sex\":\"男\","
                + "\"identity_num\":\"110101199001011234\",\"identity_address\":\"1 Long St\",\"occupation\":\"Clerk\",\"occupation_type\":\"2\","
                + "\"education\":\"Bachelor\",\"education_type\":\"3\",\"expire_time\":\"2035-01-01\"}}");
        FakeServer.answer("a=submit", "{\"code\":1,\"data\":{}}");
        FakeServer.answer("a=getidentMesaage", "{\"code\":1,\"data\":{\"status\":1}}");
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toHeguiActivity(web, "3", "4", "2", "", 2);
        Intent started = shadowOf(web).getNextStartedActivity();
        screen = Robolectric.buildActivity(IDCardInfoActivity.class, started).setup().get();
        assertTrue(AccountApp.until(() -> "Li Lei".contentEquals(((EditText) screen.findViewById(R.id.user_name)).getText())));
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void identityIsSubmittedAndConfirmed() {
        screen.findViewById(R.id.sub_btn).performClick();
        assertTrue(AccountApp.until(() -> screen.findViewById(R.id.auth_success_container).getVisibility() == View.VISIBLE));
        // The form fixes field order and encoding. Spaces go out as %20 and the empty picture
        // fields are sent empty. The sex 男 is sent as 1, and occupation and education send their
        // type codes 2 and 3, not their names.
        assertEquals("identity_type=1&expire_time=2035-01-01&real_name=Li%20Lei&identity_num=110101199001011234&identity_front_pic=&identity_back_pic=&face_pic="
                        + "&sex=1&is_easy=2&source=2&url_type=1&identity_address=1%20Long%20St&occupation=2&education=3",
                AccountApp.form("a=submit"));
    }

    /**
     * Builds an 18-digit number whose digits 7 to 14 are a birth date in yyyyMMdd: today, minus
     * the given years, plus the given days. For example, bornYearsAgo(18, 1) puts the 18th
     * birthday tomorrow.
     */
    private static String bornYearsAgo(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime()) + "1234";
    }

    @Test
    public void investorsMustBeEighteenToSeventyFive() {
        // Age counts whole years. A person born 18 years ago today is 18, and one day later gives
        // 17. A person born 76 years ago less one day is 75, because the 76th birthday is
        // tomorrow. An empty number gives 0.
        assertEquals(18, screen.getAgeByIDCardNo(bornYearsAgo(18, 0)));
        assertEquals(17, screen.getAgeByIDCardNo(bornYearsAgo(18, 1)));
        assertEquals(75, screen.getAgeByIDCardNo(bornYearsAgo(76, 1)));
        assertEquals(0, screen.getAgeByIDCardNo(""));

        ((EditText) screen.findViewById(R.id.idcard_number)).setText(bornYearsAgo(18, 1));
        screen.findViewById(R.id.sub_btn).performClick();
        // A 17-year-old's number is refused with a dialog that names the 18 to 75 range.
        assertNotNull(AccountApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "18-75周岁"));
        ((EditText) screen.findViewById(R.id.idcard_number)).setText("1101011990010");
        screen.findViewById(R.id.sub_btn).performClick();
        // A 13-digit number, neither 15 nor 18 digits long, gets the format toast, and no submit
        // request is made.
        assertEquals("请正确填写证件号", ShadowToast.getTextOfLatestToast());
        assertNull(FakeServer.request("a=submit"));
    }

    @Test
    public void lettersInTheBirthDateAskForTheRightNumber() {
        ((EditText) screen.findViewById(R.id.idcard_number)).setText("110101199a01011234");
        screen.findViewById(R.id.sub_btn).performClick();
        assertEquals("请正确填写证件号", ShadowToast.getTextOfLatestToast());
        assertNull(FakeServer.request("a=submit"));
    }

    @Test
    public void fifteenDigitNumberGivesTheSameAge() {
        // The 15-digit form drops the century and the last digit: its 900101 is the same 19900101
        // birth date as in the 18-digit number.
        assertEquals(screen.getAgeByIDCardNo("110101199001011234"), screen.getAgeByIDCardNo("110101900101123"));
    }
}
