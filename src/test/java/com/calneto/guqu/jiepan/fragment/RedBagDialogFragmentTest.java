package com.calneto.guqu.jiepan.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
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
        // The second runs on a test clock, so a slow first layout can't let the timer fire early.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RedBagDialogFragment redBag = RedBagDialogFragment.newInstance("老王", "8.88").showDialog(host.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redBag.isAdded());

        host.pause().saveInstanceState(new Bundle()).stop();  // the user leaves before the timer fires
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> !redBag.isAdded());

        assertFalse(redBag.isAdded());
    }
}
