/*
 * Shows two sections of a stock pool's detail, current holdings and the history of position
 * changes, inside one wrapper layout. The constructor inflates the wrapper and both section
 * layouts and binds their widgets once. requestData then places the sections into two slots in the
 * chosen order, sets the "more" links, and starts async requests whose callbacks fill the adapters
 * and summary fields. combineId, stockDetail and isFav are shared by requestData, the click
 * handlers and the follow request, so those handlers do nothing useful until requestData has run.
 * Because this is a view, a login result reaches onActivityResult only if the host activity passes
 * its own result on.
 */
package com.calneto.stockpool.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.CurPoolListActivity;
import com.calneto.stockpool.activity.StockHistoryActivity;
import com.calneto.stockpool.activity.adapter.CurrentPoolAdapter;
import com.calneto.stockpool.activity.adapter.StockHistoryAdapter;
import com.calneto.stockpool.model.StockHistory;
import com.calneto.stockpool.model.StockInPool;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.net.request.pool.PostFavoriteRichParam;
import com.calneto.stockpool.net.request.pool.StockHistoryNewParam;
import com.calneto.stockpool.net.request.pool.StockInPoolNewParam;

public class StockPoolDetailListView extends LinearLayout {
    private Context mContext;

    private ViewHolder viewHolder;

    private CurrentPoolAdapter currentPoolAdapter;
    private StockHistoryAdapter stockHistoryAdapter;

    /**
     * Set by requestData and read by addtionMaster for the seller id; it is null before the first
     * requestData call.
     */
    private StockPoolDetail.StockDetail stockDetail;


    public StockPoolDetailListView(Context context) {
        this(context,null);
    }

    public StockPoolDetailListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StockPoolDetailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(mContext);
        isInEditMode();
    }

    //当前持仓View,从布局文件到view的实例
    private View curPoolLayout;
    //历史持仓View
    private View poolHistoryLayout;

    /**
     * Both section layouts are inflated without being attached; only the wrapper is added to this
     * view, and requestData later moves the sections into the wrapper's slots.
     */
    private void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.stockpooldetail_list_layout, this, false);
        viewHolder = new ViewHolder(layout);

        //当前持仓
        curPoolLayout = LayoutInflater.from(context).inflate(R.layout.cur_pool_layout,this,false);
        //历史持仓
        poolHistoryLayout = LayoutInflater.from(context).inflate(R.layout.pool_history_layout,this,false);

        //初始化View中的控件
        initCurPoolView(curPoolLayout);
        initPoolHistoryView(poolHistoryLayout);

        // The adapters are created once here and reused by every later request; each response only
        // replaces their data.
        currentPoolAdapter = new CurrentPoolAdapter(context);
        currentPoolAdapter.setRedRaiseGreenDown(true);
        stockHistoryAdapter = new StockHistoryAdapter(context);

        curPoolMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // combineId stays empty until requestData sets it, so clicks that come earlier are
                // ignored.
                if (TextUtils.isEmpty(combineId)){
                    return;
                }
                // The list activity receives the pool id under the extra key "combineId"; the
                // history link below uses the same key.
                mContext.startActivity(new Intent(mContext,CurPoolListActivity.class).putExtra("combineId",combineId));
            }
        });

        poolHistoryMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(combineId)){
                    return;
                }
                mContext.startActivity(new Intent(mContext,StockHistoryActivity.class).putExtra("combineId",combineId));
            }
        });

        addView(layout);
    }

    ListViewForScrollView diaocangListView;
    TextView diaocangEmpty;
    TextView poolHistoryMore;
    private void initPoolHistoryView(View poolHistoryLayout) {
        diaocangListView = (ListViewForScrollView) poolHistoryLayout.findViewById(R.id.diaocangListView);
        diaocangEmpty = (TextView) poolHistoryLayout.findViewById(R.id.diaocangEmpty);
        poolHistoryMore = (TextView) poolHistoryLayout.findViewById(R.id.poolHistoryMore);
    }
    ListViewForScrollView curPositionsLv;
    TextView curPosEmpty;
    TextView curPoolMore;
    LinearLayout curPoolLin; //内容

    //总仓位
    TextView poolSpace;
    //交易次数
    TextView  tradeNum;
    //总盈亏
    TextView raiseLose;
    //背景img
    ImageView topImageView;
    //关注按钮
    TextView atttionTv;
    //未平仓imgview于关注bnt父控件
    RelativeLayout topImageViewLin;

    private void initCurPoolView(View curPoolLayout) {
        curPositionsLv = (ListViewForScrollView) curPoolLayout.findViewById(R.id.curPositionsLv);
        curPosEmpty = (TextView) curPoolLayout.findViewById(R.id.curPosEmpty);
        curPoolMore = (TextView) curPoolLayout.findViewById(R.id.curPoolMore);
        curPoolLin = (LinearLayout) curPoolLayout.findViewById(R.id.curPoolLin);

        poolSpace = (TextView) curPoolLayout.findViewById(R.id.poolSpace);
        tradeNum = (TextView) curPoolLayout.findViewById(R.id.tradeNum);
        raiseLose = (TextView) curPoolLayout.findViewById(R.id.raiseLose);
        topImageView = (ImageView) curPoolLayout.findViewById(R.id.topImageView);
        atttionTv = (TextView) curPoolLayout.findViewById(R.id.atttionTv);
        topImageViewLin = (RelativeLayout) curPoolLayout.findViewById(R.id.topImageViewLin);
    }

    //这个变量，组合详情中传递过来的组合id
    private String combineId = "";
    private boolean isFav = false;

    /**
     * Call order matters: combineId and stockDetail are stored first, because the click handlers
     * and the follow request read them later. Each call re-lays out the slots and starts fresh
     * requests, so repeated calls are allowed.
     */
    public void requestData(final String combindID, final boolean showMore, boolean curPoolFirst, final StockPoolDetail.StockDetail stockDetail) {
        try {
            combineId = combindID;

            this.stockDetail = stockDetail;

            // Both slots are emptied first because the section views are the same instances on
            // every call, and Android refuses to add a view that still has a parent. Example:
            // curPoolFirst true puts holdings in slot 1 and history in slot 2; a later call with
            // false swaps them.
            viewHolder.linLayout1.removeAllViews();
            viewHolder.linLayout2.removeAllViews();

            if (curPoolFirst) {
                viewHolder.linLayout1.addView(curPoolLayout);
                viewHolder.linLayout2.addView(poolHistoryLayout);
            } else {
                viewHolder.linLayout1.addView(poolHistoryLayout);
                viewHolder.linLayout2.addView(curPoolLayout);
            }

            // With showMore true, the history link is always shown, but the holdings link is shown
            // only for status 0 or 1; for other statuses it keeps whatever visibility it already
            // had.
            if (showMore) {
                if (stockDetail.getStatus() == 0 || stockDetail.getStatus() == 1) {
                    curPoolMore.setVisibility(VISIBLE);
                }
                poolHistoryMore.setVisibility(VISIBLE);
            } else {
                curPoolMore.setVisibility(GONE);
                poolHistoryMore.setVisibility(GONE);
            }

            // needLogin is true only when all three conditions hold. Example: permissions 0,
            // status 1, price 10 gives true; price 0 or status 2 gives false.
            if (stockDetail.getPermissions() == 0 && (stockDetail.getStatus() == 0 || stockDetail.getStatus() == 1) && stockDetail.getPrice() != 0) {
                stockHistory(combindID, true);
            } else {
                stockHistory(combindID, false);
            }


            // For status 0 or 1 the holdings content is shown and fetched, and the early return
            // skips the follow-button setup. Any other status shows the image with the follow
            // button instead and makes no holdings request.
            if (stockDetail.getStatus() == 0 || stockDetail.getStatus() == 1) {
                topImageViewLin.setVisibility(GONE);
                curPoolLin.setVisibility(VISIBLE);
                if (stockDetail.getPrice() != 0 && stockDetail.getPermissions() == 0) {
                    stockInPool(combindID, true);
                } else {
                    stockInPool(combindID, false);
                }
                return;
            }
            topImageViewLin.setVisibility(VISIBLE);
            curPoolLin.setVisibility(GONE);
            // Seeded from the detail so that addtionMaster will not post a follow again for a pool
            // that is already followed.
            isFav = stockDetail.is_fav();

            if (stockDetail.is_fav()) {
                atttionTv.setBackgroundResource(R.mipmap.pool_detail_attioned);
            } else {
                atttionTv.setBackgroundResource(R.mipmap.pool_detail_attion);
            }

            // The same listener instance is set on every call, so repeated calls do not stack
            // handlers.
            atttionTv.setOnClickListener(onClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 未平仓imgview中关注按钮点击事件
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //提交服务器关注，
            addtionMaster();
        }
    };

    /**
     * Login is checked before isFav. With no key, the login page opens with request code 1010,
     * which needs mContext to be an Activity, and onActivityResult retries later. The isFav guard
     * stops duplicate posts. Only a response code of exactly 1 switches the icon and sets isFav;
     * any other code, or a request that fails, leaves both unchanged.
     */
    private void addtionMaster() {//关注高手
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 1010);
            return;
        }
        if (isFav) {
            return;
        }
        //关注大V
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new PostFavoriteRichParam(FavoriteType.Master, stockDetail.getSeller_id()).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null && baseData.getCode() == 1) {
                    atttionTv.setBackgroundResource(R.mipmap.pool_detail_attioned);
                    isFav = true;
                }
            }
        }));


    }

    /**
     * 登录返回后继续关注高手
     */
    public void onActivityResult(int resquestCode, int resultCode, Intent data) {
        // 1010 matches the request code used in addtionMaster. The retry runs the same checks
        // again, so if there is still no key the login page opens again.
        if (resquestCode == 1010 && resultCode == Activity.RESULT_OK) {
            addtionMaster();
        }
    }


    /**
     * Always asks for page 1. needLogin gives a limit of 1 and otherwise 5; for example, needLogin
     * false fetches up to five history rows. The response is used only when its code is 1 or more.
     */
    private void stockHistory(String combineId, boolean needLogin) {
        int limit = needLogin ? 1 : 5;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockHistoryNewParam(combineId, 1, limit).setHttpListener(new
                                                                                                                                    HttpListener<StockHistory>() {
                                                                                                                                        @Override
                                                                                                                                        public void onSuccess(StockHistory stockHistory, Response<StockHistory> response) {
                                                                                                                                            super.onSuccess(stockHistory, response);
                                                                                                                                            if (stockHistory != null && stockHistory.getCode() >= 1) {
                                                                                                                                                //从服务器接受的数据赋值给适配器，在拿出来和显示在listview上面item
                                                                                                                                                stockHistoryAdapter.setData(stockHistory.getData().getList());
                                                                                                                                                // The adapter is set again on every response, which
                                                                                                                                                // rebinds the list to the new data.
                                                                                                                                                diaocangListView.setAdapter(stockHistoryAdapter);
                                                                                                                                                if (needLogin) {
                                                                                                                                                    // In the limited case the single row is still shown,
                                                                                                                                                    // and this notice appears under it.
                                                                                                                                                    diaocangEmpty.setText("更多调仓记录，请订阅或偷看后查看");
                                                                                                                                                    diaocangEmpty.setVisibility(VISIBLE);
                                                                                                                                                } else {
                                                                                                                                                    diaocangEmpty.setVisibility(GONE);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                        )
        );
    }


    /**
     * Always asks for page 1 with 2 rows, and uses the response only when its code is 1 or more.
     * With needLogin the list is not filled and only the notice is shown; otherwise an empty list
     * shows the waiting message instead of rows.
     */
    private void stockInPool(String combineId, boolean needLogin) {
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockInPoolNewParam(combineId, 1, 2).setHttpListener
                        (
                                new HttpListener<StockInPool>() {
                                    @Override
                                    public void onSuccess(StockInPool stockInPool, Response<StockInPool> response) {
                                        super.onSuccess(stockInPool, response);
                                        if (stockInPool != null && stockInPool.getCode() >= 1) {
                                            if (needLogin) {
                                                curPosEmpty.setText("全部持仓金股，请订阅或偷看后查看");
                                                curPosEmpty.setVisibility(VISIBLE);
                                            } else {
                                                currentPoolAdapter.setData(stockInPool.getData().getList());
                                                curPositionsLv.setAdapter(currentPoolAdapter);
                                                if (stockInPool.getData().getList().size() < 1) {
                                                    curPosEmpty.setVisibility(VISIBLE);
                                                    curPosEmpty.setText("股客正在密切关注行情，金股稍候就来");
                                                } else {
                                                    curPosEmpty.setVisibility(GONE);
                                                }
                                            }

                                            // The summary fields (position, trade count, total
                                            // gain or loss) are filled in both branches, so they
                                            // appear even when the list itself is withheld.
                                            CalneToCommon.setStockValueSymbol(poolSpace, stockInPool.getData().getStock_real(), true);
                                            tradeNum.setText(String.valueOf(stockInPool.getData().getTrade_number()));

                                            CalneToCommon.setCommonNumber(mContext, raiseLose, stockInPool.getData().getTotal_gains_losses(), false);
                                        }
                                    }
                                }
                        )
        );
    }


    /**
     * Holds the wrapper's two slots that requestData fills with the section views in the chosen
     * order.
     */
    class ViewHolder {
        LinearLayout linLayout1;
        LinearLayout linLayout2;

        ViewHolder(View layout) {
            linLayout1 = (LinearLayout) layout.findViewById(R.id.linLayout1);
            linLayout2 = (LinearLayout) layout.findViewById(R.id.linLayout2);
        }
    }

}
