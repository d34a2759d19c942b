/*
 * Lets the user find stocks by code or short letters, add them to a self-selected list, or hand a
 * chosen stock back to StockSearchActivity, which must host this fragment and own the search text
 * fields. While the second search field is empty, a recent-stock history list read from ACache is
 * shown. While it has text, local database results are shown and paged by pull-up load-more. One
 * TextWatcher on the activity's field switches between those two views. A single StockAdapter
 * class draws both lists: the fromType argument picks which row button appears, and acton picks
 * what a row click does. Adding to the self-selected list is an async HTTP call; when no user key
 * is present, the row is stored, the login page opens, and onActivityResult replays the add.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.calneto.market.activity.StockSearchActivity;
import com.calneto.market.net.DeleteMyStockRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostMyStockRichParam;
import com.calneto.market.view.keyword.KeyboardTouchListener;
import com.calneto.market.view.keyword.KeyboardUtil;
import com.calneto.market.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Views are found in bindView, the host activity is set, then initView and initMoveKeyBoard run,
 * all from onCreateView; every later callback relies on that order having finished.
 */
public class ChatStockSearchFragment extends BaseFragment implements
        PullToRefreshLayout.OnRefreshListener {
    /**
     * Host activity whose mSearchText, mSearchText1, delete buttons, stockResult, toAsk and
     * startStockDetail this fragment reads or calls.
     */
    private StockSearchActivity mActivity;
    /**
     * Pending add: the row holder and stock saved before opening the login page, used once by
     * onActivityResult and then set back to null.
     */
    private StockBase mStockBase;
    private ScrollView mScrollView;
    private TextView mEmptyText;
    private Button mClearHistory;
    private PullableListView mListView;
    private ListViewForScrollView mSearchHistoryList;
    private TextView mSearchHistoryText;
    /**
     * Backing list of the result adapter; page 0 clears it and later pages append to it.
     */
    private List<StockBase> mSearchDatas;
    private StockAdapter mSearchAdapter;
    private StockAdapter mAdapter;
    private LinearLayout mSearchList;
    private String mSearchTxt;
    /**
     * Backing list of the history adapter, shared by reference with mAdapter, so addCAche and
     * clearClick change the list shown on screen directly.
     */
    private ArrayList<StockBase> mDatas;
    private View mSsfHqContainer;
    private View mSsfAskContainer;
    /**
     * Values of fromType; bindData also tests the literal 4, and any other value shows no row
     * button.
     */
    public final static int FROM_HQ = 1;
    public final static int FROM_ASK_STOCK = 2;
    public final static int FROM_OTHER = 3;
    /**
     * Replaced in initView by the PARAM_FROM_TYPE argument, which Bundle.getInt reads as 0 when
     * absent, so a missing argument matches no button branch and row clicks open stock detail.
     */
    private int fromType = FROM_ASK_STOCK;// 是行情进来 还是提问进来
    private ACache aCache;
    /**
     * History cache keys: "create_pool" and PAID_QUESTION use the second key, and every other
     * acton uses the first, so the two histories never mix.
     */
    public final static String KEY_CACHE_STOCK_SEARCH = "KEY_CACHE_STOCK_SEARCH";
    private static final String KEY_CACHE_STOCK_SEARCH_CREATE_POOL = "KEY_CACHE_STOCK_SEARCH_CREATE_POOL";
    /**
     * Selects row-click behaviour ("ask", "create_pool", PAID_QUESTION, ALARM_STOCK, or anything
     * else); it is set to "" when missing, so the equals calls on it are safe.
     */
    private String acton = "";// 是否提问进来
    private TextWatcher mTextWatcher;
    /**
     * Value passed as the page to the database search; 0 means a fresh query, and onLoadMore adds
     * pageSize each time, so it runs 0, 15, 30 and so on.
     */
    private int currPage = 0;
    private int pageSize = 15;
    private PullToRefreshLayout mRefreshLayout;
    private static final int REQUEST_LOGIN_CODE = 1000;
    private StockAdapter.ViewHolder mHolder;
    private View inptLayout;
    public KeyboardUtil keyboardUtil;
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_FROM_TYPE = "PARAM_FROM_TYPE";
    /**
     * Group sent with the add request; -1 means no PARAM_GROUP_ID argument was given.
     */
    private int mGroupId = -1;
    public static final String SELECT_STOCK = "select_stock";
    /**
     * Text of stocks already chosen; a row is refused when this text contains the row's fcode as a
     * substring.
     */
    private String selectStock;
    LinearLayout root_view;
    private LinearLayout layout_2;
    Intent mIntent;
    public static final String PAID_QUESTION = "paid_question";

    public static final String ALARM_STOCK = "alarm_stock";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated and bound here, so fields such as mScrollView stay null until
        // this runs; search() tests that to detect a torn-down view.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.stock_search_fragment, container,
                false);
        bindView(view);
        // The cast to StockSearchActivity lets initView read its search fields, so the fragment can
        // only be hosted by that activity.
        mActivity = (StockSearchActivity) getActivity();
        root_view = (LinearLayout) view.findViewById(R.id.root_view);
        // Initialises the self-selected cache before the adapters read it through getMyStocks.
        OptionalCacheUtil.getInstance().init(mActivity);
        // initView attaches a touch listener that uses keyboardUtil, which is only created on the
        // next line; this works because the listener reads the field at touch time, not at attach
        // time.
        initView();
        initMoveKeyBoard(root_view);
        return view;
    }

    private void initView(){
        // Text already in the activity's field must pass psd, meaning all digits or ending in a
        // Latin letter. For example "600519" passes, while "abc1" fails because it is not all
        // digits and ends in '1'. Failing text triggers a toast and clears both fields before any
        // watcher is attached, so the clear starts no search.
        String content=mActivity.mSearchText.getText().toString();
        if(!StringUtil.isEmpty(content)&&!psd(content)){
            ToastUtil.show(getContext(),"请输入股票代码 / 简拼 ",1);
            mActivity.mSearchText.setText("");
            mActivity.mSearchText1.setText("");

        }
        // getArguments() must be non-null here; every setting below comes from it.
        aCache = ACache.get(mActivity);
        acton = getArguments().getString("acton");
        fromType = getArguments().getInt(PARAM_FROM_TYPE);
        mGroupId = getArguments().getInt(PARAM_GROUP_ID, -1);
        selectStock = getArguments().getString(SELECT_STOCK);
        if (StringUtil.isEmpty(acton)) {
            acton = "";
        }
        mActivity.mSearchText1.setHint("请输入股票代码/简拼");
        mDatas = new ArrayList<StockBase>();
        // Two adapter instances of the same class: mAdapter draws the history list and
        // mSearchAdapter draws the pageable result list.
        mAdapter = new StockAdapter(mActivity,
                mDatas);
        mSearchHistoryList.setAdapter(mAdapter);
        mSearchDatas = new ArrayList<StockBase>();
        mSearchAdapter = new StockAdapter(mActivity,
                mSearchDatas);
        mListView.setAdapter(mSearchAdapter);
        // Touching the result list hides the custom keyboard; returning false leaves scrolling and
        // row clicks to the list itself.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                keyboardUtil.hideAllKeyBoard();
                return false;
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-up load-more is used, which is why onRefresh is empty.
        mListView.setCanPullDown(false);
        // History is drawn first; search() then runs an initial query if the field already has
        // text, and attaches the watcher.
        bindHistoryData();
        search();
    }

    private void bindHistoryData() {
        ArrayList<StockBase> list = null;
        // The cache key chosen here must match the one addCAche and clearClick use for the same
        // acton.
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION)) {
            list = (ArrayList<StockBase>) aCache
                    .getAsObject(KEY_CACHE_STOCK_SEARCH_CREATE_POOL);
        } else {
            list = (ArrayList<StockBase>) aCache
                    .getAsObject(KEY_CACHE_STOCK_SEARCH);
        }
        // A null or empty cached list hides the history header, list and clear button together.
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            // The cached list is copied into mDatas rather than replacing it, because mAdapter
            // holds the mDatas reference.
            mDatas.addAll(list);
            // Refreshes the self-selected snapshot so each history row's button shows the right
            // added state.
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

    private void initMoveKeyBoard(LinearLayout layout){
        // The keyboard is attached to the activity's second search field; the two number arguments
        // to KeyboardTouchListener are passed through as given.
        keyboardUtil = new KeyboardUtil(inptLayout, mActivity, layout, null);
        keyboardUtil.setOtherEdittext(mActivity.mSearchText1);
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());
        mActivity.mSearchText1.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 8, -1));
        // The cursor is set and the keyboard is shown 200 ms later, on a Handler created on the
        // thread running onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                keyboardUtil.setKeyBoardCursorNew(mActivity.mSearchText1);
                keyboardUtil.showKeyboard();
            }
        }, 200);
    }

    /**
     * Receives keyboard state changes; the empty body means they have no effect here.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
        }
    }

    /**
     * Receives input-finished events from the keyboard; they are ignored here.
     */
    class inputOverListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int onclickType, EditText editText) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity outlives this view, so the watcher is removed from its field; otherwise
        // later typing would run searches against destroyed views.
        if (mTextWatcher != null && mActivity != null) {
            mActivity.mSearchText1.removeTextChangedListener(mTextWatcher);
            mTextWatcher = null;
        }
        // The keyboards and their layout are hidden only when keyboardUtil reports them shown.
        if (keyboardUtil != null)
            if (keyboardUtil.isShow) {
                keyboardUtil.hideSystemKeyBoard();
                keyboardUtil.hideAllKeyBoard();
                keyboardUtil.hideKeyboardLayout();
            }
    }

    private void search() {
        if (mScrollView == null){//防Activity Destroy,Fragment延时回调NPE问题
            return;
        }
        if(!isAdded())
            return;
        // This first query uses the raw field text, while the watcher below trims and lower-cases
        // it.
        mSearchTxt = mActivity.mSearchText1.getText().toString();
        if (!StringUtil.isEmpty(mSearchTxt)) {
            searchDatas(mSearchTxt, currPage, pageSize);
        }
        // Each call adds a new watcher to the field, and only the latest one is kept in
        // mTextWatcher for removal in onDestroyView.
        mTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mSearchTxt = mActivity.mSearchText1.getText().toString().trim().toLowerCase();
                // Any edit restarts paging, so searchDatas clears old results before adding new
                // ones.
                currPage = 0;
                if (mScrollView == null){//防Activity Destroy,Fragment延时回调,NPE问题
                    return;
                }
                if(!isAdded())
                    return;
                // Clearing the text goes back to the history view and reloads history from the
                // cache, which picks up stocks recorded during this search.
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
                // The word-style delete control always copies the visibility of the icon-style
                // delete button.
                mActivity.mDeleteSearchTextWord.setVisibility(mActivity.mDeleteSearchText.getVisibility());
            }
        };
        mActivity.mSearchText1.addTextChangedListener(mTextWatcher);
    }

    /**
     * Switches to the result view, queries one page from the local database, and updates both the
     * load-more footer and the empty-state text.
     */
    private void searchDatas(String searchStr,int page,int pageSize1) {
        mScrollView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
        List<StockBase> list = null;
        // The "A" query variant serves "create_pool" and PAID_QUESTION, matching the history key
        // split.
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION)) {
            list = CalneToCommon.searchStockListAFromDB(mActivity, searchStr,page,pageSize1);
        } else {
            list = CalneToCommon.searchStockListFromDB(mActivity, searchStr,page,pageSize1);
        }
        if (page == 0){
            mSearchDatas.clear();
            mSearchAdapter.notifyDataSetChanged();
        }
        // A page with rows reports SUCCEED to the load-more footer; an empty or null page reports
        // status 2.
        if (list!=null && list.size()>0) {
            mSearchDatas.addAll(list);
            mSearchAdapter.notifyDataSetChanged();
            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        }else{
            mRefreshLayout.loadmoreFinish(2);
        }
        // Visibility depends on everything collected so far, not only the last page. For example,
        // if page 15 comes back empty after page 0 had rows, the list stays visible.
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

    /**
     * Removes only the history of the current acton group, then hides and empties the history list
     * in memory.
     */
    private void clearClick(View v) {
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION)) {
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

    /**
     * Draws rows for either list; getItem and getItemId return fixed values, and rows are read
     * from mDatas by position instead.
     */
    public class StockAdapter extends BaseAdapter {
        List<StockBase> mDatas;
        Context mContext;
        /**
         * Snapshot of self-selected stocks from OptionalCacheUtil; it stays null until getMyStocks
         * runs, and isMyStock then treats every row as not added.
         */
        List<MyStocks.MyStock> myStocks;
        ACache aCache;

        public StockAdapter(Context context,
                            List<StockBase> mDatas) {
            this.mDatas = mDatas;
            mContext = context;
            if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
            aCache=ACache.get(context);
        }

        @Override
        public int getCount() {
            return mDatas != null ? mDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled through the holder tag, so bindData resets visibility, listeners
            // and the added label on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.views_stock_search_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindData(holder, position);
            return convertView;
        }

        private void bindData(final ViewHolder holder, final int position) {
            // Recycled rows keep their old button listeners, so each branch below replaces them.
            if (mDatas != null && mDatas.size() > 0) {
                final StockBase stockBase = mDatas.get(position);
                holder.stock_code.setText(stockBase.getScode());
                holder.stock_name.setText(stockBase.getSname());
                if (fromType == FROM_HQ) {
                    holder.add_selected.setVisibility(View.VISIBLE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no user key, the holder and stock are stored and the login page
                            // opens with REQUEST_LOGIN_CODE; onActivityResult performs the add
                            // after login.
                            if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                                mHolder = holder;
                                mStockBase = stockBase;
                                PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
                            } else {
                                // A stock already added does nothing on click; no remove request
                                // is sent from here.
                                if (!holder.isMyStock) {
                                    addMyStock(holder, stockBase.getFcode());
                                }
                            }
                        }
                    });
                } else if (fromType == FROM_ASK_STOCK) {
                    holder.add_ask.setVisibility(View.VISIBLE);
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_ask.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In ask mode, the button only records the stock in history.
                            addCAche(stockBase);
                        }
                    });
                } else if (fromType == FROM_OTHER) {
                    holder.add_selected.setVisibility(View.VISIBLE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.GONE);
                    holder.add_selected.setOnClickListener( view -> {
                        if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                            mHolder = holder;
                            mStockBase = stockBase;
                            PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
                        } else {
                            if (!holder.isMyStock) {
                                addMyStock(holder, stockBase.getFcode());
                            }
                        }
                    });
                }else if (fromType == 4) {
                    holder.add_selected.setVisibility(View.GONE);
                    holder.add_ask.setVisibility(View.GONE);
                    holder.add_stock.setVisibility(View.VISIBLE);
                    holder.add_stock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The duplicate test is a substring match against selectStock; a match
                            // shows a toast and returns, so nothing is recorded and nothing is
                            // returned to the activity.
                            if (!StringUtil.isEmpty(selectStock) && selectStock.contains(stockBase.getFcode())) {
                                ToastUtil.show(getContext(),  "您已经添加了此股票",1);
                                return;
                            }
                            addCAche(stockBase);
                            mActivity.stockResult(stockBase);
                        }
                    });
                    // The listener is set even though add_selected is hidden in this branch.
                    holder.add_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.getInstance().getKey() == null || "".equals(BaseApplication.getInstance().getKey())) {
                                mHolder = holder;
                                mStockBase = stockBase;
                                PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
                            } else {
                                if (!holder.isMyStock) {
                                    addMyStock(holder, stockBase.getFcode());
                                }
                            }
                        }
                    });
                }
                holder.v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every row click records the stock in history before branching, so later
                        // addCAche calls in the branches find it already present and only save
                        // again.
                        addCAche(stockBase);
                        if ("ask".equals(acton)) {
                            mActivity.toAsk(stockBase);
                        } else if ("create_pool".equals(acton)) {
                            mActivity.stockResult(stockBase);
                        } else if (PAID_QUESTION.equals(acton)) {
                            // The early return on a duplicate also skips hiding the keyboard at
                            // the end of this handler.
                            if (!StringUtil.isEmpty(selectStock) && selectStock.contains(stockBase.getFcode())) {
                                ToastUtil.show(getContext(),  "您已经添加了此股票",1);
                               return;
                            }
                            mActivity.stockResult(stockBase);
                        }else if (ALARM_STOCK.equals(acton)) {
                            mActivity.stockResult(stockBase);
                        }
                        else {
                            // With no special acton, the choice falls back to fromType;
                            // FROM_ASK_STOCK does nothing more, and FROM_HQ or any unlisted value
                            // opens the stock detail.
                            if (fromType == FROM_ASK_STOCK){
                            }else if (fromType == 4) {
                                addCAche(stockBase);
                                mActivity.stockResult(stockBase);
                            }else if (fromType == FROM_OTHER) {
                                addCAche(stockBase);
                                mActivity.stockResult(stockBase);
                            }else{
                                mActivity.startStockDetail(stockBase.getFcode());
                            }
                        }
                        keyboardUtil.hideAllKeyBoard();
                    }
                });
                // Recomputed on each bind because a recycled holder still carries the previous
                // row's added flag and label.
                isMyStock(holder, stockBase.getFcode());
            }
        }

        private void getMyStocks() {
            myStocks = OptionalCacheUtil.getInstance().getCache();
        }

        /**
         * On a non-null response, the button is reset to "加自选", the code is removed from the local
         * cache if a user key exists, and the host gets RESULT_OK. A failure only calls the base
         * listener.
         */
        private void deleteMystock(final ViewHolder viewHolder, final String code) {
            LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                    .executeAsync(new DeleteMyStockRichParam(code).setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData data, Response<BaseData> response) {
                            super.onSuccess(data, response);
                            if (data != null) {
                                viewHolder.add_selected.setText("加自选");
                                viewHolder.isMyStock = false;
                                viewHolder.add_selected.setBackgroundResource(R.drawable.red_button_search);
                                viewHolder.add_selected.setTextColor(mContext.getResources().getColor(R.color.red_search));
                                if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
                                OptionalCacheUtil.getInstance().init(mActivity).deleteMyStock(code);//自选股删除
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
         * Linear scan of the snapshot comparing stock_code to the row's fcode. An empty code
         * returns before any change, so a recycled holder keeps its previous label and flag.
         */
        private void isMyStock(ViewHolder viewHolder, String stockCode) {
            if (TextUtils.isEmpty(stockCode)) {
                return;
            }
            boolean flag = false;
            if (myStocks != null && myStocks.size() > 0) {
                for (int i = 0; i < myStocks.size(); i++) {
                    if (stockCode.equals(myStocks.get(i).getStock_code())) {
                        viewHolder.add_selected.setText("已添加");
                        flag = true;
                        viewHolder.isMyStock = true;
                        viewHolder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                        viewHolder.add_selected.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                        break;
                    }
                }
            }
            if (!flag) {
                viewHolder.add_selected.setText("加自选");
                viewHolder.isMyStock = false;
                viewHolder.add_selected.setBackgroundResource(R.drawable.red_button_search);
                viewHolder.add_selected.setTextColor(mContext.getResources().getColor(R.color.red_search));
            }
        }

        class ViewHolder {
            boolean isMyStock;
            TextView stock_code;
            TextView stock_name;
            Button add_selected;
            Button add_ask;
            View v;
            Button add_stock;

            ViewHolder(View convertView) {
                stock_name = (TextView) convertView
                        .findViewById(R.id.stock_name);
                stock_code = (TextView) convertView
                        .findViewById(R.id.stock_code);
                add_selected = (Button) convertView.findViewById(R.id.add_selected);
                add_ask = (Button) convertView.findViewById(R.id.add_ask);
                add_stock = (Button) convertView.findViewById(R.id.add_stock);
                v = convertView;
            }
        }

        public void updateView() {
            getMyStocks();
            notifyDataSetChanged();
        }
    }

    /**
     * Binds every view field and click handler; it must run before initView, which uses these
     * fields.
     */
    private void bindView(View view) {
        mSearchList = (LinearLayout) view.findViewById(R.id.search_list);
        mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        mListView = (PullableListView) view.findViewById(R.id.pullable_list_view);
        mEmptyText = (TextView) view.findViewById(R.id.empty_text);
        mClearHistory = (Button) view.findViewById(R.id.clear_history);
        mSearchHistoryList = (ListViewForScrollView) view.findViewById(R.id.search_history_list);
        mSearchHistoryText = (TextView) view.findViewById(R.id.search_history_txt);
        inptLayout = (View) view.findViewById(R.id.input_layout);
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_refresh_layout);
        layout_2 = (LinearLayout) view.findViewById(R.id.layout);
        mSsfHqContainer = view.findViewById(R.id.ssf_hq_container);
        mSsfAskContainer = view.findViewById(R.id.ssf_ask_container);
        mClearHistory.setOnClickListener(this::clearClick);
        mSsfHqContainer.setOnClickListener(this::ssfHqClick);
        mSsfAskContainer.setOnClickListener(this::ssfAskClick);

    }

    /**
     * Click handlers for the two containers; both bodies are empty.
     */
    private void ssfHqClick(View v) {
    }

    private void ssfAskClick(View v) {
    }

    /**
     * Records a stock at the top of the history list, at most 20 entries, then saves the whole
     * list under the acton's cache key.
     */
    private void addCAche(StockBase stockBase) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        boolean flag = false;
        // Dedupe is by fcode; a stock already present stays at its current position and is not
        // moved to the top.
        for (StockBase stock : mDatas) {
            if (stock.getFcode().equals(stockBase.getFcode())) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            // At exactly 20 entries the last one (index 19) is dropped before inserting at 0. For
            // example, 20 entries plus a new stock gives the new stock first, the oldest gone, and
            // still 20 entries.
            if (mDatas.size() == 20) {
                mDatas.remove(19);
            }
            mDatas.add(0,stockBase);
            mAdapter.notifyDataSetChanged();
        }
        // The list is saved even when it did not change, so the cache always matches what is
        // shown.
        if (acton.equals("create_pool") || acton.equals(PAID_QUESTION)) {
            aCache.put(KEY_CACHE_STOCK_SEARCH_CREATE_POOL, mDatas);
        } else {
            aCache.put(KEY_CACHE_STOCK_SEARCH, mDatas);
        }
    }

    /**
     * True when the text is all digits or its last character is a Latin letter.
     */
    private boolean psd(String content) {
        if (isNumeric(content)||isChar(content)) {
            return true;
        } else {
            return false;
        }

    }

    public boolean isNumeric(String str) {
        // Checks from the last character down; an empty string passes because the loop never runs.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the final character is checked, so "1a" passes, while "a1" fails. An empty string
     * returns true.
     */
    public boolean isChar(String str) {
        int a = str.length() - 1;
        if (a >= 0) {
            char c = str.charAt(a);
            if (!(c >= 'a' && c <= 'z') && !(c >= 'A' && c <= 'Z')) //如果不在a到z之间，或者不在A到Z之间
            {
                return false;
            }
        }
        return true;

    }

    /**
     * Sends the add request with mGroupId. A non-null reply shows the server message, or a success
     * text when the code is 1.
     */
    private void addMyStock(final StockAdapter.ViewHolder viewHolder, String code) {
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                .executeAsync(new PostMyStockRichParam(code,mGroupId).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {//加入自选
                        super.onSuccess(data, response);
                        if (data != null) {
                            ToastUtil.show(mActivity,data.getCode() == 1 ? "添加自选股成功" :data.getMessage());
                            // The button and the local self-selected cache are updated only when
                            // the add succeeded and no group id came in through PARAM_GROUP_ID.
                            if (mGroupId == -1 && data.getCode() == 1) {
                                viewHolder.add_selected.setText("已添加");
                                viewHolder.add_selected.setBackgroundResource(R.drawable.gray_button_search);
                                viewHolder.add_selected.setTextColor(viewHolder.add_selected.getResources().getColor(R.color.gary_search));
                                OptionalCacheUtil.getInstance().init(mActivity).addMyStock(code);//自选股增加
                                viewHolder.isMyStock = true;
                            }
                            // Both lists are redrawn from the self-selected cache and the host
                            // gets RESULT_OK whenever data is non-null, even when the code is not
                            // 1.
                            mSearchAdapter.updateView();
                            mAdapter.updateView();
                            mActivity.setResult(Activity.RESULT_OK);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * Adds one pageSize to currPage, so loads go 0, 15, 30, and reuses the last text the watcher
     * stored in mSearchTxt.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        currPage = currPage + 1 * pageSize;
        searchDatas(mSearchTxt,currPage,pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 999, a stored mIntent is started once and then cleared.
        if(requestCode==999 && resultCode==Activity.RESULT_OK){
            if(mIntent!=null) {
                startActivity(mIntent);
                mIntent = null;
            }
        }else if (requestCode == REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
            // Replays the add that was stored before login and clears the pending pair, so it runs
            // only once.
            if (mHolder != null && mStockBase != null) {
                addMyStock(mHolder, mStockBase.getFcode());
                mHolder = null;
                mStockBase = null;
            }
        }
    }

}
