/*
 * Shows four financial statement pages for one stock in a swipeable pager with a tab strip, plus a
 * radio group that picks the report period code. The stock code read from the launching intent is
 * handed to each page when it is created. The radio listener and the page-change listener share
 * two fields: the chosen period code and the current page index. Whenever either changes,
 * switchTabData passes the current code to the fragment of the page now shown, and to no other.
 * onCreate must bind views first, then build the fragments, listeners and pager, and check the
 * "all" button last.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.stock.CompanyCashFragment;
import com.calneto.market.fragment.stock.stockdetail.CompanyBalanceFragment;
import com.calneto.market.fragment.stock.stockdetail.CompanyIncomeFragment;
import com.calneto.market.fragment.stock.stockdetail.MainIndexFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyFinanceActivity extends HQBaseActivity {

    private CalneToTopBar topBar;//顶部状态栏
    private SlidingTabLayout slidingTab;
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton radioBtnAll;

    /**
     * These strings are the values handed to the fragments through setTag and updateTag.
     */
    public static String ALL = "0";//全部
    public static String YEAR = "4";//年报
    public static String MIDDLE = "2";//中报
    public static String ONE = "1";//一季报
    public static String THIREE = "3";//三季报
    /**
     * Starts as ALL to match the button checked at the end of onCreate.
     */
    private String tabDataType = ALL;//页签切换时的数据类别
    private int curPagePosition = 0;//当前所在页签
    private String finalCode = "";//传进来的股票code

    /**
     * The order of this list is the page index. The cases 0 to 3 in switchTabData assume this
     * exact order.
     */
    List<CoreBaseFragment> mFragList = new ArrayList<>();
    //主要指标
    MainIndexFragment mainIndexFragment;
    //利润表
    CompanyIncomeFragment IncomeFragment;
    //资产负债
    CompanyBalanceFragment balanceFragment;
    //现金流
    CompanyCashFragment cashFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout must contain every id that bindView looks up, or the later calls on those
        // views fail.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.company_finance_layout_theme_dark : R.layout.company_finance_layout_theme_white);
        bindView(getWindow().getDecorView());
        // getStringExtra returns null when the extra is absent, and that value is passed on to
        // each fragment as is.
        finalCode = getIntent().getStringExtra("finalCode");
        initView();
        viewOnclick();//添加点击监听
        initViewPager();
        // Runs after the listener is registered, so if this changes the checked state,
        // onCheckedChanged pushes ALL to page 0.
        radioBtnAll.setChecked(true);

    }

    /**
     * Builds the pages in index order: main index, income, balance sheet, cash flow. Each gets the
     * stock code and ALL as its starting tag, and must exist before initViewPager builds the
     * adapter.
     */
    private void initView() {
        mainIndexFragment = new MainIndexFragment();
        mainIndexFragment.setTitle("主要指标");
        mainIndexFragment.setFinalCode(finalCode);
        mainIndexFragment.setTag(ALL);
        mFragList.add(mainIndexFragment);
        IncomeFragment = new CompanyIncomeFragment();
        IncomeFragment.setTitle("利润表");
        IncomeFragment.setFinalCode(finalCode);
        IncomeFragment.setTag(ALL);
        mFragList.add(IncomeFragment);
        balanceFragment = new CompanyBalanceFragment();
        balanceFragment.setTitle("资产负债表");
        balanceFragment.setFinalCode(finalCode);
        balanceFragment.setTag(ALL);
        mFragList.add(balanceFragment);
        cashFragment = new CompanyCashFragment();
        cashFragment.setTitle("现金流量表");
        cashFragment.setFinalCode(finalCode);
        cashFragment.setTag(ALL);
        mFragList.add(cashFragment);
    }

    private void viewOnclick() {
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // Maps each button id to its period code. An unmatched id keeps the previous code, yet
        // switchTabData still resends it to the current page.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //全部
                if (checkedId == R.id.radioBtnAll) {
                    tabDataType = ALL;
                } else if (checkedId == R.id.radioBtnYear) {
                    tabDataType = YEAR;
                } else if (checkedId == R.id.radioBtnMid) {
                    tabDataType = MIDDLE;
                } else if (checkedId == R.id.radioBtnOne) {
                    tabDataType = ONE;
                } else if (checkedId == R.id.radioBtnThree) {
                    tabDataType = THIREE;
                }
                switchTabData(curPagePosition);
            }
        });
    }

    //初始化ViewPager，设置Adapter和回调监听
    private void initViewPager() {
        // The adapter gets the list filled by initView, so initView must run first.
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFragList);
        viewPager.setAdapter(adapter);
        slidingTab.setCustomTabView(R.layout.custom_tab_view_stock, R.id.custom_tab_view_text);
        slidingTab.setSelected(false);
        slidingTab.setViewPager(viewPager);
        slidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Remembered so that a later radio change updates the page the user is on, not
                // page 0.
                curPagePosition = position;
                switchTabData(curPagePosition);
                setLineVisible(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        viewPager.setCurrentItem(0);
        // Shows the first indicator directly, without relying on a page-change callback for the
        // initial page.
        setLineVisible(0);
    }

    /**
     * 设置哪一个Tab的指示条显示
     */
    private void setLineVisible(int position) {
        // Each tab view comes from custom_tab_view_stock and must contain R.id.line. Example: for
        // position 2 with four tabs, tabs 0, 1 and 3 are GONE and tab 2 is VISIBLE. A null strip
        // is skipped.
        LinearLayout tabStrip = slidingTab.getTabStrip();
        if (tabStrip != null) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View view = tabStrip.getChildAt(i);
                view.findViewById(R.id.line).setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * Pushes tabDataType to one fragment chosen by page index. Indexes outside 0 to 3 do nothing,
     * and the null checks skip a fragment that was never built.
     */
    private void switchTabData(int position) {
        switch (position) {
            case 0:
                //切换主要指标页加载的数据
                if (mainIndexFragment != null) {
                    mainIndexFragment.updateTag(tabDataType);
                }
                break;
            case 1:
                //切换利润表加载的数据
                if (IncomeFragment != null) {
                    IncomeFragment.updateTag(tabDataType);
                }
                break;
            case 2:
                if (balanceFragment != null) {
                    balanceFragment.updateTag(tabDataType);
                }
                break;
            case 3:
                if (cashFragment != null) {
                    cashFragment.updateTag(tabDataType);
                }
                break;
        }
    }

    private void bindView(View view) {
        topBar = view.findViewById(R.id.topBar);
        slidingTab = view.findViewById(R.id.slidingTab);
        viewPager = view.findViewById(R.id.viewPager);
        radioGroup = view.findViewById(R.id.radioGroup);
        radioBtnAll = view.findViewById(R.id.radioBtnAll);
    }
}
