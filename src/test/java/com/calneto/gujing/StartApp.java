package com.calneto.gujing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.BaseApplication;
import com.calneto.testing.FakeGateway;
import com.calneto.testing.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start the app"): starts the stand-ins for the backend (FakeServer,
 * answering from the folder -Danswers=DIR names, else 404) and for the IM gateway (FakeGateway),
 * starts the app from the manifest's launcher intent, lets its own code run, goes through the
 * consent dialog and the guide like a user, then shows each tab of the main screen, and starts it
 * once more as a returning user who has signed in (splash; the gateway's greeting binds the IM
 * connection to the member, and the chat tab syncs). Every
 * screen it reaches is saved as a PNG in target/screens (or -Dscreens=DIR) and named on stdout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    private int shot;

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        FakeGateway.start();
        System.out.println("answers: " + System.getProperty("answers", "none (every request gets 404)"));
    }

    @Test
    public void start() throws Exception {
        Activity launch = StartHost.launch(context).get();
        StartHost.idle(500);
        show(launch, "launch");

        Dialog dialog = StartHost.dialog();
        if (dialog != null && dialog.isShowing()) {
            show(launch, "consent dialog");
            StartHost.tap(dialog.getWindow().getDecorView(), "同意");
            System.out.println("tapped 同意");
        }
        ViewPager guide = launch.findViewById(R.id.vp_guide);
        Intent next = null;
        if (guide != null && guide.getAdapter() != null) {
            for (int i = 0; i < guide.getAdapter().getCount(); i++) {
                guide.setCurrentItem(i, true);
                StartHost.idle(500);
                show(launch, "guide page " + (i + 1));
            }
            for (int i = 0; i < guide.getChildCount(); i++) {
                Button go = guide.getChildAt(i).findViewById(R.id.btn_go);
                if (go != null && go.getVisibility() == View.VISIBLE) {
                    go.performClick();
                    System.out.println("tapped the last guide page's button");
                }
            }
            next = shadowOf(launch).getNextStartedActivity();
        }
        if (next == null) next = waitForNext(launch, "splash");
        main(StartHost.start(context, next).get());

        System.out.println("-- starting again, as a returning user who has signed in (member 7)");
        // the key and member id the login screen keeps, which the app reads at its start
        ((BaseApplication) context).setKey("startkey7");
        ((BaseApplication) context).setMember_id(7);
        launch = StartHost.launch(context).get();
        StartHost.idle(300);
        show(launch, "splash");
        main(StartHost.start(context, waitForNext(launch, "splash")).get());
        System.out.println("screens saved in " + dir.getAbsolutePath());
    }

    private Intent waitForNext(Activity launch, String what) throws Exception {
        for (int t = 0; t < 100; t++) {
            Intent next = shadowOf(launch).getNextStartedActivity();
            if (next != null) return next;
            StartHost.idle(100);
            if (t % 10 == 9) show(launch, what + " after " + (t + 1) / 10 + " s");
        }
        throw new IllegalStateException(launch.getClass().getSimpleName() + " started nothing in 10 s");
    }

    private void main(Activity main) throws Exception {
        StartHost.runIM((BaseApplication) context);
        StartHost.idle(1000);
        String[] titles = context.getResources().getStringArray(R.array.tab_main);
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = StartHost.showTab(main, i);
            StartHost.idle(1000);
            show(main, "tab " + (i + 1) + " " + StartHost.label((FragmentActivity) main, i) + " (" + fragment.getClass().getName() + ")");
        }
    }

    private void show(Activity activity, String what) throws Exception {
        shot++;
        String name = String.format("%02d-%s-%s", shot, activity.getClass().getSimpleName(),
                what.replaceAll(" \\(.*", "").replaceAll("[^\\p{L}\\p{N}]+", "_"));
        File png = StartHost.png(activity, dir, name);
        System.out.println(activity.getClass().getName() + ": " + what + " -> " + png.getName());
    }
}
