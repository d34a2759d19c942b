package com.calneto.me;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.testing.FakeServer;

import com.calneto.kotlin_app.module.dependencyinjection.RemoteModule;

import org.junit.Assume;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.calneto.gujing.StartHost;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application for the account tests (BaseApplication, as BaseApp does not build yet), with
 * ARouter's route cache filled before onCreate inits ARouter, as a device finds the tables in its
 * dex files; and the waits a user's screen gets while the app's background calls answer.
 */
public class AccountApp extends BaseApplication {

    @Override
    public void onCreate() {
        SharedPreferenceUtil.sharedpreferenceUtil = null;
        StartHost.fillRouterCache(this);
        super.onCreate();
        // ARouter initialises once per process; each test has a new application, which its
        // context-less navigation() must start activities from.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The user agreed to the privacy terms at the first start.
        SharedPreferenceUtil.getInstance(this).putValue("ReadPrivateWaring", true);
        initFresco(this);
    }

    /**
     * Starts Koin as BaseApp does, with Retrofit and the services (RemoteModule) and the given
     * screens' declarations (BaseApp and its module list do not build yet).
     */
    @SafeVarargs
    public static void koin(Function1<Module, Unit>... declarations) {
        if (GlobalContext.getOrNull() != null) GlobalContext.stop();
        Module module = new Module(false, false);
        RemoteModule.INSTANCE.invoke(module);
        for (Function1<Module, Unit> declaration : declarations) declaration.invoke(module);
        KoinApplication koin = KoinApplication.create();
        KoinExtKt.androidContext(koin, getInstance());
        GlobalContext.start(koin.modules(module));
    }

    /**
     * Data-binding screens open only once the app's merged binding mapper builds (it waits for
     * other modules' mappers); until then their tests are skipped.
     */
    public static void assumeDataBinding() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("androidx.databinding.DataBinderMapperImpl is not built yet", e);
        }
    }

    /** Signs a member in as the login screen leaves it. */
    public static void signIn() {
        getInstance().setKey("KEY1");
        getInstance().setMember_id(7);
    }

    /** The form fields the app set on the first request to key, without the ones every request carries. */
    public static String form(String key) {
        return FakeServer.request(key).getBody().clone().readUtf8().replaceAll("(^|&)(key|client_id|member_id)=.*$", "");
    }

    /** The shown view under root whose text contains text, or null. */
    public static View find(View view, String text) {
        return find(view, text, false);
    }

    /** The activity the app started without an activity of its own (ARouter's navigation() without a context). */
    public static Intent startedByApp() {
        until(() -> shadowOf(getInstance()).peekNextStartedActivity() != null);
        return shadowOf(getInstance()).getNextStartedActivity();
    }

    /** The list row (the recycler view's child) that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the shown view under root labelled exactly label. */
    public static void tap(View root, String label) {
        find(root, label, true).performClick();
    }

    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (exact ? text.contentEquals(((TextView) view).getText()) : ((TextView) view).getText().toString().contains(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets about a second pass, for checking that something does not happen. */
    public static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until done holds (background answers arrive meanwhile), at most 10 s. */
    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
