package com.calneto.gujing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calneto.imsdk.service.NettyService;
import com.calneto.kotlin_app.app.BaseApp;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.testing.FakeGateway;
import com.google.android.material.tabs.TabLayout;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does for the app under Robolectric, and what a user does on the screen: fills
 * ARouter's route cache (a device would find the tables by scanning the APK's dex files), lets
 * the main looper run the app's timers, taps views by their text, switches tabs and saves what
 * the screen shows as PNG files.
 */
public class StartHost {

    /** The manifest's application with ARouter's cache filled before the app's onCreate inits ARouter. */
    public static class App extends BaseApp {
        @Override
        public void onCreate() {
            // A new process: no singleton of the last test's application survives.
            SharedPreferenceUtil.sharedpreferenceUtil = null;
            GlobalContextKt.stopKoin();
            fillRouterCache(this);
            super.onCreate();
        }
    }

    /** SP_AROUTER_CACHE as ARouter reads it when the app is not new: the route table classes. */
    public static void fillRouterCache(Context context) {
        Set<String> tables = new HashSet<>();
        try {
            Enumeration<URL> dirs = StartHost.class.getClassLoader().getResources("com/alibaba/android/arouter/routes");
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                String[] names = new File(url.toURI()).list();
                if (names == null) continue;
                for (String name : names) {
                    if (name.endsWith(".class") && name.startsWith("ARouter$$")
                            && (name.startsWith("ARouter$$Root$$") || name.startsWith("ARouter$$Providers$$") || name.startsWith("ARouter$$Interceptors$$"))) {
                        tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                    }
                }
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables not found", e);
        }
    }

    private static ServiceController<NettyService> im;
    private static int imStarts;

    /**
     * The system's part for the IM service (Robolectric only records that the app started it):
     * creates it at the app's first start and hands it each later one. Before that, the IM host
     * and port settings the service reads (MainActivity names im.app.example:28282) are pointed at
     * the gateway stand-in on this machine (FakeGateway, started first), as a test sets them.
     */
    public static ServiceController<NettyService> runIM(BaseApplication app) {
        if (im != null && im.get().getApplication() != app) {
            im = null;
            imStarts = 0;
        }
        app.setHost(FakeGateway.host());
        app.setPort(FakeGateway.port());
        List<Intent> starts = shadowOf((Application) app).getAllStartedServices();
        for (; imStarts < starts.size(); imStarts++) {
            Intent intent = starts.get(imStarts);
            if (intent.getComponent() == null
                    || !NettyService.class.getName().equals(intent.getComponent().getClassName())) continue;
            if (im == null) {
                im = Robolectric.buildService(NettyService.class, intent).create();
            }
            im.withIntent(intent).startCommand(0, imStarts + 1);
        }
        return im;
    }

    /** The app's own preferences file, as a returning user's device has it. */
    static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("gujing_setting", Context.MODE_PRIVATE);
    }

    /** Starts the activity the manifest's launcher intent names. */
    static ActivityController<Activity> launch(Context context) throws ClassNotFoundException {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(context, intent);
    }

    /** Starts the activity an intent names, as the system would after startActivity. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> start(Context context, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, intent).setup();
    }

    /** Lets time pass: the main looper runs what falls due, background threads get to finish. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the visible view under root whose text is exactly text. */
    static boolean tap(View root, String text) {
        View view = find(root, text);
        if (view == null) return false;
        view.performClick();
        idle(300);
        return true;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** MainActivity's tab bar and pages. */
    static TabLayout tabs(Activity main) {
        return main.findViewById(R.id.toolbar_tab);
    }

    static ViewPager pages(Activity main) {
        return main.findViewById(R.id.mViewPager);
    }

    /** Selects tab i like a tap on it and returns the fragment the pager shows. */
    static Fragment showTab(Activity main, int i) {
        tabs(main).getTabAt(i).select();
        idle(500);
        ViewPager pager = pages(main);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Saves the activity's window, and a dialog over it if one shows, as dir/name.png. */
    static File png(Activity activity, File dir, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate(Math.max(0, (w - d.getWidth()) / 2f), Math.max(0, (h - d.getHeight()) / 2f));
            d.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static String label(FragmentActivity main, int tab) {
        return tabs(main).getTabAt(tab).getCustomView() != null
                ? ((TextView) tabs(main).getTabAt(tab).getCustomView().findViewById(R.id.tab_text)).getText().toString()
                : String.valueOf(tabs(main).getTabAt(tab).getText());
    }
}
