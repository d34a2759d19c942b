/*
 * Shows one seller's past viewpoints in a pull-to-refresh list and loads them page by page over
 * asynchronous LiteHttp requests. onCreate reads the "id" and "name" intent extras and binds the
 * views, then init attaches the adapter and loads the first page. Pulling down calls initData,
 * which starts again from page 1 and replaces the adapter's contents. Pulling up calls addData,
 * which fetches the next page and appends it. Both share currentPage, and each reports its outcome
 * to the refresh layout so its indicator stops.
 */
package com.calneto.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;
import com.calneto.live.adapter.MastersPointsAdapter;
import com.calneto.live.net.GetLiveParam;
import com.calneto.market.net.LiteHttpUtil;

public class HistoryPointActivity extends BaseFragmentActivity {

    public MastersPointsAdapter adapter;
    TextView empty;
    PullableListView list;
    PullToRefreshLayout refreshLayout;
    CalneToTopBar toolbar;
    /**
     * Items requested per page, sent with every request alongside currentPage.
     */
    private int pageSize = 15;
    /**
     * 1-based page shared by both loaders: set to 1 on refresh, raised before each load-more, and
     * lowered again if that load-more request fails.
     */
    private int currentPage = 1;
    /**
     * Seller whose posts are listed, taken from the "id" extra; it is 0 when the extra is absent.
     */
    private int seller_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_point);
        // Views must be bound before the title, adapter or listeners touch these fields, which are
        // null until then.
        bindView(getWindow().getDecorView());
        seller_id = getIntent().getIntExtra("id", 0);
        // If the "name" extra is missing, Java string concatenation puts the literal text "null"
        // before the suffix.
        toolbar.setTitle(getIntent().getStringExtra("name") + "的历史观点");
        init();
        initAction();
    }

    private void init() {
        adapter = new MastersPointsAdapter(this);
        list.setAdapter(adapter);
        list.setEmptyView(empty);
        // Loads the first page only after the adapter is attached, since the success callback
        // writes into it.
        initData();
        empty.setText("该股客暂时还没有发布任何观点~");
    }

    private void initAction() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                addData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads from page 1 and replaces the list through setData. A non-empty result finishes the
     * refresh with SUCCEED and an empty list finishes it with status 2. A null response, data or
     * list, or a network failure, finishes it with FAIL.
     */
    public void initData() {
        currentPage = 1;
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new GetLiveParam(seller_id,
                        1, 0, currentPage,pageSize)
                        .setHttpListener(new HttpListener<MasterLive>() {
                            @Override
                            public void onSuccess(MasterLive object, Response<MasterLive> response) {
                                super.onSuccess(object, response);
                                if (object != null && object.getData() != null && ((MasterLive.Data) object.getData()).getPolicy_list() != null) {
                                    adapter.setData(((MasterLive.Data) object.getData()).getPolicy_list());
                                    adapter.notifyDataSetChanged();
                                    if (((MasterLive.Data) object.getData()).getPolicy_list().size() > 0) {
                                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                    } else {
                                        refreshLayout.refreshFinish(2);

                                    }

                                } else {
                                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MasterLive> response) {
                                super.onFailure(e, response);
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);

                            }
                        }));

    }

    /**
     * Raises the page before requesting it, so right after a refresh (currentPage 1) the first
     * load-more asks for page 2. Results are appended with addData, and the load-more footer
     * finishes with the same three outcomes as in initData.
     */
    public void addData() {
        currentPage++;
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new GetLiveParam(seller_id,
                        1, 0, currentPage,pageSize)
                        .setHttpListener(new HttpListener<MasterLive>() {
                            @Override
                            public void onSuccess(MasterLive object, Response<MasterLive> response) {
                                super.onSuccess(object, response);
                                if (object != null && object.getData() != null && ((MasterLive.Data) object.getData()).getPolicy_list() != null) {
                                    adapter.addData(((MasterLive.Data) object.getData()).getPolicy_list());
                                    adapter.notifyDataSetChanged();
                                    if (((MasterLive.Data) object.getData()).getPolicy_list().size() > 0) {
                                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                    } else {
                                        refreshLayout.loadmoreFinish(2);
                                    }

                                } else {
                                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MasterLive> response) {
                                super.onFailure(e, response);
                                // Takes back the increment so the next load-more asks for the same
                                // page again: if page 3 fails, currentPage returns to 2 and the
                                // next pull requests 3 again.
                                currentPage--;
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            }
                        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1009 with RESULT_OK reaches the adapter's like handler; any other
        // result is ignored here.
        if (requestCode == 1009 && resultCode == RESULT_OK)
            adapter.like();
    }

    /**
     * Looks the views up from the window's decor view; each cast assumes the layout id holds that
     * widget type.
     */
    private void bindView(View rootView) {
        toolbar = (CalneToTopBar) rootView.findViewById(R.id.toolbar);
        empty = (TextView) rootView.findViewById(R.id.empty);
        list = (PullableListView) rootView.findViewById(R.id.list);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
    }

}
