/*
 * Shows the user's saved items as a paged, pull-to-refresh list and lets them remove entries.
 * Requests go through MyCollectionPresenter, and results come back through the contract callbacks,
 * which update the shared lists collection that the adapter renders. The page field tracks the
 * page being fetched and is rolled back when a load-more fails. mClickPosition is shared by two
 * removal paths: cancelling from a child view, and re-checking an item's status in onResume after
 * returning from its web page.
 */
package com.calneto.me.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.adapter.MyCollectionAdapter;
import com.calneto.me.mine.model.CollectionModel;
import com.calneto.me.mine.model.MyCollectionModel;
import com.calneto.me.mine.presenter.MyCollectionContract;
import com.calneto.me.mine.presenter.MyCollectionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>title:</b> 功能描述 我的收藏<br>
 *
 */
public class MyCollectionActivity extends BaseFragmentActivity implements MyCollectionContract.View, PullToRefreshLayout.OnRefreshListener {

    private PullableRecyclerView mListView;
    private com.calneto.lib_base.widget.CalneToTopBar mToolBar;
    private MyCollectionPresenter mMyCollectionPresenter;
    private MyCollectionAdapter mMyCollectionAdapter;
    private PullToRefreshLayout mRefreshLayout;
    private boolean toWebView;
    /**
     * 1-based page index; it is reset to 1 on refresh and incremented on load-more before each
     * request.
     */
    private int page = 1;
    private String pageSize = "10";
    private int mClickPosition;
    /**
     * The adapter is built over this list, and every update mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<CollectionModel> lists = new ArrayList<>();
    private String object_id;
    private String object_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_my_collection);
        // Views must be bound before initView, initListener and initAdapter dereference them, and
        // the presenter must exist before initData issues the first request.
        bindView(getWindow().getDecorView());
        mMyCollectionPresenter = new MyCollectionPresenter(this, this, null);
        initView();
        initListener();
        initAdapter();
        initData();
    }

    private void initData() {
        // The page number is converted to a string, so page 2 is sent as "2" with a page size of
        // "10".
        mMyCollectionPresenter.getMyCollectionList(page + "", pageSize, "1,5");
    }

    private void initAdapter() {
        mMyCollectionAdapter = new MyCollectionAdapter(R.layout.me_view_item_my_collection_cell, lists, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mMyCollectionAdapter);
        mMyCollectionAdapter.bindToRecyclerView(mListView);
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        TextView textView = inflate.findViewById(R.id.textViewMessage);
        textView.setText("查无记录");
        mMyCollectionAdapter.setEmptyView(inflate);
        // Tapping a row opens its details_url and records which item and position were opened, so
        // onResume can ask whether it is still saved.
        mMyCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            toWebView = true;
            mClickPosition = position;
            CollectionModel collectionModel = lists.get(position);
            object_id = collectionModel.getObject_id();
            object_type = collectionModel.getObject_type();
            PageJumpUtils.getInstance().toWebPage(this, "", lists.get(position).getDetails_url());
        });

        // A child-view click cancels the saved item; the row is removed later in
        // onCancelCollection, using the position stored here.
        mMyCollectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectionModel collectionModel = lists.get(position);
            if (collectionModel != null) {
                this.mClickPosition = position;
                mMyCollectionPresenter.cancelCollection(collectionModel.getObject_id(), collectionModel.getObject_type());
            }
        });
    }

    private void initListener() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initView() {
        mToolBar.setTitle("我的收藏");
    }

    @Override
    public void onGetMyCollectionList(boolean result, MyCollectionModel myCollectionModel) {
        if (result) {
            MyCollectionModel.Data data = myCollectionModel.getData();
            if (data != null) {
                List<CollectionModel> datas = data.getList();
                // The first page replaces the list, and later pages append to it.
                if (page == 1) {
                    lists.clear();
                }
                if (datas != null && datas.size() > 0) {
                    lists.addAll(datas);
                }
                mMyCollectionAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            page = page - 1;
        }
        // Both the refresh and the load-more indicators are finished with the same status,
        // whichever gesture started the request.
        mRefreshLayout.refreshFinish(result ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
        mRefreshLayout.loadmoreFinish(result ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
    }

    @Override
    public void onCancelCollection(boolean result, ApiModel<String> model) {
        if (result) {
            // Removes the row at the position saved by the child-click listener, then shows the
            // message carried in the response data.
            lists.remove(mClickPosition);
            mMyCollectionAdapter.notifyDataSetChanged();
            ToastUtil.show(this, model.getData());
        }
    }

    @Override
    public void onIsCollection(boolean result, MyCollectionModel myCollectionModel) {
        if (result) {
            // The flag is cleared only on a successful check, so a failed check is repeated on the
            // next onResume.
            toWebView = false;
            List<CollectionModel> list = myCollectionModel.getData().getList();
            if (list != null && list.size() > 0) {
                // When the first returned record's is_up is "0", the item opened earlier is
                // dropped at the position recorded when it was tapped.
                if ("0".equals(list.get(0).getIs_up())) {
                    lists.remove(mClickPosition);
                    mMyCollectionAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void showError(long errorCode, String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to page 1 makes onGetMyCollectionList clear the list before adding the new
        // results.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page = page + 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // toWebView starts false, so the first resume after onCreate makes no status request.
        if (toWebView)
            mMyCollectionPresenter.isCollection(object_id, object_type);
    }

    private void bindView(View view) {
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
        mToolBar = (com.calneto.lib_base.widget.CalneToTopBar) view.findViewById(R.id.toolbar);
    }
}
