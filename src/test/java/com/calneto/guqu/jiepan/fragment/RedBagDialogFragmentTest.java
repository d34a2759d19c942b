package com.calneto.guqu.jiepan.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.calneto.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The red packet dialog closes itself after a second. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedBagDialogFragmentTest {

    @Test
    public void theDialogStillClosesWhenTheScreenIsLeftWithinTheSecond() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RedBagDialogFragment redBag = RedBagDialogFragment.newInstance("老王", "8.88").showDialog(host.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redBag.isAdded());

        host.pause().saveInstanceState(new Bundle()).stop();  // the user leaves before the timer fires
        waitFor(() -> !redBag.isAdded());

        assertFalse(redBag.isAdded());
    }
}
