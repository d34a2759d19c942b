/*
 * Hosts three DataCenterPSHFragment tabs in a ViewPager under a SlidingTabLayout. Each fragment is
 * told which data view to show through its PARAM_PERIOD_NUM argument. Two header views open a web
 * page and a stock search. The search result comes back through onActivityResult and opens
 * DataCenterPSHDetailActivity for the chosen stock's code. The last chosen stock is kept in
 * mStockBase so the next search launches with it preselected, and tab selection is mirrored by
 * showing only the selected tab's line view.
 */
package com.calneto.market.activity.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.selection.DataCenterPSHFragment;
import com.calneto.market.view.keyword.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path under which this screen can be opened by route instead of by class.
 */
@Route(path = "/data/activity/bsh")
public class DataCenterPSHActivity extends HQBaseActivity
{
    private LinearLayout mInputRootView;
    private CalneToTopBar mTooBar;
    private ViewPager mViewPager;
    private SlidingTabLayout mTabs;
    /**
     * Created by the first addContent call; its order is the pager's page order.
     */
    private List<CoreBaseFragment> mFrags;
    private View mPshReadme,mSearchText;
    /**
     * onDestroy hides its keyboards only when it is non-null and currently shown.
     */
    public KeyboardUtil mKeyboardUtil;
    private StockBase mStockBase;//选中的股票信息
    /**
     * Matched in onActivityResult to pick out the search screen's answer.
     */
    private final static int REQUEST_CODE=1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView()
    {
        mTooBar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        addTab();
    }

    private void addTab() {
        // Indices 0, 1 and 2 each build a fragment with a different period constant. addContent
        // appends them in that order, so pager position i shows the fragment made at index i.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    DataCenterPSHFragment fragment1=new DataCenterPSHFragment();
                    Bundle bundle1=new Bundle();
                    bundle1.putInt("PARAM_PERIOD_NUM",DataCenterPSHFragment.TAB_CURRENT_DATA);
                    fragment1.setArguments(bundle1);
                    addContent("当前数据",fragment1);
                    break;
                case 1:
                    DataCenterPSHFragment fragment2=new DataCenterPSHFragment();
                    Bundle bundle2=new Bundle();
                    bundle2.putInt("PARAM_PERIOD_NUM",DataCenterPSHFragment.TAB_TWO_PHASE_DECLINE);
                    fragment2.setArguments(bundle2);
                    addContent("两期降幅",fragment2);
                    break;
                case 2:
                    DataCenterPSHFragment fragment3=new DataCenterPSHFragment();
                    Bundle bundle3=new Bundle();
                    bundle3.putInt("PARAM_PERIOD_NUM",DataCenterPSHFragment.TAB_THREE_PHASE_DECLINE);
                    fragment3.setArguments(bundle3);
                    addContent("三期降幅",fragment3);
                    break;
            }
        }
        // Built after the loop so the adapter receives all three fragments.
        CommonStatePagerAdapter commonStatePagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(commonStatePagerAdapter);
        // Each custom tab layout must contain a view with id line, which setLineVisible looks up
        // on every tab.
        mTabs.setCustomTabView(R.layout.custom_tab_view_stock2, R.id.custom_tab_view_text);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setLineVisible(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is shown at start without any page selection, so its line is set here.
        setLineVisible(0);
    }

    /**
     * Walks every child of the tab strip and shows the line view only at selectPosition, hiding
     * the rest with GONE. For example, position 1 with three tabs leaves only the middle line
     * visible. A null strip leaves everything as it is.
     */
    private void setLineVisible(int selectPosition)
    {
        LinearLayout tabStrip = mTabs.getTabStrip();
        if (tabStrip != null)
        {
            View view = null;
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                view = tabStrip.getChildAt(i);
                view.findViewById(R.id.line).setVisibility(i == selectPosition ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Sets the title and an empty subhead on the fragment before appending it to mFrags.
     */
    private void addContent(String title, BaseFragment fragment)
    {
        if (mFrags == null)
        {
            mFrags = new ArrayList<>();
        }
        fragment.setTitle(title);
        fragment.setSubheadTitle("");
        mFrags.add(fragment);
    }


    /**
     * 说明
     */
    private void pshReadme(View v)
    {
        PageJumpUtils.getInstance().toWebPage(DataCenterPSHActivity.this,"","https://h5.stockapp.example/p_1.2/h5/agreement.html?id=rpinvestor");
    }

    /**
     * 搜索某股
     */
    private void searchClick(View v)
    {
        Intent inv = new Intent(this, AggregateSearchActivity.class);
        // Fixed action and type extras configure the search screen. PARAM_SELECTED_STOCK is added
        // only once a stock has been picked in an earlier search.
        inv.putExtra("PARAM_STOCK_ACTION", "create_pool");
        inv.putExtra("PARAM_STOCK_TYPE", 4);
        inv.putExtra("PARAM_TYPE", 0);
        if(mStockBase!=null){
            inv.putExtra("PARAM_SELECTED_STOCK",mStockBase.getFcode());
        }
        startActivityForResult(inv,REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to this screen's search request is handled. The extra read sits in
        // try, so a null data Intent or an extra of another type is printed rather than thrown.
        if(requestCode==REQUEST_CODE&&resultCode== Activity.RESULT_OK){
            try {
                // Stored before use so the next searchClick sends this code as the preselected
                // stock. A missing extra resets it to null.
                mStockBase = (StockBase) data.getSerializableExtra("data");
                if(mStockBase!=null){
                    Intent intent=new Intent(this,DataCenterPSHDetailActivity.class);
                    intent.putExtra(DataCenterPSHDetailActivity.PARAM_STOCK_CODE,mStockBase.getFcode());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindView(View view)
    {
        mTooBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mTabs = (SlidingTabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.pager);
        mInputRootView = (LinearLayout) view.findViewById(R.id.root_view);
        mPshReadme= view.findViewById(R.id.psh_readme);
        mSearchText= view.findViewById(R.id.search_text);
        // Method references send the two header clicks to the private handlers above.
        mPshReadme.setOnClickListener(this::pshReadme);
        mSearchText.setOnClickListener(this::searchClick);
    }

    private class inputOverListener implements KeyboardUtil.InputFinishListener
    {
        @Override
        public void inputHasOver(int onclickType, EditText editText)
        {
        }
    }

    private class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener
    {
        @Override
        public void KeyBoardStateChange(int state, EditText editText)
        {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isShow check skips hiding when no custom keyboard is on screen.
        if (mKeyboardUtil != null && mKeyboardUtil.isShow){
            mKeyboardUtil.hideSystemKeyBoard();
            mKeyboardUtil.hideAllKeyBoard();
            mKeyboardUtil.hideKeyboardLayout();
        }
    }
}
