/*
 * Shows a paged list of entrust records for one combine id, either for the current day (empty date
 * strings) or for a date range picked with two date pickers. `requestPositionList` sends the
 * current page and page size asynchronously. On success it either replaces the rows (page 1) or
 * appends them to `mDataList`, the same list the adapter reads. Pull-down refresh and date changes
 * reset `curPage` to 1, while scrolling to the bottom and load-more advance it. `mLoading`,
 * `curPage`, `beginDate` and `endDate` are shared between the listeners and the response
 * callbacks. `bindView` must run before `init`, since `init` uses the bound views and sets up
 * `beginC` and `endC`.
 */
package com.calneto.stockpool.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.DateUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.view.datepicker.AlertView;
import com.calneto.lib_core.view.datepicker.OnConfirmeListener;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.EntrustList;
import com.calneto.stockpool.net.request.pool.GetEntrustListRichParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QueryEntrustActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys, read once in init; a missing extra falls back to 0.
     */
    public static final String PARAM_QUERY_TYPE = "PARAM_QUERY_TYPE";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    /**
     * Only this value selects the history mode with a date range. Any other value, including the
     * default 0 when the extra is absent, selects the current-day mode.
     */
    public static final int QUERY_TYPE_ALL = 1;

    private CalneToTopBar mToolBar;
    private PullToRefreshLayout mRefreshLayout;
    private PullableListView mListView;

    private View mEmptyContainer;
    private TextView mEmptyText;

    private TextView mBeginTime;
    private TextView mEndTime;
    private View mQueryCondition;

    private int mQueryType;

    /**
     * Rows asked for per request, sent together with curPage.
     */
    private static final int pageSize = 20;
    /**
     * The page is counted from 1. A successful page 1 replaces the list, while a later page is
     * appended to it.
     */
    private int curPage = 1;
    /**
     * Set true as each request is sent and false in both callbacks. Only the scroll listener
     * checks it; refresh, load-more and the pickers send regardless.
     */
    private boolean mLoading;
    private int combine_id;

    /**
     * The adapter holds this same instance, so the list is only mutated in place, never
     * reassigned; the adapter sees changes after notifyDataSetChanged.
     */
    private List<EntrustList.Entrust> mDataList;
    private EntrustListAdapter mAdapter;

    /**
     * Range bounds as "yyyy-MM-dd HH:mm:ss" text, set only in history mode and replaced when a
     * picker choice passes its checks.
     */
    private String beginDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_entrust);
        // Binds the views before init, which touches them.
        bindView(getWindow().getDecorView());
        init();
    }

    private void init() {
        mDataList = new ArrayList<>();
        mAdapter = new EntrustListAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);

        mQueryType = getIntent().getIntExtra(PARAM_QUERY_TYPE, 0);
        combine_id = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);

        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        mRefreshLayout.setOnRefreshListener(this);

        // history range defaults to five days ago up to yesterday
        endC = Calendar.getInstance();
        endC.add(Calendar.DAY_OF_MONTH, -1);
        beginC = Calendar.getInstance();
        beginC.add(Calendar.DAY_OF_MONTH, -5);

        // The current-day mode sends empty strings as the range and hides the date row.
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(true, "", "");
            mQueryCondition.setVisibility(View.GONE);
            mToolBar.setTitle("当日委托");
            mEmptyText.setText("没有当日的委托记录");
        } else {
            // Seeds for the two pickers. Calendar.MONTH counts from 0, so 1 is added to get the
            // month number the pickers are given.
            beginYear = beginC.get(Calendar.YEAR);
            beginMonth = beginC.get(Calendar.MONTH) + 1;
            beginDates = beginC.get(Calendar.DAY_OF_MONTH);

            endYear = endC.get(Calendar.YEAR);
            endMonth = endC.get(Calendar.MONTH) + 1;
            endDates = endC.get(Calendar.DAY_OF_MONTH);

            // These are the labels shown on the two date buttons.
            String beginTime = format(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DAY_OF_MONTH));
            String endTime = format(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DAY_OF_MONTH));

            mBeginTime.setText(beginTime);
            mEndTime.setText(endTime);


            // Appending the start and end of day makes the range cover both end days in full.
            beginDate = formatStr(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DAY_OF_MONTH));
            beginDate += " 00:00:00";
            endDate = formatStr(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DAY_OF_MONTH));
            endDate +=" 23:59:59";
            requestPositionList(true, beginDate, endDate);
            mQueryCondition.setVisibility(View.VISIBLE);
            mToolBar.setTitle("历史委托");
            mEmptyText.setText("不支持该日期段的历史查询");
        }

        // With pull-up turned off on the list, later pages are requested by the scroll listener
        // below.
        mListView.setCanPullUp(false);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling comes to rest with the last row visible. On an empty list
                // both sides are -1, so it fires then too. Every such stop with no request in
                // flight advances curPage by one and requests again with the range held in
                // beginDate and endDate.
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            if (mLoading) {
                                break;
                            }
                            curPage++;
                            if (mQueryType != QUERY_TYPE_ALL) {
                                requestPositionList(false, "", "");
                            } else {
                                requestPositionList(false, beginDate, endDate);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void requestPositionList(final boolean isShowLoading, String beginTime, String endTime) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        // Keeps the page this request was sent for, so the failure handler can tell whether
        // curPage has moved on since.
        final int page = curPage;
        mLoading = true;
        // The request carries curPage as it is at send time; the empty-string case asks for the
        // current day's records.
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new GetEntrustListRichParam(combine_id, beginTime, endTime, curPage, pageSize).setHttpListener(new HttpListener<EntrustList>() {
            @Override
            public void onSuccess(EntrustList beans, Response<EntrustList> response) {
                super.onSuccess(beans, response);
                mLoading = false;
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // Both indicators are ended because the callback cannot tell whether a refresh or
                // a load-more started the request.
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                // Code 1 is handled as success, and -1001 shows the empty view. Any other code
                // only stops the indicators and leaves the list as it was.
                if (beans.getCode() == 1) {
                    if (beans.getData() != null && beans.getData().getList() != null && beans.getData().getList().size() > 0) {
                        // On page 1 the old rows are dropped first, so a refresh replaces the list
                        // instead of adding duplicates.
                        if (curPage == 1) {
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mDataList.addAll(beans.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        mEmptyContainer.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page leaves the rows already shown, and curPage is not
                        // stepped back, so the next bottom stop asks for the page after it.
                        if (curPage == 1) {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (beans.getCode() == -1001) {
                    mEmptyContainer.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<EntrustList> response) {
                super.onFailure(e, response);
                mLoading = false;
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // On failure a failed later page is stepped back so it is asked for again, and the
                // list keeps its rows.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
                mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
            }
        }));
    }

    /**
     * Restarting at page 1 makes the successful result replace the list.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }
    }

    /**
     * Advances without checking mLoading; on failure the request's own handler steps the page
     * back.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        curPage++;
        if (mQueryType != QUERY_TYPE_ALL) {
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }
    }

    /**
     * Renders the shared mDataList; item ids are just positions.
     */
    public class EntrustListAdapter extends BaseAdapter {

        private Context mContext;
        private List<EntrustList.Entrust> mList;

        public EntrustListAdapter(Context context, List<EntrustList.Entrust> list) {
            this.mContext = context;
            this.mList = list;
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

            ViewHolder holder;

            // A row view is inflated once and reused, with its ViewHolder kept as the tag so
            // lookups happen only at inflation.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_query_entrust_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            bindHolderData(holder, position);

            return convertView;
        }

        /**
         * Fills one row from the entry at position. Status codes 0, 1, -1, -2 and -3 each map to a
         * label, and handle codes 0 to 3 each pick a label, icon and text colour.
         */
        public void bindHolderData(ViewHolder holder, int position) {
            EntrustList.Entrust entry = mList.get(position);
            holder.stock_name.setText(entry.getStock_name());

            switch (entry.getStatus()) {
                case 0:
                    holder.status.setText("已报");
                    break;
                case 1:
                    holder.status.setText("已成交");
                    break;
                case -1:
                    holder.status.setText("已失效");
                    break;
                case -2:
                    holder.status.setText("已报待撤");
                    break;
                case -3:
                    holder.status.setText("已撤单");
                    break;
            }

            holder.finish_amount.setText("" + entry.getFinish_amount());
            holder.entrust_amount.setText("" + entry.getEntrust_amount());
            holder.finish_price.setText("" + StringUtil.getDecimalStr(entry.getFinish_price()));
            holder.entrust_price.setText("" + StringUtil.getDecimalStr(entry.getEntrust_price()));
            // entrust_time is treated as seconds. The L suffix makes the product a long in
            // milliseconds, so large second counts do not overflow int arithmetic.
            holder.finish_time.setText(TimeUtil.getTimeToStrNoYear(entry.getEntrust_time() * 1000L));

            if (entry.getHandle() == 0) {
                holder.handle.setText("买入");
                holder.handle_img.setImageResource(R.mipmap.icon_query_buy);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.red_text));
            } else if (entry.getHandle() == 1) {
                holder.handle.setText("卖出");
                holder.handle_img.setImageResource(R.mipmap.icon_sale);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
            } else if (entry.getHandle() == 2) {
                holder.handle.setText("派息");
                holder.handle_img.setImageResource(R.mipmap.icon_paixi);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            } else if (entry.getHandle() == 3) {
                holder.handle.setText("送股");
                holder.handle_img.setImageResource(R.mipmap.icon_songgu);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }
            // Every row shows the handle icon and hides the option area, whatever its handle.
            holder.handle_img.setVisibility(View.VISIBLE);
            holder.option_container.setVisibility(View.GONE);
        }

        /**
         * Holds the row's child views found once when the row is inflated.
         */
        public class ViewHolder {
            View time_container;
            TextView finish_amount;
            TextView entrust_amount;
            TextView finish_price;
            TextView entrust_price;
            TextView handle;
            TextView time;
            TextView finish_time;
            TextView stock_name;
            TextView status;
            ImageView handle_img;
            View option_container;

            public ViewHolder(View view) {
                time_container = view.findViewById(R.id.time_container);
                finish_amount = (TextView) view.findViewById(R.id.finish_amount);
                entrust_amount = (TextView) view.findViewById(R.id.entrust_amount);
                finish_price = (TextView) view.findViewById(R.id.finish_price);
                entrust_price = (TextView) view.findViewById(R.id.entrust_price);
                handle = (TextView) view.findViewById(R.id.handle);
                time = (TextView) view.findViewById(R.id.time);
                finish_time = (TextView) view.findViewById(R.id.finish_time);
                stock_name = (TextView) view.findViewById(R.id.stock_name);
                status = (TextView) view.findViewById(R.id.status);
                handle_img = (ImageView) view.findViewById(R.id.handle_img);
                option_container = view.findViewById(R.id.option_container);
            }
        }
    }

    /**
     * The current picker selection with the month counted from 1. It is seeded in init and
     * overwritten at the start of each picker confirm.
     */
    private int beginYear;
    private int beginMonth;
    private int beginDates;

    private int endYear;
    private int endMonth;

    private int endDates;

    private void bindView(View bindSource) {
        mToolBar = (CalneToTopBar) bindSource.findViewById(R.id.toolbar);
        mRefreshLayout = (PullToRefreshLayout) bindSource.findViewById(R.id.pull_to_refresh_layout);
        mListView = (PullableListView) bindSource.findViewById(R.id.pullable_list_view);

        mBeginTime = (TextView) bindSource.findViewById(R.id.begin_time);
        mEndTime = (TextView) bindSource.findViewById(R.id.end_time);
        mQueryCondition = bindSource.findViewById(R.id.query_condition);
        mEmptyContainer = bindSource.findViewById(R.id.empty_container);
        mEmptyText = (TextView) bindSource.findViewById(R.id.empty_text);

        // Tapping either date label opens the matching picker.
        mBeginTime.setOnClickListener(v -> beginTime(v));
        mEndTime.setOnClickListener(v -> endTime(v));
    }

    AlertView mAlertViewBegin;
    AlertView mAlertViewEnd;
    Calendar beginC;
    Calendar endC;

    /**
     * Zero-pads month and day to two digits: month 3, day 7 give "-03-07", while month 11, day 25
     * give "-11-25".
     */
    private String format(int year, int month, int date) {
        String m = month + "";
        String d = date + "";
        return year + "-" + (month < 10 ? ("0" + month) : m) + "-" + (date < 10 ? ("0" + date) : d);
    }

    /**
     * Builds the same text as format; here it is used as the date part of the range strings sent
     * with the request.
     */
    private String formatStr(int year, int month, int date) {
        String m = month + "";
        String d = date + "";
        return year + "-" + (month < 10 ? ("0" + month) : m) + "-" + (date < 10 ? ("0" + date) : d);
    }

    /**
     * Opens a picker covering years 1991 to 2050, starting at the current begin selection. The
     * chosen day, taken from 00:00:00, becomes a candidate start.
     */
    private void beginTime(View v) {
        mAlertViewBegin = new AlertView("", QueryEntrustActivity.this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int date) {
                beginYear = year;
                beginMonth = month;
                beginDates = date;
                String selectDate = formatStr(beginYear, beginMonth, beginDates);
                selectDate += " 00:00:00";
                // Either getGapCount check failing shows a toast and returns before beginDate
                // changes. dismiss is not reached in that case, so the picker stays open for
                // another pick.
                if(DateUtil.getGapCount(endDate,selectDate)>0){
                    ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
                    return;
                }
                if(DateUtil.getGapCount(selectDate,endDate)>30){
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }

                beginDate = selectDate;
                // The new range starts from page 1, so its result replaces the old rows.
                curPage = 1;

                mAlertViewBegin.dismiss();
                String beginTime = format(beginYear, beginMonth, beginDates);
                mBeginTime.setText(beginTime);
                requestPositionList(true, beginDate, endDate);
            }
        }, beginYear, beginMonth, beginDates);
        mAlertViewBegin.show();
    }

    /**
     * Mirror of beginTime for the range end. The chosen day runs to 23:59:59, and the candidate is
     * checked against beginDate before it replaces endDate.
     */
    private void endTime(View v) {
        mAlertViewEnd = new AlertView("", QueryEntrustActivity.this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int date) {
                endYear = year;
                endMonth = month;
                endDates = date;
                String selectDate = formatStr(endYear, endMonth, endDates);
                selectDate += " 23:59:59";
                if(DateUtil.getGapCount(selectDate,beginDate)>0){
                    ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
                    return;
                }
                if(DateUtil.getGapCount(beginDate,selectDate)>30){
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }

                endDate = selectDate;
                // Reset so the response for the new range replaces the list.
                curPage = 1;
                mAlertViewEnd.dismiss();
                String endTime = format(endYear, endMonth, endDates);
                mEndTime.setText(endTime);
                requestPositionList(true, beginDate, endDate);
            }
        }, endYear, endMonth, endDates);
        mAlertViewEnd.show();
    }
}
