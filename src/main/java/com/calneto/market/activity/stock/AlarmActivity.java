/*
 * Hosts two alarm fragments under a tabbed top bar: one for setting an alarm and one listing
 * existing alarms. The intent chooses the starting tab. Other code reaches the fragments through
 * updateData and goToAlarmFragment, which switch tabs before calling into them.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.AlarmFragment;
import com.calneto.market.fragment.AlarmListFragment;
import com.calneto.market.view.TabTopBar;

import java.util.ArrayList;

/**
 * 功能描述: 预警设置界面
 */
public class AlarmActivity extends HQBaseActivity {
    /**
     * Boolean intent extra; true opens the list tab at index 1 instead of the setting tab.
     */
    public static final String PARAM_IS_GO_TO_LIST = "gotolist";
    private TabTopBar activityAskTopbar;

    AlarmFragment alarmFragment;
    AlarmListFragment alarmListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //根据主题设置布局
        if (CalneToCommon.isStockBgDark())
            setContentView(R.layout.activity_alarm_dark);
        else
            setContentView(R.layout.activity_alarm);
        bindView(getWindow().getDecorView());
        activityAskTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                if (alarmFragment != null) {
                    alarmFragment.searchStock();
                }
            }
        });
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        alarmFragment = new AlarmFragment();
        alarmListFragment = new AlarmListFragment();
        fragmentList.add(alarmFragment);
        fragmentList.add(alarmListFragment);

        // Titles line up with fragmentList by index: 0 is AlarmFragment and 1 is
        // AlarmListFragment. These are the indices that setCurrentTab uses below and in the public
        // methods.
        final String[] arr = new String[]{"设置预警", "我的预警"};
        activityAskTopbar.setRadioButton(arr, this, R.id.fraglayout, fragmentList);

        //判断跳转到哪一块
        if (getIntent().getBooleanExtra(PARAM_IS_GO_TO_LIST, false)) {
            activityAskTopbar.setCurrentTab(1);
        } else {
            activityAskTopbar.setCurrentTab(0);//设置默认是设置预警
        }
        activityAskTopbar.hideSearchButton(true);
    }

    /**
     * Switches to the setting tab and hands s to its fragment; it can be called only after
     * onCreate has created alarmFragment.
     */
    public void updateData(String s) {
        activityAskTopbar.setCurrentTab(0);
        alarmFragment.updateData(s);
    }

    /**
     * 跳转到我的预警
     */
    public void goToAlarmFragment() {
        // Switches to the list tab and asks the list fragment to run initData.
        activityAskTopbar.setCurrentTab(1);
        alarmListFragment.initData();
    }

    private void bindView(View view) {
        activityAskTopbar = (TabTopBar) view.findViewById(R.id.activity_ask_topbar);
    }
}
