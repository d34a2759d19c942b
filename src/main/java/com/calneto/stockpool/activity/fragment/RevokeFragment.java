/*
 * Lists a combine's entrust orders page by page in a pull-to-refresh list, and lets the user
 * revoke an order, optionally going on to trade the same stock again. onCreateView reuses a weakly
 * held root view, binds the child views, reads the combine id, builds the adapter and requests the
 * page in curPage. requestData builds the time window and requestPositionList fetches curPage. A
 * pull-down resets curPage to 1 and a pull-up advances it; the success callback replaces the rows
 * on page 1 and appends on later pages. Row buttons open a confirm dialog whose confirm calls
 * revokeEntrust, which either reloads page 1 or switches the hosting StockTradeActivity to its buy
 * or sell screen.
 */
package com.calneto.stockpool.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.DateUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockTradeActivity;
import com.calneto.stockpool.dialog.DialogHelper;
import com.calneto.stockpool.dialog.DialogSelectedListener;
import com.calneto.stockpool.model.EntrustList;
import com.calneto.stockpool.model.RevokeInfoModel;
import com.calneto.stockpool.net.request.pool.GetEntrustListRichParam;
import com.calneto.stockpool.net.request.pool.RevokeEntrustRichParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RevokeFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Rows asked for per request; pages are counted from 1.
     */
    private static final int pageSize = 20;
    /**
     * Argument key read in onCreateView; a missing key leaves combine_id at 0.
     */
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    /**
     * Sent with both the list request and the revoke request.
     */
    private int combine_id;
    /**
     * Page being requested. Refresh, load-more and the revoke paths all write it, and the async
     * callbacks read it when the response arrives, not when the request was sent.
     */
    private int curPage = 1;

    private PullToRefreshLayout mRefreshLayout;
    private PullableListView mListView;
    private View mEmptyContainer;

    /**
     * The same list instance is handed to the adapter and is only cleared and appended in place,
     * so the adapter keeps seeing it; each change needs notifyDataSetChanged.
     */
    private List<EntrustList.Entrust> mDataList;
    private EntrustListAdapter mAdapter;
    /**
     * Set by a cast in onCreateView, so the hosting activity must be a StockTradeActivity or the
     * cast throws ClassCastException; it is passed to LiteHttpUtil on every request.
     */
    private StockTradeActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is held weakly and reused while it is still alive. A reused view is first
        // detached from its old parent, because a view can have only one parent and adding it
        // again would throw IllegalStateException.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_query_entrust, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Runs on every call, even for a reused root, so the fields point at that root's children.
        bindView(mRootView.get());
        if(getArguments()!=null) {
            combine_id = getArguments().getInt(PARAM_COMBINE_ID,0);
        }
        // Creates a fresh list and adapter each time, so rows shown by an earlier view are dropped
        // and the request below refills them.
        initAdapter();
        // Must be set before requestData, which hands mActivity to the HTTP helper.
        mActivity= (StockTradeActivity) getActivity();
        requestData(true);
        return mRootView.get();
    }

    private void initAdapter() {
        mRefreshLayout.setOnRefreshListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new EntrustListAdapter(getActivity(), mDataList);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Fetches page curPage for combine_id between startTime and endTime. The loading dialog is
     * shown only when isShowLoading is set, and each callback dismisses it under the same flag.
     */
    private void requestPositionList(final boolean isShowLoading, String startTime, String endTime) {
        if(isShowLoading)
            showLoadingDialog();
        // The page number is captured so that a failure steps curPage back only if nothing has
        // moved it since. Example: a pull-up takes curPage from 1 to 2 and the request for 2
        // fails, so curPage returns to 1 and the next pull-up asks for 2 again. If a refresh has
        // set curPage to 1 in the meantime, it no longer equals 2 and is left alone.
        final int page = curPage;
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().
                executeAsync(new GetEntrustListRichParam(combine_id,startTime,endTime,curPage,pageSize,0).setHttpListener(new HttpListener<EntrustList>() {
                    @Override
                    public void onFailure(HttpException e, Response<EntrustList> response) {
                        super.onFailure(e, response);
                        if(isShowLoading)
                            dismissLoadingDialog();
                        // A failed later page is stepped back so it is asked for again.
                        if (page > 1 && curPage == page) curPage--;
                        if (mRefreshLayout == null) return;
                        // Both finish calls run because the request may come from either a
                        // pull-down or a pull-up, and the layout is told the result for both.
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    }

                    @Override
                    public void onSuccess(EntrustList data, Response<EntrustList> response) {
                        super.onSuccess(data, response);
                        if(mRefreshLayout==null) return;
                        if(isShowLoading)
                            dismissLoadingDialog();
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        // Code 1 carries the list. Code -1001 shows the empty container and hides
                        // the list without clearing the rows. Any other code leaves the rows on
                        // screen and only ends the refresh.
                        if(data.getCode()==1){
                            List<EntrustList.Entrust> reqData=data.getData().getList();
                            // Reads curPage at response time. Page 1 replaces the rows, and an
                            // empty first page swaps the list for the empty container. A later
                            // page only appends, so an empty later page adds nothing.
                            if(curPage==1) {
                                mDataList.clear();
                                mAdapter.notifyDataSetChanged();
                                if(reqData.size()>0){
                                    mEmptyContainer.setVisibility(View.GONE);
                                    mRefreshLayout.setVisibility(View.VISIBLE);
                                }else {
                                    mEmptyContainer.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setVisibility(View.GONE);
                                }
                            }
                            mDataList.addAll(reqData);
                            mAdapter.notifyDataSetChanged();
                        }else if (data.getCode()==-1001){
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reset before the request, because requestPositionList reads curPage both when sending
        // and in onSuccess.
        curPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // curPage is advanced before the request; a failed request steps it back.
        curPage++;
        requestData(false);
    }
    /**
     * Builds the window from a fixed start to an end time and loads curPage. When the app time is
     * nonzero, the end is the last second of that day: the date part of the time followed by
     * 23:59:59. When it is 0, the end comes from DateUtil.getStringDate().
     */
    private void requestData(boolean isShowLoading){
        // A value of 0 is treated as "no app time set".
        long time=BaseApplication.getInstance().getTime();
        String baseStartTime = "2000-01-01 00:00:00";
        String endTime=DateUtil.getStringDate();

        if(time!=0) {
           endTime = TimeUtil.getTimeStr(time, "yyyy-MM-dd")+" 23:59:59";
        }
        requestPositionList(isShowLoading,baseStartTime,endTime);
    }

    /**
     * Public entry that reloads from page 1 without the loading dialog, the same as a pull-down
     * refresh but callable from outside.
     */
    public void refreshData(){
        curPage = 1;
        requestData(false);
    }

    /**
     * Must run before initAdapter and any request, since both use these fields.
     */
    private void bindView(View view) {
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_refresh_layout);
        mListView = (PullableListView) view.findViewById(R.id.pullable_list_view);
        mEmptyContainer = view.findViewById(R.id.empty_container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 撤单操作
     * @param isRevokeBuyIn 撤单重买/卖
     */
    private void revokeEntrust(final EntrustList.Entrust entity, final boolean isRevokeBuyIn){
        // Sends a revoke for this entrust and combine. A failure only shows a toast. Code 1 shows
        // the server message and then branches: is_undo_done 1 reloads page 1; otherwise a plain
        // revoke reloads page 1, and a revoke-and-retrade sets the stock code and switches tabs.
        // Any other code shows the response message.
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().
                executeAsync(new RevokeEntrustRichParam(entity.getEntrust_id(),combine_id).setHttpListener(new HttpListener<RevokeInfoModel>() {
                    @Override
                    public void onFailure(HttpException e, Response<RevokeInfoModel> response) {
                        super.onFailure(e, response);
                        ShowToast("撤销失败,请稍后重试!",Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onSuccess(RevokeInfoModel data, Response<RevokeInfoModel> response) {
                        super.onSuccess(data, response);
                        if(data.getCode()==1){
                            ShowToast(data.getData().getMsg(),Toast.LENGTH_SHORT);
                            if(data.getData().getIs_undo_done()==1){
                               //表示撤单状态的 只能刷新订单数据
                                long time=BaseApplication.getInstance().getTime();
                                String baseStartTime = "2000-01-01 00:00:00";
                                String endTime=DateUtil.getStringDate();

                                if(time!=0) {
                                    // Unlike requestData, this refresh ends at the exact app time,
                                    // not at the end of that day. It reloads from page 1, so the
                                    // rows are replaced.
                                    endTime= TimeUtil.getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
                                }
                                // Reset before the call, because requestPositionList reads curPage
                                // both for the request and to decide whether to replace the rows.
                                curPage = 1;
                                requestPositionList(false,baseStartTime,endTime);
                            }else{
                                if(!isRevokeBuyIn) {
                                    //刷新列表
                                    long time = BaseApplication.getInstance().getTime();
                                    String baseStartTime = "2000-01-01 00:00:00";
                                    String endTime = DateUtil.getStringDate();

                                    if (time != 0) {
                                        // Same exact-time end as the branch above, not the end of
                                        // the day.
                                        endTime = TimeUtil.getTimeStr(time, "yyyy-MM-dd HH:mm:ss");
                                    }
                                    curPage = 1;
                                    requestPositionList(false, baseStartTime, endTime);
                                }else{
                                    //跳转到交易买入或卖出
                                    BaseApplication.getInstance().setStockCode(entity.getStock_code());
                                    // Handle 0 is a buy and any other value a sell, matching the
                                    // labels in bindHolderData; the entrust amount is passed to
                                    // the chosen screen.
                                    if(entity.getHandle() == 0){
                                        mActivity.setBuyInFragment(entity.getEntrust_amount());
                                    }else{
                                        mActivity.setSoldOutFragment(entity.getEntrust_amount());
                                    }
                                }
                            }
                        }else{
                            ShowToast(data.getMessage(),Toast.LENGTH_SHORT);
                        }
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Reads the fragment's shared list directly. getItemId returns the position, so ids stay the
     * same across reloads only when the order of rows does.
     */
    public class EntrustListAdapter extends BaseAdapter {
        private Context mContext;
        private List<EntrustList.Entrust> mList;


        public EntrustListAdapter(Context context, List<EntrustList.Entrust> data) {
            mContext = context;
            mList = data;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a cell only when there is no recycled view; the holder is stored in the
            // view's tag so later binds skip the findViewById lookups.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_query_entrust_cell, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(viewHolder, position);
            return convertView;
        }

        /**
         * Sets every field and listener on each bind, because a recycled view still holds the
         * previous row's state. The listeners capture the entity for this position.
         */
        public void bindHolderData(ViewHolder holder, int position) {
            final EntrustList.Entrust entity = mList.get(position);

            holder.stock_name.setText(entity.getStock_name());
            // The revoke buttons are hidden for status -2, and for status 0 when is_undo_flag is
            // 1; every other listed status shows them. A status outside these five cases leaves
            // the status text and button visibility as the recycled view had them.
            switch (entity.getStatus()) {
                case -1://: 已失效
                    holder.status.setText("已失效");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
                case -2://： 已报待撤
                    holder.status.setText("已报待撤");
                    holder.revoke_buy_in_btn.setVisibility(View.GONE);
                    holder.revoke_btn.setVisibility(View.GONE);
                    break;
                case -3://： 已撤单
                    holder.status.setText("已撤单");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
                case 0://  ： 已报
                    holder.status.setText("已报");
                    if(entity.getIs_undo_flag()==1){
                        holder.revoke_buy_in_btn.setVisibility(View.GONE);
                        holder.revoke_btn.setVisibility(View.GONE);
                    }else{
                        holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                        holder.revoke_btn.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1://： 已成交
                    holder.status.setText("已成交");
                    holder.revoke_buy_in_btn.setVisibility(View.VISIBLE);
                    holder.revoke_btn.setVisibility(View.VISIBLE);
                    break;
            }

            holder.finish_amount.setText(entity.getFinish_amount() +"");
            holder.entrust_amount.setText(entity.getEntrust_amount() + "");
            /**成交价*/
            holder.finish_price.setText(StringUtil.getDecimalStr(entity.getFinish_price()) + "");
            holder.entrust_price.setText(StringUtil.getDecimalStr(entity.getEntrust_price()) + "");
            // entrust_time is in seconds and is multiplied by 1000L to get milliseconds, then
            // passed as a string and shown as time of day only. The finish_time view shows the
            // entrust time.
            holder.finish_time.setText(TimeUtil.getTimeStr(entity.getEntrust_time() * 1000L + "", "HH:mm:ss"));
            holder.handle.setText(entity.getHandle() == 0 ? "买入" : "卖出");

            holder.revoke_buy_in_text.setText(entity.getHandle() == 0 ? "撤单重买" : "撤单重卖");
            holder.handle_img.setImageResource(entity.getHandle() == 0 ? R.mipmap.icon_query_buy : R.mipmap.icon_sale);
            // Buys are drawn in the red text color and sells in the blue one, matching the icon
            // chosen above.
            holder.handle.setTextColor(entity.getHandle() == 0 ? mContext.getResources().getColor(R.color.red_text) : mContext.getResources().getColor(R.color.home_ask_blue));
            holder.view_divider.setVisibility(View.VISIBLE);
            holder.look_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpUtils.getInstance().toStockDetail(mActivity,entity.getStock_code());
                }
            });
            holder.revoke_buy_in_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //撤单重买
                    showRevokeConfirm(entity,true);
                }
            });
            holder.revoke_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接撤单
                    showRevokeConfirm(entity,false);
                }
            });
        }

        /**
         * The button label depends on the mode and the side, for example a sell order in retrade
         * mode reads "撤单重卖". Confirm calls revokeEntrust with the same entity and flag; cancel
         * does nothing beyond the base call.
         */
        private void showRevokeConfirm(final EntrustList.Entrust entity, final boolean isRevokeBuyIn) {
            String buttonText = isRevokeBuyIn?(entity.getHandle() == 0 ? "撤单重买" : "撤单重卖"):"直接撤单";
            DialogHelper.showRevokeConfirmDialog(mContext, entity.getStock_name(), entity.getStock_scode(), entity.getEntrust_price(),
                    entity.getEntrust_amount(), entity.getHandle() == 0 ? "撤买单" : "撤卖单", buttonText, new DialogSelectedListener() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // 调用撤单接口
                            revokeEntrust(entity,isRevokeBuyIn);
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                    });
        }

        /**
         * Caches each child lookup once per inflated cell, so that binding a recycled cell needs
         * no findViewById calls.
         */
        public class ViewHolder {
            View time_container, look_stock, root_view, view_divider, revoke_buy_in_btn, revoke_btn;
            ImageView handle_img;
            TextView revoke_buy_in_text;
            TextView
                    finish_amount,
                    entrust_amount,
                    finish_price,
                    entrust_price,
                    handle,
                    time,
                    finish_time,
                    stock_name,
                    status;

            public ViewHolder(View cell) {

                time_container = cell.findViewById(R.id.time_container);
                finish_amount = (TextView) cell.findViewById(R.id.finish_amount);
                entrust_amount = (TextView) cell.findViewById(R.id.entrust_amount);
                finish_price = (TextView) cell.findViewById(R.id.finish_price);
                entrust_price = (TextView) cell.findViewById(R.id.entrust_price);
                handle = (TextView) cell.findViewById(R.id.handle);
                time = (TextView) cell.findViewById(R.id.time);
                finish_time = (TextView) cell.findViewById(R.id.finish_time);
                stock_name = (TextView) cell.findViewById(R.id.stock_name);
                status = (TextView) cell.findViewById(R.id.status);

                handle_img = (ImageView) cell.findViewById(R.id.handle_img);
                root_view = cell.findViewById(R.id.root_view);
                view_divider = cell.findViewById(R.id.view_divider);
                look_stock = cell.findViewById(R.id.look_stock);
                revoke_buy_in_btn=cell.findViewById(R.id.revoke_buy_in_btn);
                revoke_btn=cell.findViewById(R.id.revoke_btn);
                revoke_buy_in_text=(TextView)cell.findViewById(R.id.revoke_buy_in_text);
            }
        }

    }


}
