/*
 * Hosts a tabbed search screen (stock, master and information) that shows one fragment at a time
 * in search_frame_layout. It keeps three separate EditTexts and shows only the one that belongs to
 * the active tab. onCreate and onNewIntent both read the launch extras, wire the listeners through
 * initData and pick the starting tab in setDefaultFragment. Tab taps then go through onClick,
 * which carries typed text into the newly visible field, replaces the fragment and updates
 * mCurrFragment, the target of search_text2 submissions. Results go back either as a chosen
 * StockBase through stockResult or, after toAsk, as a plain RESULT_OK from finish.
 */
package com.calneto.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.fragment.InformationSearchFragment;
import com.calneto.market.fragment.StockSearchFragment;
import com.calneto.market.view.CustomTabViewHQ;
import com.calneto.market.view.keyword.KeyboardListenRelativeLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/market/aggregate/search")
public class AggregateSearchActivity extends BaseFragmentActivity {
    private static final int REQUEST_LOGIN_CODE = 1000;
    public static final String ACTION_NAME = "set_tab";
    // 0 股票搜索  1 资讯搜索   5 股客
    public static final String PARAM_TYPE = "PARAM_TYPE";
    // 股票搜索参数  
    public static final String PARAM_STOCK_ACTION = "PARAM_STOCK_ACTION";
    public static final String PARAM_MASTER_TYPE = "PARAM_MASTER_TYPE";
    public static final String PARAM_STOCK_TYPE = "PARAM_STOCK_TYPE";
    public static final String PARAM_SELECTED_STOCK = "PARAM_SELECTED_STOCK";
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final int FROM_QUESTION = 0;
    public static final int FROM_OTHER = 1;

    private CustomTabViewHQ mSearchTab0, mSearchTab1, mSearchTab2;
    private View mCancel;
    private View mSearchTab0Container, mSearchTab1Container, mSearchTab2Container;
    private LinearLayout layout_2;
    private BaseFragment mCurrFragment;
    /**
     * Set per tab: the stock tab marks both true, the information tab marks the information flag
     * false and the master flag true, and the master tab leaves both as they were.
     */
    public boolean informationSearchFragmentIsDestroy = false, masterSearchFragmentIsDestroy = false;
    private KeyboardListenRelativeLayout mKeyboardListenRelativeLayout;
    public ImageView mDeleteSearchText;
    /** The word 清除 laid on mDeleteSearchText; shown and hidden with it. */
    public View mDeleteSearchTextWord;
    /**
     * type picks the starting tab (0 stock, 5 master, any other value information); stockType is
     * handed to StockSearchFragment under PARAM_FROM_TYPE.
     */
    private int type, stockType;
    private int mGroupId;
    private String selectedStock;
    /**
     * Switched to FROM_OTHER by toAsk, and finish then reports RESULT_OK for it.
     */
    private int mFromPage = FROM_QUESTION;
    public EditText mSearchText, mSearchText1, search_text2;
    InformationSearchFragment mInformationSearchFragment;
    BaseFragment mMasterSearchFragment;
    StockSearchFragment mStockSearchFragment;
    private StockBase stockBase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aggregate_search);
        // Views must be bound before initData runs, since initData dereferences the tabs, the edit
        // texts and the keyboard layout without null checks.
        bindView(getWindow().getDecorView());

        setCheckDoubleClick(false);

        mSearchText = (EditText) findViewById(R.id.search_text);
        mSearchText1 = (EditText) findViewById(R.id.search_text1);
        search_text2 = (EditText) findViewById(R.id.search_text2);

        // Missing extras fall back to the stock tab (0), PARAM_FROM_TYPE 1 and group id -1;
        // PARAM_STOCK_ACTION is read later through getIntent() whenever a stock fragment is built.
        type = getIntent().getIntExtra(PARAM_TYPE, 0);
        stockType = getIntent().getIntExtra(PARAM_STOCK_TYPE, 1);
        selectedStock = getIntent().getStringExtra(PARAM_SELECTED_STOCK);
        mGroupId = getIntent().getIntExtra(PARAM_GROUP_ID, -1);
        initData();
        setDefaultFragment();
    }

    @Override
    protected void setStatusBar() {
        modifyTheme();
    }

    private boolean isShow = false;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because setDefaultFragment and onClick read PARAM_STOCK_ACTION
        // through getIntent(); without it a reused activity would pass the old action to a new
        // StockSearchFragment.
        setIntent(intent);
        //其他Activity跳转到已存在的该Activity时会执行
        type = intent.getIntExtra(PARAM_TYPE, 0);
        stockType = intent.getIntExtra(PARAM_STOCK_TYPE, 1);
        selectedStock = intent.getStringExtra(PARAM_SELECTED_STOCK);
        mGroupId = intent.getIntExtra(PARAM_GROUP_ID, -1);
        initData();
        setDefaultFragment();
        // The fields are cleared only after the new tab is set up; the empty text also fires the
        // watchers on mSearchText and search_text2, which hide the delete button.
        if (mSearchText != null) {
            mSearchText.setText("");
        }
        if (mSearchText1 != null) {
            mSearchText1.setText("");
        }
        if (search_text2 != null) {
            search_text2.setText("");
        }
    }

    private void initData() {

        mSearchTab0.setTitle("股票");
        mSearchTab1.setTitle("股客");
        mSearchTab2.setTitle("股讯");

        mSearchTab0.setTextColor(R.color.text_first_title);
        mSearchTab1.setTextColor(R.color.text_first_title);
        mSearchTab2.setTextColor(R.color.text_first_title);

        // -3 键盘弹出, -2 键盘收起
        mKeyboardListenRelativeLayout.setOnKeyboardStateChangedListener(state -> {
            switch (state) {
                case -3:
                    isShow = true;
                    break;
                case -2:
                    isShow = false;
                    break;
            }
        });
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //text改变时调用的方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text made only of spaces counts as empty and keeps the delete
                // button hidden.
                if (TextUtils.isEmpty(mSearchText.getText().toString().trim().toLowerCase())) {
                    mDeleteSearchText.setVisibility(View.GONE);
                } else {
                    mDeleteSearchText.setVisibility(View.VISIBLE);
                }
                mDeleteSearchTextWord.setVisibility(mDeleteSearchText.getVisibility());
            }

            //text改变后调用的方法
            @Override
            public void afterTextChanged(Editable s) {
                String newText =  mSearchText.getText().toString().trim().toLowerCase();
                // After each edit, only an InformationSearchFragment that is currently shown is
                // notified through setViewSit; other fragments are left alone.
                if (mCurrFragment != null) {
                    if (mCurrFragment instanceof InformationSearchFragment) {
                        ((InformationSearchFragment) mCurrFragment).setViewSit();
                    }
                }
            }
        });
        search_text2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //text改变时调用的方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same visibility rule as for mSearchText, so whichever of the two fields changed
                // last decides whether the shared delete button shows.
                if (TextUtils.isEmpty(search_text2.getText().toString().trim().toLowerCase())) {
                    mDeleteSearchText.setVisibility(View.GONE);
                } else {
                    mDeleteSearchText.setVisibility(View.VISIBLE);
                }
                mDeleteSearchTextWord.setVisibility(mDeleteSearchText.getVisibility());
            }

            //text改变后调用的方法
            @Override
            public void afterTextChanged(Editable s) {
                String newText = search_text2.getText().toString().trim().toLowerCase();
            }
        });
        search_text2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to an Enter key; event can be null
                // when the call comes from an IME action, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Passes the raw, untrimmed text to whichever fragment mCurrFragment holds;
                    // returning true consumes the action.
                    mCurrFragment.searchByKey(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Each branch commits with commitAllowingStateLoss, so no exception is thrown if state was
     * already saved, and executePendingTransactions makes the replacement finish before the tab
     * highlights and mCurrFragment are updated.
     */
    private void setDefaultFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            //股票
            closeKeyWord();
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            // A fresh StockSearchFragment is built on every call here, whereas onClick reuses an
            // existing one.
            mStockSearchFragment = new StockSearchFragment();
            Bundle args = new Bundle();
            args.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
            args.putInt("PARAM_FROM_TYPE", stockType);
            args.putString("select_stock", selectedStock);
            args.putInt(PARAM_GROUP_ID, mGroupId);
            mStockSearchFragment.setArguments(args);
            ft.replace(R.id.search_frame_layout, mStockSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(true);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(false);
            mCurrFragment = mStockSearchFragment;
        } else if (type == 5) {
            //股客

            search_text2.setHint("请输入关键词");
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);


            // The master fragment comes from PageJumpUtils, seeded with the current text of
            // search_text2, and is cast to BaseFragment so it can become mCurrFragment.
            mMasterSearchFragment = (BaseFragment) PageJumpUtils.getInstance().getSearchMasterFragment(search_text2.getText().toString());
            ft.replace(R.id.search_frame_layout, mMasterSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(true);
            mSearchTab2.selectTab(false);
            mCurrFragment = mMasterSearchFragment;
        } else {
            //股讯
            informationSearchFragmentIsDestroy = false;
            masterSearchFragmentIsDestroy = true;
            // Information branch: only mSearchText stays visible and takes focus, and a new
            // InformationSearchFragment replaces whatever was shown.
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);
            mInformationSearchFragment = new InformationSearchFragment();
            ft.replace(R.id.search_frame_layout, mInformationSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab2.selectTab(true);
            mSearchTab1.selectTab(false);
            mSearchText.requestFocus();
            mCurrFragment = mInformationSearchFragment;
        }
    }

    /**
     * Handles taps on the three tab containers; each branch shows that tab's own field, copies
     * text over from the other fields, commits the tab's fragment, then updates the highlights and
     * mCurrFragment.
     */
    private void onClick(View v) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int id = v.getId();
        if (id == R.id.search_tab0_container) {
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = true;

            closeKeyWord();
            mSearchText1.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            // Copies run in order, so search_text2 wins over mSearchText: with mSearchText "abc"
            // and search_text2 "xyz", mSearchText1 ends up showing "xyz".
            mSearchText1.setText(mSearchText.getText());
            if (!StringUtil.isEmpty(mSearchText.getText().toString())) {
                mSearchText1.setText(mSearchText.getText());
            }
            if (!StringUtil.isEmpty(search_text2.getText().toString())) {
                mSearchText1.setText(search_text2.getText());
            }
            // TYPE_NULL on the now hidden information field stops it from raising a keyboard; the
            // information tab restores a text input type.
            mSearchText.setInputType(InputType.TYPE_NULL);
            // Created once and reused on later taps, so it keeps the arguments it was built with.
            if (mStockSearchFragment == null) {
                mStockSearchFragment = new StockSearchFragment();
                Bundle args = new Bundle();
                args.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
                args.putInt("PARAM_FROM_TYPE", stockType);
                args.putString("select_stock", selectedStock);
                args.putInt(PARAM_GROUP_ID, mGroupId);
                mStockSearchFragment.setArguments(args);
            }
            ft.replace(R.id.search_frame_layout, mStockSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(true);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(false);
            mCurrFragment = mStockSearchFragment;
        } else if (id == R.id.search_tab1_container) {
            //股客
            search_text2.setHint("请输入关键词");
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            // mSearchText is applied last, so information-tab text beats stock-tab text when both
            // are present.
            if (!StringUtil.isEmpty(mSearchText1.getText().toString())) {
                search_text2.setText(mSearchText1.getText());
            }
            if (!StringUtil.isEmpty(mSearchText.getText().toString())) {
                search_text2.setText(mSearchText.getText());
            }

            // Unlike the other tabs, a new master fragment is requested on every tap, seeded with
            // the carried-over text.
            mMasterSearchFragment = (BaseFragment) PageJumpUtils.getInstance().getSearchMasterFragment(search_text2.getText().toString());
            ft.replace(R.id.search_frame_layout, mMasterSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(true);
            mSearchTab2.selectTab(false);
            search_text2.requestFocus();
            mCurrFragment = mMasterSearchFragment;
            // Puts the cursor after the carried-over text; setSelection throws
            // IndexOutOfBoundsException for an index out of range, which the catch turns into a
            // printed trace.
            try {
                String text = search_text2.getText().toString();
                if (!StringUtil.isEmpty(text)) {
                    search_text2.setSelection(text.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.search_tab2_container) {
            informationSearchFragmentIsDestroy = false;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);
            search_text2.setVisibility(View.GONE);
            // Gives the field a text input type with capital letters and no suggestions again,
            // undoing the TYPE_NULL set by the stock tab.
            mSearchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // search_text2 is applied last, so master-tab text wins over stock-tab text.
            if (!StringUtil.isEmpty(mSearchText1.getText().toString())) {
                mSearchText.setText(mSearchText1.getText());
            }
            if (!StringUtil.isEmpty(search_text2.getText().toString())) {
                mSearchText.setText(search_text2.getText());
            }
            mSearchText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            if (mInformationSearchFragment == null) {
                mInformationSearchFragment = new InformationSearchFragment();
            }
            ft.replace(R.id.search_frame_layout, mInformationSearchFragment);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

            mSearchTab0.selectTab(false);
            mSearchTab1.selectTab(false);
            mSearchTab2.selectTab(true);
            mCurrFragment = mInformationSearchFragment;
        }
    }


    // 是否是数字或者字符
    private boolean psd(String str) {
        // True for empty input, for all digits such as "600", or for text ending in a letter such
        // as "60a".
        return isNumeric(str) || isChar(str);
    }

    // 清空所有搜索框
    private void deleteClick(View view) {
        // Clears all three fields, not only the visible one, so text carried between tabs is
        // dropped as well.
        mSearchText.setText("");
        mSearchText1.setText("");
        search_text2.setText("");
    }

    //是否全是数字
    public boolean isNumeric(String str) {
        // Scans from the last character backwards and returns true once the index drops below
        // zero: "" and "123" give true, while "12a" stops at 'a' and gives false; a null string
        // throws NullPointerException.
        int i = str.length();
        do {
            if (--i < 0)
                return true;
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    //最后一个字符是否是字母（空串返回true）
    public boolean isChar(String str) {
        // Only ASCII letters count, so "AB1" ends in '1' and gives false.
        int i = str.length() - 1;
        if (i >= 0) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            }
            return false;
        }
        return true;
    }

    public boolean isPsd1(String str) {
        // matches() needs the whole input to match, so only a single ASCII letter passes: "a"
        // gives true, while "ab" and "" give false.
        String regex = "[a-zA-Z]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public void startStockDetail(String stock){
        PageJumpUtils.getInstance().toStockDetail(this,stock);
    }

    public void stockResult(StockBase stockBase) {
        // Returns the chosen stock under the "data" extra on the launching intent and closes;
        // finish then runs its FROM_OTHER check.
        setResult(RESULT_OK, this.getIntent().putExtra("data", stockBase));
        finish();
    }


    public void toAsk(StockBase stockBase) {
        // Set before the login check, so finish reports RESULT_OK whether or not the question list
        // opens.
        mFromPage = FROM_OTHER;
        // When login(2000) returns false, the stock is held in stockBase until onActivityResult
        // sees request 2000 come back.
        if (login(2000)) {
            PageJumpUtils.getInstance().toQuestionListActivity(stockBase.getFcode(), stockBase.getSname());
        } else {
            this.stockBase = stockBase;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves stockBase in place; it is cleared after the jump so one
        // stored stock opens the question list once.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                if (stockBase != null) {
                    PageJumpUtils.getInstance().toQuestionListActivity(stockBase.getFcode(), stockBase.getSname());
                    stockBase = null;
                }
            }
        }
    }

    @Override
    public void finish() {
        closeKeyWord();
        // The result is set before super.finish so the caller receives it.
        if (mFromPage == FROM_OTHER) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy; any exception from closeKeyWord is caught and printed
            // instead of escaping teardown.
            closeKeyWord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void cancel(View view){
        finish();
    }

    @Override
    public void showSearchKey(String key) {
        super.showSearchKey(key);
        // Null or empty keys are ignored; otherwise search_text2 is filled and the cursor is
        // placed at the end, guarded as in onClick.
        if (!StringUtil.isEmpty(key)) {
            search_text2.setText(key);
            try {
                String text = search_text2.getText().toString();
                if (!StringUtil.isEmpty(text)) {
                    search_text2.setSelection(text.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindView(View root) {
        mSearchTab0 = (CustomTabViewHQ) root.findViewById(R.id.search_tab0);
        mSearchTab1 = (CustomTabViewHQ) root.findViewById(R.id.search_tab1);
        mSearchTab2 = (CustomTabViewHQ) root.findViewById(R.id.search_tab2);
        layout_2 = (LinearLayout) root.findViewById(R.id.layout);
        mKeyboardListenRelativeLayout = (KeyboardListenRelativeLayout) root.findViewById(R.id.keyboardRelativeLayout);
        mDeleteSearchText = (ImageView) root.findViewById(R.id.delete_search_text);
        mDeleteSearchTextWord = root.findViewById(R.id.delete_search_text_word);

        mSearchTab0Container = root.findViewById(R.id.search_tab0_container);
        mSearchTab1Container = root.findViewById(R.id.search_tab1_container);
        mSearchTab2Container = root.findViewById(R.id.search_tab2_container);
        mCancel = root.findViewById(R.id.cancel);
        // All three tab containers share onClick; the delete button clears all fields and cancel
        // finishes the activity.
        mSearchTab0Container.setOnClickListener(this::onClick);
        mSearchTab1Container.setOnClickListener(this::onClick);
        mSearchTab2Container.setOnClickListener(this::onClick);
        mDeleteSearchText.setOnClickListener(this::deleteClick);
        mCancel.setOnClickListener(this::cancel);
    }
}
