package com.calneto.guqu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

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
            Set<String> tables = new HashSet<>();
            try {
                Enumeration<URL> dirs = getClassLoader().getResources("com/alibaba/android/arouter/routes");
                while (dirs.hasMoreElements()) {
                    String[] names = new File(dirs.nextElement().toURI()).list();
                    for (String name : names == null ? new String[0] : names) {
                        if (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Providers$$") || name.startsWith("ARouter$$Interceptors$$")) {
                            tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                        }
                    }
                }
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                        .putStringSet("ROUTER_MAP", tables)
                        .putString("LAST_VERSION_NAME", info.versionName)
                        .putInt("LAST_VERSION_CODE", info.versionCode)
                        .commit();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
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

    /** A member who signed in earlier: the key and id the login screens store, and the IM client. */
    public static void signIn(int memberId, String key) {
        BaseApplication app = BaseApplication.getInstance();
        app.setKey(key);
        app.setMember_id(memberId);
        app.initRequest();
        app.initIM();
    }

    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
