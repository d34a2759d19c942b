/*
 * Shows a company card with CompanyInfoFrg and CompanyManageFrg in the companyFrame container,
 * switched by a radio group. Both fragments receive the finalCode string from the intent.
 * initDefaultFrg reuses either fragment if the fragment manager already holds it, then makes sure
 * the info fragment is added. A change to either radio button hides both fragments and then shows
 * or adds the checked one.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.stock.CompanyInfoFrg;
import com.calneto.market.fragment.stock.CompanyManageFrg;

/**
 * 文件名: CompanyCardActivity
 * 描述: 功能描述: 公司名片
 */

public class CompanyCardActivity extends HQBaseActivity {

    private RadioGroup radioGroup;
    private CalneToTopBar topbar;


    /**
     * Company code from the finalCode intent extra; getStringExtra gives null when the extra is
     * absent, replacing this empty default.
     */
    private String finalCode = "";
    CompanyInfoFrg companyInfoFrg;
    CompanyManageFrg companyManageFrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.company_card_layout_theme_black : R.layout.company_card_layout_theme_white);
        bindView(getWindow().getDecorView());
        finalCode = getIntent().getStringExtra("finalCode");

        initDefaultFrg();
        viewOnclick();
    }

    /**
     * 初始化默认frg
     */
    private void initDefaultFrg() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments the manager restored, for example after a configuration change, are picked up
        // here so they are not added a second time.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyInfoFrg) companyInfoFrg = (CompanyInfoFrg) f;
            else if (f instanceof CompanyManageFrg) companyManageFrg = (CompanyManageFrg) f;
        }
        // A restored manage fragment gets the code now; a new one gets it only on its first radio
        // selection.
        if (companyManageFrg != null) companyManageFrg.setFinalCode(finalCode);
        if (companyInfoFrg == null) {
            companyInfoFrg = new CompanyInfoFrg();
        }

        companyInfoFrg.setFinalCode(finalCode);
        // The fragment is added only when not yet attached, since a restored info fragment is
        // already in the container.
        if (!companyInfoFrg.isAdded()) ft.add(R.id.companyFrame, companyInfoFrg);
        ft.commitAllowingStateLoss();
        // Runs the add immediately so isAdded is already true when the radio listener checks it.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void viewOnclick() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Both fragments are hidden first, so only the checked one ends up shown.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (companyInfoFrg != null) ft.hide(companyInfoFrg);
                if (companyManageFrg != null) ft.hide(companyManageFrg);


                if (checkId == R.id.radiobutton1) {
                    if (companyInfoFrg == null) {
                        companyInfoFrg = new CompanyInfoFrg();
                    }

                    // The code is set again on every selection, before show or add.
                    companyInfoFrg.setFinalCode(finalCode);
                    // An added fragment is shown again and keeps its state; otherwise it is added
                    // to companyFrame for the first time.
                    if (companyInfoFrg.isAdded()) {
                        ft.show(companyInfoFrg);
                    } else {
                        ft.add(R.id.companyFrame, companyInfoFrg);
                    }
                    ft.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                } else if (checkId == R.id.radiobutton2) {
                    if (companyManageFrg == null) {
                        companyManageFrg = new CompanyManageFrg();
                    }

                    companyManageFrg.setFinalCode(finalCode);
                    // Same show-or-add step for the manage fragment.
                    if (companyManageFrg.isAdded()) {
                        ft.show(companyManageFrg);
                    } else {
                        ft.add(R.id.companyFrame, companyManageFrg);
                    }
                    ft.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                }
            }
        });

    }

    private void bindView(View view) {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

    }
}
