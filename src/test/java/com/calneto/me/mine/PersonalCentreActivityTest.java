/*
 * Robolectric tests for the personal centre, using a signed-in member. Before each test the
 * profile is answered and the screen is waited on until the nickname appears, so both tests start
 * from a loaded page. One test renames the member through SetNickNameActivity, and the other logs
 * out through a confirmation dialog.
 */
package com.calneto.me.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.me.AccountApp;
import com.calneto.me.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class PersonalCentreActivityTest {

    /**
     * The personal centre under test, already showing the loaded profile when each test begins.
     */
    private PersonalCentreActivity centre;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        AccountApp.signIn();
        // The profile is answered before the screen is built, so it can load the name as it
        // starts.
        FakeServer.answer("c=info&a=base", "{\"code\":1,\"data\":{\"member_id\":\"7\",\"member_name\":\"OldName\",\"signature\":\"hi\",\"mobile\":\"138****0000\",\"bind_wx\":\"0\"}}");
        centre = Robolectric.buildActivity(PersonalCentreActivity.class).setup().get();
        // Both tests depend on the profile having loaded, so setUp waits for the old name here.
        assertTrue(AccountApp.until(() -> "OldName".contentEquals(((TextView) centre.findViewById(R.id.personal_centre_nickname)).getText())));
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void nicknameIsChanged() {
        FakeServer.answer("c=edit&a=name", "{\"code\":1}");
        centre.findViewById(R.id.nickname_ll).performClick();
        Intent edit = shadowOf(centre).getNextStartedActivity();
        // The nickname screen is built from the intent the centre started, and it arrives filled
        // with the current name.
        SetNickNameActivity screen = Robolectric.buildActivity(SetNickNameActivity.class, edit).setup().get();
        EditText name = screen.findViewById(R.id.nickname_ed);
        assertEquals("OldName", name.getText().toString());
        // "New Name" differs from the accepted name only by a space, so the space alone triggers
        // the special-symbol notice.
        name.setText("New Name");
        AccountApp.tap(screen.getWindow().getDecorView(), "完成");
        assertEquals("不能包含特殊符号！", ((TextView) screen.findViewById(R.id.nickname_notice)).getText().toString());
        name.setText("NewName");
        AccountApp.tap(screen.getWindow().getDecorView(), "完成");
        // Once the name is accepted, it is sent, the screen finishes, the result carries it under
        // NICKNAME, and BaseApplication's username is updated.
        assertTrue(AccountApp.until(screen::isFinishing));
        assertEquals("name=NewName", AccountApp.form("c=edit&a=name"));
        assertEquals("NewName", shadowOf(screen).getResultIntent().getStringExtra("NICKNAME"));
        assertEquals("NewName", BaseApplication.getInstance().getUsername());
    }

    @Test
    public void logoutClearsTheMember() {
        FakeServer.answer("c=edit&a=logout", "{\"code\":1}");
        // Logging out asks for confirmation first; the request is sent only after the dialog's
        // confirm button is tapped.
        centre.findViewById(R.id.login_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        AccountApp.tap(confirm.getWindow().getDecorView(), "确定");
        assertTrue(AccountApp.until(centre::isFinishing));
        // The logout clears the key and the member id in memory and the key in shared preferences.
        assertEquals("", BaseApplication.getInstance().getKey());
        assertEquals(0, BaseApplication.getInstance().getMember_id());
        assertEquals("", SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("key", "x"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // A LOGOUT broadcast is the last broadcast sent.
        assertEquals("com.calneto.gujing.LOGOUT", sent.get(sent.size() - 1).getAction());
    }
}
