/*
 * Hosts the diagnosis fragment from FragmentUtils in a BaseFragmentActivity and takes a member
 * through a submission against set server replies. The adviser list must fill with the two
 * advisers from getteacher. The second adviser is clicked, a stock comes back as a search result,
 * price, quantity and the agreement box are filled in, and commit is pressed. The addhelp form
 * must name adviser 52, the stock's full code, the quantity and the price, and the app must start
 * AnalysisCommitActivity.
 */
package com.calneto.guqu_kotlin.stockanalysis.view.fragement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.gujing.utils.FragmentUtils;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.databinding.FragmentAnalysisHomeBinding;
import com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener;
import com.calneto.guqu_kotlin.stockanalysis.view.activity.AnalysisCommitActivity;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.StockBase;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member picks one of the listed advisers and a stock and sends it for diagnosis. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class AnalysisHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
        AccountApp.signIn();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void aStockIsSentToTheChosenAdviser() {
        FakeServer.answer("a=getteacher", "{\"code\":1,\"data\":{\"protocol\":\"诊股服务协议\",\"object_id\":\"9\",\"list\":["
                + "{\"admin_id\":\"51\",\"truename\":\"张老师\"},{\"admin_id\":\"52\",\"truename\":\"赵老师\"}]}}");
        FakeServer.answer("a=addhelp", "{\"code\":1,\"data\":\"1\"}");
        ActivityController<BaseFragmentActivity> controller = Robolectric.buildActivity(BaseFragmentActivity.class);
        // The theme is set on the activity before setup, so it is already in place when setup
        // creates the views.
        controller.get().setTheme(com.calneto.gujing.R.style.AppTheme_Compat);
        BaseFragmentActivity host = controller.setup().get();
        Fragment diagnosis = FragmentUtils.getRGZGFragment();
        // commitNow adds the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, diagnosis).commitNow();
        View page = diagnosis.getView();
        RecyclerView advisers = page.findViewById(R.id.recycler_view);
        assertTrue(AccountApp.until(() -> advisers.getAdapter().getItemCount() == 2));

        // A holder is created and bound by hand for position 1 instead of being read from the
        // list's layout. Position 1 is the second adviser, admin_id 52, which the form below
        // expects.
        RecyclerView.ViewHolder second = advisers.getAdapter().createViewHolder(new FrameLayout(advisers.getContext()), 0);
        advisers.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();
        // The stock comes back from the search page.
        // The page's buttons call the listener its layout binds (the page itself).
        OnAnalysisHomeClickListener buttons = DataBindingUtil.<FragmentAnalysisHomeBinding>getBinding(page).getListener();
        // Starts the search page. Its intent is read back below and answered as if the search had
        // returned a stock.
        buttons.onSearchStockClick();
        StockBase stock = new StockBase();
        stock.setFcode("sz000001");
        stock.setScode("000001");
        stock.setSname("平安银行");
        // The result is answered with RESULT_OK and the stock under the extra key data, the same
        // key the search result uses.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", stock));
        ((EditText) page.findViewById(R.id.price_edit)).setText("12.5");
        ((EditText) page.findViewById(R.id.number_edit)).setText("100");
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        buttons.onCommitClick();

        assertTrue(AccountApp.until(() -> FakeServer.request("a=addhelp") != null));
        // One ordered string: check_times 0, teacher_id 52 from the clicked row, then code from
        // the stock's fcode sz000001 (not its scode). num and price follow as typed, then source
        // android.
        assertEquals("check_times=0&teacher_id=52&code=sz000001&num=100&price=12.5&source=android", AccountApp.form("a=addhelp"));
        assertEquals(AnalysisCommitActivity.class.getName(), AccountApp.startedByApp().getComponent().getClassName());
    }
}
