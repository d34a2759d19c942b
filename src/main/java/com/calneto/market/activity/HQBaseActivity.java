/*
 * Sets up the status bar for subclasses through ImmersionBar: the lib_base colour hq_title_page,
 * light text and icons, and content fitted to system windows.
 */
package com.calneto.market.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.R;

public class HQBaseActivity extends BaseFragmentActivity {
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hq_title_page)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true).init();
    }
}
