/*
 * Hosts two tabs in a TabHost: a market view run as StockHomeTabActivity2 and a stock-picking view
 * run as StockSelectionHomeActivity. Each runs as an embedded activity through the ActivityGroup's
 * local activity manager. The top bar goes back, opens the aggregate search, or toggles the shared
 * dark/light flag. Toggling reloads the content view and then reruns initTab and initTopbar,
 * because the new layout holds new views. currentTab carries the chosen tab across that rebuild,
 * and the tab-change listener recolors the two indicators.
 */
package com.calneto.market.activity.stock;

import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.optional.AutoSelectActivity;
import com.calneto.market.util.lib.SystemBarTintManager;

/**
 * @Description 行情
 */
public class StockHomeActivity extends ActivityGroup {
    /**
     * Intent extra key read from the incoming intent and passed on to the first tab's activity,
     * defaulting to 0.
     */
    public static final String DEFAULT_FRGMENT = "DEFAULT_FRGMENT";
    protected SystemBarTintManager mTintManager;
    TabHost tabHost;
    /**
     * Set by the tab-change listener and restored by initTab, so a theme switch keeps the same
     * tab; it is 0 on first launch.
     */
    int currentTab;
    CalneToTopBar topBar;
    TextView textView0, textView1;
    View tabStock, tabSelection;

    BroadcastReceiver colorRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same flag decides the layout here and in rightClick2.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_home_frame_dark);
        } else {
            setContentView(R.layout.activity_stock_home_frame_light);
        }

        setTranslucentStatus(true);
        mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarDarkMode(true, this);
        initTab();
        topBar.setSpaceShow();
        // An empty key from BaseApplication shows the default avatar.
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            topBar.loadDefaultAvatar();
        }
        initTopbar();
    }

    /**
     * Runs again after each theme switch. It clears any tabs of the old TabHost, re-finds the
     * views in the new layout, and builds both indicators from stock_tab with theme-specific
     * backgrounds and colors.
     */
    final void initTab() {
        if (tabHost != null)
            tabHost.clearAllTabs();
        tabHost = null;

        topBar = (CalneToTopBar) findViewById(R.id.activity_stock_home_topbar);
        tabStock = LayoutInflater.from(this).inflate(R.layout.stock_tab, null);
        textView0 = (TextView) tabStock.findViewById(R.id.text);
        textView0.setText("行情");
        if (CalneToCommon.isStockBgDark()) {
            textView0.setBackground(getResources().getDrawable(R.drawable.seg_left4));
            textView0.setTextColor(getResources().getColor(R.color.hq_title_page));
        } else {
            textView0.setBackground(getResources().getDrawable(R.drawable.seg_left5));
            textView0.setTextColor(getResources().getColor(R.color.main_bg));
        }
        textView0.setSelected(true);

        tabSelection = LayoutInflater.from(this).inflate(R.layout.stock_tab, null);
        textView1 = (TextView) tabSelection.findViewById(R.id.text);
        textView1.setText("选股");
        if (CalneToCommon.isStockBgDark()) {
            textView1.setBackground(getResources().getDrawable(R.drawable.seg_right4));
            textView1.setTextColor(getResources().getColor(R.color.aabbd3));
        } else {
            textView1.setBackground(getResources().getDrawable(R.drawable.seg_right5));
            textView1.setTextColor(getResources().getColor(R.color.aabbd3));
        }

        textView0.setSelected(false);

        tabHost = (TabHost) findViewById(R.id.tabhost);

        // TabHost needs the local activity manager here because both tabs' contents are Intents.
        tabHost.setup(getLocalActivityManager());
        // The tags "0" and "1" are parsed with Integer.valueOf in the change listener, so they
        // must stay numeric.
        tabHost.addTab(tabHost.newTabSpec("0").setIndicator(tabStock).setContent
                (new Intent(StockHomeActivity.this,
                        StockHomeTabActivity2.class).putExtra(DEFAULT_FRGMENT, getIntent().getIntExtra(DEFAULT_FRGMENT, 0))));
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator(tabSelection).setContent
                (new Intent(StockHomeActivity.this,
                        StockSelectionHomeActivity.class)));

        tabStock.setClickable(true);
        tabSelection.setClickable(true);

        initRecevier();


        // The selected tab's text uses hq_title_page (dark) or main_bg (light), and the other uses
        // aabbd3. The listener also records the index in currentTab.
        tabHost.setOnTabChangedListener(tabId -> {
            switch (Integer.valueOf(tabId)) {
                case 0:
                    if (CalneToCommon.isStockBgDark()) {
                        textView0.setTextColor(getResources().getColor(R.color.hq_title_page));
                        textView1.setTextColor(getResources().getColor(R.color.aabbd3));
                    } else {
                        textView0.setTextColor(getResources().getColor(R.color.main_bg));
                        textView1.setTextColor(getResources().getColor(R.color.aabbd3));
                    }
                    textView0.setSelected(true);
                    textView1.setSelected(false);
                    currentTab = 0;
                    break;
                case 1:
                    if (CalneToCommon.isStockBgDark()) {
                        textView1.setTextColor(getResources().getColor(R.color.hq_title_page));
                        textView0.setTextColor(getResources().getColor(R.color.aabbd3));
                    } else {
                        textView1.setTextColor(getResources().getColor(R.color.main_bg));
                        textView0.setTextColor(getResources().getColor(R.color.aabbd3));
                    }

                    textView0.setSelected(false);
                    textView1.setSelected(true);

                    currentTab = 1;
                    break;
            }
        });
        tabHost.setCurrentTab(currentTab);
    }


    /**
     * Opens the aggregate search with extras that ask for stock search of type 1.
     */
    public void goToSearch() {
        Intent intent=new Intent(this, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        startActivity(intent);
    }




    /**
     * Back finishes the activity, the right button opens search, and the second right button
     * switches themes. The flag is flipped first because initTab reads it to pick colors and
     * backgrounds.
     */
    final void initTopbar() {
        getIntent().getSerializableExtra("parms");
        topBar.showBack(true);
        topBar.showAvatar(false);
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                goToSearch();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                if (CalneToCommon.isStockBgDark()) {
                    CalneToCommon.setStockBgDark(false);
                    setContentView(R.layout.activity_stock_home_frame_light);
                } else {
                    CalneToCommon.setStockBgDark(true);
                    setContentView(R.layout.activity_stock_home_frame_dark);
                }
                initTab();
                if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                    topBar.loadDefaultAvatar();
                }
                topBar.setSpaceShow();
                initTopbar();
            }
        });
    }

    private void changeAvatar() {
    }

    private void initRecevier() {
    }

    @Override
    protected void onDestroy() {
        // The catch absorbs the exception unregisterReceiver throws for a receiver that was never
        // registered.
        if (colorRecevier != null) {
            try {
                unregisterReceiver(colorRecevier);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        super.onDestroy();
    }

    /**
     * Sets or clears only the translucent status-bar bit and leaves the other window flags as they
     * were.
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 100 opens AutoSelectActivity; every other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                startActivity(new Intent(StockHomeActivity.this, AutoSelectActivity.class));
            }
        }
    }
}
