package com.calneto.guqu;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.gujing.StartHost;
import com.calneto.imsdk.IMClient;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the chat tests need of the host: the application with ARouter's route cache filled (a
 * device finds the tables by scanning its dex files), the main screen's chat tab as MainActivity
 * fetches it (ARouter "/gq/main"), a signed-in member with the IM client, and time passing.
 */
public class ChatHost {

    public static class App extends BaseApplication {
        @Override
        public void onCreate() {
            StartHost.fillRouterCache(this);
            super.onCreate();
        }
    }

    /** Tab 3 of the main screen: the fragment MainActivity puts there, in MainActivity's theme. */
    public static class Tab extends BaseFragmentActivity {
        public Fragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.calneto.gujing.R.style.AppTheme_Compat);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.content + 1);
            setContentView(frame);
            page = (Fragment) ARouter.getInstance().build("/gq/main").navigation();
            getSupportFragmentManager().beginTransaction().add(frame.getId(), page).commitNow();
            page.setUserVisibleHint(true);
        }
    }

    /** A member who signed in earlier: the libraries the launcher starts, the key and id the login screens store, and the IM client. */
    public static void signIn(int memberId, String key) {
        BaseApplication app = BaseApplication.getInstance();
        app.initFresco(app);
        app.initImageLoader(app);
        app.setKey(key);
        app.setMember_id(memberId);
        app.initRequest();
        // The previous test's client keeps polling the IM database from its own threads: stop it.
        if (lastClient != null) {
            lastClient.stopConversationUIUpdate();
            lastClient.stopMessageUIUpdate();
            lastClient.stopCommonMessageNotify();
        }
        app.initIM();
        lastClient = app.getImClient();
    }

    private static IMClient lastClient;

    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
