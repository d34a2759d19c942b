/*
 * Drives the push receiver with a custom message whose body is an image address and whose extra
 * carries a type and a jump url. It then checks the dialog fragment that appears on the given
 * screen and the activity its image click starts. It runs under Robolectric with AccountApp as the
 * application, so the screen, the fragment manager and the started intents are all simulated.
 */
package com.calneto.gujing.receiver;

import android.app.DialogFragment;
import android.content.Intent;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.PushDialogFragment;
import com.calneto.lib_base.R;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;
import com.calneto.me.AccountApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.CustomMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed picture message shows over the open screen, and tapping it opens the page its jump url names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class JpushAliasRecevierTest {

    @Test
    public void pictureMessageShowsAndOpensItsPage() {
        BaseFragmentActivity screen = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        CustomMessage message = new CustomMessage();
        message.message = "https://img.app.example/push.png";
        message.extra = "{\"type\":\"putong_img\",\"jump_url\":\"https://h5.app.example/a.html?ActId=1&id=sh600036\"}";
        new JpushAliasRecevier().onMessage(screen, message);

        // The dialog may be added after onMessage returns, so the test waits through
        // AccountApp.until instead of looking the tag up at once.
        assertTrue(AccountApp.until(() -> screen.getFragmentManager().findFragmentByTag("push_img") != null));
        DialogFragment push = (DialogFragment) screen.getFragmentManager().findFragmentByTag("push_img");
        assertEquals(PushDialogFragment.class, push.getClass());
        push.getView().findViewById(R.id.img).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(StockDetailKotlinActivity.class.getName(), page.getComponent().getClassName());
        // The expected code, sh600036, appears in the message only as the id parameter of the jump
        // url.
        assertEquals("sh600036", page.getStringExtra("code"));
    }
}
