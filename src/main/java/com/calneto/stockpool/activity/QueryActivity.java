/*
 * Shows a paginated list of position log entries for one combine id, in one of two modes chosen by
 * an intent extra: a date-range mode with start and end pickers, or a mode that sends empty date
 * bounds and hides the pickers. The first request is sent from onCreate, pull-to-refresh restarts
 * at page 1, and scrolling to rest at the last row fetches the next page. Each request goes
 * through LiteHttp asynchronously, and its callback either replaces or appends to the list that
 * the inner adapter renders. curPage and mLoading are shared by all of these paths, and the picker
 * callbacks check the chosen range before they refetch from page 1.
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
import com.calneto.stockpool.model.PositionLog;
import com.calneto.stockpool.model.PositionLogEntity;
import com.calneto.stockpool.net.request.pool.GetPositionLogRichParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查询页面
 */

public class QueryActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Value of the PARAM_QUERY_TYPE extra that selects the date-range mode; any other value,
     * including the default 0 for a missing extra, selects the mode without dates.
     */
    public static final int QUERY_TYPE_ALL = 1;

    /**
     * Rows asked for per request, sent as the last request parameter.
     */
    private static final int pageSize = 20;

    private CalneToTopBar mToolBar;
    private TextView mBeginTime;
    private TextView mEndTime;
    private View mQueryCondition;
    private PullToRefreshLayout mRefreshLayout;
    private PullableListView mListView;

    private View mEmptyContainer;
    private TextView mEmptyText;

    /**
     * 1-based page sent with the next request. Refresh and date picks reset it to 1, an idle
     * scroll at the last row increments it, and a failed later page steps it back.
     */
    private int curPage = 1;
    /**
     * Set when a request starts and cleared in either callback. Only the scroll listener checks
     * it, so refresh and date picks can still start a request while another is in flight.
     */
    private boolean mLoading;

    public static final String PARAM_QUERY_TYPE = "PARAM_QUERY_TYPE";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";

    private int mQueryType;
    /**
     * Read from the intent with a default of 0 and sent with every request.
     */
    private int combine_id;

    /**
     * The same list instance is handed to the adapter, so onSuccess changes it in place and then
     * calls notifyDataSetChanged.
     */
    List<PositionLogEntity> mDataList;
    PositionLogAdapter mAdapter;


    /**
     * A new picker is built on every tap, and its callback dismisses it only after the chosen date
     * passes validation.
     */
    AlertView mAlertViewBegin;
    AlertView mAlertViewEnd;


    /**
     * AlertView选择日期 开始年分
     */
    private int beginYear;
    /**
     * AlertView选择日期 开始月份
     */
    private int beginMonth;
    /**
     * AlertView选择日期 开始号码
     */
    private int beginDates;
    /**
     * 时间显示拼接 年月日
     */
    private String beginDate;


    /**
     * AlertView选择日期 结束年分
     */
    private int endYear;
    /**
     * AlertView选择日期 结束月份
     */
    private int endMonth;
    /**
     * AlertView选择日期 结束号码
     */
    private int endDates;

    /**
     * 时间显示拼接 年月日
     */
    private String endDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        // bindView must come before init, because init uses the views it looks up.
        bindView(getWindow().getDecorView());
        init();
    }

    private void init() {
        mDataList = new ArrayList<>();
        mAdapter = new PositionLogAdapter(this,mDataList);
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


        // 结束日期为前一天
        endC = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries. If today is the 10th, the range
        // runs from the 5th to the 9th.
        endC.add(Calendar.DATE, -1);
        beginC = Calendar.getInstance();
        beginC.add(Calendar.DATE, -5);


        //历史成交查询
        if (mQueryType == QUERY_TYPE_ALL) {
            // Calendar.MONTH is zero-based, hence the +1. These fields become the pickers'
            // preselected dates.
            beginYear = beginC.get(Calendar.YEAR);
            beginMonth = beginC.get(Calendar.MONTH) + 1;
            beginDates = beginC.get(Calendar.DATE);

            endYear = endC.get(Calendar.YEAR);
            endMonth = endC.get(Calendar.MONTH) + 1;
            endDates = endC.get(Calendar.DATE);

            // format zero-pads month and day, so month 3, day 7 shows as "-03-07".
            String beginDateText = format(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DATE));
            String endDateText = format(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DATE));
            mBeginTime.setText(beginDateText);
            mEndTime.setText(endDateText);

            // Each bound covers a whole day, from 00:00:00 on the start date to 23:59:59 on the
            // end date. These strings are what later refreshes, scroll pages and picker checks
            // reuse.
            beginDate = formatStr(beginC.get(Calendar.YEAR), beginC.get(Calendar.MONTH) + 1, beginC.get(Calendar.DATE)) + " 00:00:00";
            endDate = formatStr(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DATE)) + " 23:59:59";

            requestPositionList(true, beginDate, endDate);

            mQueryCondition.setVisibility(View.VISIBLE);
            mToolBar.setTitle("历史成交");
            mEmptyText.setText("不支持该日期段的历史查询");
        } else {//获取当日成交日志
            // Today mode sends empty strings for both bounds and never sets beginDate or endDate.
            requestPositionList(true, "", "");
            mQueryCondition.setVisibility(View.GONE);

            mToolBar.setTitle("当日成交");
            mEmptyText.setText("没有当日的成交记录");
        }


        // Pulling up is disabled, so further pages come from the scroll listener below rather than
        // from onLoadMore.
        mListView.setCanPullUp(false);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This fires only when the last row is visible, scrolling has come to rest and no
                // request is in flight. Each such event advances curPage by one and fetches that
                // page with the current mode's bounds.
                if (view.getLastVisiblePosition() == view.getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE && !mLoading) {
                    curPage += 1;
                    // Picks the bounds in the same way onRefresh does, so every page of one
                    // listing uses the same range.
                    if (mQueryType != QUERY_TYPE_ALL) {//获取当日成交日志
                        requestPositionList(false, "", "");
                    } else {
                        requestPositionList(false, beginDate, endDate);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }


    /**
     * Sends one page request. isLoading only decides whether a modal loading dialog is shown and
     * dismissed. The page number is read from curPage at call time, so callers set curPage first.
     */
    private void requestPositionList(final boolean isLoading, String begin, String end) {
        if (isLoading) {
            showLoadingDialog();
        }
        // The page is captured so the failure callback can tell whether curPage moved meanwhile.
        // If page 3 fails while curPage is still 3, it drops to 2, so the next idle scroll asks
        // for 3 again. If a refresh reset curPage to 1 meanwhile, it is left alone.
        final int page = curPage;
        mLoading = true;
        LiteHttpUtil.getInstance().init(this).getLiteHttp()
                .executeAsync(new GetPositionLogRichParam(combine_id, begin, end, 1, curPage, pageSize).setHttpListener(new HttpListener<PositionLog>() {
                    @Override
                    public void onFailure(HttpException e, Response<PositionLog> response) {
                        super.onFailure(e, response);
                        mLoading = false;
                        if (isLoading) {
                            dismissLoadingDialog();
                        }
                        // A failed later page is stepped back so it is asked for again.
                        if (page > 1 && curPage == page) {
                            curPage--;
                        }
                        // 1: 失败
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                        // Both refresh and load-more are finished whichever gesture started the
                        // request, so neither spinner is left running.
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    }

                    @Override
                    public void onSuccess(PositionLog data, Response<PositionLog> response) {
                        super.onSuccess(data, response);
                        // The flag is cleared before the result is checked, so a response with any
                        // code re-enables scroll paging.
                        mLoading = false;
                        if (isLoading) {
                            dismissLoadingDialog();
                        }
                        // 0: 成功
                        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                        // Code 1 is handled as data and -1001 shows the empty view. Any other code
                        // leaves the list and views as they were, and curPage is not stepped back.
                        if (data.getCode() == 1) {
                            try {
                                if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                                    // A page-1 result replaces the list, and any later page is
                                    // appended after what is already shown.
                                    if (curPage == 1) {
                                        mDataList.clear();
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    mDataList.addAll(data.getData().getList());
                                    mAdapter.notifyDataSetChanged();

                                    mEmptyContainer.setVisibility(View.GONE);
                                    mRefreshLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty later page leaves the list visible and curPage
                                    // advanced, and only an empty first page swaps in the empty
                                    // view.
                                    if (curPage == 1) {
                                        mEmptyContainer.setVisibility(View.VISIBLE);
                                        mRefreshLayout.setVisibility(View.GONE);
                                    }

                                }
                            } catch (Exception e) {
                                // Any exception while reading or applying the data hides the list
                                // behind the empty view, even on a later page.
                                e.printStackTrace();
                                mEmptyContainer.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);

                            }

                        } else if (data.getCode() == -1001) {
                            mEmptyContainer.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }


                    }
                }));
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Restarting at page 1 makes onSuccess clear the list before adding the new rows.
        curPage = 1;
        if (mQueryType != QUERY_TYPE_ALL) {//获取当日成交日志
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // curPage is left unchanged, so this asks for the current page again with the same bounds.
        curPage = curPage;
        if (mQueryType != QUERY_TYPE_ALL) {//获取当日成交日志
            requestPositionList(false, "", "");
        } else {
            requestPositionList(false, beginDate, endDate);
        }
    }


    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_refresh_layout);
        mListView = (PullableListView) view.findViewById(R.id.pullable_list_view);
        mBeginTime = (TextView) view.findViewById(R.id.begin_time);
        mEndTime = (TextView) view.findViewById(R.id.end_time);


        mQueryCondition = view.findViewById(R.id.query_condition);

        mEmptyContainer = view.findViewById(R.id.empty_container);
        mEmptyText = (TextView) view.findViewById(R.id.empty_text);


        // Each time text opens its own picker through a method reference.
        mBeginTime.setOnClickListener(this::beginTime);
        mEndTime.setOnClickListener(this::endTime);
    }


    Calendar beginC;
    Calendar endC;

    /**
     * 开始日期
     */
    private void beginTime(View view) {
        // The picker offers years 1991 to 2050 and preselects the last chosen start date.
        mAlertViewBegin = new AlertView("", this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int day) {
                // The fields are set before validation, so a rejected choice still becomes next
                // time's preselection while the beginDate string keeps its old value.
                beginYear = year;
                beginMonth = month;
                beginDates = day;
                String beginDate = formatStr(beginYear, beginMonth, beginDates) + " 00:00:00";

                //开始时间不能晚于结束时间
                long l = DateUtil.getGapCount(endDate, beginDate);
                if (l > 0) {
                    ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
                    return;
                }

                if (DateUtil.getGapCount(beginDate, endDate) > 30) {
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }


                // The local beginDate shadows the field, so the qualified name is needed to store
                // the accepted value.
                QueryActivity.this.beginDate = beginDate;
                // Resetting to page 1 makes the refetch replace the list instead of appending to
                // it.
                curPage = 1;
                mAlertViewBegin.dismiss();

                String timeFormat = format(beginYear, beginMonth, beginDates);
                mBeginTime.setText(timeFormat);

                requestPositionList(true, QueryActivity.this.beginDate, QueryActivity.this.endDate);
            }
        }, beginYear, beginMonth, beginDates); // 默认选中的日期

        mAlertViewBegin.show();
    }

    /**
     * 结束日期
     */
    private void endTime(View view) {
        mAlertViewEnd = new AlertView("", this, 1991, 2050, new OnConfirmeListener() {
            @Override
            public void result(int year, int month, int day) {
                // As with the start picker, these fields change even if the choice is rejected
                // below.
                endYear = year;
                endMonth = month;
                endDates = day;

                // The end bound runs to 23:59:59, so the whole chosen day is included. The same
                // two checks as the start picker are run against the stored beginDate.
                String endDate = formatStr(endYear, endMonth, endDates) + " 23:59:59";
                //开始时间不能晚于结束时间
                long l = DateUtil.getGapCount(endDate, QueryActivity.this.beginDate);
                if (l > 0) {
                    ShowToast("开始时间不能大于结束时间",Toast.LENGTH_SHORT);
                    return;
                }

                if (DateUtil.getGapCount(QueryActivity.this.beginDate, endDate) > 30) {
                    ShowToast("查询区间必须在30天内",Toast.LENGTH_SHORT);
                    return;
                }
                // Only an accepted choice reaches the field that refresh and scroll paging read.
                QueryActivity.this.endDate = endDate;
                curPage = 1;
                mAlertViewEnd.dismiss();

                String timeFormat = format(endYear, endMonth, endDates);
                mEndTime.setText(timeFormat);

                requestPositionList(true, QueryActivity.this.beginDate, QueryActivity.this.endDate);
            }
        }, endYear, endMonth, endDates); // 默认选中的日期
        mAlertViewEnd.show();
    }


    /**
     * 将年月日数字转换成日期字符
     */
    private String format(int year, int month, int day) {
        // Month and day below 10 get a leading zero, and larger values are used as they are. For
        // example, (y, 3, 7) gives "y-03-07" and (y, 12, 25) gives "y-12-25".
        String month_ = month + "";
        String day_ = day + "";
        if (month < 10) {
            month_ = "0" + month_;
        }
        if (day < 10) {
            day_ = "0" + day_;
        }

        return year + "-" + month_ + "-" + day_;
    }

    /**
     * Gives the same output as format; init and the pickers use it for the request strings, then
     * append a time of day.
     */
    private String formatStr(int year, int month, int day) {
        String month_ = month + "";
        String day_ = day + "";
        if (month < 10) {
            month_ = "0" + month_;
        }
        if (day < 10) {
            day_ = "0" + day_;
        }
        return year + "-" + month_ + "-" + day_;
    }


    /**
     * Renders the activity's list, which it holds by reference, so the activity's clear and addAll
     * calls show up after notifyDataSetChanged.
     */
    public class PositionLogAdapter extends BaseAdapter {

        private Context mContext;
        private List<PositionLogEntity> mList;


        public PositionLogAdapter(Context mContext, List<PositionLogEntity> mList) {
            this.mContext = mContext;
            this.mList = mList;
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
            // The position doubles as the id, so ids shift when the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is nothing to recycle, and a recycled row reuses
            // the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_query_position_log_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            return convertView;
        }


        public void bindHolderData(ViewHolder holder, int position) {
            final PositionLogEntity mEntity = mList.get(position);

            holder.stock_name.setText(mEntity.getStock_name());

            // Handle 2 shows the income field as the amount. Every other handle shows price times
            // quantity, so price 10.5 with amount 200 passes 2100.0 to getDecimalStr.
            if (mEntity.getHandle() == 2) {
                holder.finish_sum.setText(mEntity.getIn_come() + "");
            } else {
                holder.finish_sum.setText(StringUtil.getDecimalStr(mEntity.getFinish_price() * mEntity.getFinish_amount() ) + "");

            }
            holder.finish_amount.setText(mEntity.getFinish_amount() + "");
            holder.finish_price.setText(StringUtil.getDecimalStr(mEntity.getFinish_price()) + "");
            // getTime is multiplied by 1000 as a long before formatting, and the long operand
            // keeps the product from overflowing int.
            holder.finish_time.setText(TimeUtil.getTimeToStrNoYear(mEntity.getTime() * 1000L));
                /*
                * 0:买入
                * 1：卖出
                * 2：分红
                * 3：送股
                *
                * */
            if (mEntity.getHandle() == 0) {
                holder.handle.setText("买入");
                holder.handle_img.setImageResource(R.mipmap.icon_query_buy);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.red_text));


            } else if (mEntity.getHandle() == 1) {
                holder.handle.setText("卖出");
                holder.handle_img.setImageResource(R.mipmap.icon_sale);
                holder.handle.setTextColor(mContext.getResources().getColor(R.color.home_ask_blue));
            } else if (mEntity.getHandle() == 2) {
                holder.handle.setText("分红");
                holder.handle_img.setImageResource(R.mipmap.icon_paixi);

                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            } else if (mEntity.getHandle() == 3) {
                holder.handle.setText("送股");
                holder.handle_img.setImageResource(R.mipmap.icon_songgu);

                holder.handle.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            }


        }


        /**
         * Looks up the row's child views once per inflated row, so getView can rebind recycled
         * rows without searching again.
         */
        public class ViewHolder {
            View time_container;
            //成交个数
            TextView finish_amount;

            //成交价格
            TextView finish_price;

            //成交操作
            TextView handle, time;
            ImageView handle_img;

            //成交时间
            TextView finish_time;

            //仓位名称
            TextView stock_name;

            //成交金额
            TextView finish_sum;


            public ViewHolder(View itemView) {
                time_container = itemView.findViewById(R.id.time_container);
                finish_amount = (TextView) itemView.findViewById(R.id.finish_amount);
                finish_price = (TextView) itemView.findViewById(R.id.finish_price);
                handle = (TextView) itemView.findViewById(R.id.handle);
                time = (TextView) itemView.findViewById(R.id.time);
                finish_time = (TextView) itemView.findViewById(R.id.finish_time);
                stock_name = (TextView) itemView.findViewById(R.id.stock_name);
                finish_sum = (TextView) itemView.findViewById(R.id.finish_sum);
                handle_img = (ImageView) itemView.findViewById(R.id.handle_img);
            }

        }


    }
}
