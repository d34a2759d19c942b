/*
 * Shows one seller's detail screen: a single list whose header views and adapter are swapped
 * between a strategy-live feed, a stock-pool list and a question list. The tab comes from the
 * intent, or from the seller's limits when the requested tab is not allowed. onCreate binds the
 * views, reads the seller id, builds the adapters and headers, and registers the callbacks.
 * MasterInfoHeader's getDataSuccess callback then calls defaultTabByType to load the first page.
 * Paging shares currentPage and loadSuccess across tabs, and row actions that need a login resume
 * in onActivityResult through the remembered stockEntity.
 */
package com.calneto.masterhome.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.interfaces.MasterLiveRoomImpListner;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.net.master.DeleteFavoriteRichParam;
import com.calneto.lib_base_gxs.net.master.PostFavoriteRichParam;
import com.calneto.lib_base_gxs.utils.MediaPlayerUtil;
import com.calneto.lib_base_gxs.utils.SpannableStringUtils;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.activity.HistoryPointActivity;
import com.calneto.live.activity.MasterLiveDetailActivity;
import com.calneto.live.adapter.MasterLiveRoomAdapter;
import com.calneto.live.net.GetLiveParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;
import com.calneto.masterhome.R;
import com.calneto.masterhome.activity.adapter.StockFAQAdapter;
import com.calneto.masterhome.activity.view.MasterInfoHeader;
import com.calneto.masterhome.activity.view.MasterInfoLiveHeader;
import com.calneto.masterhome.activity.view.MasterInfoPoolHeader;
import com.calneto.masterhome.model.MasterInfo;
import com.calneto.masterhome.model.StockFAQ;
import com.calneto.masterhome.net.request.MasterDetailCombineParam;
import com.calneto.masterhome.net.request.StockFaqParam;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew1;
import com.calneto.stockpool.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.stockpool.model.InvestmentSituation;
import com.calneto.stockpool.model.StockPool;
import com.calneto.stockpool.model.StockPoolAffirmModel;
import com.calneto.stockpool.net.request.pool.StockPoolAffirm;
import com.calneto.stockpool.net.request.pool.SubscibeStockparam;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/masterhome/activity/detail")
public class MasterDetailActivity extends BaseFragmentActivity {
    /**
     * Tabs of the screen. Only LIVE, POOL and FAQ load list data here. ERROR is what
     * getIntentValue falls back to when no type is passed, and the seller-info callback then
     * replaces it with the first tab the seller's limits allow.
     */
    public enum MASTER_TYPE {
        LIVE,
        POOL,
        TIP,
        FAQ,
        BULLS,
        STUDY,
        GUJI,
        ERROR
    }

    /**
     * Intent extra key for the starting tab; getIntentValue reads the same literal "MASTER_VALUE".
     */
    public static final String MASTER_VALUE = "MASTER_VALUE";
    /**
     * The one list that hosts every feed; each tab change removes and re-adds header views and
     * sets a new adapter on it.
     */
    private PullableListView forScrollView;

    private PullToRefreshLayout stockDetailRefreshLayout;

    private LinearLayout paidQuestionLin;

    private RelativeLayout stockDetailRoot;

    /**
     * Copy of the tab row that sits over the list; onScroll shows it once the header's tabs have
     * scrolled to its position.
     */
    private LinearLayout floatTabLayout;

    private RadioButton floatTab0, floatTab1, floatTab2, floatTab3, floatTab4, floatTab5, floatTab6;

    /**
     * Current tab. It decides which loader pull-to-refresh and scroll paging call, and it is
     * rewritten by the tab handlers and by the limits fallback.
     */
    private MASTER_TYPE masterType = MASTER_TYPE.LIVE;
    private MasterInfoHeader masterInfoHeader;
    /**
     * Follow state. It is set from the seller info and flipped only inside successful follow or
     * unfollow responses, and doFav chooses which request to send by it.
     */
    private boolean is_fav = false;

    private MasterInfoPoolHeader masterInfoPoolHeader;
    private MasterInfoLiveHeader masterInfoLiveHeader;
    private CalneToTopBar calneToTopBar;
    /**
     * 1-based page of the current tab. Tab handlers reset it to 1, the scroll listener increments
     * it before a load-more request, and the loaders' failure paths step it back.
     */
    private int currentPage = 1;
    /**
     * pageSize goes with the live and question requests, while the pool request sends only the
     * page. seller_id is 0 when the intent carries none or it cannot be parsed.
     */
    private int pageSize = 15, seller_id;
    MediaPlayerUtil mediaPlayerUtil;
    /**
     * isFirstPlay makes only the first voice playback go through prepareMusic. loadSuccess is
     * false while a load-more request is in flight, so the bottom of the list cannot trigger a
     * second one; every loader callback sets it back to true.
     */
    private boolean isFirstPlay = true, loadSuccess = true;
    private MasterLiveRoomAdapter liveAdapter;
    /**
     * Rows of the live tab, handed to liveAdapter in defaultData. masterLiveData clears or appends
     * this list and then notifies the adapter.
     */
    private List<MasterLive.LiveEntity> masterLiveList = new ArrayList<>();
    private String mStockStratagemImg;
    /**
     * Pool row that last started an action, kept so onActivityResult can finish that action on the
     * same row after the login page returns.
     */
    private StockPool.Entity stockEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. bindView must come first because the listener setup dereferences the
        // views. getIntentValue must precede initadapter because the headers are built with
        // seller_id. initadapter must precede masterInfoListner, which sets a click listener on
        // the live header created in defaultData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterinfoactivity);
        bindView(getWindow().getDecorView());
        // mActivity is passed to every header and adapter constructor below, so it is set before
        // they run.
        mActivity = this;
        refreshListner();
        getIntentValue();
        initadapter();
        masterInfoListner();
        initReceiver();
        // Attaches the public header, created in masterInfoListner, so it is visible while the
        // seller info loads.
        addPubHeader();
        // Live adapter as a placeholder; the real tab is chosen and loaded once the seller info
        // arrives.
        if (forScrollView != null) forScrollView.setAdapter(liveAdapter);
    }

    /**
     * Rebuilds the headers for masterType and loads page one with isClean. Unlike the tab
     * handlers, it neither resets currentPage nor checks a tab button. Types other than LIVE, POOL
     * and FAQ fall through and load nothing. Removing all headers first keeps each one attached at
     * most once.
     */
    private void defaultTabByType() {
        switch (masterType) {
            case LIVE:
                removeAllHeader();
                addPubHeader();
                if (masterInfoLiveHeader != null && forScrollView != null)
                    forScrollView.addHeaderView(masterInfoLiveHeader);
                if (forScrollView != null) forScrollView.setAdapter(liveAdapter);
                masterLiveData(true);
                break;
            case POOL:
                removeAllHeader();
                addPubHeader();
                if (masterInfoPoolHeader != null && forScrollView != null)
                    forScrollView.addHeaderView(masterInfoPoolHeader);
                if (forScrollView != null) forScrollView.setAdapter(masterStockPoolAdapter);
                stockPoolDate(true);
                break;
            case FAQ:
                removeAllHeader();
                addPubHeader();
                if (forScrollView != null) forScrollView.setAdapter(stockFAQAdapter);
                masterFAQData(true);
                break;
        }
    }

    /**
     * defaultData must run first because it creates the live header and the media player that
     * later setup uses.
     */
    private void initadapter() {
        defaultData();
        masterPool();
        masterTip();
        masterFAQ();
        masterBull();
        masterSchool();
        masterGuJi();
    }

    private void refreshListner() {
        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                if (masterInfo == null) return;
                boolean isMinus = masterInfo.getData().getTotal_rate().contains("-");
                String follow = String.valueOf(masterInfo.getData().getFav_num());
            }
        });
        // Pull-up loading is turned off; the next page is fetched from the scroll listener
        // instead.
        if (forScrollView != null) forScrollView.setCanPullUp(false);
        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Clears a loadSuccess flag that may still be false, so paging works again after
                // the refresh. Each tab handler resets to page 1 and reloads with isClean, and
                // other tabs only end the refresh animation.
                loadSuccess = true;
                switch (masterType) {
                    case LIVE:
                        tabLiveHandle();
                        break;
                    case POOL:
                        tabPoolhandle();
                        break;
                    case FAQ:
                        tabAskHandle();
                        break;
                    default:
                        getDataSuccess();
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        forScrollView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // load the next page once the last row is visible
                        if (absListView.getLastVisiblePosition() == (forScrollView.getCount() - 1) && loadSuccess) {
                            // Cleared before the request so repeated idle events at the bottom do
                            // not send duplicates. getCount() includes header views: with two
                            // headers and 15 rows it is 17, so reaching position 16 requests page
                            // 2.
                            loadSuccess = false;
                            currentPage++;
                            switch (masterType) {
                                case LIVE:
                                    masterLiveData(false);
                                    break;
                                case POOL:
                                    stockPoolDate(false);
                                    break;
                                case FAQ:
                                    masterFAQData(false);
                                    break;
                            }
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The public header is created after this listener is set, so early scroll events
                // return here. On each scroll, the tab row's on-screen y is compared with the
                // header's getDistanceY(): it is shown when the distance is at most y and hidden
                // otherwise.
                if (masterInfoHeader == null) return;
                int[] location = new int[2];
                floatTabLayout.getLocationOnScreen(location); // 获取当前控件在屏幕中的绝对位置X,Y值
                int y = location[1];
                if (masterInfoHeader.getDistanceY() <= y) {
                    floatTabLayout.setVisibility(View.VISIBLE);
                } else {
                    floatTabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Doubles the default fling friction so flings stop sooner. It uses the static default,
        // not the list's current value, so running on every onStart does not compound.
        if (forScrollView != null)
            forScrollView.setFriction(ViewConfiguration.getScrollFriction() * 2);
    }

    private void masterInfoListner() {
        // Stays up until the seller-info callback or the error redirect dismisses it.
        this.showLoadingDialog();
        masterInfoHeader = new MasterInfoHeader(mActivity, seller_id);

        masterInfoHeader.setMasterInfoHeaderListner(new MasterInfoHeader.MasterInfoHeaderListner() {

            // Replaces this screen with the error page when the header reports that the seller
            // could not be shown.
            @Override
            public void toErrorActivty() {
                dismissLoadingDialog();
                startActivity(new Intent(mActivity, ErrorActivity.class));
                finish();
            }

            @Override
            public void OnClickStart() {
                // Pauses any voice that is playing when the header reports a click.
                pauseMusic();
            }

            @Override
            public void tabLive() {
                tabLiveHandle();
            }

            @Override
            public void tabPool() {
                tabPoolhandle();
            }

            @Override
            public void tabTip() {
                tabTipHandle();
            }

            @Override
            public void tabBull() {
                tabBullHandle();
            }

            @Override
            public void tabAsk() {
                tabAskHandle();
            }

            @Override
            public void tabStudy() {
                tabStydyhandle();
            }

            @Override
            public void tabGuJi() {
                tabGuJiHandle();
            }

            @Override
            public void changeBgColor(boolean isDrawableSource, String startColor) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so startColor must be a valid color string on this branch.
                if (!isDrawableSource) {
                    stockDetailRoot.setBackgroundColor(Color.parseColor(startColor));
                    calneToTopBar.setBackgroundColor(Color.parseColor(startColor));
                } else {
                    stockDetailRoot.setBackgroundResource(R.mipmap.bg_full_center);
                    calneToTopBar.setBackgroundResource(R.mipmap.bg_master_info0);
                }
            }

            @Override
            public void giftClick() {
                // Gift and follow actions need a login key; without one the login page opens with
                // the given request code instead.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(MasterDetailActivity.this, 10007);
                    return;
                }
                doRedBag();
            }

            @Override
            public void followClick() {
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(MasterDetailActivity.this, 10008);
                    return;
                }
                doFav();
            }

            @Override
            public void setLimitTab(MasterInfo.Data.Limits limits) {
                // The callback can arrive after finish(), so it stops before touching views. Each
                // limit flag shows or hides its floating tab, and the answer flag also toggles the
                // paid-question entry.
                if (isFinishing()) return;
                if (limits.isPolicy()) {
                    floatTab0.setVisibility(View.VISIBLE);
                } else {
                    floatTab0.setVisibility(View.GONE);
                }

                if (limits.isCombine()) {
                    floatTab1.setVisibility(View.VISIBLE);
                } else {
                    floatTab1.setVisibility(View.GONE);
                }

                if (limits.isJn()) {
                    floatTab2.setVisibility(View.VISIBLE);
                } else {
                    floatTab2.setVisibility(View.GONE);
                }
                if (limits.isAnswer()) {
                    floatTab3.setVisibility(View.VISIBLE);
                    paidQuestionLin.setVisibility(View.VISIBLE);
                } else {
                    floatTab3.setVisibility(View.GONE);
                    paidQuestionLin.setVisibility(View.GONE);
                }
                if (limits.isReport()) {
                    floatTab4.setVisibility(View.VISIBLE);
                } else {
                    floatTab4.setVisibility(View.GONE);
                }
                if (limits.isStudy()) {
                    floatTab5.setVisibility(View.VISIBLE);
                } else {
                    floatTab5.setVisibility(View.GONE);
                }
                if (limits.isMj()) {
                    floatTab6.setVisibility(View.VISIBLE);
                } else {
                    floatTab6.setVisibility(View.GONE);
                }

            }

            @Override
            public void getDataSuccess(MasterInfo masterInfo) {
                dismissLoadingDialog();
                if (isFinishing()) return;
                // Without seller data, no tab is chosen and nothing is loaded; the loading dialog
                // is already dismissed.
                if (masterInfo != null && masterInfo.getData() != null) {
                    MasterDetailActivity.this.masterInfo = masterInfo;
                } else {
                    return;
                }
                //设置tab显示
                MasterInfo.Data.Limits limits = masterInfo.getData().getLimits();
                // isCurrentType tells whether the seller's limits allow the requested tab. If not,
                // the first allowed tab wins in the order policy, combine, jn, answer, report,
                // study, mj. Example: launched with POOL where isCombine is false and isPolicy is
                // true gives LIVE. If no flag is set, masterType keeps its value.
                boolean isCurrentType = false;
                switch (masterType) {
                    case LIVE:
                        isCurrentType = limits.isPolicy();
                        floatTab0.setChecked(true);
                        break;
                    case POOL:
                        isCurrentType = limits.isCombine();
                        floatTab1.setChecked(true);
                        break;
                    case FAQ:
                        isCurrentType = limits.isAnswer();
                        floatTab3.setChecked(true);
                        break;
                }
                if (!isCurrentType) {
                    if (limits.isPolicy()) {
                        masterType = MASTER_TYPE.LIVE;
                    } else if (limits.isCombine()) {
                        masterType = MASTER_TYPE.POOL;
                    } else if (limits.isJn()) {
                        masterType = MASTER_TYPE.TIP;
                    } else if (limits.isAnswer()) {
                        masterType = MASTER_TYPE.FAQ;
                    } else if (limits.isReport()) {
                        masterType = MASTER_TYPE.BULLS;
                    } else if (limits.isStudy()) {
                        masterType = MASTER_TYPE.STUDY;
                    } else if (limits.isMj()) {
                        masterType = MASTER_TYPE.GUJI;
                    }
                }
                is_fav = masterInfo.getData().is_fav();
                masterInfoHeader.setFollow(is_fav);
                // Syncs the header's tab row to the chosen type before defaultTabByType attaches
                // headers and loads data.
                masterInfoHeader.setCheckedTab(masterType);
                defaultTabByType();
            }
        });
        // Shared handler for the seven floating tabs. Each id first mirrors the selection into the
        // header's tab row and then runs the same handler the header tabs use, so both rows stay
        // in step.
        onCheckedChangeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkId = v.getId();
                if (checkId == R.id.floatTab0) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.LIVE);
                    tabLiveHandle();

                } else if (checkId == R.id.floatTab1) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.POOL);
                    tabPoolhandle();

                } else if (checkId == R.id.floatTab2) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.TIP);
                    tabTipHandle();

                } else if (checkId == R.id.floatTab3) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.FAQ);
                    tabAskHandle();

                } else if (checkId == R.id.floatTab4) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.BULLS);
                    tabBullHandle();
                } else if (checkId == R.id.floatTab5) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.STUDY);
                    tabStydyhandle();
                } else if (checkId == R.id.floatTab6) {
                    masterInfoHeader.setCheckedTab(MASTER_TYPE.GUJI);
                    tabGuJiHandle();
                }
            }
        };
        floatTab0.setOnClickListener(onCheckedChangeListener);
        floatTab1.setOnClickListener(onCheckedChangeListener);
        floatTab2.setOnClickListener(onCheckedChangeListener);
        floatTab3.setOnClickListener(onCheckedChangeListener);
        floatTab4.setOnClickListener(onCheckedChangeListener);
        floatTab5.setOnClickListener(onCheckedChangeListener);
        floatTab6.setOnClickListener(onCheckedChangeListener);

        // Opens the history-point list for this seller, passing the id and the seller name from
        // the loaded seller info.
        masterInfoLiveHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HistoryPointActivity.class)
                        .putExtra("id", seller_id).putExtra("name", masterInfo.getData().getSeller_name()));
            }
        });
    }

    private void tabGuJiHandle() {
    }

    private void tabStydyhandle() {
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. A "QUESTION_EXITS" broadcast closes
     * this screen.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("QUESTION_EXITS");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Initialised with the instance, so it already exists when initReceiver registers it.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("QUESTION_EXITS".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the media player as well as the receiver when the screen goes away.
        super.onDestroy();
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
        //释放播放器
        destoryMusic();
    }

    /**
     * The question tab uses only the public header, with no tab-specific one. The page resets to 1
     * and the list is reloaded from scratch.
     */
    private void tabAskHandle() {
        currentPage = 1;
        floatTab3.setChecked(true);
        masterType = MASTER_TYPE.FAQ;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.FAQ);
        if (forScrollView != null) forScrollView.setAdapter(stockFAQAdapter);
        masterFAQData(true);
    }

    private void tabBullHandle() {
    }

    private void tabTipHandle() {
    }

    private void masterTip() {

    }

    /**
     * List headers show in the order they are added, so the tab paths always add this public
     * header first to keep it above the tab-specific one.
     */
    private void addPubHeader() {
        if (masterInfoHeader != null && forScrollView != null)
            forScrollView.addHeaderView(masterInfoHeader);
    }

    /**
     * Removing a header that is not attached just returns false, so all three are removed every
     * time without tracking which one is present.
     */
    private void removeAllHeader() {
        if (forScrollView != null) {
            forScrollView.removeHeaderView(masterInfoHeader);
            forScrollView.removeHeaderView(masterInfoPoolHeader);
            forScrollView.removeHeaderView(masterInfoLiveHeader);
        }
    }

    /**
     * Adds the pool header before setAdapter. Before API 19 a ListView only accepts headers added
     * before its adapter is set, and every tab path keeps that order.
     */
    private void tabPoolhandle() {
        currentPage = 1;
        floatTab1.setChecked(true);
        masterType = MASTER_TYPE.POOL;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.POOL);
        if (forScrollView != null) {
            if (masterInfoPoolHeader != null) forScrollView.addHeaderView(masterInfoPoolHeader);
            forScrollView.setAdapter(masterStockPoolAdapter);
        }
        stockPoolDate(true);

    }

    /**
     * Same steps as the pool tab, with the live header and adapter; the live header is later
     * dropped again by masterLiveData when no rows arrive.
     */
    private void tabLiveHandle() {
        currentPage = 1;
        floatTab0.setChecked(true);
        masterType = MASTER_TYPE.LIVE;
        removeAllHeader();
        addPubHeader();
        masterInfoHeader.setCheckedTab(MASTER_TYPE.LIVE);
        if (forScrollView != null) {
            if (masterInfoLiveHeader != null) forScrollView.addHeaderView(masterInfoLiveHeader);
            forScrollView.setAdapter(liveAdapter);
        }
        masterLiveData(true);
    }

    /**
     * A missing tab extra becomes ERROR so the seller-info callback picks the tab. When params is
     * set, its "id" is cast to String and parsed: "42" gives 42, while a non-numeric or non-String
     * value gives 0.
     */
    private void getIntentValue() {
        masterType = (MASTER_TYPE) getIntent().getSerializableExtra("MASTER_VALUE");
        if (masterType == null) {
            masterType = MASTER_TYPE.ERROR;
        }
        if (params == null) {
            seller_id = getIntent().getIntExtra("id", 0);
        } else {
            try {
                String master_id = (String) params.get("id");
                seller_id = Integer.parseInt(master_id);
            } catch (Exception e) {
                seller_id = 0;
                e.printStackTrace();
            }
        }
    }

    private void bindView(View view) {
        calneToTopBar = (CalneToTopBar) view.findViewById(R.id.topbar);
        forScrollView = (PullableListView) view.findViewById(R.id.forScrollView);
        stockDetailRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.stock_detail_refresh_layout);
        paidQuestionLin = (LinearLayout) view.findViewById(R.id.paidQuestionLin);
        stockDetailRoot = (RelativeLayout) view.findViewById(R.id.stock_detail_root);
        floatTabLayout = (LinearLayout) view.findViewById(R.id.floatTabLayout);
        floatTab0 = (RadioButton) view.findViewById(R.id.floatTab0);
        floatTab1 = (RadioButton) view.findViewById(R.id.floatTab1);
        floatTab2 = (RadioButton) view.findViewById(R.id.floatTab2);
        floatTab3 = (RadioButton) view.findViewById(R.id.floatTab3);
        floatTab4 = (RadioButton) view.findViewById(R.id.floatTab4);
        floatTab5 = (RadioButton) view.findViewById(R.id.floatTab5);
        floatTab6 = (RadioButton) view.findViewById(R.id.floatTab6);
        // Taps on the paid-question entry go through the login check in onClick.
        paidQuestionLin.setOnClickListener(v -> onClick());
    }

    /**
     * Opens the login page with REQUEST_LOGIN_CODE when no key is stored; onActivityResult then
     * opens the paid-question page if login returns RESULT_OK.
     */
    private boolean isLogin() {
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(this, REQUEST_LOGIN_CODE);
            return false;
        }
        return true;
    }

    private void onClick() {
        if (!isLogin()) return;
        if (masterInfo != null && masterInfo.getData() != null) {
            PageJumpUtils.getInstance().toPaidQuestionActivity();
        }
    }

    /**
     * Intent waiting for request 999 to return RESULT_OK; it is started once and then cleared.
     */
    private Intent mIntent;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PEEP_STOCK) {
                stockPoolAffirm(stockEntity, 2);
            } else if (requestCode == REQUEST_LOGIN_CODE) {
                if (masterInfo != null && masterInfo.getData() != null) {
                    PageJumpUtils.getInstance().toPaidQuestionActivity();
                }
            } else if (requestCode == BUY_STOCK) {
                if (stockEntity.getStatus() == 0) {
                    userBuyStock(stockEntity);
                } else {
                    stockPoolAffirm(stockEntity, 1);
                }
            } else if (requestCode == SUBSCIBE) {
                userSubscibeStock(stockEntity);
            }
        }
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (mIntent != null) {
                startActivity(mIntent);
                mIntent = null;
            }
        }
    }

    private MasterInfo masterInfo;

    private void doRedBag() {
    }

    //关注，取关
    private void doFav() {
        // Sends a follow request when not followed and an unfollow request otherwise. The local
        // state and fan count change only when the response carries data, so a failure leaves the
        // button and count as they were.
        if (!is_fav) {
            LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new PostFavoriteRichParam(FavoriteType.Master, seller_id).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData o, Response<BaseData> response) {
                    super.onSuccess(o, response);
                    if (o == null || o.getData() == null) {
                        ShowToast("关注失败", Toast.LENGTH_SHORT);
                        return;
                    }
                    is_fav = true;
                    masterInfoHeader.setFollow(is_fav);
                    // Keeps the shown fan count in step with the server. Example: 99 becomes 100
                    // and is formatted by getNumberFormat before it is shown.
                    masterInfo.getData().setFav_num(masterInfo.getData().getFav_num() + 1);
                    masterInfoHeader.setFollowNum("粉丝:\t" + CalneToCommon.getNumberFormat(masterInfo.getData().getFav_num()));
                    // Reports the new follow label to the calling screen. A later toggle calls
                    // setResult again, so the last successful one is what the caller receives.
                    setResult(RESULT_OK, new Intent().putExtra("follow", "已关注"));
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    ShowToast("关注失败", Toast.LENGTH_SHORT);
                }
            }));
        } else {
            LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, seller_id).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData o, Response<BaseData> response) {
                    super.onSuccess(o, response);
                    if (o == null || o.getData() == null) {
                        ShowToast("取消关注失败", Toast.LENGTH_SHORT);
                        return;
                    }
                    is_fav = false;
                    masterInfoHeader.setFollow(is_fav);
                    masterInfo.getData().setFav_num(masterInfo.getData().getFav_num() - 1);
                    masterInfoHeader.setFollowNum("粉丝:\t" + CalneToCommon.getNumberFormat(masterInfo.getData().getFav_num()));
                    setResult(RESULT_OK, new Intent().putExtra("follow", "关注"));
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    ShowToast("取消关注失败", Toast.LENGTH_SHORT);
                }
            }));
        }
    }

    /**
     * Assigned in masterInfoListner and shared by all seven floating tabs.
     */
    View.OnClickListener onCheckedChangeListener;
    /**
     * Request code for the login started by isLogin, matched in onActivityResult.
     */
    private final int REQUEST_LOGIN_CODE = 1002;

    private MasterDetailActivity mActivity;

    private StockFAQAdapter stockFAQAdapter;

    /**
     * Question adapter bound to stockEntityList, which masterFAQData fills; its row callbacks do
     * nothing.
     */
    private void masterFAQ() {
        stockFAQAdapter = new StockFAQAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<StockFAQ.StockEntity>() {
            @Override
            public void onClick0(View view, StockFAQ.StockEntity model) {
            }

            @Override
            public void onClick1(View view, StockFAQ.StockEntity model) {
            }

            @Override
            public void onClick2(View view, StockFAQ.StockEntity model) {
            }
        });
        stockFAQAdapter.setData(stockEntityList);
    }

    StockPoolByTypeAdapterNew masterStockPoolAdapter;
    private List<StockPool.Entity> masterPoolList = new ArrayList<>();

    private void masterPool() {
        // The pool header reports the seller's investment figures, which are forwarded to the
        // public header when it exists.
        masterInfoPoolHeader = new MasterInfoPoolHeader(mActivity, seller_id);
        masterInfoPoolHeader.setMasterInfoPoolHeaderListner(new MasterInfoPoolHeader.MasterInfoPoolHeaderListner() {
            @Override
            public void successData(InvestmentSituation investmentSituation) {
                if (masterInfoHeader != null)
                    masterInfoHeader.setMasterPoolData(investmentSituation);
            }
        });
        masterStockPoolAdapter = new StockPoolByTypeAdapterNew(mActivity);
        // Each pool row callback first stores its row in stockEntity, so a login detour can resume
        // on the same row in onActivityResult.
        masterStockPoolAdapter.setStockPoolOnclickListner(new StockPoolByTypeAdapterNew.StockPoolOnclickListner() {
            @Override
            public void masterDetail(View view, StockPool.Entity entity) {
                stockEntity = entity;
                // Seller type 0 leads to the error page. Any other type opens a new detail screen
                // with only an "id" extra, so that screen starts as ERROR and picks its tab from
                // the limits.
                if (entity.getSeller_type() == 0) {
                    startActivity(new Intent(mActivity, ErrorActivity.class));
                } else
                    startActivity(new Intent(mActivity, MasterDetailActivity.class).putExtra("id", entity.getSeller_id()));
            }

            @Override
            public void stockDetail(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (entity == null) return;
                // Status 0 opens one stock-pool detail screen and any other status the other; the
                // combine id is passed as a string.
                if (entity.getStatus() == 0)
                    startActivity(new Intent(mActivity, StockPoolDetailActivityNew.class).putExtra("combine_id", "" + entity.getCombine_id()));
                else
                    startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class).putExtra("combine_id", "" + entity.getCombine_id()));
            }

            @Override
            public void subscibeStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                // userSubscibeStock itself sends nothing without a login key, so a logged-out tap
                // only opens the login page. The SUBSCIBE result then re-runs the subscription.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(mActivity, SUBSCIBE);
                }
                userSubscibeStock(entity);
            }

            @Override
            public void buyStock(View view, StockPool.Entity entity) {
                stockEntity = entity;
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(mActivity, BUY_STOCK);
                    return;
                }
                // Status 0 goes straight to the order page. Otherwise the price confirmation is
                // fetched first with type 1.
                if (entity.getStatus() == 0) {
                    userBuyStock(entity);
                } else {
                    stockPoolAffirm(entity, 1);
                }
            }

            @Override
            public void peepBuy(View view, StockPool.Entity entity) {
                // Peek uses the confirmation flow with type 2, and this path checks no login.
                stockPoolAffirm(entity, 2);
            }

        });
        masterStockPoolAdapter.setData(masterPoolList);
        masterStockPoolAdapter.setViewType(2);


    }

    /**
     * Opens the order page for the row's combine id; a null row does nothing.
     */
    private void userBuyStock(StockPool.Entity model) {
        if (model == null) return;
        PageJumpUtils.getInstance().toGenerateOrder(mActivity, "9", "" + model.getCombine_id(), "");
    }

    /**
     * Builds the same order request as userBuyStock; stockPoolAffirm routes type-2 confirmations
     * here.
     */
    private void peepStock(StockPool.Entity model) {
        if (model == null) return;
        PageJumpUtils.getInstance().toGenerateOrder(mActivity, "9", "" + model.getCombine_id(), "");
    }

    private void masterSchool() {
    }

    private void masterBull() {
    }

    /**
     * Rows of the question tab, handed to stockFAQAdapter and changed by masterFAQData.
     */
    private List<StockFAQ.StockEntity> stockEntityList = new ArrayList<>();

    private void masterGuJi() {
    }

    private void defaultData() {
        // Creates the live header and the media player here, before masterInfoListner and
        // startPlayMusic use them.
        masterInfoLiveHeader = new MasterInfoLiveHeader(this);
        mediaPlayerUtil = new MediaPlayerUtil(mActivity);
        liveAdapter = new MasterLiveRoomAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View view, MasterLive.LiveEntity liveEntity) {
                // Opens the live detail screen with the row's policy id and praise count.
                startActivity(new Intent(mActivity, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id())
                        .putExtra("PRISE_NUM", liveEntity.getPraise_num()));
            }

            @Override
            public void onClick1(View view, MasterLive.LiveEntity liveEntity) {

            }

            @Override
            public void onClick2(View view, MasterLive.LiveEntity liveEntity) {
                if (liveEntity == null) return;
                // Rows of object type 9 open a stock pool, choosing the screen by combine_status
                // as stockDetail does. Type 30 opens article_url in the web page. Any other type
                // does nothing.
                if (liveEntity.getObject_type() == 9) {
                    if (liveEntity.getCombine_status() == 0) {
                        startActivity(new Intent(mActivity, StockPoolDetailActivityNew.class).putExtra("combine_id", "" + liveEntity.getObject_id()));
                    } else {
                        startActivity(new Intent(mActivity, StockPoolDetailActivityNew1.class).putExtra("combine_id", "" + liveEntity.getObject_id()));
                    }
                } else if (liveEntity.getObject_type() == 30) {
                    PageJumpUtils.getInstance().toWebPage(mActivity, "热点正文", liveEntity.getArticle_url());
                }

            }
        });
        liveAdapter.setMasterLiveMusicListner(new MasterLiveRoomAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String voicePath, ProgressBar progressBar, TextView timeView, ImageView imageView, boolean isComplete) {
                // Passes the tapped row's progress bar, time label and icon so playback updates
                // that row.
                startPlayMusic(voicePath, progressBar, timeView, imageView);
            }

            @Override
            public void toLiveDetail(MasterLive.LiveEntity entity) {
            }
        });
        liveAdapter.setMasterLiveRoomImpListner(new MasterLiveRoomImpListner() {
            @Override
            public void transpondLiveDetail(MasterLive.LiveEntity liveentity) {
                super.transpondLiveDetail(liveentity);
                // A child policy id that is not numeric leaves id at 0, and the detail screen is
                // still opened with it.
                int id = 0;
                try {
                    id = Integer.parseInt(liveentity.getChild_policy_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(MasterDetailActivity.this, MasterLiveDetailActivity.class).putExtra("PARAM_IS_SHOW_DETAIL", true)
                        .putExtra("PARAM_LIVE_ID", id));
            }
        });
        liveAdapter.setData(masterLiveList);
        liveAdapter.hideTopShreLin(true);
        liveAdapter.showTopTag(true);

    }

    /**
     * The progress listener is replaced on every play, so only the views of the row tapped last
     * receive updates. Does nothing when the player was never created.
     */
    private void startPlayMusic(String voicePath, final ProgressBar progressBar, final TextView playTime, final ImageView imageView) {
        if (mediaPlayerUtil == null) {
            return;
        }
        //用于UI显示播放时间
        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playNewVoice() {
            }

            @Override
            public void playStart() {
                // Stops any frame animation still running on the icon before it is replaced by the
                // loading frames, which are then started.
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    if (animationDrawable != null) animationDrawable.stop();
                }
                imageView.setImageResource(R.drawable.pro_loading_frame);
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null) animationDrawable.start();
            }

            @Override
            public void playProgress(int current, int total) {
                // The maximum is set before the progress so the value is scaled against the new
                // total; with total 120 and current 30 the bar is a quarter full.
                progressBar.setMax(total);
                progressBar.setProgress(current);
            }

            @Override
            public void playTime(int time) {
                playTime.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                playTime.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void playEnd(boolean isError) {

            }

            @Override
            public void playError(String errstring) {
            }

            @Override
            public void playPause() {
            }
        });
        // The first playback in this activity goes through prepareMusic and every later one
        // through startMusic; the flag is never set back.
        if (isFirstPlay) {
            mediaPlayerUtil.prepareMusic(voicePath);
            isFirstPlay = false;
        } else {
            mediaPlayerUtil.startMusic(voicePath);
        }
    }

    private void pauseMusic() {
        // Pauses playback and then drops the listener so no callbacks reach row views after the
        // pause.
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
    }

    private void destoryMusic() {
        // Called from onDestroy to release the player.
        mediaPlayerUtil.destoryMusic();
    }

    /**
     * Type 2 is the peek flow and type 1 the subscribe-price flow, each with its own button color
     * and price prefix. Any other type returns before the dialog or request. The loading dialog
     * shown here is dismissed at the end of onSuccess and in onFailure.
     */
    private void stockPoolAffirm(StockPool.Entity model, final int type) {
        String info;
        int color;
        if (type == 2) {
            color = R.color.blue_lighter;
            info = "偷看价¥";
        } else if (type == 1) {
            color = R.color.red_search;
            info = "订阅价¥";
        } else {
            return;
        }
        showLoadingDialog();
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockPoolAffirm(model.getCombine_id(), type).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
            @Override
            public void onSuccess(StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response) {
                super.onSuccess(stockPoolAffirmModel, response);
                if (stockPoolAffirmModel != null) {
                    if (stockPoolAffirmModel.getCode() == 1) {
                        // The message is the server text followed by a blank line and then the
                        // colored prefix and price; for a price of 9.9 the last line reads the
                        // prefix followed by 9.9 in red_search.
                        SpannableStringBuilder messageSpan = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                        SpannableStringBuilder toApySpan = SpannableStringUtils.setTextColor(info + stockPoolAffirmModel.getData().getPrice(), getResources().getColor(R.color.red_search));
                        // A data type other than 2 asks for confirmation in a dialog first. Type 2
                        // goes straight to the order page, by peepStock for a peek or userBuyStock
                        // otherwise.
                        if (stockPoolAffirmModel.getData().getType() != 2) {
                            final BaseDialog baseDialog = new BaseDialog(mActivity);
                            baseDialog.settitle("").setmessage(messageSpan.append(toApySpan))
                                    .setleftbtntext("取消")
                                    .setleftbtntextColor(getResources().getColor(R.color._969696))
                                    .setMessageGravity(Gravity.CENTER)
                                    .setLeftonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dismissLoadingDialog();
                                        }
                                    }).setrightbtntext("立即打赏")
                                    .setrightbtntextColor(mActivity.getResources().getColor(color))
                                    .setRightonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (type == 2) {
                                                peepStock(model);
                                            } else {
                                                userBuyStock(model);
                                            }
                                        }
                                    });
                            baseDialog.show();
                        } else {
                            if (type == 2) {
                                peepStock(model);
                            } else {
                                userBuyStock(model);
                            }
                        }

                    } else {
                        // A code other than 1 only shows an error toast; a null model skips both
                        // branches and just dismisses the dialog.
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                super.onFailure(e, response);
                dismissLoadingDialog();

            }
        }));
    }


    /**
     * page records the page this call requested, so the failure rollback undoes only its own
     * increment. With isClean the loading dialog shows and the list is replaced; without it, rows
     * are appended.
     */
    public void masterFAQData(final boolean isClean) {
        final int page = currentPage;
        if (isClean) {
            this.showLoadingDialog();
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockFaqParam(String.valueOf(seller_id), String.valueOf(currentPage), String.valueOf(pageSize)).setHttpListener(new HttpListener<StockFAQ>() {
            @Override
            public void onSuccess(StockFAQ stockFAQ, Response<StockFAQ> response) {
                super.onSuccess(stockFAQ, response);
                loadSuccess = true;
                // A response without data updates the empty-state header and ends the refresh
                // animation without touching the rows.
                if (stockFAQ == null || stockFAQ.getData() == null) {
                    if (masterInfoHeader != null && forScrollView != null)
                        masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！",
                                stockEntityList.size() < 1, forScrollView);
                    dismissLoadingDialog();
                    getDataSuccess();
                    return;
                }
                // Any code of 1 or more counts as success here.
                if (stockFAQ.getCode() >= 1) {
                    if (isClean) stockEntityList.clear();
                    stockEntityList.addAll(stockFAQ.getData().getList());
                    stockFAQAdapter.notifyDataSetChanged();
                } else {
                    ShowToast("数据错误", Toast.LENGTH_SHORT);
                    if (masterInfoHeader != null && forScrollView != null)
                        masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！",
                                stockEntityList.size() < 1, forScrollView);
                }
                // Checks the page just returned against the rows already held to decide on the
                // no-more-data toast.
                noMoreData(stockEntityList, stockFAQ.getData().getList());
                if (masterInfoHeader != null && forScrollView != null) {
                    masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！",
                            stockFAQAdapter.getCount() < 1, forScrollView);
                }
                getDataSuccess();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockFAQ> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                // A failed load-more steps the page back so the next scroll retries it. Example:
                // page 3 fails and currentPage returns to 2. The equality check skips this when a
                // tab switch has already reset the page meanwhile.
                if (!isClean && currentPage == page) currentPage--;
                ShowToast("网络错误!", Toast.LENGTH_SHORT);
                getDataSuccess();
                if (masterInfoHeader != null && forScrollView != null)
                    masterInfoHeader.setEmptyData("答疑解惑，让您问出金股来！",
                            stockFAQAdapter.getCount() < 1, forScrollView);
                dismissLoadingDialog();
            }
        }));


    }


    /**
     * Shows the toast once only when rows already exist and the latest page is null or empty.
     * Example: 15 rows held and page 2 returns 0 items shows it. An empty first page shows no
     * toast, because the empty-state header covers that case.
     */
    private void noMoreData(List list, ArrayList data) {
        if (list.size() > 0 && (data == null || data.size() < 1)) {
            showToastOnce("暂无更多数据");
        }
    }

    /**
     * Same flow as masterFAQData, but the request sends only seller id and page. The pool header's
     * graph shows only when the adapter has rows, and its line chart is refreshed after each
     * successful response.
     */
    private void stockPoolDate(final boolean isClean) {
        final int page = currentPage;
        if (isClean) {
            this.showLoadingDialog();
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new MasterDetailCombineParam(String.valueOf(seller_id), currentPage).setHttpListener(new HttpListener<StockPool>() {
            @Override
            public void onSuccess(StockPool stockPool, Response<StockPool> response) {
                super.onSuccess(stockPool, response);
                loadSuccess = true;
                if (stockPool == null || stockPool.getData() == null || stockPool.getData().getList() == null) {
                    if (masterInfoHeader != null && forScrollView != null)
                        masterInfoHeader.setEmptyData("买卖指导，敬请期待！",
                                masterStockPoolAdapter.getCount() < 1, forScrollView);
                    // Without rows the graph is hidden, so an empty pool shows just the
                    // empty-state message.
                    masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() < 1 ? false : true);
                    dismissLoadingDialog();
                    getDataSuccess();
                    return;
                }
                if (stockPool.getCode() >= 1) {
                    if (isClean) masterPoolList.clear();
                    masterPoolList.addAll(stockPool.getData().getList());
                    masterStockPoolAdapter.notifyDataSetChanged();
                } else {
                    ShowToast("数据错误", Toast.LENGTH_SHORT);
                    if (masterInfoHeader != null && forScrollView != null)
                        masterInfoHeader.setEmptyData("买卖指导，敬请期待！",
                                masterStockPoolAdapter.getCount() < 1, forScrollView);
                    masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() < 1 ? false : true);
                }
                if (masterInfoHeader != null && forScrollView != null) {
                    masterInfoHeader.setEmptyData("买卖指导，敬请期待！",
                            masterStockPoolAdapter.getCount() < 1, forScrollView);
                }
                masterInfoPoolHeader.showGraph(masterStockPoolAdapter.getCount() < 1 ? false : true);
                noMoreData(masterPoolList, stockPool.getData().getList());
                getDataSuccess();
                if (masterInfoPoolHeader != null) {
                    masterInfoPoolHeader.notifiyLineChart();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<StockPool> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                if (!isClean && currentPage == page) currentPage--;
                ShowToast("数据错误", Toast.LENGTH_SHORT);
                getDataSuccess();
                dismissLoadingDialog();
            }
        }));

    }

    /**
     * Same flow as the other loaders, with an extra closed-room outcome. When a load leaves the
     * adapter empty, a null response or a failure drops the public header, while a closed room or
     * an empty successful page drops the live header instead.
     */
    private void masterLiveData(final boolean isClean) {
        final int page = currentPage;
        if (isClean) {
            this.showLoadingDialog();
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new GetLiveParam(seller_id, 0, 0, currentPage, pageSize).setHttpListener(new HttpListener<MasterLive>() {
            @Override
            public void onSuccess(MasterLive masterLive, Response<MasterLive> response) {
                super.onSuccess(masterLive, response);
                loadSuccess = true;
                if (masterLive == null || masterLive.getData() == null || masterLive.getData().getPolicy_list() == null) {
                    if (masterInfoHeader != null && forScrollView != null) {
                        masterInfoHeader.setEmptyData("策略直播，敬请期待！",
                                liveAdapter.getCount() < 1 ? true : false, forScrollView);
                    }
                    if (forScrollView != null && masterInfoHeader != null && liveAdapter.getCount() < 1) {
                        forScrollView.removeHeaderView(masterInfoHeader);
                    }
                    dismissLoadingDialog();
                    getDataSuccess();
                    return;
                }
                // a policy status of 0 means the live room is closed
                if (masterLive.getData().getPolicy_status() == 0) {
                    // The closed message is forced visible whatever rows the adapter still holds.
                    if (masterInfoHeader != null && forScrollView != null)
                        masterInfoHeader.setEmptyData("直播间已关闭，暂时无法查看", true, forScrollView);

                    if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                        forScrollView.removeHeaderView(masterInfoLiveHeader);
                    }
                    dismissLoadingDialog();
                    getDataSuccess();
                    return;
                }
                // Only code 1 counts as success here, unlike the other loaders, which accept any
                // code of 1 or more.
                if (masterLive.getCode() == 1) {
                    if (isClean) masterLiveList.clear();
                    masterLiveList.addAll(masterLive.getData().getPolicy_list());
                    liveAdapter.notifyDataSetChanged();
                } else {
                    ShowToast("数据错误", Toast.LENGTH_SHORT);
                }
                noMoreData(masterLiveList, masterLive.getData().getPolicy_list());
                if (masterInfoHeader != null && forScrollView != null) {
                    masterInfoHeader.setEmptyData("策略直播，敬请期待！",
                            liveAdapter.getCount() < 1 ? true : false, forScrollView);
                }
                if (masterInfoLiveHeader != null)
                    masterInfoLiveHeader.setLivePoint(masterLive.getData().getPoint());
                if (forScrollView != null && masterInfoLiveHeader != null && liveAdapter.getCount() < 1) {
                    forScrollView.removeHeaderView(masterInfoLiveHeader);
                }
                getDataSuccess();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException e, Response<MasterLive> response) {
                super.onFailure(e, response);
                loadSuccess = true;
                if (!isClean && currentPage == page) currentPage--;
                ShowToast("数据错误", Toast.LENGTH_SHORT);
                getDataSuccess();
                if (masterInfoHeader != null && forScrollView != null)
                    masterInfoHeader.setEmptyData("策略直播，敬请期待！",
                            liveAdapter.getCount() < 1 ? true : false, forScrollView);
                if (forScrollView != null && masterInfoHeader != null && liveAdapter.getCount() < 1) {
                    forScrollView.removeHeaderView(masterInfoHeader);
                }
                dismissLoadingDialog();
            }
        }));

    }

    /**
     * Called on every loader outcome so the pull-to-refresh indicator never stays spinning; it
     * ends both the refresh and the load-more states with SUCCEED.
     */
    private void getDataSuccess() {
        if (stockDetailRefreshLayout != null) {
            stockDetailRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            stockDetailRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        }

    }

    /**
     * Variant that passes 0 for success and 1 otherwise to both finish calls.
     */
    private void getDataSuccess(boolean isSuccess) {
        if (stockDetailRefreshLayout != null) {
            stockDetailRefreshLayout.refreshFinish(isSuccess ? 0 : 1);
            stockDetailRefreshLayout.loadmoreFinish(isSuccess ? 0 : 1);
        }
    }

    /**
     * Sends nothing without a login key. On a code of 1 or more, the row object itself is marked
     * bought with permissions 1 and the adapter is redrawn, so the row shows its subscribed state
     * without a reload.
     */
    private void userSubscibeStock(StockPool.Entity model) {
        String id = String.valueOf(model.getCombine_id());
        if (TextUtils.isEmpty(id)) return;
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) return;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new SubscibeStockparam(id).setHttpListener(new HttpListener<ApiModel>() {
            @Override
            public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                super.onSuccess(apiModel, response);
                if (apiModel == null) return;
                if (apiModel.getCode() >= 1) {
                    model.setIs_buy(true);
                    model.setPermissions(1);
                    masterStockPoolAdapter.notifyDataSetChanged();
                    ShowToast("订阅成功", Toast.LENGTH_SHORT);
                }
            }
        }));
    }


    /**
     * Request codes for the login detours, matched in onActivityResult to resume buying,
     * subscribing or peeking on stockEntity.
     */
    public static final int BUY_STOCK = 1003;
    public static final int SUBSCIBE = 1004;
    private final int PEEP_STOCK = 105;
    private final int BUY_CODE = 101;

}
