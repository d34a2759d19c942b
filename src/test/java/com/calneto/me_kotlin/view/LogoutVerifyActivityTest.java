/*
 * Robolectric tests for the account-cancellation check. A Koin definition for
 * LogoutVerifyViewModel is registered before the screen is built. The screen is launched through
 * the app's page jump, so it gets the same intent the app would send. The submit helper posts the
 * password, SMS code and phone number to c=cancel&a=cancel and returns the intent for the result
 * page. That page reports success when the answer lists no reasons, and it keeps the member and
 * lists the reasons when there are some. Other tests cover a refused verification and a failed
 * slide check, reported from both a background thread and the main thread.
 */
package com.calneto.me_kotlin.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.fragment.SlideVerifyDialogFragment;
import com.calneto.lib_base.utils.MD5Utils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.model.remote.LogoutService;
import com.calneto.me_kotlin.model.repository.LogoutRepo;
import com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class LogoutVerifyActivityTest {

    /** The cancel-account view model as AppModule declares it: viewModel { LogoutVerifyViewModel(LogoutRepo(get())) }. */
    private static final Function1<Module, Unit> LOGOUT_VERIFY = module -> {
        // The definition is declared for the LogoutVerifyViewModel class, so resolving that class
        // finds it.
        BeanDefinition<LogoutVerifyViewModel> vm = new BeanDefinition<>(null, null, JvmClassMappingKt.getKotlinClass(LogoutVerifyViewModel.class));
        // Each instance gets a LogoutRepo built on the LogoutService resolved from the same scope.
        vm.setDefinition((scope, parameters) -> new LogoutVerifyViewModel(new LogoutRepo(scope.get(LogoutService.class))));
        // As a Factory, the definition builds a new view model each time it is resolved.
        vm.setKind(Kind.Factory);
        // Neither created at start nor allowed to override another definition.
        module.declareDefinition(vm, new Options(false, false));
        // Marks the definition as a view model, so Koin's view-model lookup resolves it.
        ModuleExtKt.setIsViewModel(vm);
        return Unit.INSTANCE;
    };

    /**
     * Kept so that tearDown can take the screen through its lifecycle to destroy.
     */
    private ActivityController<LogoutVerifyActivity> screen;
    private LogoutVerifyActivity verify;

    @Before
    public void setUp() throws Exception {
        // Runs before anything is started, so a test it stops does no other setup.
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        // Sets the full number that the screen masks and that submit expects in the form.
        BaseApplication.getInstance().setTelePhone("13812345678");
        // Registered before the screen is built, so the definition is in place when the screen is
        // created.
        AccountApp.koin(LOGOUT_VERIFY);
        Activity security = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toLogoutVerifyActivity(security, 2000);
        screen = Robolectric.buildActivity(LogoutVerifyActivity.class, shadowOf(security).getNextStartedActivity()).setup();
        verify = screen.get();
        // The number is masked to its first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", ((TextView) verify.findViewById(R.id.mobile)).getText().toString());
    }

    @After
    public void tearDown() {
        // Leaving the screen ends its slide-check dialog, which the next screen then builds anew.
        if (screen != null) screen.pause().stop().destroy();
        FakeServer.stop();
    }

    /**
     * Fills in fixed credentials and submits them, checks the exact form sent, and returns the
     * result-page intent the screen starts.
     */
    private Intent submit() {
        ((EditText) verify.findViewById(R.id.password_edittext)).setText("secret12");
        ((EditText) verify.findViewById(R.id.validationcode_edittext)).setText("2468");
        verify.findViewById(R.id.commit).performClick();
        assertTrue(AccountApp.until(() -> shadowOf(verify).peekNextStartedActivity() != null));
        // The phone number in the form is the full one, not the masked text on screen.
        assertEquals("mobile=13812345678&password=" + MD5Utils.textToMD5L32("secret12") + "&code=2468&type=6", AccountApp.form("c=cancel&a=cancel"));
        return shadowOf(verify).getNextStartedActivity();
    }

    @Test
    public void cancellingTheAccountSignsOut() {
        FakeServer.answer("c=cancel&a=cancel", "{\"code\":1,\"data\":{\"list\":[]}}");
        // An empty reason list counts as a successful cancellation, and the member is signed out.
        Intent result = submit();
        assertEquals("", BaseApplication.getInstance().getKey());
        LogoutResultActivity page = Robolectric.buildActivity(LogoutResultActivity.class, result).setup().get();
        assertEquals("账号注销成功", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void cancellingWithNoReasonListSignsOutAndShowsSuccess() {
        // A data object with no list is treated like an empty one: success, and sign-out.
        FakeServer.answer("c=cancel&a=cancel", "{\"code\":1,\"data\":{}}");
        Intent result = submit();
        assertEquals("", BaseApplication.getInstance().getKey());
        LogoutResultActivity page = Robolectric.buildActivity(LogoutResultActivity.class, result).setup().get();
        assertEquals("账号注销成功", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refusedVerificationShowsTheServersMessage() {
        FakeServer.answer("c=cancel&a=cancel", "{\"code\":-1,\"message\":\"验证码错误\"}");
        ((EditText) verify.findViewById(R.id.password_edittext)).setText("secret12");
        ((EditText) verify.findViewById(R.id.validationcode_edittext)).setText("0000");
        // A code of -1 keeps the user on this screen; no result page is started.
        verify.findViewById(R.id.commit).performClick();
        TextView notice = verify.findViewById(R.id.notice);
        assertTrue(AccountApp.until(() -> "验证码错误".contentEquals(notice.getText())));
    }

    @Test
    public void slideCheckFailureReportedByThePageShowsItsMessage() throws Exception {
        // The dialog the screen opened at its start.
        SlideVerifyDialogFragment check = (SlideVerifyDialogFragment) verify.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SlideVerifyDialogFragment).findFirst().get();
        // The page's script calls the bridge on the WebView's own thread, not the main one.
        Thread script = new Thread(() -> check.getSlideReslut("2", "滑动验证失败"));
        script.start();
        // join makes sure the bridge call has returned before the notice is polled.
        script.join();
        TextView notice = verify.findViewById(R.id.notice);
        // The notice is read through until, so an update that arrives after the bridge call has
        // returned is still seen.
        assertTrue(AccountApp.until(() -> "滑动验证失败".contentEquals(notice.getText())));
    }

    @Test
    public void slideCheckFailureShowsNoSuccessToast() {
        SlideVerifyDialogFragment check = (SlideVerifyDialogFragment) verify.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SlideVerifyDialogFragment).findFirst().get();
        // The same failure reported on the main thread.
        check.getSlideReslut("2", "滑动验证失败");
        TextView notice = verify.findViewById(R.id.notice);
        assertTrue(AccountApp.until(() -> "滑动验证失败".contentEquals(notice.getText())));
        // A failed slide check must not report a code as sent.
        assertFalse(ShadowToast.showedToast("获取短信验证码成功"));
    }

    @Test
    public void refusedCancellationKeepsTheMemberAndTellsWhy() {
        FakeServer.answer("c=cancel&a=cancel", "{\"code\":1,\"data\":{\"list\":[{\"title\":\"Service still running\",\"content\":[\"AI signals until 2027-01-01\"]}]}}");
        Intent result = submit();
        // The member keeps the key that signIn set, because the answer lists a reason that blocks
        // cancellation.
        assertEquals("KEY1", BaseApplication.getInstance().getKey());
        LogoutResultActivity page = Robolectric.buildActivity(LogoutResultActivity.class, result).setup().get();
        assertEquals("注销无法完成", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The reason titles are shown in the result page's list.
        assertTrue(AccountApp.until(() -> AccountApp.find(page.findViewById(R.id.rv), "Service still running") != null));
    }
}
