/*
 * Runs the news part of an aggregate search screen: before a search it shows recent and hot
 * keyword grids, and after one it shows a list of matching articles. Search input comes from the
 * host activity's search box, either by the keyboard's search or Enter action or by tapping a
 * keyword in either grid, and is sent through the presenter. The presenter calls back into
 * searchNewsSuccess, hotKeywordsSuccess or showError, which refill the lists and toggle between
 * the keyword layout and the result layout. Recent keywords are read from and written to the
 * SearchKeywordsCacheUtil singleton.
 */
package com.calneto.market.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.adapter.HotSearchAdapter;
import com.calneto.market.adapter.stocknew.HotNewsAdapter;
import com.calneto.market.model.search.ArticleModel;
import com.calneto.market.presenter.stocknew.NewsSearchContract;
import com.calneto.market.presenter.stocknew.NewsSearchPresenter;
import com.calneto.market.util.SearchKeywordsCacheUtil;
import com.calneto.market.widget.GridViewForScrollView;
import com.calneto.market.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class InformationSearchFragment extends BaseFragment implements NewsSearchContract.View {
    private AggregateSearchActivity mActivity;
    /**
     * Values stored in type by initData: TYPE_SEARCH when the box holds text, TYPE_DEFAULT when it
     * is empty.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SEARCH = 2;
    private ListViewForScrollView mInformationList;
    private NewsSearchPresenter mNewsSearchPresenter;
    /**
     * Backing lists are created once and shared with their adapters; later updates clear and
     * refill them in place, then call notifyDataSetChanged.
     */
    private List<ArticleModel> mArticleList;
    private HotSearchAdapter mHotAdapter;
    private TextView informationText,mEmptyText;
    private View msi_information_container, mHotSearchContainer;
    private View mHistorySearchContainer;
    private GridViewForScrollView mHistorySearchGridView, mHotSearchGridView;
    private List<String> mHistoryKeywordsList;
    private List<String> mHotKeywordsList;
    private HotNewsAdapter mHistoryKeywordsAdapter;
    private HotNewsAdapter mHotKeywordsAdapter;
    private View mClearHistory;
    private ScrollView mScrollView;
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view=inflater.inflate(R.layout.information_search_fragment, container, false);
        bindView(view);
        showKeyWord();
        // The host must be an AggregateSearchActivity or this cast throws; it is assigned before
        // the adapter setup below because those methods pass mActivity into the adapters and the
        // cache.
        mActivity = (AggregateSearchActivity) getActivity();
        initNewsSearchListViewAdapter();
        initHistoryGridViewAdapter();
        initHotGridViewAdapter();
        // Created after the three adapters so that its callbacks find the lists already in place.
        mNewsSearchPresenter = new NewsSearchPresenter(this, null, this);
        initView();
        return view;
    }

    private void initView() {
        // Moves the cursor to the end of any text already in the shared search box, so further
        // typing appends to it.
        mActivity.mSearchText.setHint("请输入关键字");
        try {
            String s=mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(s)){
                mActivity.mSearchText.setSelection(s.length());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Either the IME search action or a hardware Enter key runs a search; returning true
        // consumes the event, and any other action is left to the default handling.
        mActivity.mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                initData();
                return true;
            }
            return false;
        });
        // Hot keywords load as soon as the view is built; the grid stays empty until
        // hotKeywordsSuccess fills it.
        mNewsSearchPresenter.getHotKeywordsData();
    }

    private void initNewsSearchListViewAdapter() {
        mArticleList = new ArrayList<>();
        mHotAdapter = new HotSearchAdapter(mActivity, mArticleList);
        mInformationList.setAdapter(mHotAdapter);
    }

    private void initHistoryGridViewAdapter() {
        //初始化历史搜索
        mHistoryKeywordsList = new ArrayList<>();
        // The cached list is fetched twice, once for the null check and once to copy it; a null
        // result leaves the history empty.
        if (SearchKeywordsCacheUtil.getInstance().init(mActivity).getSearchList() != null) {
            mHistoryKeywordsList.addAll(SearchKeywordsCacheUtil.getInstance().init(mActivity).getSearchList());
        }
        // Tapping a history keyword puts it into the search box, moves the cursor to the end and
        // searches it directly, without changing type or the secondary text field the way initData
        // does.
        mHistoryKeywordsAdapter = new HotNewsAdapter(mActivity, mHistoryKeywordsList, (keywords) -> {
            mActivity.mSearchText.requestFocus();
            mActivity.mSearchText.setText(keywords);
            String s=mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(s)){
                mActivity.mSearchText.setSelection(s.length());
            }
            requestData(keywords);
        });
        mHistorySearchGridView.setAdapter(mHistoryKeywordsAdapter);
        // The whole history section is hidden when there are no saved keywords, so an empty header
        // is never shown.
        mHistorySearchContainer.setVisibility(mHistoryKeywordsList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initHotGridViewAdapter() {
        mHotKeywordsList = new ArrayList<>();
        // Same tap behaviour as the history grid, using the hot keyword list.
        mHotKeywordsAdapter = new HotNewsAdapter(mActivity, mHotKeywordsList, ((keywords) -> {
            mActivity.mSearchText.requestFocus();
            mActivity.mSearchText.setText(keywords);
            String s=mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(s)){
                mActivity.mSearchText.setSelection(s.length());
            }
            requestData(keywords);
        }));
        mHotSearchGridView.setAdapter(mHotKeywordsAdapter);
    }

    public void initData() {
        // The activity's flag is checked first, so a search triggered after this fragment has been
        // torn down does nothing.
        if (mActivity.informationSearchFragmentIsDestroy){
            return;
        }
        String keywords = mActivity.mSearchText.getText().toString();
        // For example, "abc" sets TYPE_SEARCH, requests results and copies "abc" to mSearchText1;
        // an empty box sets TYPE_DEFAULT, clears mSearchText1 and sends no request.
        if (!StringUtil.isEmpty(keywords)) {
            type = TYPE_SEARCH;
            requestData(keywords);
            mActivity.mSearchText1.setText(keywords);
        } else {
            type = TYPE_DEFAULT;
            mActivity.mSearchText1.setText("");
        }
    }

    /**
     * Restores the keyword layout, but only while the search box is empty; with text present
     * nothing changes.
     */
    public void setViewSit(){
        if (StringUtil.isEmpty(mActivity.mSearchText.getText().toString())){
            //刷新历史关键字
            mHistoryKeywordsList.clear();
            if (SearchKeywordsCacheUtil.getInstance().init(mActivity).getSearchList() != null) {
                mHistoryKeywordsList.addAll(SearchKeywordsCacheUtil.getInstance().init(mActivity).getSearchList());
                mHistoryKeywordsAdapter.notifyDataSetChanged();
            }
            mInformationList.setVisibility(View.GONE);
            msi_information_container.setVisibility(View.GONE);
            mHotSearchContainer.setVisibility(View.VISIBLE);
            mHistorySearchContainer.setVisibility(mHistoryKeywordsList.size()==0?View.GONE:View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        }
    }

    private void requestData(String keywords) {
        mNewsSearchPresenter.getSearchNewsData(keywords);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private void clearHistoryClick(View v){
        mHistoryKeywordsList.clear();
        mHistoryKeywordsAdapter.notifyDataSetChanged();
        SearchKeywordsCacheUtil.getInstance().init(mActivity).removeKeywords();
        mHistorySearchContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
       closeKeyWord();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void searchNewsSuccess(boolean status, List<ArticleModel> model) {
        // The keyword saved to history is read from the box when the response arrives, not taken
        // from the request, so text edited in between is what gets stored.
        String keywords=mActivity.mSearchText.getText().toString();
        SearchKeywordsCacheUtil.getInstance().init(mActivity).putKeywords(keywords);
        mScrollView.setVisibility(View.VISIBLE);
        mInformationList.setVisibility(View.VISIBLE);
        msi_information_container.setVisibility(View.VISIBLE);
        mHotSearchContainer.setVisibility(View.GONE);
        mHistorySearchContainer.setVisibility(View.GONE);
        mArticleList.clear();
        mArticleList.addAll(model);
        mHotAdapter.notifyDataSetChanged();
        // With zero articles, for example, the scroll view made visible above is hidden again and
        // only the empty text shows; with one or more the list shows and the empty text is hidden.
        if (mArticleList.size() > 0) {
            mEmptyText.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hotKeywordsSuccess(boolean status, List<String> model) {
        mHotKeywordsList.clear();
        // The hot list is replaced as a whole on each response; model must be non-null for addAll.
        mHotKeywordsList.addAll(model);
        mHotKeywordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(long code, String message) {
        // Only the message is shown; the error code is not used.
        ToastUtil.show(mActivity, message);
    }

    private void bindView(View view) {
        mInformationList = view.findViewById(R.id.information_search_list);
        informationText = view.findViewById(R.id.msi_information_text);
        msi_information_container = view.findViewById(R.id.msi_information_container);
        mEmptyText = view.findViewById(R.id.empty_text);
        mScrollView = view.findViewById(R.id.scroll_view);
        mHistorySearchGridView = view.findViewById(R.id.history_search_grid_view);
        mHotSearchGridView = view.findViewById(R.id.hot_search_grid_view);
        mHotSearchContainer = view.findViewById(R.id.hot_search_container);
        mHistorySearchContainer = view.findViewById(R.id.history_search_container);
        mClearHistory=view.findViewById(R.id.clear_history);
        // Clearing history empties the on-screen list, removes the cached keywords and hides the
        // history section in one step.
        mClearHistory.setOnClickListener(this::clearHistoryClick);
    }

}
