/*
 * Shows the user's created pools in three tabs, each a MasterCombineFragment built with a status
 * value and the caller's PARAM_FROM_WHERE value. onCreate binds the views, reads that value from
 * the intent, and only then builds the tabs, because each fragment's arguments copy it. The top
 * bar's right button opens CreatePoolActivity, and its back button finishes.
 */
package com.calneto.stockpool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.fragment.MasterCombineFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCreatePoolActivity extends BaseFragmentActivity {

    /**
     * The same string is also written as a literal bundle key in addContent, so the intent extra
     * and the fragment argument share one name.
     */
    public static final String PARAM_FROM_WHERE = "PARAM_FROM_WHERE";
    /**
     * Used when the launching intent carries no PARAM_FROM_WHERE extra.
     */
    private static final int DEFAULT_VALUE = 0;
    public static final int STOCK_TRADE = 1;

    public TextView mTextTitle;
    public SlidingTabLayout mTabs;
    public ViewPager mViewPager;
    public View mRightBtn;
    private int mFromWhere = DEFAULT_VALUE;
    private View mViewTopBarButtonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_create_pool);
        bindView(getWindow().getDecorView());
        initDefaultFragment();
    }

    private void initDefaultFragment() {
        // Must run before addTab, because addContent copies mFromWhere into each fragment's
        // bundle.
        mFromWhere = getIntent().getIntExtra(PARAM_FROM_WHERE, DEFAULT_VALUE);
        addTab();
    }

    private void addTab() {
        ArrayList<CoreBaseFragment> fragmentList = new ArrayList<>();
        // The loop creates the tabs in order: in analysis (status 1), sharing (status 0) and ended
        // (status 2). The default branch is never reached for i from 0 to 2.
        for (int i = 0; i < 3; i++) {
            // tab order differs from the status values passed to the fragments
            switch (i) {
                case 0:
                    addContent(fragmentList, "分析中", 1);
                    break;
                case 1:
                    addContent(fragmentList, "分享中", 0);
                    break;
                case 2:
                    addContent(fragmentList, "已结束", 2);
                    break;
                default:
                    break;
            }
        }
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mTabs.setCustomTabView(R.layout.view_tab_combine_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        // setViewPager comes after setAdapter, so the tab strip receives a pager that already
        // holds the three fragments.
        mTabs.setViewPager(mViewPager);
        // The screen opens on the second tab, the sharing tab with status 0, rather than on the
        // first.
        mViewPager.setCurrentItem(1);
    }

    /**
     * Each call creates a new fragment with its own Bundle. The subhead is set empty and the
     * fragment is appended to fragmentList, so tab position follows the order of the calls.
     */
    private void addContent(List<CoreBaseFragment> fragmentList, String title, int status) {
        MasterCombineFragment masterCombineFragment = new MasterCombineFragment();
        masterCombineFragment.setTitle(title);
        masterCombineFragment.setSubheadTitle("");
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_STATUS", status);
        bundle.putInt("PARAM_FROM_WHERE", mFromWhere);
        masterCombineFragment.setArguments(bundle);
        fragmentList.add(masterCombineFragment);
    }

    void addClick(View view) {
        startActivity(new Intent(this, CreatePoolActivity.class));
    }

    void backClick(View view) {
        finish();
    }

    private void bindView(View v) {
        mTextTitle = (TextView) v.findViewById(R.id.view_top_bar_text_title);
        mTabs = (SlidingTabLayout) v.findViewById(R.id.tab_container);
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        mRightBtn = v.findViewById(R.id.view_top_bar_button_right);
        mViewTopBarButtonBack = v.findViewById(R.id.view_top_bar_button_back);
        // These method references are the only wiring for the add and back actions, so both
        // listeners must be set here after the views are found.
        mRightBtn.setOnClickListener(this::addClick);
        mViewTopBarButtonBack.setOnClickListener(this::backClick);
    }
}
