/*
 * Manages the user's stock groups: it loads them, hides group -1, and lets the user add, rename,
 * delete and drag-reorder the rest. GroupPresenter does the group calls, and its callbacks update
 * the empty/header/bottom views. Delete and sort successes broadcast UPDATE_GROUP_DATA. After a
 * successful delete by a logged-in member, OptionalPresenter reloads the stocks of group -1. That
 * list is converted to MyStocks.MyStock entries and stored in OptionalCacheUtil, the cache that
 * OptionalFundFragment reads for group -1. Reordering goes through an ItemTouchHelper whose drags
 * are started by the adapter via onStartDrag.
 */
package com.calneto.market.fragment.optional;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.adapter.optional.GroupManagerAdapter;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.presenter.optional.GroupPresenter;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.GroupView;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.calneto.market.widget.OnStartDragListener;
import com.calneto.market.widget.SimpleItemTouchHelperCallback;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockGroupManagerFragment extends CoreBaseFragment implements OnStartDragListener {


    private RecyclerView mRecyclerView;
    OptionalPresenter mOptionalPresenter;
    GroupPresenter mGroupPresenter;
    ArrayList<OptionalGroupItemModel> mListData;
    GroupManagerAdapter mAdapter;
    private View mHeaderContaier;
    private View mBottomContainer;
    private View mEmptyContainer;
    private View mAutoSelectAdd;
    private ItemTouchHelper mItemTouchHelper;
    private FragmentActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // The root view is reused through a WeakReference and detached from any previous parent
        // before being returned again.
        if (mRootView == null || mRootView.get() == null) {
            View v = null;
            if (CalneToCommon.isStockBgDark()){
                v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_group_manager_dark,container,false);
            }else {
                v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_group_manager_white,container,false);
            }
            mRootView = new WeakReference<View>(v);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // mActivity is captured before initData, because the presenter callbacks use it to send
        // broadcasts and show dialogs.
        mActivity = getActivity();
        bindView(mRootView.get());
        initViews();
        initData();
        return mRootView.get();
    }




    private void initData() {
        mGroupPresenter = new GroupPresenter(null, this);
        mGroupPresenter.setView(new GroupView() {

            @Override
            public void groupListSuccess(boolean sucess, List<OptionalGroupItemModel> list) {
                super.groupListSuccess(sucess, list);
                // A null list or one with a single entry shows the empty state and hides the
                // header and the bottom bar.
                mEmptyContainer.setVisibility(list == null || list.size() == 1 ? View.VISIBLE : View.GONE);
                mHeaderContaier.setVisibility(list == null || list.size() == 1 ? View.GONE : View.VISIBLE);
                mBottomContainer.setVisibility(list == null || list.size() == 1 ? View.GONE : View.VISIBLE);
                bindData(list);
            }

            @Override
            public void showError(long code, String msg) {
                ToastUtil.show(StockGroupManagerFragment.this.getContext(), msg + code, Toast.LENGTH_LONG);
            }

            @Override
            public void deleteGroupSuccess(boolean sucess) {
                super.deleteGroupSuccess(sucess);
                mActivity.sendBroadcast(new Intent("com.calneto.gujing.UPDATE_GROUP_DATA"));

                // Member id 0 skips the reload, as does a failed delete.
                if (BaseApplication.getInstance().getMember_id() != 0 && sucess ){
                    mOptionalPresenter.getStockList(-1);
                }
            }

            @Override
            public void sortGroupSuccess(boolean success) {
                super.sortGroupSuccess(success);
                mActivity.sendBroadcast(new Intent("com.calneto.gujing.UPDATE_GROUP_DATA"));
            }
        });
        mGroupPresenter.getGroupList();

        mOptionalPresenter = new OptionalPresenter(null,this);
        mOptionalPresenter.setView(new OptionalView(){
            @Override
            public void getStockListSuccess(boolean status, List<StockItemModel> data) {
                super.getStockListSuccess(status, data);
                List<MyStocks.MyStock> myStocks = new ArrayList<>();
                // The cache is only written when data has entries; an empty or null reply leaves
                // the previous cache in place. stock_pre is stored as the stock's scode.
                if (null != data && data.size() > 0){
                    for (StockItemModel itemModel : data){
                        MyStocks.MyStock stock = new MyStocks.MyStock();
                        stock.setStock_name(itemModel.getStock_name());
                        stock.setStock_code(itemModel.getStock_code());
                        stock.setStock_scode(itemModel.getStock_pre());
                        myStocks.add(stock);
                    }
                    OptionalCacheUtil.getInstance().init(mActivity).putCache((Serializable) myStocks);
                }
            }
        });

    }

    private void bindData(List<OptionalGroupItemModel> list) {
        if (list != null && list.size() > 0) {
            // The break right after remove is required: continuing the for-each over the modified
            // list would throw ConcurrentModificationException. Only the first group -1 entry is
            // removed.
            for (OptionalGroupItemModel e : list){
                if (e.getStockgroup_id() == -1){
                    list.remove(e);
                    break;
                }
            }
            mListData.clear();
            mListData.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mListData.clear();
            if (list != null) {
                mListData.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initViews() {
        mListData = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new GroupManagerAdapter(getActivity(), mListData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // SimpleItemTouchHelperCallback drives drag moves on the adapter, and the helper must be
        // attached before onStartDrag can start a drag.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
         mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnItemClickLister(new GroupManagerAdapter.OnItemClickLister() {
            @Override
            public void onDeleteClick(int position) {
                // The dialog returns the position it was opened with, and that index is removed
                // from mListData.
                DeleteGroupDialogFragment.newInstance(mListData.get(position), position).setDialogFragmentListener(new DeleteGroupDialogFragment.DialogFragmentListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSubmitSuccessClick(boolean curUpdate, int position, OptionalGroupItemModel item) {
                        // The row is removed locally before the server call, so the list changes
                        // even if the delete later fails. curUpdate true sends 0 and false sends
                        // 1.
                        mListData.remove(position);
                        mAdapter.notifyDataSetChanged();
                        mGroupPresenter.deleteGroup(item.getStockgroup_id(), curUpdate ? 0 : 1);
                        mEmptyContainer.setVisibility(mListData.size() == 0 ? View.VISIBLE : View.GONE);
                        mHeaderContaier.setVisibility(mListData.size() == 0 ? View.GONE : View.VISIBLE);
                        mBottomContainer.setVisibility(mListData.size() == 0 ? View.GONE : View.VISIBLE);
                    }
                }).showDialog(mActivity.getSupportFragmentManager());

            }

            @Override
            public void onUpdateClick(int position) {
                OptionalGroupItemModel item = mListData.get(position);
                showAddGroupDialog(item, position);
            }

            @Override
            public void onSortClick(int from, int to, int groupId) {
                List<Integer> sortData = new ArrayList<>();
                // Adapter positions are 0-based but are sent 1-based as a list string, e.g. moving
                // 0 to 2 sends "[1, 3]".
                sortData.add(from + 1);
                sortData.add(to + 1);
                mGroupPresenter.sortGroup(groupId , sortData.toString());
            }
        });

    }

    private void addGroupClick(View view) {
        // Adding is refused once 10 groups are listed.
        if (mListData.size() >= 10) {
            ToastUtil.show(getContext(), "很遗憾，最多只能建10个分组", Toast.LENGTH_LONG);
            return;
        }
        showAddGroupDialog(null, 0);

    }

    /**
     * Used by the empty-state add button. This check refuses only when more than 10 groups are
     * listed, so at exactly 10 the dialog still opens.
     */
    private void addGroupClick() {
        if (mListData.size() > 10) {
            ToastUtil.show(getContext(), "很遗憾，最多只能建10个分组", Toast.LENGTH_LONG);
            return;
        }
        showAddGroupDialog(null, 0);
    }

    /**
     * A null item opens the dialog in create mode, and a non-null item renames the row at
     * position.
     */
    private void showAddGroupDialog(OptionalGroupItemModel item, int position) {
        AddGroupDialogFragment.newInstance(item, position).setDialogFragmentListener(new AddGroupDialogFragment.DialogFragmentListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmitSuccessClick(int id, String name, int position, OptionalGroupItemModel item) {
                // A rename edits the existing model in place. A new group uses the returned id for
                // both its id and its sort value and is appended at the end.
                if (item != null ) {
                    item.setStockgroup_name(name);
                    mListData.set(position,item);
                }else{
                    OptionalGroupItemModel newItem = new OptionalGroupItemModel();
                    newItem.setStockgroup_name(name);
                    newItem.setStockgroup_id(id);
                    newItem.setStockgroup_sort(id);
                    mListData.add(newItem);
                }
                mAdapter.notifyDataSetChanged();
                mEmptyContainer.setVisibility(mListData.size() == 0 ? View.VISIBLE : View.GONE);
                mHeaderContaier.setVisibility(mListData.size() == 0 ? View.GONE : View.VISIBLE);
                mBottomContainer.setVisibility(mListData.size() == 0 ? View.GONE : View.VISIBLE);
            }
        }).showDialog(mActivity.getSupportFragmentManager());
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * The bottom bar and the empty-state button reach the two addGroupClick variants, which differ
     * in their limit check.
     */
    private void bindView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_view);
        mEmptyContainer = view.findViewById(R.id.empty_container);
        mHeaderContaier = view.findViewById(R.id.header_container);
        mBottomContainer = view.findViewById(R.id.bottom_container);
        mAutoSelectAdd = view.findViewById(R.id.auto_select_add);
        mBottomContainer.setOnClickListener(this::addGroupClick);
        mAutoSelectAdd.setOnClickListener( e ->{
            addGroupClick();
        } );
    }
}
