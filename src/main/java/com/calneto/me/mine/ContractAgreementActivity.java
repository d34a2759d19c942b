/*
 * Hosts two ContractAgreementFragment pages in a ViewPager linked to a TabLayout, under a toolbar
 * titled 合同协议. onCreate binds the views, then styles the toolbar and tabs, then builds the pages,
 * and finally makes the toolbar's back action finish the activity. bindView has to run first
 * because each later step uses the fields it sets.
 */
package com.calneto.me.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.me.R;
import com.calneto.me.fragment.ContractAgreementFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同协议
 */
public class ContractAgreementActivity extends BaseFragmentActivity {
    private CalneToTopBar mToolBar;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.me_activity_contract_agreement);
        bindView(getWindow().getDecorView());
        initView();
        addTab();
        initListener();
    }

    private void addTab(){
        List<CoreBaseFragment> fragmentList = new ArrayList<>();
        // Builds exactly two pages. Index 0 is created with argument "0" and titled 待签订; index 1
        // is created with "1" and titled 已签订. List order sets the tab order.
        for(int i = 0; i < 2; i++){
            ContractAgreementFragment mFragment = ContractAgreementFragment.newInstance("" + i);
            mFragment.setTitle((i == 0) ? "待签订":"已签订");
            fragmentList.add(mFragment);
        }
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // Creates one tab for each adapter page and keeps tab selection and page swipes in step
        // with each other.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    private void initListener(){
        mToolBar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initView(){
        mToolBar.setTitle("合同协议");

        // The first color is for unselected tab text (text_third_title); the second, white, is for
        // the selected tab.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.text_third_title), getResources().getColor(R.color.white));
        // Sizes the indicator to the tab's content rather than to the full tab width.
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#f03a0b"));
    }

    private void bindView(final View view){
        mToolBar = ((CalneToTopBar) view.findViewById(R.id.toolbar));//标题
        mTabLayout = ((TabLayout) view.findViewById(R.id.tabLayout));//待签订 已签订
        mViewPager = ((ViewPager) view.findViewById(R.id.view_pager));
    }
}
