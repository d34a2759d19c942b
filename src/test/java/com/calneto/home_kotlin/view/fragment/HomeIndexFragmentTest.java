/*
 * Builds the home fragment from FragmentUtils inside a BaseFragmentActivity after FakeServer and
 * Koin are started, then checks what the getinfo ad places become on screen. Place at0001 holds
 * two banner entries, at0003 holds two menu entries, and at0004 has status 0 and no content. The
 * test expects two menu items including the second entry's name, the banner shown and the
 * recommend list gone. koin is public and static, so other screen tests call it from their setUp.
 */
package com.calneto.home_kotlin.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.gujing.utils.FragmentUtils;
import com.calneto.home_kotlin.R;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home tab shows the banner and the menu shortcuts the server's ad places hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class HomeIndexFragmentTest {

    /**
     * Starts Koin with the app's modules, as BaseApp does (until the module list builds, the
     * screens' tests are skipped), and has ARouter start screens from this test's application
     * (it keeps the first application it was given).
     */
    @SuppressWarnings("unchecked")
    public static void koin() throws Exception {
        List<Module> modules;
        try {
            // The lookup uses reflection, so this file compiles even when the module class is
            // absent. getAppModule is the static getter that Kotlin generates for a top-level
            // appModule property in AppModule.kt.
            modules = (List<Module>) Class.forName("com.calneto.kotlin_app.module.dependencyinjection.AppModuleKt").getMethod("getAppModule").invoke(null);
        } catch (ClassNotFoundException e) {
            // A missing class skips the test instead of failing it. The return is never reached,
            // because assumeNoException always throws.
            Assume.assumeNoException("appModule is not built yet", e);
            return;
        }
        // Koin keeps one global context, so a context left by an earlier test is stopped before
        // the new start.
        if (GlobalContext.getOrNull() != null) GlobalContext.stop();
        KoinApplication koin = KoinApplication.create();
        KoinExtKt.androidContext(koin, AccountApp.getInstance());
        GlobalContext.start(koin.modules(modules));
        // _ARouter keeps its context in a static mContext field. Setting it with a null target
        // replaces that static value with this test's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, AccountApp.getInstance());
    }

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void bannerAndMenuComeFromTheAdPlaces() {
        FakeServer.answer("c=Adplace&a=getinfo&v=App", "{\"code\":1,\"data\":{\"page_info\":{\"page_place_info\":["
                + "{\"place_code\":\"at0001\",\"status\":\"1\",\"content\":[{\"name\":\"b1\",\"img_url\":\"\",\"link\":\"\"},{\"name\":\"b2\",\"img_url\":\"\",\"link\":\"\"}]},"
                + "{\"place_code\":\"at0003\",\"status\":\"1\",\"content\":[{\"name\":\"自选\",\"img_url\":\"\",\"link\":\"\"},{\"name\":\"直播\",\"img_url\":\"\",\"link\":\"\"}]},"
                + "{\"place_code\":\"at0004\",\"status\":\"0\",\"content\":[]}]}}}");
        ActivityController<BaseFragmentActivity> main = Robolectric.buildActivity(BaseFragmentActivity.class);
        main.get().setTheme(com.calneto.gujing.R.style.AppTheme_Compat);
        BaseFragmentActivity host = main.setup().get();
        Fragment home = FragmentUtils.getHomeFragmentIndex();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.getView();
        RecyclerView menu = root.findViewById(R.id.menu_recycle_view);
        assertTrue(AccountApp.until(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 2));
        // A recycler view creates no child rows without a measure and layout pass, so without this
        // the menu's text could not be found. The pass uses a width of exactly 1080 and a height
        // of at most 400.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, 400);
        assertNotNull(AccountApp.find(menu, "直播"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.recommend_recycle_view).getVisibility());
        // The ad places are requested for the home page, with page_cation set to Homepage.
        assertEquals("page_cation=Homepage", AccountApp.form("c=Adplace&a=getinfo&v=App"));
    }
}
