/*
 * Adds the adviser ranking fragment, taken from the page jump helper, to a themed host activity.
 * The test waits for the ranking answer to fill the list and checks the request form. It then
 * binds the second row by hand and taps it, expecting the adviser home to be started for that
 * adviser's id. setUp skips the test while data binding is not built, then starts the fake server
 * and Koin; tearDown stops only the server.
 */
package com.calneto.masterhome_kotlin.view.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.view.activity.MasterHomeActivity;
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

/** The adviser ranking lists the server's advisers, and a row opens that adviser's home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class FindPatronizeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void rankedAdvisersAreListedAndOpenTheirHome() {
        FakeServer.answer("a=getranklist", "{\"code\":1,\"data\":{\"list\":["
                + "{\"business_id\":\"61\",\"truename\":\"钱老师\",\"weekly_earnings\":\"8.2\"},"
                + "{\"business_id\":\"62\",\"truename\":\"孙老师\",\"weekly_earnings\":\"5.1\"}]}}");
        ActivityController<BaseFragmentActivity> host = Robolectric.buildActivity(BaseFragmentActivity.class);
        // The theme is set on the built but not yet created activity, so it applies when setup()
        // creates it and the fragment inflates.
        host.get().setTheme(com.calneto.gujing.R.style.AppTheme_Compat);
        Fragment ranking = PageJumpUtils.getInstance().getFindPatronizeFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the lookup on the
        // next line.
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ranking).commitNow();
        RecyclerView list = ranking.getView().findViewById(R.id.pull_recycler_view);
        assertTrue(AccountApp.until(() -> list.getAdapter().getItemCount() == 2));
        // The first page of the ranking must be asked for with type 1. form strips the trailing
        // fields every request carries.
        assertEquals("curpage=1&type=1", AccountApp.form("a=getranklist"));

        // Creating and binding a holder directly gives a row for position 1 without depending on
        // the list having laid out its children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        Intent opened = AccountApp.startedByApp();
        assertEquals(MasterHomeActivity.class.getName(), opened.getComponent().getClassName());
        // Position 1 is the second entry of the answer, so the extra must be business_id 62.
        assertEquals("62", opened.getStringExtra(MasterHomeActivity.PARAM_MASTER_ID));
    }
}
