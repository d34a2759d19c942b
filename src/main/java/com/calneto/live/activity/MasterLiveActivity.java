/*
 * Shows a paged list of live sellers that can be filtered by market trend, seller type and sort
 * order, with a header view fed from the same response. Filter widgets and pull gestures first
 * write the query fields (masterPoint, seller_type, sort, curpage). Then masterLive sends one
 * asynchronous request built from those fields. Its listener either replaces or extends
 * masterLivesList, the list the adapter was given, and passes the trend data to masterLiveTopView.
 * A broadcast with action "QUESTION_EXITS" closes the screen. Intent extras can open a seller's
 * live room straight away.
 */
package com.calneto.live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.MasterLiveList;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.lib_base_gxs.net.master.MasterLiveListPamram;
import com.calneto.lib_base_gxs.view.MasterLiveTopView;
import com.calneto.lib_base_gxs.view.SelectListLinearLayout;
import com.calneto.lib_base_gxs.view.SwitchZ;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;
import com.calneto.live.adapter.MasterLiveAdapter;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/master/activity/live")
public class MasterLiveActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener, CalneToBaseAdapter.IOnClickLisetner<MasterLiveList.MasterLives> {
    private CalneToTopBar toolbar;
    private SelectListLinearLayout select2;
    private SelectListLinearLayout select3;
    private PullableListView scrollistView;
    private PullToRefreshLayout refreshLayout;
    private TextView emptyTv;
    private MasterLiveAdapter masterLiveAdapter;
    /**
     * Page number sent with each request. Every filter change and pull refresh resets it to 1, and
     * load-more raises it by one.
     */
    public int curpage = 1;
    //搜索
    public String keywords;
    //大盘走势:0是全部 1涨 2跌
    public String masterPoint;
    //大师类型
    public String seller_type;
    //搜索排序 day_hit_num：观看人数 fav_num：热度   success_rate：成功率
    public String sort;
    //页大小
    public int pagesize;

    private SwitchZ pointSwitch;
    MasterLiveTopView masterLiveTopView;
    /**
     * This list object is handed to the adapter in initView. Afterwards it is only cleared or
     * extended in place, and each change is followed by notifyDataSetChanged.
     */
    private List<MasterLiveList.MasterLives> masterLivesList = new ArrayList<>();
    /**
     * Intent extra key. The jump in onCreate happens only when its value is exactly "toliveroom".
     */
    public static final String TO_LIVE_TOOM = "TO_LIVE_TOOM";
    /**
     * Intent extra holding the seller id as an int. It is read with default 0, so a missing extra
     * opens the room for "0".
     */
    public static final String SELLER_ID = "sellerId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterliveactivity);
        // bindView must run first, because initTop, initView and the request all use the view
        // fields it fills.
        bindView(getWindow().getDecorView());
        initTop();
        initView();
        // Runs after initView, because the response handler needs the adapter and the header view
        // that initView creates. The first request goes out with masterPoint "0" and page 1.
        masterLive(true);
        initReceiver();
        if ("toliveroom".equals(getIntent().getStringExtra(TO_LIVE_TOOM))){
            int sellerId = getIntent().getIntExtra(SELLER_ID,0);
            // The list request has already started, so the list loads underneath the room screen
            // that opens here.
            PageJumpUtils.getInstance().toMasterLiveRoomActivity(this, sellerId+"");
        }
    }

    private void initReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("QUESTION_EXITS");
        // Registered here and unregistered in onDestroy. The two calls must stay paired with the
        // same receiver instance.
        registerReceiver(broadcastReceiver,intentFilter);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("QUESTION_EXITS".equals(intent.getAction())){
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        select2.onDestory();
        select3.onDestory();
        unregisterReceiver(broadcastReceiver);

    }

    private void initTop() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // Opens the search screen. The argument 1 is passed through as given.
                PageJumpUtils.getInstance().toSearchActivity(1);
            }
        });
    }

    //    大盘走势 tendencyList
    private List<SelectBean> tendencyType() {
        // The ids "0", "1" and "2" are the same values the pointSwitch listeners write into
        // masterPoint.
        List<SelectBean> tendencyList = new ArrayList<>();
        SelectBean selectBean1 = new SelectBean();
        selectBean1.name = "全部";
        selectBean1.id = "0";
        SelectBean selectBean2 = new SelectBean();
        selectBean2.name = "看涨";
        selectBean2.id = "1";
        SelectBean selectBean3 = new SelectBean();
        selectBean3.name = "看跌";
        selectBean3.id = "2";
        tendencyList.add(selectBean1);
        tendencyList.add(selectBean2);
        tendencyList.add(selectBean3);
        return tendencyList;
    }

    //大师类型masterType
    private List<SelectBean> masterType() {
        // This list has a single entry. Its name matches the label that initView first puts on
        // select2.
        List<SelectBean> masterType = new ArrayList<>();
        SelectBean selectBean1 = new SelectBean();
        selectBean1.id = "";
        selectBean1.name = "股客";
        selectBean1.textColor = "#646464";
        selectBean1.type = 3;

        masterType.add(selectBean1);
        return masterType;
    }

    //    排序类型sortType
    private List<SelectBean> soryType() {
        // Entries after the first carry the sort keys sent in the request. The first entry's name
        // matches select3's initial label.
        List<SelectBean> sortType = new ArrayList<>();
        SelectBean selectBean1 = new SelectBean();
        selectBean1.name = "排序";
        selectBean1.id = "";
        sortType.add(selectBean1);
        SelectBean selectBean2 = new SelectBean();
        selectBean2.name = "观看人数";
        selectBean2.id = "day_hit_num";
        sortType.add(selectBean2);
        SelectBean selectBean3 = new SelectBean();
        selectBean3.name = "热度";
        selectBean3.id = "fav_num";
        sortType.add(selectBean3);
        SelectBean selectBean4 = new SelectBean();
        selectBean4.name = "成功率";
        selectBean4.id = "success_rate";
        sortType.add(selectBean4);
        return sortType;
    }


    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        masterLiveAdapter = new MasterLiveAdapter(this, this);
        masterLiveAdapter.setData(masterLivesList);
        masterLiveTopView = new MasterLiveTopView(this);
        // The header is added before setAdapter, which older ListView versions require.
        scrollistView.addHeaderView(masterLiveTopView);
        scrollistView.setAdapter(masterLiveAdapter);
        scrollistView.setEmptyView(emptyTv);
        masterPoint = "0";
        select2.newSelectListTextView(this);
        select3.newSelectListTextView(this);
        select2.setText("股客");
        select3.setText("排序");
        // Left sends "1", middle sends "0" and right sends "2" as masterPoint. Each position also
        // resets to page 1 and starts a refreshing request.
        pointSwitch.setSwitchScrollListner(new SwitchZ.SwitchScrollListner() {
            @Override
            public void leftListner() {
                masterPoint = "1";
                curpage = 1;
                masterLive(true);
            }

            @Override
            public void midListner() {
                masterPoint = "0";
                curpage = 1;
                masterLive(true);
            }

            @Override
            public void rightListner() {
                masterPoint = "2";
                curpage = 1;
                masterLive(true);
            }
        });
        selectOnclick();
    }

    private void selectOnclick() {
        // Picking an entry copies its id into seller_type (select2) or sort (select3), then
        // reloads from page 1.
        select2.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean selectBean) {
                curpage = 1;
                seller_type = selectBean.id;
                masterLive(true);
            }
        });
        select3.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean selectBean) {
                curpage = 1;
                sort = selectBean.id;
                masterLive(true);
            }
        });
    }


    /**
     * 大师直播
     */
    private void masterLive(final boolean isOnrefresh) {
        // Every parameter is read from the fields when this call runs, so callers must set the
        // filters and curpage before calling.
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new MasterLiveListPamram(keywords, masterPoint, seller_type, sort, curpage, pagesize).setHttpListener(new HttpListener<MasterLiveList>() {
            @Override
            public void onSuccess(MasterLiveList masterLiveList, Response<MasterLiveList> response) {
                super.onSuccess(masterLiveList, response);
                dismissLoadingDialog();
                // A body with code 1 or higher counts as a success.
                if (masterLiveList != null && masterLiveList.getCode() >= 1) {
                    if (isOnrefresh) {
                        // On refresh the old rows are dropped before new ones are appended.
                        // Load-more skips this and appends.
                        masterLivesList.clear();
                        masterLiveAdapter.notifyDataSetChanged();
                    }
                    if (masterLiveList.getData() != null) {
                        // The header is refreshed on every successful response with data,
                        // including load-more pages.
                        masterLiveTopView.setData(masterLiveList.getData().getDp_wind());
                        if (masterLiveList.getData().getList() != null) {
                            masterLivesList.addAll(masterLiveList.getData().getList());
                        }
                    }
                    masterLiveAdapter.notifyDataSetChanged();
                    // 0: 成功, 1: 失败, 2: 无数据
                    if (masterLiveList.getData() != null && masterLiveList.getData().getList() != null && masterLiveList.getData().getList().size() > 0) {
                        if (refreshLayout != null) {
                            refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    } else {
                        // An empty or missing list ends both gestures with code 2 (no data)
                        // instead of SUCCEED.
                        if (refreshLayout != null) {
                            refreshLayout.refreshFinish(2);
                            refreshLayout.loadmoreFinish(2);
                        }
                    }
                } else {
                    // A null body or a code below 1 leaves the list untouched but still ends both
                    // gestures, so neither spinner hangs.
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, Response<MasterLiveList> response) {
                super.onFailure(error, response);
                dismissLoadingDialog();
                // A network failure reports code 1. The list keeps its current items, and a failed
                // load-more lowers the page again so the same page is asked for next time.
                if (!isOnrefresh && curpage > 1) {
                    curpage -= 1;
                }
                if (refreshLayout != null) {
                    // Both states are ended because the same listener serves refresh and load-more
                    // and does not know which gesture started it.
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }

            @Override
            public void onStart(AbstractRequest<MasterLiveList> request) {
                super.onStart(request);
                // The dialog opened here is closed in both onSuccess and onFailure.
                showLoadingDialog();
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curpage = 1;
        masterLive(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Example: on page 2, load-more requests page 3. If that request fails, onFailure sets
        // curpage back to 2.
        curpage += 1;
        masterLive(false);
    }

    private void onClick(View v) {
        // Only select2 and select3 use this listener, so any id other than select2 is treated as
        // select3. Each click reloads that selector's options.
        if (v.getId() == R.id.select2) {
            select2.setData(masterType());
        } else {
            select3.setData(soryType());
        }
    }

    @Override
    public void onClick0(View view, MasterLiveList.MasterLives masterLives) {

    }

    @Override
    public void onClick1(View view, MasterLiveList.MasterLives masterLives) {
        // Opens the room of the tapped seller, with the id turned into a string.
        PageJumpUtils.getInstance().toMasterLiveRoomActivity(this, masterLives.getSeller_id() + "");
    }

    @Override
    public void onClick2(View view, MasterLiveList.MasterLives masterLives) {
        // Seller type 0 goes to an info-error screen. Any other type opens the seller's home page
        // in LIVE mode.
        if (masterLives.getSeller_type() == 0) {
            PageJumpUtils.getInstance().toMasterInfoErrorActivity(this);
        } else {
            PageJumpUtils.getInstance().toMasterHomeActivity(this, masterLives.getSeller_id() + "", MasterType.MASTER_TYPE.LIVE);
        }
    }

    private void bindView(View view) {
        // Views are looked up from the decor view after setContentView has inflated the layout.
        select2 = (SelectListLinearLayout) view.findViewById(R.id.select2);
        select3 = (SelectListLinearLayout) view.findViewById(R.id.select3);
        scrollistView = (PullableListView) view.findViewById(R.id.scrollview);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        emptyTv = (TextView) view.findViewById(R.id.emptyTv);
        toolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        pointSwitch = (SwitchZ) view.findViewById(R.id.pointSwitch);
        select2.setOnClickListener(this::onClick);
        select3.setOnClickListener(this::onClick);


    }
}
