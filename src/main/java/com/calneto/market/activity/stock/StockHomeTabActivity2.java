/*
 * Hosts the fragment that ARouter resolves for RouteUtils.HQ_Fragment_Main, handing it the
 * intent's DEFAULT_FRGMENT value, or 0 when that extra is absent.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.utils.RouteUtils;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;

/**
 * The quotes tab of StockHomeActivity: the quotes home fragment, opened on the page the intent's
 * DEFAULT_FRGMENT names.
 */
public class StockHomeTabActivity2 extends HQBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list_frame);
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) ARouter.getInstance().build(RouteUtils.HQ_Fragment_Main)
                    .withInt(StockHomeActivity.DEFAULT_FRGMENT, getIntent().getIntExtra(StockHomeActivity.DEFAULT_FRGMENT, 0))
                    .navigation(this);
            // If navigation yields no fragment, the container stays empty.
            if (fragment != null) {
                // The add goes ahead even after the state has been saved, but it can be lost on a
                // later restore.
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
            }
        }
    }
}
