/*
 * Shows a tabbed pager of news fragments for one group, with one tab per entry in mTitles. The
 * group id comes from the launching intent and is copied into every fragment and into the search
 * screen opened from the toolbar. onCreate picks a dark or light layout, binds the views, wires
 * the toolbar and then builds the tabs, in that order. Only the selected tab shows its underline:
 * the page-change listener redraws it, and the first tab is set by hand.
 */
package com.calneto.market.activity.optional;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.stocknew.StockNewsFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/hq/activity/information")
public class OptionalInformationActivity extends HQBaseActivity {

    CalneToTopBar mToolbar;
    SlidingTabLayout mTabs;
    ViewPager mViewPager;

    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";

    /**
     * Titles and ids are paired by index: addTab reads mTitleIds[i] for each mTitles[i], so both
     * arrays must keep the same length and order. For example, the first tab gets type id 4 and
     * the second gets 1.
     */
    private static final String[] mTitles = new String[] {"全部", "新闻", "公告", "研报"};
    private static final int[] mTitleIds = new int[] {4, 1, 2, 3};
    /**
     * Holds -1 when the intent carries no PARAM_GROUP_ID extra.
     */
    private int mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must define the toolbar, sliding_tab_layout and view_pager ids that
        // bindView looks up.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_optional_information_dark);
        } else {
            setContentView(R.layout.activity_optional_information_white);
        }
        // Binding comes first because initClick and initView use the fields it fills; reordering
        // these calls would throw NullPointerException.
        bindView(getWindow().getDecorView());
        initClick();
        initView();
    }

    private void initView() {
        // The group id must be read before addTab, because each fragment copies it into its
        // arguments when it is created. A later change to mGroupId would not reach fragments that
        // already exist.
        mGroupId = getIntent().getIntExtra(PARAM_GROUP_ID, -1);
        addTab();
    }

    private void addTab() {
        List<CoreBaseFragment> fragments = new ArrayList<CoreBaseFragment>();
        for (int i = 0; i < mTitles.length; i++) {
            StockNewsFragment fragment = new StockNewsFragment();
            fragment.setTitle(mTitles[i]);
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_TYPE_ID", mTitleIds[i]);
            bundle.putInt(PARAM_GROUP_ID, mGroupId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter keeps the fragments in title order, so tab position i matches mTitles[i].
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mTabs.setCustomTabView(R.layout.custom_tab_view_hq_manager, R.id.custom_tab_view_text);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setLineVisible(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setLineVisible(0);
    }

    /**
     * Shows the R.id.line view only under the tab at position and hides it under every other tab.
     * Each custom tab view must contain that id. If the tab strip is null, nothing changes.
     */
    private void setLineVisible(int position) {
        LinearLayout layout = mTabs.getTabStrip();
        if (layout != null) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View view = layout.getChildAt(i);
                view.findViewById(R.id.line).setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void initClick() {
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // Opens the search screen with PARAM_TYPE 3 and the same group id, so the search
                // covers the group these tabs show.
                Intent intent = new Intent(OptionalInformationActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_TYPE", 3);
                intent.putExtra(PARAM_GROUP_ID, mGroupId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks views up from the decor view, so it must run after setContentView.
     */
    private void bindView(View root) {
        mToolbar = (CalneToTopBar) root.findViewById(R.id.toolbar);
        mTabs = root.findViewById(R.id.sliding_tab_layout);
        mViewPager = root.findViewById(R.id.view_pager);
    }
}
