/*
 * Shows a paged list of commentary items loaded 15 at a time through pull refresh and load-more.
 * Tapping an item opens MasterLiveDetailActivity for a result. The top bar's right button marks
 * everything read on the server and then reloads page 1. The hasRead flag records whether anything
 * was opened or marked read. Leaving through the top-bar back button or the back key then returns
 * RESULT_OK.
 */
package com.calneto.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;
import com.calneto.live.adapter.LiveCommendAdapter;
import com.calneto.live.model.LiveCommend;
import com.calneto.live.net.GetCommendListParam;
import com.calneto.live.net.SetCommendReaded;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MasterLiveCommendActivity extends BaseFragmentActivity {

    CalneToTopBar commendTopbar;
    PullableListView commendListView;
    PullToRefreshLayout mastersRefreshlayout;
    private LiveCommendAdapter liveCommendAdapter;
    private List<LiveCommend.LiveEntity> liveEntityList=new ArrayList<>();
    private int pageSize=15;
    private int curPage=1;
    /**
     * Request code for the detail screen. onActivityResult reloads the list only for this code.
     */
    private final int READ_MSG_CODE=100;
    /**
     * Becomes true when an item is opened, when the detail screen returns OK, or when
     * mark-all-read succeeds. It is only read when leaving the screen.
     */
    private boolean hasRead=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterlive_commend_layout);
        // Must run before initAdapter, which uses commendListView.
        bindView(getWindow().getDecorView());
        initAdapter();
        initViewClick();
        getLiveCommend(true);
    }
    private void initAdapter(){
        liveCommendAdapter=new LiveCommendAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<LiveCommend.LiveEntity>() {
            @Override
            public void onClick0(View view, LiveCommend.LiveEntity liveEntity) {
                hasRead=true;
                // The detail screen gets a show-detail flag of false and the item's policy id as
                // the live id.
                startActivityForResult(new Intent(MasterLiveCommendActivity.this,MasterLiveDetailActivity.class)
                .putExtra("PARAM_IS_SHOW_DETAIL",false)
                .putExtra("PARAM_LIVE_ID",liveEntity.getPolicy_id()),READ_MSG_CODE);
            }

            @Override
            public void onClick1(View view, LiveCommend.LiveEntity liveEntity) {

            }

            @Override
            public void onClick2(View view, LiveCommend.LiveEntity liveEntity) {

            }
        });
        liveCommendAdapter.setData(liveEntityList);
        commendListView.setAdapter(liveCommendAdapter);
        commendListView.setEmptyView(findViewById(R.id.emptyTv));
    }
    private void initViewClick(){
        mastersRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                curPage=1;
                getLiveCommend(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // A load-more that fails or brings nothing is undone by endLoad, so the same page
                // is asked for again.
                curPage++;
                getLiveCommend(false);
            }
        });
        commendTopbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                if(hasRead==true){
                    // The caller gets RESULT_OK only if something was read. Otherwise the result
                    // stays at the default.
                    setResult(RESULT_OK);
                }
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                setAllNewsReaded();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring repeat count 0 means a held back key reports the result only once.
        if(keyCode== KeyEvent.KEYCODE_BACK&& event.getRepeatCount()== 0
                &&hasRead==true){
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 解读文章列表
     */
    private void getLiveCommend(final boolean isRefresh){
        // Example of paging: on page 1, load-more asks for page 2. An empty list ends with code 2,
        // and endLoad sets curPage back to 1.
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new GetCommendListParam(curPage,pageSize).setHttpListener(new HttpListener<LiveCommend>() {
            /** Ends both pull states with code; a load-more that added nothing gives its page back. */
            private void endLoad(int code) {
                if(code!=0&&!isRefresh){
                    curPage--;
                }
                if(mastersRefreshlayout!=null){
                    mastersRefreshlayout.loadmoreFinish(code);
                    mastersRefreshlayout.refreshFinish(code);
                }
            }
            @Override
            public void onFailure(HttpException error, Response<LiveCommend> response) {
                super.onFailure(error, response);
                endLoad(1);
            }
            @Override
            public void onSuccess(LiveCommend liveCommend, Response<LiveCommend> response) {
                super.onSuccess(liveCommend, response);
                if(liveCommend==null){
                    endLoad(1);
                    return;
                }
                // 0: 成功, 1: 失败, 2: 无数据
                if(liveCommend.getCode()>=1&&liveCommend.getData()!=null&&((LiveCommend.Data)liveCommend.getData()).getList()!=null){
                    if(isRefresh){
                        // A refresh replaces the rows, while load-more appends to them.
                        liveEntityList.clear();
                    }
                    liveEntityList.addAll(((LiveCommend.Data)liveCommend.getData()).getList());
                    liveCommendAdapter.notifyDataSetChanged();
                    if(((LiveCommend.Data)liveCommend.getData()).getList().size()>0){
                        endLoad(0);
                    }else{
                        endLoad(2);
                    }
                }else{
                    // A code below 1 or missing data also ends as "no data", which gives the page
                    // back on load-more.
                    endLoad(2);
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of OK from the detail screen marks the flag and reloads page 1, so read states
        // shown in the list are updated.
        if(resultCode==RESULT_OK&&READ_MSG_CODE==requestCode){
            hasRead=true;
            curPage=1;
            getLiveCommend(true);
        }
    }

    /**
     * 一键已读
     *
     */
    private void setAllNewsReaded(){
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new SetCommendReaded().setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);
                        if(apiModel==null){
                            return;
                        }
                        // Any code of 0 or higher is accepted here. There is no failure handler,
                        // so a failed call leaves the list and hasRead unchanged.
                        if(apiModel.getCode()>=0){
                            hasRead=true;
                            curPage=1;
                            getLiveCommend(true);
                        }
                    }
                })
        );
    }


    private void bindView(View view) {
        // Only these three views are bound here. The empty view is looked up separately in
        // initAdapter.
        this.commendTopbar = (CalneToTopBar) view.findViewById(R.id.commendTopbar);
        this.commendListView = (PullableListView) view.findViewById(R.id.commendListView);
        this.mastersRefreshlayout = (PullToRefreshLayout) view.findViewById(R.id.masters_refreshlayout);

    }
}
