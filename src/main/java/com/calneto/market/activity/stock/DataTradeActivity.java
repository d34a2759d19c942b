/*
 * Shows one of three stock data pages in a shared frame, chosen by a radio group, and gives each
 * the stock code from the launching intent. On creation it first looks up fragments already held
 * by the FragmentManager under fixed string tags, then makes sure the identity trade page is
 * added. Each radio change hides every known page, then adds the chosen one if it is not yet added
 * or shows it if it is, all in one transaction that is committed and executed at once. The other
 * two pages are created only when their button is first chosen.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.stock.HolderChangeFragment;
import com.calneto.market.fragment.stock.IdentityTradeFragment;
import com.calneto.market.fragment.stock.ManagerChangeFragment;

public class DataTradeActivity extends HQBaseActivity {
    private CalneToTopBar topBar;//顶部状态栏
    private RadioGroup radioGroup;
    /**
     * Read from the "finalCode" extra, so it is null when the extra is absent.
     */
    private String finalColde = "";
    IdentityTradeFragment identityTradeFragment;
    HolderChangeFragment holderChangeFragment;
    ManagerChangeFragment managerChangeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.data_trade_layout_theme_dark : R.layout.data_trade_layout_theme_white);
        bindView(getWindow().getDecorView());
        finalColde = getIntent().getStringExtra("finalCode");
        viewListner();
    }

    private void viewListner() {
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        // These tags must match the ones used in the add calls. A fragment found here, for example
        // after the activity is recreated, is reused instead of being created again.
        identityTradeFragment = (IdentityTradeFragment) manager.findFragmentByTag("identityTrade");
        holderChangeFragment = (HolderChangeFragment) manager.findFragmentByTag("holderChange");
        managerChangeFragment = (ManagerChangeFragment) manager.findFragmentByTag("managerChange");
        FragmentTransaction ft = manager.beginTransaction();
        if (identityTradeFragment == null) {
            identityTradeFragment = new IdentityTradeFragment();
        }
        identityTradeFragment.setFinalCode(finalColde);
        // The isAdded check keeps a reused fragment from being added a second time under the same
        // tag.
        if (!identityTradeFragment.isAdded()) {
            ft.add(R.id.frameLayout, identityTradeFragment, "identityTrade");
        }
        // The commit does not throw if state was already saved. Executing it at once makes isAdded
        // accurate before the first radio change.
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        // If checkedId matches none of the three ids, the transaction is never committed, so the
        // hides are dropped and the current page stays visible.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Hiding all three first means that, after the commit, only the chosen page is
                // visible.
                if (identityTradeFragment != null) {
                    ft.hide(identityTradeFragment);
                }
                if (holderChangeFragment != null) {
                    ft.hide(holderChangeFragment);
                }
                if (managerChangeFragment != null) {
                    ft.hide(managerChangeFragment);
                }
                if (checkedId == R.id.holderTrade) {
                    if (identityTradeFragment == null) {
                        identityTradeFragment = new IdentityTradeFragment();
                    }
                    // The code is set again on every selection, whether the fragment is new or
                    // reused.
                    identityTradeFragment.setFinalCode(finalColde);
                    if (!identityTradeFragment.isAdded()) {
                        ft.add(R.id.frameLayout, identityTradeFragment, "identityTrade");
                    } else {
                        ft.show(identityTradeFragment);
                    }
                    ft.commitAllowingStateLoss();
                    fm.executePendingTransactions();

                } else if (checkedId == R.id.holderChange) {
                    if (holderChangeFragment == null) {
                        holderChangeFragment = new HolderChangeFragment();
                    }
                    holderChangeFragment.setFinalCode(finalColde);
                    if (!holderChangeFragment.isAdded()) {
                        ft.add(R.id.frameLayout, holderChangeFragment, "holderChange");
                    } else {
                        ft.show(holderChangeFragment);
                    }
                    ft.commitAllowingStateLoss();
                    fm.executePendingTransactions();

                } else if (checkedId == R.id.managerChange) {
                    if (managerChangeFragment == null) {
                        managerChangeFragment = new ManagerChangeFragment();
                    }
                    managerChangeFragment.setFinalCode(finalColde);
                    if (!managerChangeFragment.isAdded()) {
                        ft.add(R.id.frameLayout, managerChangeFragment, "managerChange");
                    } else {
                        ft.show(managerChangeFragment);
                    }
                    ft.commitAllowingStateLoss();
                    fm.executePendingTransactions();
                }

            }
        });

    }

    /**
     * The chosen layout must contain both ids, since viewListner uses these views without null
     * checks.
     */
    private void bindView(View view) {
        topBar = view.findViewById(R.id.topBar);
        radioGroup = view.findViewById(R.id.radioGroup);
    }
}
