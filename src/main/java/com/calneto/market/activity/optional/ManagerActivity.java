/*
 * Edits the watchlist in two paged tabs: one fragment for the stocks of the current page and one
 * for the groups. The stock list and group id come from the launching intent and are passed to the
 * first fragment through its arguments. A line under the selected tab marks the current page.
 */
package com.calneto.market.activity.optional;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.optional.StockGroupManagerFragment;
import com.calneto.market.fragment.optional.StockOptionalManagerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends HQBaseActivity {
    public static final String PARAM_DATA_LIST = "PARAM_DATA_LIST";
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";

    CalneToTopBar mToolbar;
    SlidingTabLayout mTabs;
    ViewPager mViewPager;

    /**
     * Stays -1 when the intent carries no group id.
     */
    private int mGroupId = -1;

    /**
     * Raw stock list from the intent, passed on to the first fragment as received; it is null if
     * the extra was absent.
     */
    Serializable mSerializable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CalneToCommon.isStockBgDark())
            setContentView(R.layout.activity_optional_manager_dark);
        else
            setContentView(R.layout.activity_optional_manager_white);
        bindView(getWindow().getDecorView());
        mSerializable = getIntent().getSerializableExtra(PARAM_DATA_LIST);
        mGroupId = getIntent().getIntExtra(PARAM_GROUP_ID, -1);
        addTab();
        initClick();
    }

    private void addTab() {
        List<CoreBaseFragment> mFragments = new ArrayList<>();
        StockOptionalManagerFragment fragment = new StockOptionalManagerFragment();
        fragment.setTitle("本页股票");
        Bundle bundle = new Bundle();
        // The list and id go into the first fragment's arguments under the keys given here.
        bundle.putSerializable("PARAM_LIST_DATA", mSerializable);
        bundle.putInt("PARAM_GROUP_ID", mGroupId);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        StockGroupManagerFragment groupManagerFragment = new StockGroupManagerFragment();
        groupManagerFragment.setTitle("自选分组");
        mFragments.add(groupManagerFragment);
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mTabs.setCustomTabView(R.layout.custom_tab_view_hq_manager, R.id.custom_tab_view_text);
        mTabs.setSelected(false);
        // The tabs are linked to the pager after the adapter is set, so the strip is built from
        // the adapter's two pages.
        mTabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                setLineVisible(position);
            }
        });
        // The page listener fires only on a change, so the first tab's line is shown here by hand.
        setLineVisible(0);
    }

    /**
     * Walks the tab strip's children, showing the line view of the child at position and hiding
     * the rest; a null strip leaves everything as it is. For position 1 of two tabs, tab 0's line
     * goes GONE and tab 1's line becomes VISIBLE.
     */
    private void setLineVisible(int position) {
        LinearLayout linearLayout = mTabs.getTabStrip();
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View view = linearLayout.getChildAt(i);
                View line = view.findViewById(R.id.line);
                if (i == position)
                    line.setVisibility(View.VISIBLE);
                else
                    line.setVisibility(View.GONE);
            }
        }
    }

    private void initClick() {
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                ManagerActivity.this.finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void bindView(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mTabs = view.findViewById(R.id.sliding_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
    }
}
