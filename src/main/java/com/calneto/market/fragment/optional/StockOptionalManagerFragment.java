/*
 * Shows the stocks of one watch-list group for editing and syncs each edit with OptionalPresenter.
 * onCreateView binds the views, builds the adapter and drag helper, loads the initial list from
 * the arguments, registers a broadcast receiver and creates the presenter, in that order. onResume
 * then reloads the list from the presenter. Selection, pinning, drag sorting and deletion change
 * mListData in place and call notifyDataSetChanged, then send the matching request. The receiver
 * registered here is unregistered in onDestroyView, so each created view has one registration.
 */
package com.calneto.market.fragment.optional;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.adapter.optional.StockManagerAdapter;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.calneto.market.widget.OnStartDragListener;
import com.calneto.market.widget.SimpleItemTouchHelperCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StockOptionalManagerFragment extends CoreBaseFragment implements OnStartDragListener {
    public static final String PARAM_LIST_DATA = "PARAM_LIST_DATA";//自选股列表
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";//分组id
    private RecyclerView mRecyclerView;//列表
    ArrayList<StockItemModel> mListData;//自选股数据
    StockManagerAdapter mAdapter;//自选股适配器
    /**
     * Stays -1 when no group id is passed; removeStock only updates the local cache in that case.
     */
    private int mGroupId = -1;//分组id
    private TextView mDeleteStockTv;//删除按钮
    private CheckBox mSelectAllCheck;//全选按钮
    private View mEmptyContainer;//空白提示
    private View mHeaderContainer;//头提示
    private View mBottomContainer;//底部提示
    private LinearLayout mAddStockContiner;//添加自选股
    private View mAutoSelectAdd;//一键连选


    private ItemTouchHelper mItemTouchHelper;//ItemTouchHelper
    private OptionalPresenter mOptionalPresenter;//请求Presenter
    private UpdateStockReceiver mUpdateStockReceiver;//通知更新广播

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated root is kept through a WeakReference, so an existing root is reused while
        // it is still reachable and a new one is inflated once it has been collected.
        if (mRootView == null || null == mRootView.get()) {
            View rootView = null;
            if (CalneToCommon.isStockBgDark()) {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_optional_manager_dark, container, false);
            } else {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_optional_manager_white, container, false);
            }
            mRootView = new WeakReference<>(rootView);
        } else {
            // A reused root may still be attached to its previous container, and a view with a
            // parent cannot be added to another one, so it is detached first.
            ViewGroup vg = (ViewGroup) mRootView.get().getParent();
            if (null != vg) {
                vg.removeView(mRootView.get());
            }
        }
        // bindView must run before initViews, which uses mRecyclerView and the other bound views,
        // and initData must run before onResume, which calls the presenter it creates.
        bindView(mRootView.get());
        initViews();
        initReceiver();
        initData();

        return mRootView.get();
    }

    private void initViews() {
        // A new list and a new adapter are built on every onCreateView, even when the root view is
        // reused.
        mListData = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new StockManagerAdapter(getActivity(), mListData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Drag moves go through the adapter via this callback, and onStartDrag forwards drag
        // starts from the rows to this helper.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        // Checking or unchecking select-all copies that state to every row via setData.
        mSelectAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setData(isChecked);
        });

        //列表项点击的回调接口
        mAdapter.setOnItemClickLister(new StockManagerAdapter.OnItemClickLister() {
            @Override
            public void onCheckClick(int pos, boolean isCheck) {
                // The new selected state is the opposite of the isCheck value the adapter reports.
                StockItemModel model = mListData.get(pos);
                model.setSelected(!isCheck);
                mListData.set(pos, model);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSortClick(int fromPosition, int toPosition, int globalPosition, String stockCode) {
                // The from and to positions are sent one-based. For fromPosition 0, toPosition 2
                // and globalPosition 1, list.toString() gives "[1, 3, 1]".
                List<Integer> list = new ArrayList<>();
                list.add(fromPosition + 1);
                list.add(toPosition + 1);
                list.add(globalPosition);
                mOptionalPresenter.sortStock(mGroupId, stockCode, list.toString());
            }

            @Override
            public void onTopClick(int position, StockManagerAdapter.ViewHolder holder) {
                StockItemModel stockItemModel = mListData.get(position);
                // Unpinning first moves the row within the list, then tells the server.
                if (stockItemModel.getIs_top() == 1) {//取消置顶
                    deleteTop(position, stockItemModel);
                    mOptionalPresenter.deleteTopStock(mGroupId, stockItemModel.getStock_code());
                } else {//置顶
                    // Pinning puts the row at index 0 and unpins every pinned row that ends up
                    // past index 4. For example, with five pinned rows at 0..4, pinning a sixth
                    // moves the old fifth to index 5, where it is unpinned locally and on the
                    // server.
                    stockItemModel.setIs_top(1);
                    mListData.remove(position);
                    mListData.add(0, stockItemModel);

                    for (int i = 0; i < mListData.size(); i++) {
                        if (i > 4) {
                            if (mListData.get(i).getIs_top() == 1) {
                                StockItemModel topModel = mListData.get(i);
                                topModel.setIs_top(0);
                                mListData.set(i, topModel);
                                mOptionalPresenter.deleteTopStock(mGroupId, topModel.getStock_code());
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The server request to pin the row is sent after the local list has been
                    // reordered.
                    mOptionalPresenter.setTopsSock(mGroupId, stockItemModel.getStock_code());
                }
            }
        });

        if (getArguments() != null) {
            mGroupId = getArguments().getInt(PARAM_GROUP_ID, -1);
            // The cast assumes the caller put a serializable List of StockItemModel under
            // PARAM_LIST_DATA; that list is shown until onResume's request returns.
            List<StockItemModel> list = (List<StockItemModel>) getArguments().getSerializable(PARAM_LIST_DATA);
            mListData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initReceiver() {
        // The same action string is checked again in UpdateStockReceiver.onReceive.
        IntentFilter intentFilter = new IntentFilter("com.calneto.gujing.ALARM_ADD_SUCCESS");
        mUpdateStockReceiver = new UpdateStockReceiver();
        if (null != getActivity()) {
            getActivity().registerReceiver(mUpdateStockReceiver, intentFilter);
        }
    }

    /**
     * Moves an unpinned row to just after the remaining pinned rows. If the last row is pinned,
     * the row goes to the end of the list.
     */
    private void deleteTop(int position, StockItemModel stockItemModel) {
        StockItemModel lastModel = mListData.get(mListData.size() - 1);
        if (lastModel != null && lastModel.getIs_top() == 1) {
            stockItemModel.setIs_top(0);
            mListData.remove(position);
            mListData.add(stockItemModel);
            mAdapter.notifyDataSetChanged();
        } else {
            // Otherwise the first unpinned index i is found; removing the row at position shifts
            // that index down by one, hence i - 1. For example, with rows 0..2 pinned and row 3
            // unpinned, unpinning row 1 removes it and inserts it at 2, after the two rows still
            // pinned.
            for (int i = 0; i < mListData.size(); i++) {
                StockItemModel model = mListData.get(i);
                if (model.getIs_top() == 0) {
                    stockItemModel.setIs_top(0);
                    mListData.remove(position);
                    mListData.add(i == 0 ? i : i - 1, stockItemModel);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // The presenter's callbacks are set through setView right after it is created, so
        // responses reach the anonymous OptionalView below.
        mOptionalPresenter = new OptionalPresenter(null, this);
        mOptionalPresenter.setView(new OptionalView() {

            @Override
            public void getStockListSuccess(boolean isSuccess, List<StockItemModel> datas) {
                super.getStockListSuccess(isSuccess, datas);
                // The server result replaces the whole local list, including any selection state
                // and any local order changes.
                mListData.clear();
                mListData.addAll(datas);
                mAdapter.notifyDataSetChanged();
                // An empty result shows only the empty hint, and a non-empty one shows the header
                // and bottom bars. The add-stock entry stays hidden in both cases.
                mEmptyContainer.setVisibility(mListData.size() == 0 ? View.VISIBLE : View.GONE);
                mHeaderContainer.setVisibility(mListData.size() > 0 ? View.VISIBLE : View.GONE);
                mBottomContainer.setVisibility(mListData.size() > 0 ? View.VISIBLE : View.GONE);
                mAddStockContiner.setVisibility(View.GONE);
            }

            @Override
            public void sortStockSuccess(String text) {
                super.sortStockSuccess(text);
            }

            @Override
            public void showError(long errorCode, String msg) {
                super.showError(errorCode, msg);
                mEmptyContainer.setVisibility(View.VISIBLE);
                mHeaderContainer.setVisibility(View.GONE);
                mAddStockContiner.setVisibility(View.GONE);
            }
        });
    }

    private void setData(boolean isCheck) {
        // An empty or null list is left as is, with no refresh.
        if (mListData != null && mListData.size() > 0) {
            for (int i = 0; i < mListData.size(); i++) {
                StockItemModel stockItemModel = mListData.get(i);
                stockItemModel.setSelected(isCheck);
                mListData.set(i, stockItemModel);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the stock codes of the selected rows in list order; the result is empty, never null,
     * when nothing is selected.
     */
    private List<String> getSelectedData() {
        List<String> result = new ArrayList<>();
        if (mListData != null && mListData.size() > 0) {
            for (StockItemModel model : mListData) {
                if (model.isSelected()) {
                    result.add(model.getStock_code());
                }
            }
        }
        return result;
    }

    private void bindView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.list_view);
        mDeleteStockTv = rootView.findViewById(R.id.delete_stock_tv);
        mSelectAllCheck = rootView.findViewById(R.id.select_all_check);
        mEmptyContainer = rootView.findViewById(R.id.empty_container);
        mHeaderContainer = rootView.findViewById(R.id.header_container);
        mBottomContainer = rootView.findViewById(R.id.bottom_container);
        mAddStockContiner = rootView.findViewById(R.id.add_stock_container);
        mAutoSelectAdd = rootView.findViewById(R.id.auto_select_add);

        mDeleteStockTv.setOnClickListener(this::deleteClick);
        mAddStockContiner.setOnClickListener(this::addStockClick);
        mAutoSelectAdd.setOnClickListener(this::auto_select_add);
    }

    //删除点击事件
    private void deleteClick(View view) {
        List<String> selectedData = getSelectedData();
        if (selectedData == null || selectedData.size() <= 0) {
            return;
        }
        // The codes are sent as the list's toString form; for the codes A and B that is "[A, B]".
        String codes = selectedData.toString();
        mOptionalPresenter.deleteStock(mGroupId, codes);

        String code;
        Iterator<String> selectedIterator = selectedData.iterator();
        StockItemModel stockInfo;
        while (selectedIterator.hasNext()) {

            code = selectedIterator.next();

            int i = 0;
            for (; i < mListData.size(); i++) {
                stockInfo = mListData.get(i);
                // Each row whose code matches a selected code is removed from the list, and also
                // from the local cache through removeStock.
                if (!StringUtil.isEmpty(code) && code.equals(stockInfo.getStock_code())) {
                    mListData.remove(i);
                    removeStock(stockInfo.getStock_code());
                }
            }
        }


        mAdapter.notifyDataSetChanged();
        // When the last row is deleted, the empty hint is shown and the bottom bar and add entry
        // are hidden.
        if (mListData.size() == 0) {
            mEmptyContainer.setVisibility(View.VISIBLE);
            mAddStockContiner.setVisibility(View.GONE);
            mBottomContainer.setVisibility(View.GONE);
        }

    }

    private void removeStock(String code) {
        // Only the default list (no group id) is mirrored in OptionalCacheUtil.
        if (mGroupId == -1) {
            OptionalCacheUtil.getInstance().init(getContext()).deleteMyStock(code);
        }
    }

    /**
     * Opens the stock search screen in stock-search mode for the current group, and
     * auto_select_add below starts the same screen with identical extras.
     */
    private void addStockClick(View view) {
        Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        intent.putExtra("PARAM_GROUP_ID", mGroupId);
        startActivity(intent);
    }

    private void auto_select_add(View view) {
        Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        intent.putExtra("PARAM_GROUP_ID", mGroupId);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so edits made on other screens show up when
        // this one comes back.
        mOptionalPresenter.getStockList(mGroupId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initReceiver, which runs on every onCreateView.
        if (mUpdateStockReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mUpdateStockReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    class UpdateStockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks the row whose code came in the broadcast with is_dange = 1 and redraws the
            // list. Broadcasts with an empty code, or received while the list is empty, are
            // ignored.
            if ("com.calneto.gujing.ALARM_ADD_SUCCESS".equals(intent.getAction())) {
                String code = intent.getStringExtra("ALARM_ADD_STOCK_CODE");
                if (!StringUtil.isEmpty(code) && mListData != null && mListData.size() > 0) {
                    for (int i = 0; i < mListData.size(); i++) {
                        StockItemModel model = mListData.get(i);
                        if (code.equals(model.getStock_code())) {
                            model.setIs_dange(1);
                            mListData.set(i, model);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }
}
