/*
 * Builds a data-center screen whose title and tab labels come from a background request. It then
 * pages between at most two list fragments in a ViewPager under a sliding tab bar. Three pieces of
 * state (comma-joined filter ids, a mode flag of SEARCH_AUTO_SELECTED or SEARCH_ALL, and a
 * lowercase search keyword) are changed by a filter screen opened for result, a toggle button and
 * a debounced search box. Each change is pushed through refreshData into whichever fragment is
 * current. Tabs and mCurrFragment exist only after the request returns, so refreshes before then
 * do nothing.
 */
package com.calneto.market.activity.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.selection.DataCenterYJGGNewFragment;
import com.calneto.market.fragment.selection.DataCenterYJGGPredictionFragment;
import com.calneto.market.model.selection.AchieveTabRequestModel;
import com.calneto.market.model.selection.FilterItemModel;
import com.calneto.market.net.GetAchieveTabRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.keyword.KeyboardTouchListener;
import com.calneto.market.view.keyword.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 数据中心-业绩预告
 */
@Route(path = "/data/activity/yjgg")
public class DataCenterYJGGActivity extends HQBaseActivity {
    private CalneToTopBar mTooBar;
    private SlidingTabLayout mTabs;
    private ViewPager mViewPager;
    private View mYjggFilter;
    /**
     * Serves both as the request code for the filter screen and as the PARAM_FROM_PAGE value sent
     * to it, and onActivityResult matches on it.
     */
    private static final int FILTER_REQUEST_CODE = 0;
    /**
     * The two mode values are stored both in mOptional and as the tag on mAutoSelectBtn, which
     * autoSelectClick reads back to decide the next mode.
     */
    private static final int SEARCH_ALL = 1;
    private static final int SEARCH_AUTO_SELECTED = 0;
    private int mOptional = SEARCH_AUTO_SELECTED;
    private String mKeyword = "";
    /**
     * Comma-joined item ids from the last filter result, e.g. "12,34"; the toggle button empties
     * it.
     */
    private String mRefCode = "";
    public KeyboardUtil mKeyboardUtil;
    private EditText mSearchText;
    private LinearLayout mInputLayout;
    private LinearLayout mInputRootView;
    private TextView mAutoSelectBtn;
    /**
     * Created with the activity on the main thread, so the debounced search runnable runs there
     * and can touch views and fragments.
     */
    private Handler mHandler = new Handler();
    private List<CoreBaseFragment> mFrags;
    private List<FilterItemModel> mFilters;
    private String mPageTitle;
    /**
     * Target of every refresh: set to the first page when tabs are built and to the selected page
     * on each page change, and null before that.
     */
    private CoreBaseFragment mCurrFragment;

    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            // Normalises input before sending, e.g. "  ABc " becomes "abc"; it refreshes with
            // false, whereas filter and toggle changes pass true.
            mKeyword = mSearchText.getText().toString().trim().toLowerCase();
            refreshData(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_yjgg);
        View view = getWindow().getDecorView();
        bindView(view);
        setCheckDoubleClick(false);
        initView();
    }

    private void initView() {
        initMoveKeyBoard(mInputRootView);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        // The mode toggle is only shown when the application holds a non-empty key.
        mAutoSelectBtn.setVisibility(StringUtil.isEmpty(BaseApplication.getInstance().getKey()) ? View.GONE : View.VISIBLE);
        // Asynchronous; the title, tabs and fragments are filled in only when it completes.
        requestData();
        initSearch();
    }


    private void initMoveKeyBoard(LinearLayout view) {
        // Hands mInputLayout and the given root view to the custom keyboard helper and attaches
        // the search box to it.
        mKeyboardUtil = new KeyboardUtil(mInputLayout, this, view, null);
        mKeyboardUtil.setOtherEdittext(mSearchText);
        mKeyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        mKeyboardUtil.setInputOverListener(new inputOverListener());
        mSearchText.setOnTouchListener(new KeyboardTouchListener(mKeyboardUtil, 8, -1));
        // The cursor setup is deferred by 200 ms on a main-thread handler rather than done during
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mKeyboardUtil.setKeyBoardCursorNew(mSearchText);
            }
        }, 200);
    }

    private void initSearch() {
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != mDelayRun) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(mDelayRun);
                }
                //延迟500ms，如果不再输入字符，则执行该线程的run方法
                mHandler.postDelayed(mDelayRun, 500);
            }
        });
    }

    private class inputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int onclickType, EditText editText) {
        }
    }

    private class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }

    private void requestData() {
        // The dialog is dismissed on every result, including null, but a null model or null data
        // leaves the title unset and builds no tabs.
        showLoadingDialog();
        new SimpleTask<AchieveTabRequestModel>() {

            @Override
            protected AchieveTabRequestModel doInBackground() {
                // Runs off the main thread; its result is handed to onPostExecute.
                return LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetAchieveTabRichParam()).getResult();
            }

            @Override
            protected void onPostExecute(AchieveTabRequestModel achieveTabRequestModel) {
                super.onPostExecute(achieveTabRequestModel);
                dismissLoadingDialog();
                if (null != achieveTabRequestModel && null != achieveTabRequestModel.getData()) {
                    mPageTitle = achieveTabRequestModel.getData().getTitle();
                    mTooBar.setTitle(mPageTitle);
                    addTab(achieveTabRequestModel.getData().getTab_list());
                }
            }
        }.execute();
    }

    private void addTab(List<String> tabList) {
        // Only the first two labels produce pages: index 0 becomes the DataCenterYJGGNewFragment
        // page and the initial mCurrFragment, and index 1 the DataCenterYJGGPredictionFragment
        // page. Any further labels are ignored, e.g. three labels give two pages. A null or empty
        // list builds nothing.
        if (null != tabList && tabList.size() > 0) {
            for (int i = 0; i < tabList.size(); i++) {
                if (i == 0) {
                    DataCenterYJGGNewFragment fragment = new DataCenterYJGGNewFragment();
                    fragment.setArguments(new Bundle());
                    addContent(tabList.get(0), fragment);
                    mCurrFragment = fragment;
                } else if (i == 1) {
                    DataCenterYJGGPredictionFragment fragment = new DataCenterYJGGPredictionFragment();
                    fragment.setArguments(new Bundle());
                    addContent(tabList.get(1), fragment);
                }
            }
            CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
            mViewPager.setAdapter(adapter);
            mTabs.setCustomTabView(R.layout.custom_tab_view_stock2, R.id.custom_tab_view_text);
            mTabs.setSelected(false);
            mTabs.setViewPager(mViewPager);
            // Switching pages retargets refreshes and immediately pushes the current filter, mode
            // and keyword into the newly shown fragment.
            mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Valid because mFrags holds pages in the same order as the tabs and the
                    // adapter.
                    mCurrFragment = mFrags.get(i);
                    refreshData(false);
                    setLineVisible(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            // Marks the first page, the one shown initially, since no selection change has
            // happened yet.
            setLineVisible(0);
        }
    }

    /**
     * Each tab view must contain an R.id.line child, and only the tab at position shows it; e.g.
     * position 1 of two tabs hides tab 0's line and shows tab 1's.
     */
    private void setLineVisible(int position) {
        LinearLayout tabStrip = mTabs.getTabStrip();
        if (tabStrip != null) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                View line = tabView.findViewById(R.id.line);
                if (i == position) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Appends in call order, which fixes page order; the list is created lazily on first use.
     */
    private void addContent(String title, BaseFragment fragment) {
        if (null == mFrags) mFrags = new ArrayList<>();
        fragment.setTitle(title);
        fragment.setSubheadTitle("");
        mFrags.add(fragment);
    }

    private void bindView(View view) {
        mTooBar = view.findViewById(R.id.toolbar);
        mTabs = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.pager);
        mSearchText = view.findViewById(R.id.search_text);
        mInputRootView = view.findViewById(R.id.root_view);
        mAutoSelectBtn = view.findViewById(R.id.auto_select_btn);
        mInputLayout = view.findViewById(R.id.input_layout);
        mYjggFilter = view.findViewById(R.id.yjgg_filter);
        mYjggFilter.setOnClickListener(this::yjggFilterClick);
        mAutoSelectBtn.setOnClickListener(this::autoSelectClick);
    }

    private void yjggFilterClick(View view) {
        Intent intent = new Intent(this, DataCenterFilterActivity.class);
        intent.putExtra("PARAM_FROM_PAGE", FILTER_REQUEST_CODE);
        intent.putExtra("PARAM_PAGE_TITLE", mPageTitle);
        // Sends the current selections so the filter screen can show them; this is null until a
        // filter result has arrived.
        intent.putExtra("PARAM_SELECTED_LIST", (Serializable) mFilters);
        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    /**
     * Reads the current mode from the button's tag, so the tag must already hold 0 or 1. Each
     * click clears filter ids and selections, flips the mode, tag and label, and refreshes with
     * true; e.g. tag 0 gives mode SEARCH_ALL and tag 1, and the next click returns to 0. The
     * keyword is kept.
     */
    private void autoSelectClick(View view) {
        mRefCode = "";
        if (null != mFilters && mFilters.size() > 0)
            mFilters.clear();
        int searchType = Integer.valueOf(mAutoSelectBtn.getTag().toString());
        if (searchType == SEARCH_AUTO_SELECTED) {
            mAutoSelectBtn.setText("全部");
            mOptional = SEARCH_ALL;
            mAutoSelectBtn.setTag(SEARCH_ALL);
            refreshData(true);
        } else {
            mAutoSelectBtn.setText("自选");
            mOptional = SEARCH_AUTO_SELECTED;
            mAutoSelectBtn.setTag(SEARCH_AUTO_SELECTED);
            refreshData(true);
        }
    }

    /**
     * The flag b is passed through unchanged to the fragment; nothing happens while mCurrFragment
     * is null or of another type.
     */
    private void refreshData(boolean b) {
        if (mCurrFragment instanceof DataCenterYJGGNewFragment) {
            ((DataCenterYJGGNewFragment) mCurrFragment).refreshData(mRefCode, mOptional, mKeyword, b);
        }
        if (mCurrFragment instanceof DataCenterYJGGPredictionFragment) {
            // The prediction page is not refreshed while its mRequestCount is 0 and no keyword is
            // set.
            if (((DataCenterYJGGPredictionFragment) mCurrFragment).mRequestCount == 0 && StringUtil.isEmpty(mKeyword)) {
                return;
            }
            ((DataCenterYJGGPredictionFragment) mCurrFragment).refreshData(mRefCode, mOptional, mKeyword, b);
        }
    }

    /**
     * Exposes the current mode: 0 for SEARCH_AUTO_SELECTED, 1 for SEARCH_ALL.
     */
    public int getOptional() {
        return mOptional;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored until tabs exist, since there is no fragment to refresh.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && mCurrFragment != null) {
            mFilters = (List<FilterItemModel>) data.getSerializableExtra("RESULT_DATA_KEY");
            StringBuilder idBuilder = null;
            // Joins the ids with a trailing comma that is cut off afterwards, e.g. ids 12 and 34
            // give "12,34," and then "12,34"; a null or empty result sets the filter to "".
            if (null != mFilters && mFilters.size() > 0) {
                idBuilder = new StringBuilder();
                for (FilterItemModel bean : mFilters) {
                    idBuilder.append(bean.getItemId()).append(",");
                }
            }
            if (null != idBuilder && !StringUtil.isEmpty(idBuilder.toString())) {
                mRefCode = idBuilder.substring(0, idBuilder.length() - 1);
            } else {
                mRefCode = "";
            }
            // Applying a filter returns the mode and button to SEARCH_AUTO_SELECTED before
            // refreshing with the new ids.
            mOptional =SEARCH_AUTO_SELECTED;
            mAutoSelectBtn.setText("自选");
            mAutoSelectBtn.setTag(SEARCH_AUTO_SELECTED);
            refreshData(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced search so it cannot refresh a fragment after the activity is
        // gone.
        mHandler.removeCallbacks(mDelayRun);
        super.onDestroy();
        // The keyboards are hidden only if the helper reports itself shown.
        if (null != mKeyboardUtil && mKeyboardUtil.isShow) {
            mKeyboardUtil.hideSystemKeyBoard();
            mKeyboardUtil.hideAllKeyBoard();
            mKeyboardUtil.hideKeyboardLayout();
        }
    }
}
