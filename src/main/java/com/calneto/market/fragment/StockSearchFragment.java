/*
 * Drives a stock search screen hosted by AggregateSearchActivity: it reads the query from the
 * activity's search field and matches it against a local stock database in pages of 15 rows. While
 * the query is empty it shows a history of recent picks kept in ACache, under one of two keys
 * chosen by acton. While the query is non-empty it shows paged results instead. One inner adapter
 * class renders both lists, and the fromType and acton arguments decide which action button each
 * row shows and what a row tap does: return the stock to the activity, open a page, or add it to
 * the user's stock list over HTTP. A TextWatcher attached to the activity's field drives the
 * searches and is removed in onDestroyView, and after a login round trip onActivityResult resumes
 * a pending add.
 */
package com.calneto.market.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding3.view.RxView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.net.DeleteMyStockRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostMyStockRichParam;
import com.calneto.market.view.keyword.KeyboardTouchListener;
import com.calneto.market.view.keyword.KeyboardUtil;
import com.calneto.market.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * stock search
 */
public class StockSearchFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    //来自沪港深股市
    public static final int FROM_HQ = 1;
    /**
     * Default fromType; rows show the ask button, and a row tap needs a login before it opens the
     * question list.
     */
    public static final int FROM_ASK_STOCK = 2;
    //账户组合（搜索股票）
    public static final int FROM_OTHER = 3;
    /**
     * With this fromType, rows show none of the three action buttons.
     */
    public static final int FROM_ANALYSIS = 5;
    /**
     * History cache key used when acton is none of create_pool, paid_question or analysis_stock.
     */
    public static final String KEY_CACHE_STOCK_SEARCH = "KEY_CACHE_STOCK_SEARCH";
    /**
     * History cache key for the create_pool, paid_question and analysis_stock flows, so their
     * picks stay apart from the general history.
     */
    private static final String KEY_CACHE_STOCK_SEARCH_CREATE_POOL = "KEY_CACHE_STOCK_SEARCH_CREATE_POOL";
    /**
     * Root layout handed to KeyboardUtil in initMoveKeyBoard.
     */
    LinearLayout root_view;
    private AggregateSearchActivity mActivity;
    private PullToRefreshLayout mRefreshLayout;
    private PullableListView mListView;
    private TextView mEmptyText, mSearchHistoryText;
    private Button mClearHistory;
    private ListViewForScrollView mSearchHistoryList;
    private LinearLayout mSearchList, layout_2;
    /**
     * Results of the current query, shown by mSearchAdapter; cleared whenever a search starts at
     * offset 0.
     */
    private List<StockBase> mSearchDatas;
    private StockAdapter mSearchAdapter;
    private ScrollView mScrollView;

    /**
     * Adapter for the history list; it holds mDatas by reference, so edits to mDatas show after
     * notifyDataSetChanged.
     */
    private StockAdapter mAdapter;
    /**
     * Recent picks, newest first, capped at 20 by addCAche and written back to ACache on each
     * pick.
     */
    private ArrayList<StockBase> mDatas;

    /**
     * Flow name read from the fragment arguments; an absent value becomes the empty string, so the
     * equals checks below never meet null.
     */
    private String acton = ""; // create_pool   analysis_stock
    private String mSearchTxt;
    private TextWatcher mSearchWatcher;

    /**
     * Row offset, not a page number: onLoadMore adds pageSize, so successive loads ask for offsets
     * 0, 15, 30.
     */
    private int currPage = 0;
    private int pageSize = 15;

    private ACache aCache;

    /**
     * keyboard
     */
    public KeyboardUtil keyboardUtil;
    private View inptLayout;
    /**
     * Request code for the login page; onActivityResult uses it to retry a pending add.
     */
    private static final int REQUEST_LOGIN_CODE = 1000;
    /**
     * Row and stock remembered while the user is sent to log in; only one add can be pending, and
     * a later tap overwrites it.
     */
    private StockAdapter.ViewHolder mHolder;
    private StockBase mStockBase;
    Intent mIntent;
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    /**
     * Group passed to the add request; -1 means no PARAM_GROUP_ID argument, and only then does a
     * successful reply mark the row as added at once.
     */
    private int mGroupId = -1;
    public static final String ALARM_STOCK = "alarm_stock";
    //来源类型，见 FROM_* 常量
    private int fromType = FROM_ASK_STOCK;
    public static final String PARAM_FROM_TYPE = "PARAM_FROM_TYPE";
    //已添加的股票
    public static final String SELECT_STOCK = "select_stock";

    public static final String PAID_QUESTION = "paid_question";
    public static final String ANALYSIS_STOCK = "analysis_stock";
    /**
     * Codes already chosen by the caller, tested with String.contains, so a row counts as added
     * when its fcode appears anywhere in this text.
     */
    private String selectStock;

    /**
     * bindView must run before initView, which reads the bound views; keyboardUtil is created
     * afterwards, which works because the list touch listener and the row clicks only read it when
     * they fire.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.stock_search_fragment, container, false);
        bindView(rootView);
        mActivity = (AggregateSearchActivity) getActivity();
        root_view = (LinearLayout) rootView.findViewById(R.id.root_view);
        OptionalCacheUtil.getInstance().init(mActivity);
        initView();
        //初始化键盘
        initMoveKeyBoard(root_view);
        return rootView;
    }

    /**
     * Validates any text already in the search field, reads the arguments, wires both adapters,
     * shows the history and starts the first search.
     */
    private void initView() {

        // The check reads mSearchText but clears both mSearchText and mSearchText1 when the text
        // fails psd; for example "60a1" fails because it is not all digits and does not end in a
        // letter.
        String searchTxt = mActivity.mSearchText.getText().toString();

        if (!StringUtil.isEmpty(searchTxt)) {

            if (!psd(searchTxt)) {
                ToastUtil.show(getContext(), "请输入股票代码 / 简拼 ", Toast.LENGTH_LONG);
                mActivity.mSearchText.setText("");
                mActivity.mSearchText1.setText("");
            }
        }

        aCache = ACache.get(mActivity);

        // The fragment must be created with arguments, since getArguments() is dereferenced
        // directly; a missing PARAM_FROM_TYPE yields 0, which matches none of the fromType
        // branches in bindData.
        acton = getArguments().getString("acton");
        fromType = getArguments().getInt(PARAM_FROM_TYPE);
        mGroupId = getArguments().getInt(PARAM_GROUP_ID, -1);
        selectStock = getArguments().getString(SELECT_STOCK);
        if (StringUtil.isEmpty(acton)) {
            acton = "";
        }

        mActivity.mSearchText1.setHint("请输入股票代码/简拼");

        mDatas = new ArrayList<>();
        mAdapter = new StockAdapter(mActivity, mDatas);
        mSearchHistoryList.setAdapter(mAdapter);


        mSearchDatas = new ArrayList<>();
        mSearchAdapter = new StockAdapter(mActivity, mSearchDatas);
        mListView.setAdapter(mSearchAdapter);


        // Touching the result list hides the custom keyboard; returning false leaves the touch to
        // the list, so scrolling still works.
        mListView.setOnTouchListener((view, motionEvent) -> {

            keyboardUtil.hideAllKeyBoard();
            return false;
        });


        // Pull-down is turned off, so the layout only calls back through onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setCanPullDown(false);

        //显示查询历史
        bindHistoryData();

        search();
    }

    /**
     * Loads the history for the cache key that matches acton into mDatas; a missing or empty entry
     * hides the history block and its clear button.
     */
    private void bindHistoryData() {
        ArrayList<StockBase> stockBases;

        //股票来自创建组合，取另一条缓存
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION) || acton.equals(ANALYSIS_STOCK)) {

            // The cast relies on addCAche having stored an ArrayList<StockBase> under the same
            // key.
            stockBases = (ArrayList<StockBase>) aCache.getAsObject(KEY_CACHE_STOCK_SEARCH_CREATE_POOL);
        } else {

            stockBases = (ArrayList<StockBase>) aCache.getAsObject(KEY_CACHE_STOCK_SEARCH);
        }
        if (stockBases != null && stockBases.size() > 0) {

            mDatas.clear();
            mAdapter.notifyDataSetChanged();

            mDatas.addAll(stockBases);
            // Rereads the user's stock list before redrawing, so each row's add button shows the
            // current added state.
            mAdapter.getMyStocks();
            mAdapter.notifyDataSetChanged();


            mClearHistory.setVisibility(View.VISIBLE);
            mSearchHistoryList.setVisibility(View.VISIBLE);
            mSearchHistoryText.setVisibility(View.VISIBLE);
        } else {

            mClearHistory.setVisibility(View.GONE);
            mSearchHistoryList.setVisibility(View.GONE);
            mSearchHistoryText.setVisibility(View.GONE);
        }
    }


    /**
     * Creates the custom keyboard bound to the activity's mSearchText1 and shows it through a
     * Handler post 200 ms later, after onCreateView has returned the view.
     */
    private void initMoveKeyBoard(LinearLayout rootView) {

        keyboardUtil = new KeyboardUtil(inptLayout, mActivity, rootView, null);
        keyboardUtil.setOtherEdittext(mActivity.mSearchText1);
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());
        mActivity.mSearchText1.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));

        new Handler().postDelayed(() -> {
            keyboardUtil.setKeyBoardCursorNew(mActivity.mSearchText1);
            keyboardUtil.showKeyboard();
        }, 200);


    }

    /**
     * The watcher sits on the activity's EditText, which outlives this view, so it is removed here
     * to stop it firing against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null && mSearchWatcher != null) {
            mActivity.mSearchText1.removeTextChangedListener(mSearchWatcher);
            mSearchWatcher = null;
        }
        // Hides every keyboard only when KeyboardUtil reports one showing.
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow) {

                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
            }
        }
    }

    class inputOverListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int onclickType, EditText edittext) {

        }
    }

    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }


    /**
     * Runs one search for any text already in the field, then attaches the watcher that searches
     * again on each edit; the watcher is kept in mSearchWatcher so onDestroyView can detach it.
     */
    private void search() {
        // Guards against running before bindView or after the fragment is detached.
        if (mScrollView == null) return;
        if (!isAdded()) return;
        // This first query is used as typed, while the watcher trims and lowercases, so " ABC"
        // searches as " ABC" here but as "abc" after an edit.
        mSearchTxt = mActivity.mSearchText1.getText().toString();
        if (!StringUtil.isEmpty(mSearchTxt)) {

            searchDatas(mSearchTxt, currPage, pageSize);
        }

        mActivity.mSearchText1.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Every edit restarts at offset 0, so searchDatas replaces the results rather than
                // appending.
                mSearchTxt = mActivity.mSearchText1.getText().toString().trim().toLowerCase();
                currPage = 0;

                if (mScrollView == null) return;
                if (!isAdded()) return;

                // An empty query swaps back to the history view and reloads it from the cache,
                // picking up stocks recorded since.
                if (TextUtils.isEmpty(mSearchTxt)) {
                    mScrollView.setVisibility(View.VISIBLE);
                    mSearchList.setVisibility(View.GONE);
                    mActivity.mDeleteSearchText.setVisibility(View.GONE);
                    mSearchDatas.clear();

                    mSearchAdapter.notifyDataSetChanged();

                    bindHistoryData();

                } else {

                    searchDatas(mSearchTxt, currPage, pageSize);
                    mActivity.mDeleteSearchText.setVisibility(View.VISIBLE);
                }
                // After every edit the second delete control takes the same visibility as
                // mDeleteSearchText.
                mActivity.mDeleteSearchTextWord.setVisibility(mActivity.mDeleteSearchText.getVisibility());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Queries the local database with a row offset and page size, replacing the results at offset
     * 0 and appending otherwise, then chooses between the list and the empty text from the total
     * row count.
     */
    private void searchDatas(String keyword, int currPage, int pageSize) {
        mScrollView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
        List<StockBase> stocks;
        // The same acton test as the cache key picks searchStockListAFromDB for the pool, paid
        // question and analysis flows.
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION) || acton.equals(ANALYSIS_STOCK)) {
            stocks = CalneToCommon.searchStockListAFromDB(mActivity, keyword, currPage, pageSize);
        } else {
            stocks = CalneToCommon.searchStockListFromDB(mActivity, keyword, currPage, pageSize);
        }
        // The parameter shadows the field, so this tests the offset passed in; onTextChanged and
        // the first search pass 0.
        if (currPage == 0) {
            mSearchDatas.clear();
            mSearchAdapter.notifyDataSetChanged();
        }
        // A page with rows ends the load-more with SUCCEED; an empty page ends it with status 2.
        if (stocks != null && stocks.size() > 0) {

            mSearchDatas.addAll(stocks);
            mSearchAdapter.notifyDataSetChanged();
            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        } else {

            mRefreshLayout.loadmoreFinish(2);
        }

        // Tested on the whole list, not the last page, so a later empty page keeps earlier rows
        // visible; for example 15 rows followed by 0 rows still shows the 15.
        if (mSearchDatas != null && mSearchDatas.size() > 0) {
            mSearchAdapter.getMyStocks();
            mSearchAdapter.notifyDataSetChanged();
            mRefreshLayout.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Clears the history entry for the current acton and hides the history block; the key choice
     * matches bindHistoryData and addCAche, so the same history is removed that was shown.
     */
    private void clearClick(View view) {

        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION) || acton.equals(ANALYSIS_STOCK)) {

            aCache.remove(KEY_CACHE_STOCK_SEARCH_CREATE_POOL);
        } else {
            aCache.remove(KEY_CACHE_STOCK_SEARCH);
        }


        mClearHistory.setVisibility(View.GONE);
        mSearchHistoryList.setVisibility(View.GONE);
        mSearchHistoryText.setVisibility(View.GONE);

        mDatas.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Advances the offset by one page and appends the next rows for the last query; with pageSize
     * 15, the second load asks for rows starting at 15.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        currPage += pageSize;

        searchDatas(mSearchTxt, currPage, pageSize);
    }

    /**
     * Renders one row per StockBase for both the history and the results lists; it holds the
     * caller's list by reference and reads fromType, acton, selectStock and keyboardUtil from the
     * fragment.
     */
    public class StockAdapter extends BaseAdapter {
        List<StockBase> mDatas;
        Context mContext;
        /**
         * The user's stock list as read from OptionalCacheUtil by getMyStocks; it is null until
         * that runs, and then every row shows as not added.
         */
        List<MyStocks.MyStock> myStocks;

        ACache aCache;

        public StockAdapter(Context context, List<StockBase> datas) {
            this.mDatas = datas;
            this.mContext = context;
            // The adapter's own cache is created only when BaseApplication has a non-empty key.
            if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                aCache = ACache.get(context);
            }
        }

        @Override
        public int getCount() {
            return mDatas != null ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * View holder reuse: a new row inflates views_stock_search_item and stores its holder in
         * the tag, a recycled row reads the holder back, and bindData then rebinds all row state.
         */
        @Override
        public View getView(int index, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.views_stock_search_item, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, index);
            return convertView;
        }

        /**
         * Binds code and name, picks which of the three buttons to show from fromType, wires their
         * clicks and the row tap, and finally sets the add button's state from myStocks.
         */
        private void bindData(ViewHolder holder, int index) {
            if (mDatas != null && mDatas.size() > 0) {


                // index comes from getView, which the list calls only for positions below
                // getCount.
                StockBase sb = mDatas.get(index);
                holder.stock_code.setText(sb.getScode());
                holder.stock_name.setText(sb.getSname());

                //来自沪港深股市
                if (fromType == FROM_HQ) {
                    holder.add_selected.setVisibility(View.VISIBLE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);

                    // Without a key the user is sent to log in, and the row and stock are kept so
                    // onActivityResult can finish the add; a tap on an already added stock does
                    // nothing.
                    holder.add_selected.setOnClickListener(v -> {

                        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                            mHolder = holder;
                            mStockBase = sb;
                            PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
                            return;
                        }

                        if (!holder.isMyStock) {
                            addMyStock(holder, sb.getFcode());
                        }

                    });
                } else if (fromType == FROM_ASK_STOCK) {//来自问股
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.VISIBLE);
                    holder.add_stock.setVisibility(View.GONE);

                    // Records the stock in the history before opening the paid question page.
                    holder.add_ask.setOnClickListener(v -> {
                        addCAche(sb);
                        PageJumpUtils.getInstance().toPaidQuestionStockActivity(sb.getFcode(), sb.getScode(), sb.getSname());
                    });

                } else if (fromType == FROM_OTHER) {//来自账户组合

                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.VISIBLE);

                    // The button keeps its layout look when selectStock is empty; otherwise an
                    // fcode found in selectStock gets the gray added style and any other gets the
                    // blue add style.
                    if (!StringUtil.isEmpty(selectStock)) {

                        holder.add_stock.setBackgroundResource(selectStock.contains(sb.getFcode()) ? R.drawable.gray_button_search : R.drawable.blue_button_search);
                        holder.add_stock.setTextColor(selectStock.contains(sb.getFcode()) ? mContext.getResources().getColor(R.color.gary_search) : mContext.getResources().getColor(R.color._f03a0b));
                        holder.add_stock.setText(selectStock.contains(sb.getFcode()) ? "已添加" : "添加");
                    }

                    holder.add_stock.setOnClickListener(v -> {

                        // A stock already in selectStock only shows a toast; any other is recorded
                        // in the history and returned to the activity.
                        if (!StringUtil.isEmpty(selectStock) && selectStock.contains(sb.getFcode())) {

                            ToastUtil.show(getContext(), "您已经添加了此股票", Toast.LENGTH_LONG);
                            return;
                        }
                        addCAche(sb);
                        mActivity.stockResult(sb);
                    });


                } else if (fromType == 4) { //来自添加自选股

                    // fromType 4 shows only the add-to-my-stocks button, and also styles and wires
                    // the hidden add_stock button the same way as FROM_OTHER.
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_selected.setVisibility(View.VISIBLE);

                    if (!StringUtil.isEmpty(selectStock)) {

                        holder.add_stock.setBackgroundResource(selectStock.contains(sb.getFcode()) ? R.drawable.gray_button_search : R.drawable.blue_button_search);
                        holder.add_stock.setTextColor(selectStock.contains(sb.getFcode()) ? mContext.getResources().getColor(R.color.gary_search) : mContext.getResources().getColor(R.color._f03a0b));
                        holder.add_stock.setText(selectStock.contains(sb.getFcode()) ? "已添加" : "添加");
                    }

                    holder.add_stock.setOnClickListener(v -> {

                        if (!StringUtil.isEmpty(selectStock) && selectStock.contains(sb.getFcode())) {

                            ToastUtil.show(getContext(), "您已经添加了此股票", Toast.LENGTH_LONG);
                            return;
                        }
                        addCAche(sb);
                        mActivity.stockResult(sb);
                    });

                    // Same login-then-add path as the FROM_HQ branch.
                    holder.add_selected.setOnClickListener(v -> {

                        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                            mHolder = holder;
                            mStockBase = sb;
                            PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
                            return;
                        }

                        if (!holder.isMyStock) {
                            addMyStock(holder, sb.getFcode());
                        }
                    });
                } else if (fromType == FROM_ANALYSIS) {
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);

                }


                // throttleFirst keeps only the first tap in any one-second window, so a double tap
                // opens a page or returns a stock once.
                RxView.clicks(holder.v)
                        .throttleFirst(1, TimeUnit.SECONDS).subscribe(
                        o -> {
                            // Every row tap records the stock in the history first, before the
                            // branches below.
                            addCAche(sb);
                            // Order matters: acton "ask" wins over fromType, FROM_ASK_STOCK wins
                            // over the remaining acton values, and fromType 4 is checked only when
                            // no acton value matched.
                            if ("ask".equals(acton)) {
                                mActivity.toAsk(sb);

                            } else if (fromType == FROM_ASK_STOCK) {
                                //在这判断登录
                                if (login(30000)) {
                                    // Opens the question list only when login(30000) returns true.
                                    PageJumpUtils.getInstance().toQuestionListActivity(sb.getFcode(), sb.getSname());
                                }

                            } else if (acton.equals("create_pool")) {

                                mActivity.stockResult(sb);
                            } else if (acton.equals(PAID_QUESTION)) {

                                // Mirrors the add_stock check: a stock already in selectStock is
                                // refused with a toast, and the return also skips the keyboard
                                // hide below.
                                if (!StringUtil.isEmpty(selectStock) && selectStock.contains(sb.getFcode())) {

                                    ToastUtil.show(getContext(), "您已经添加了此股票", Toast.LENGTH_LONG);
                                    return;
                                }

                                mActivity.stockResult(sb);
                            } else if (acton.equals(ALARM_STOCK)) {
                                mActivity.stockResult(sb);

                            } else if (acton.equals(ANALYSIS_STOCK)) {
                                mActivity.stockResult(sb);

                            } else if (fromType == 4) {
                                // addCAche runs a second time here; it finds the fcode already
                                // present, so the history is only written again, not duplicated.
                                addCAche(sb);
                                mActivity.stockResult(sb);

                            } else {
                                // Any other flow opens the stock's detail page through the
                                // activity.
                                mActivity.startStockDetail(sb.getFcode());

                            }

                            keyboardUtil.hideAllKeyBoard();

                        });

                // Runs last, so the add button's text and colors match myStocks for this fcode and
                // a recycled row is reset.
                isMyStock(holder, sb.getFcode());


            }
        }

        /**
         * Snapshots the user's stock list; callers follow it with notifyDataSetChanged so the rows
         * redraw with the new state.
         */
        private void getMyStocks() {

            myStocks = OptionalCacheUtil.getInstance().getCache();
        }

        class ViewHolder {
            TextView stock_name;
            TextView stock_code;
            Button add_selected;
            View v;
            /**
             * 是否加自选
             */
            boolean isMyStock;

            /**
             * add_ask and add_stock are the buttons for the ask and select flows; bindData shows
             * at most one of the three buttons per fromType.
             */
            Button add_ask;
            Button add_stock;

            /**
             * Looks up the row's views once, so getView can reuse them through the tag.
             */
            ViewHolder(View v) {
                stock_name = v.findViewById(R.id.stock_name);
                stock_code = v.findViewById(R.id.stock_code);

                add_selected = v.findViewById(R.id.add_selected);
                add_ask = v.findViewById(R.id.add_ask);
                add_stock = v.findViewById(R.id.add_stock);

                this.v = v;
            }

        }

        /**
         * Removes a stock from the user's list on the server; on a non-null reply it reverts the
         * button to the add style, drops the fcode from OptionalCacheUtil when logged in, and sets
         * the activity result to OK.
         */
        private void deleteMystock(ViewHolder holder, String fcode) {
            LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new DeleteMyStockRichParam(fcode).setHttpListener(new HttpListener<BaseData>() {

                @Override
                public void onSuccess(BaseData baseData, Response<BaseData> response) {
                    super.onSuccess(baseData, response);
                    if (baseData != null) {
                        holder.add_selected.setText("加自选");
                        holder.isMyStock = false;
                        holder.add_selected.setBackgroundResource(R.drawable.blue_button_search);
                        holder.add_selected.setTextColor(mContext.getResources().getColor(R.color._f03a0b));

                        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                            OptionalCacheUtil.getInstance().init(mActivity).deleteMyStock(fcode);
                        }
                        ((Activity) mContext).setResult(Activity.RESULT_OK);
                    }
                }


                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }


        /**
         * Linear scan of myStocks by stock code: a match sets the gray added style and isMyStock
         * true, while no match, or a null or empty list, sets the blue add style and false.
         */
        private void isMyStock(ViewHolder holder, String type_code) {


            // An empty code returns at once and leaves the button as it was.
            if (TextUtils.isEmpty(type_code)) return;

            boolean flag = false;
            if (myStocks != null && myStocks.size() > 0) {

                for (int i = 0; i < myStocks.size(); i++) {
                    if (type_code.equals(myStocks.get(i).getStock_code())) {
                        holder.add_selected.setText("已添加");
                        flag = true;
                        holder.isMyStock = true;
                        holder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                        holder.add_selected.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                        break;
                    }
                }
            }

            if (!flag) {
                holder.add_selected.setText("加自选");
                holder.isMyStock = false;
                holder.add_selected.setBackgroundResource(R.drawable.blue_button_search);
                holder.add_selected.setTextColor(mContext.getResources().getColor(R.color._f03a0b));
            }
        }

        /**
         * Rereads the user's stock list and redraws; addMyStock calls this on both adapters after
         * a reply.
         */
        public void updateView() {

            getMyStocks();
            notifyDataSetChanged();
        }


    }


    /**
     * Finds every view the fragment uses and wires the clear and container clicks; onCreateView
     * calls it before anything else reads these fields.
     */
    private void bindView(View view) {
        mSearchList = view.findViewById(R.id.search_list);
        mScrollView = view.findViewById(R.id.scroll_view);
        mListView = view.findViewById(R.id.pullable_list_view);
        mEmptyText = view.findViewById(R.id.empty_text);
        mClearHistory = view.findViewById(R.id.clear_history);
        mSearchHistoryList = view.findViewById(R.id.search_history_list);
        mSearchHistoryText = view.findViewById(R.id.search_history_txt);
        inptLayout = view.findViewById(R.id.input_layout);
        mRefreshLayout = view.findViewById(R.id.pull_to_refresh_layout);
        layout_2 = view.findViewById(R.id.layout);
        mSsfHqContainer = view.findViewById(R.id.ssf_hq_container);
        mSsfAskContainer = view.findViewById(R.id.ssf_ask_container);

        mClearHistory.setOnClickListener(this::clearClick);
        mSsfHqContainer.setOnClickListener(this::ssfHqClick);
        mSsfAskContainer.setOnClickListener(this::ssfAskClick);
    }

    /**
     * Both container handlers are empty, so a tap on either container is taken by it and does
     * nothing.
     */
    private void ssfHqClick(View view) {
    }

    private void ssfAskClick(View view) {
    }

    private View mSsfHqContainer, mSsfAskContainer;


    /**
     * 添加到缓存
     */
    private void addCAche(StockBase data) {
        // Adds a stock to the front of the history unless its fcode is already there, keeps at
        // most 20 entries, and writes the whole list to the cache key for the current acton.
        if (mDatas == null) mDatas = new ArrayList<>();
        boolean isExist = false;

        // Matching is by fcode only, so a repeat pick keeps its old position instead of moving to
        // the front.
        for (StockBase item : mDatas) {
            if (item.getFcode().equals(data.getFcode())) {
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            // With 20 entries the last one, index 19, is dropped before the insert, so the size
            // stays 20; with 5 entries the list grows to 6.
            if (mDatas.size() == 20) {
                mDatas.remove(19);
            }
            mDatas.add(0, data);
            mAdapter.notifyDataSetChanged();
        }

        // Written on every call, even when nothing changed, using the same acton test as
        // bindHistoryData and clearClick.
        aCache.put(!(acton.equals("create_pool") || acton.equals(PAID_QUESTION) || acton.equals(ANALYSIS_STOCK)) ? KEY_CACHE_STOCK_SEARCH : KEY_CACHE_STOCK_SEARCH_CREATE_POOL, mDatas);
    }


    /**
     * 判断是否全为数字或以字母结尾
     */
    private boolean psd(String code) {
        // Accepts all-digit text or text that ends in an ASCII letter; both helpers return true
        // for an empty string, so "" passes.
        return isNumeric(code) || isChar(code);
    }

    public boolean isNumeric(String str) {
        // Scans from the last character down and stops at the first non-digit; Character.isDigit
        // also accepts non-ASCII digits.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isChar(String str) {

        int i = str.length() - 1;

        // Only the last character is tested: "60a" passes, "a60" fails.
        if (i >= 0) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            }
        } else return true;
        return false;
    }

    /**
     * 添加自选
     */
    private void addMyStock(StockAdapter.ViewHolder holder, String fcode) {

        // The button stays disabled while the request runs and is enabled again in both callbacks,
        // so repeated taps cannot send overlapping requests for this row.
        holder.add_selected.setEnabled(false);
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new PostMyStockRichParam(fcode, mGroupId).setHttpListener(new HttpListener<BaseData>() {

            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                holder.add_selected.setEnabled(true);
                if (baseData != null) {

                    // A code of 1 counts as success and shows the fixed success text; any other
                    // code shows the server's message.
                    ToastUtil.show(mActivity, baseData.getCode() == 1 ? "添加自选股成功" : baseData.getMessage());

                    // With a group id this block is skipped, and the row's state comes only from
                    // the cache reread below.
                    if (mGroupId == -1) {
                        holder.add_selected.setText("已添加");
                        holder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                        holder.add_selected.setTextColor(holder.add_selected.getResources().getColor(R.color.gary_search));
                        // The cache gets the fcode only on code 1; the updateView calls below then
                        // redraw every row from the cache.
                        if (baseData.getCode() == 1) {
                            OptionalCacheUtil.getInstance().init(mActivity).addMyStock(fcode);
                        }
                        holder.isMyStock = true;
                    }


                    // Both lists redraw from the reread stock list, since the same stock may
                    // appear in the history and in the results; RESULT_OK tells the caller that
                    // the user's list may have changed.
                    mSearchAdapter.updateView();
                    mAdapter.updateView();
                    mActivity.setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
                // Enabling the button again on failure lets the user retry the add.
                holder.add_selected.setEnabled(true);
            }
        }));
    }

    /**
     * Resumes work deferred to another screen; each stored value is cleared after use, so it runs
     * once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 999 with RESULT_OK, starts the stored mIntent if there is one and clears it.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (mIntent != null) {
                startActivity(mIntent);
                mIntent = null;
            }
        } else if (requestCode == REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            // After a successful login, runs the add that the login page interrupted, using the
            // saved row and stock.
            if (mHolder != null && mStockBase != null) {
                addMyStock(mHolder, mStockBase.getFcode());
                mHolder = null;
                mStockBase = null;
            }
        }
    }

}
