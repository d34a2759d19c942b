/*
 * Hosts a two-tab search screen in which the first tab shows a stock search fragment and the
 * second an information search fragment, both swapped into one frame container. The launching
 * intent's type extra picks the starting tab, and its stock type, selected stock, action and group
 * id extras are passed to the stock fragment as arguments. onCreate binds views and click
 * handlers, reads the extras, attaches the text watcher and then shows the default fragment;
 * onNewIntent repeats the last three steps and clears all three search fields. Each tab shows its
 * own search field, and switching tabs copies the typed text across.
 */
package com.calneto.market.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.fragment.ChatStockSearchFragment;
import com.calneto.market.fragment.InformationSearchFragment;
import com.calneto.market.view.CustomTabViewHQ;

import java.util.regex.Pattern;

public class StockSearchActivity extends BaseFragmentActivity {

    /**
     * Intent extra keys read in onCreate and onNewIntent; a PARAM_TYPE equal to FROM_QUESTION,
     * which is also its default when absent, opens the stock tab, and any other value opens the
     * information tab.
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Passed unchanged to the stock fragment under the argument key "acton".
     */
    public static final String PARAM_STOCK_ACTION = "PARAM_STOCK_ACTION";
    public static final String PARAM_MASTER_TYPE = "PARAM_MASTER_TYPE";
    /**
     * 入口来源 0表示提问 1表示其他
     */
    public static final String PARAM_STOCK_TYPE = "PARAM_STOCK_TYPE";
    /**
     * Forwarded to the stock fragment under the argument key "select_stock".
     */
    public static final String PARAM_SELECTED_STOCK = "PARAM_SELECTED_STOCK";
    /**
     * Used both as the intent key and as the stock fragment's argument key; the value defaults to
     * -1 when the extra is absent.
     */
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    /**
     * Values used for both PARAM_TYPE and PARAM_STOCK_TYPE, whose defaults differ: PARAM_TYPE
     * falls back to FROM_QUESTION and PARAM_STOCK_TYPE to FROM_OTHER.
     */
    public static final int FROM_QUESTION = 0;
    public static final int FROM_OTHER = 1;
    public static final String ACTION_NAME = "set_tab";

    private static final int REQUEST_LOGIN_CODE = 1000;
    //相关资讯搜索
    InformationSearchFragment mInformationSearchFragment;
    //股票搜索
    ChatStockSearchFragment mStockSearchFragment;


    //顶部最上面头部的搜索框0和2业务使用的
    public EditText mSearchText;
    /**
     * Visible only while mSearchText holds non-blank text; clicking it clears both search fields.
     */
    public ImageView mDeleteSearchText;
    /** The word 清除 laid on mDeleteSearchText; shown and hidden with it. */
    public View mDeleteSearchTextWord;

    //顶部最上面头部的搜索框0和2业务使用
    public EditText mSearchText1;
    private boolean isShow = false;
    /**
     * Rewritten on every tab change: informationSearchFragmentIsDestroy is false only while the
     * information tab is shown, and masterSearchFragmentIsDestroy is set true on every path in
     * this class.
     */
    public boolean informationSearchFragmentIsDestroy = false;
    public boolean masterSearchFragmentIsDestroy = false;

    private LinearLayout layout_2;
    /**
     * The fragment last placed in the frame; the text watcher checks it to decide whether edits
     * are forwarded to the information fragment.
     */
    private BaseFragment mCurrFragment;
    private CustomTabViewHQ mSearchTab0, mSearchTab2;
    /**
     * Both tab containers route their clicks to onClick, which branches on the view id.
     */
    private View mSearchTab0Container, mSearchTab2Container, mCancel;
    private CalneToTopBar mToolBar;
    /**
     * 分组id
     */
    private int mGroupId;
    /**
     * 默认页签 0为股票，其他为股讯
     */
    private int type;
    /**
     * 入口来源
     */
    private int stockType;
    /**
     * 当前选中的股票代码
     */
    private String selectedStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_search);
        // Must run before initData and setDefaultFragment, because both dereference the tab views,
        // delete button and toolbar that bindView looks up.
        bindView(getWindow().getDecorView());
        setCheckDoubleClick(false);
        mSearchText = (EditText) findViewById(R.id.search_text);
        mSearchText1 = (EditText) findViewById(R.id.search_text1);
        search_text2 = (EditText) findViewById(R.id.search_text2);
        // Extras are read before setDefaultFragment, which builds the stock fragment's arguments
        // from these fields.
        type = getIntent().getIntExtra(PARAM_TYPE, FROM_QUESTION);
        stockType = getIntent().getIntExtra(PARAM_STOCK_TYPE, FROM_OTHER);
        selectedStock = getIntent().getStringExtra(PARAM_SELECTED_STOCK);
        mGroupId = getIntent().getIntExtra(PARAM_GROUP_ID, -1);
        initData();
        setDefaultFragment();
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mSearchText1.requestFocus();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before setDefaultFragment, which reads PARAM_STOCK_ACTION through getIntent()
        // and would otherwise see the old intent's value.
        setIntent(intent);
        type = intent.getIntExtra(PARAM_TYPE, FROM_QUESTION);
        stockType = intent.getIntExtra(PARAM_STOCK_TYPE, FROM_OTHER);
        selectedStock = intent.getStringExtra(PARAM_SELECTED_STOCK);
        mGroupId = intent.getIntExtra(PARAM_GROUP_ID, -1);
        initData();
        setDefaultFragment();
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

    /**
     * Sets the tab titles and colours and attaches the watcher that drives the delete button and
     * notifies the information fragment.
     */
    private void initData() {

        mSearchTab0.setTitle("股票");
        mSearchTab2.setTitle("股讯");
        mSearchTab0.setTextColor(R.color.white);
        mSearchTab2.setTextColor(R.color.white);
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty, so typing "  " keeps the
                // delete button hidden.
                if (TextUtils.isEmpty(mSearchText.getText().toString().trim().toLowerCase())) {
                    mDeleteSearchText.setVisibility(View.GONE);
                } else {
                    mDeleteSearchText.setVisibility(View.VISIBLE);
                }
                // Keeps the 清除 label in step with the icon, whichever state the icon just took.
                mDeleteSearchTextWord.setVisibility(mDeleteSearchText.getVisibility());

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = mSearchText.getText().toString().trim().toLowerCase();
                // Only the information tab reacts to edits, through setViewSit; while the stock
                // tab is current, nothing is forwarded.
                if (mCurrFragment != null && mCurrFragment instanceof InformationSearchFragment) {
                    ((InformationSearchFragment) mCurrFragment).setViewSit();
                }
            }
        });
    }


    /**
     * Always builds a fresh fragment for the chosen tab, whereas onClick reuses an instance
     * created earlier.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        if (type == FROM_QUESTION) {
            mSearchText1.setFocusable(true);
            closeKeyWord();
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mStockSearchFragment = new ChatStockSearchFragment();
            Bundle bundl = new Bundle();
            bundl.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
            bundl.putInt("PARAM_FROM_TYPE", stockType);
            bundl.putString("select_stock", selectedStock);
            bundl.putInt(PARAM_GROUP_ID, mGroupId);
            mStockSearchFragment.setArguments(bundl);
            transaction.replace(R.id.search_frame_layout, mStockSearchFragment);
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // was saved, where commit would throw; executePendingTransactions then applies it at
            // once, so the fragment is attached before the tabs and mCurrFragment are updated.
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            mSearchTab0.selectTab(true);
            mSearchTab2.selectTab(false);
            mCurrFragment = mStockSearchFragment;
        } else {
            informationSearchFragmentIsDestroy = false;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.GONE);
            search_text2.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);
            mInformationSearchFragment = new InformationSearchFragment();
            transaction.replace(R.id.search_frame_layout, mInformationSearchFragment);
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            mSearchTab0.selectTab(false);
            mSearchTab2.selectTab(true);
            showKeyWord();
            mCurrFragment = mInformationSearchFragment;
        }

    }


    /**
     * Switches tabs on a container click, reusing a fragment created earlier and carrying the
     * typed query over to the field that becomes visible.
     */
    private void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        int id = v.getId();
        if (id == R.id.search_tab0_container) {
            informationSearchFragmentIsDestroy = true;
            masterSearchFragmentIsDestroy = true;
            closeKeyWord();
            mSearchText1.setVisibility(View.VISIBLE);
            mSearchText.setVisibility(View.GONE);
            // Copies the query so that switching to the stock tab keeps what was typed on the
            // information tab.
            mSearchText1.setText(mSearchText.getText());
            // TYPE_NULL stops the hidden field from raising a soft keyboard; the information
            // branch restores a text input type.
            mSearchText.setInputType(InputType.TYPE_NULL);
            if (mStockSearchFragment == null) {
                mStockSearchFragment = new ChatStockSearchFragment();
                Bundle bundl = new Bundle();
                bundl.putString("acton", getIntent().getStringExtra(PARAM_STOCK_ACTION));
                bundl.putInt("PARAM_FROM_TYPE", stockType);
                bundl.putString("select_stock", selectedStock);
                bundl.putInt(PARAM_GROUP_ID, mGroupId);
                mStockSearchFragment.setArguments(bundl);
            }
            transaction.replace(R.id.search_frame_layout, mStockSearchFragment);
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            mSearchTab0.selectTab(true);
            mSearchTab2.selectTab(false);
            mCurrFragment = mStockSearchFragment;
        } else if (id == R.id.search_tab2_container) {
            informationSearchFragmentIsDestroy = false;
            masterSearchFragmentIsDestroy = true;
            mSearchText1.setVisibility(View.GONE);
            mSearchText.setVisibility(View.VISIBLE);
            // Caps-characters input with no suggestions, so typed codes appear in upper case; the
            // watcher lower-cases the text when it reads it.
            mSearchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS |
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mSearchText.setText(mSearchText1.getText());
            // Returning false leaves touch handling to the EditText itself, so focus and cursor
            // placement still work.
            mSearchText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            if (mInformationSearchFragment == null) {
                mInformationSearchFragment = new InformationSearchFragment();
            }
            transaction.replace(R.id.search_frame_layout, mInformationSearchFragment);
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            mSearchTab0.selectTab(false);
            mSearchTab2.selectTab(true);
            mCurrFragment = mInformationSearchFragment;
        }
    }

    /**
     * 判断是否为字母或数字
     *
     * @return
     */
    private boolean isPassword(String case_txt) {
        // True when the string is all digits or ends in a letter; an empty string passes both
        // checks. For example, "600519" passes through isNumeric, "12a" through isChar, and "a1"
        // fails both.
        return isNumeric(case_txt) || isChar(case_txt);
    }


    private void deleteClick(View view) {
        // Clearing mSearchText fires its watcher, which hides the delete button and its label
        // again.
        mSearchText.setText("");
        mSearchText1.setText("");
    }

    /**
     * 判断是否为数字
     *
     * @return
     */
    public boolean isNumeric(String case_txt) {
        // Scans from the last character back and stops at the first non-digit; for example, "12a3"
        // fails on 'a', and an empty string returns true. Character.isDigit also accepts non-ASCII
        // Unicode digits.
        int i = case_txt.length();
        while (--i >= 0) {
            if (!Character.isDigit(case_txt.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断最后一个字符是否为字母（空串返回true）
     *
     * @return
     */
    public boolean isChar(String case_txt) {
        if (case_txt.length() - 1 >= 0) {
            char chars = case_txt.charAt(case_txt.length() - 1);
            // Only ASCII letters count, so an accented or CJK last character returns false.
            if ((chars >= 'a' && chars <= 'z') || (chars >= 'A' && chars <= 'Z')) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是单个英文字母
     *
     * @param strName 要判断的字符串
     * @return 结果
     */
    public boolean isPsd1(String strName) {
        String pattern = "[a-zA-Z]";
        // matches() needs the whole string to be one ASCII letter: "a" gives true, while "ab" and
        // "" give false.
        return Pattern.compile(pattern).matcher(strName).matches();
    }


    public void startStockDetail(String stockId) {
        PageJumpUtils.getInstance().toStockDetail(this, stockId);
    }


    /**
     * 带结果返回
     *
     * @param stockBase
     */
    public void stockResult(StockBase stockBase) {
        // Hands the chosen stock back to the caller under "data" by adding it to the launching
        // intent, then closes the screen.
        setResult(Activity.RESULT_OK, getIntent().putExtra("data", stockBase));
        finish();
    }

    @Override
    public void finish() {
        // Every exit path, including the toolbar back button, cancel and stockResult, goes through
        // finish, so the keyboard is always closed first.
        closeKeyWord();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from closeKeyWord during teardown is caught and printed, so onDestroy
        // still completes.
        try {
            closeKeyWord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void toAsk(StockBase data) {

    }


    private void cancel(View view) {

        finish();
    }


    /**
     * Only hidden and cleared in this class; the two tabs use mSearchText1 and mSearchText.
     */
    public EditText search_text2;

    private void bindView(View inflate) {
        mSearchTab0 = (CustomTabViewHQ) inflate.findViewById(R.id.search_tab0);
        mSearchTab2 = (CustomTabViewHQ) inflate.findViewById(R.id.search_tab2);
        layout_2 = (LinearLayout) inflate.findViewById(R.id.layout);
        mToolBar = (CalneToTopBar) inflate.findViewById(R.id.toolbar);
        //搜索股票  删除按钮
        mDeleteSearchText = (ImageView) inflate.findViewById(R.id.delete_search_text);
        mDeleteSearchTextWord = inflate.findViewById(R.id.delete_search_text_word);

        mSearchTab0Container = inflate.findViewById(R.id.search_tab0_container);
        mSearchTab2Container = inflate.findViewById(R.id.search_tab2_container);
        mCancel = inflate.findViewById(R.id.cancel);

        // Method references route the clicks to the private handlers in this class.
        mSearchTab0Container.setOnClickListener(this::onClick);
        mSearchTab2Container.setOnClickListener(this::onClick);
        mDeleteSearchText.setOnClickListener(this::deleteClick);
        mCancel.setOnClickListener(this::cancel);
    }
}
