/*
 * Shows the user's stock price alerts as a paged, pull-to-refresh list and lets them edit or
 * delete them. onCreateView reuses a weakly held root view, binds its widgets, requests page 1,
 * then installs the refresh listener and the adapter. getListData fetches a page asynchronously;
 * its callbacks finish the refresh or load-more animation and either replace the adapter's data
 * (page 1) or append to it. The currentPage field is shared by the pull listeners and those
 * callbacks, and a failed load-more rolls it back. Deleting sends a request for the alert's stock
 * and, on success, drops every row of that stock and reloads page 1.
 */
package com.calneto.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.AlarmActivity;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.model.Alarm;
import com.calneto.market.net.AlarmStockRichParam;
import com.calneto.market.net.GetAlarmListRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * 股价提醒
 */
public class AlarmListFragment extends BaseFragment {

    private TextView empty;

    /**
     * One-based page number of the most recent list request; reset to 1 by refresh and initData,
     * raised by load-more.
     */
    private int currentPage = 1;
    /**
     * Number of alerts asked for per page.
     */
    private int pageSize = 15;
    private PullToRefreshLayout refreshLayout;
    private PullableListView listview;
    /**
     * Created in initAction on every onCreateView and read by the response callbacks, which
     * replace or extend its data.
     */
    AlarmAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dark or light layout is picked only when a new root view must be inflated; a reused
        // view keeps the theme it was built with.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm_list_dark, null);
                mRootView = new WeakReference<>(mView);
            } else {
                // A cached root view may still be attached to the container of an earlier view
                // creation, and a view can have only one parent, so it is detached before being
                // returned again.
                ViewGroup vp = (ViewGroup) mRootView.get().getParent();
                if (vp != null) {
                    vp.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm_list, null);
                mRootView = new WeakReference<>(mView);
            } else {
                ViewGroup vp = (ViewGroup) mRootView.get().getParent();
                if (vp != null) {
                    vp.removeView(mRootView.get());
                }
            }
        }
        // Widgets must be bound before initAction, which sets listeners on refreshLayout and
        // listview; the page-1 request starts first but its result arrives asynchronously.
        bindView(mRootView.get());
        initData();
        initAction();
        return mRootView.get();
    }

    public void initData() {
        // Always restarts from the first page, so the response replaces the adapter's data instead
        // of appending to it.
        currentPage = 1;
        getListData(currentPage, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initAction() {
        // Refresh resets to page 1; load-more advances the page before requesting it, and
        // getListData's failure path undoes that advance.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                currentPage = 1;
                getListData(currentPage, pageSize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                currentPage = currentPage + 1;
                getListData(currentPage, pageSize);
            }
        });
        // The listener's first callback handles the edit button, the second the delete button and
        // the third does nothing.
        adapter = new AlarmAdapter(mActivity, new CalneToBaseAdapter.IOnClickLisetner<Alarm.AlarmBean>() {
            @Override
            public void onClick0(View view, Alarm.AlarmBean item) {
                // Editing only works when hosted by AlarmActivity, which receives the stock code
                // of the tapped row.
                if (mActivity instanceof AlarmActivity) {
                    if (item != null) {
                        ((AlarmActivity) mActivity).updateData(item.getStock_code());
                    }
                }
            }

            @Override
            public void onClick1(View view, final Alarm.AlarmBean object) {
                showLoadingDialog();
                // Delete request built from the alert's stock code, scode and name, with every
                // remaining argument left empty; a loading dialog stays up until a callback
                // dismisses it.
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .executeAsync(new AlarmStockRichParam(
                                object.getStock_code(),
                                object.getScode(),
                                object.getStock_name(),
                                "", "", "", "", "",
                                "", "", "", ""
                        ).setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                                super.onSuccess(baseData, response);
                                dismissLoadingDialog();
                                // A code of 1 means success, -1 carries a server message to show,
                                // and any other code or a null body shows a generic failure toast.
                                if (baseData != null && baseData.getCode() == 1) {
                                    // Besides the tapped row, every row with the same stock code
                                    // is removed, since the rows of one stock are shown as a
                                    // single group.
                                    adapter.getData().remove(object);
                                    Iterator<Alarm.AlarmBean> it = adapter.getData().iterator();
                                    while (it.hasNext()) {
                                        if (it.next().getStock_code().equals(object.getStock_code())) {
                                            it.remove();
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // After the local removal the list is reloaded from page 1, so
                                    // the server's list replaces the locally edited one.
                                    initData();
                                } else if (baseData != null && baseData.getCode() == -1) {
                                    ToastUtil.show(getContext(), baseData.getMessage(), Toast.LENGTH_LONG);
                                } else {
                                    ToastUtil.show(getContext(), "删除失败，请稍后重试", Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                                dismissLoadingDialog();
                                ToastUtil.show(getContext(), "删除失败，请稍后重试", Toast.LENGTH_LONG);
                            }
                        })
                );
            }

            @Override
            public void onClick2(View view, Alarm.AlarmBean item) {

            }
        });
        listview.setAdapter(adapter);
        listview.setEmptyView(empty);

    }

    /**
     * 获取股价提醒列表数据
     *
     * @param currentPage
     * @param pageSize
     */
    private void getListData(final int currentPage, int pageSize) {
        // The currentPage parameter is captured by the callbacks and shadows the field; comparing
        // the two lets a callback tell whether a newer request has already moved the page.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetAlarmListRichParam(
                pageSize,
                currentPage
        ).setHttpListener(new HttpListener<Alarm>() {
            @Override
            public void onSuccess(Alarm data, Response<Alarm> response) {
                super.onSuccess(data, response);
                // Callbacks can arrive after the fragment is detached, when the dialog and views
                // should not be touched.
                if (!isAdded()) return;
                dismissLoadingDialog();
                // Page 1 came from a refresh or initData, so the refresh header is finished; other
                // pages finish the load-more footer instead.
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                } else {
                    // An empty later page finishes load-more with a status of 2 instead of
                    // SUCCEED; a null body or list also counts as SUCCEED here.
                    if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() == 0) {
                        refreshLayout.loadmoreFinish(2);
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
                // Page 1 replaces the adapter's rows and later pages append; a null body or list
                // leaves the rows unchanged.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (currentPage == 1) {
                        adapter.setData(data.getData().getList());
                    } else {
                        adapter.addData(data.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Alarm> response) {
                super.onFailure(e, response);
                if (!isAdded()) return;
                dismissLoadingDialog();
                if (currentPage == 1) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                } else {
                    // The page is rolled back only if no later request changed it. Example:
                    // load-more raised it from 2 to 3 and page 3 failed, so the field returns to 2
                    // and the next load-more asks for 3 again.
                    if (AlarmListFragment.this.currentPage == currentPage)
                        AlarmListFragment.this.currentPage = currentPage - 1;
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }

            @Override
            public void onStart(AbstractRequest<Alarm> request) {
                super.onStart(request);
                // The loading dialog is shown at the start of every list request, including pull
                // refreshes, and is dismissed by either result callback.
                if (!isAdded()) return;
                showLoadingDialog();
            }
        }));
    }

    private void bindView(View view) {
        listview = (PullableListView) view.findViewById(R.id.listview);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        empty = (TextView) view.findViewById(R.id.empty);
    }


    /**
     * Binds one alert per row and groups consecutive rows of the same stock under a single name
     * header.
     */
    class AlarmAdapter extends CalneToBaseAdapter<Alarm.AlarmBean> {

        public AlarmAdapter(Context mContext, IOnClickLisetner<Alarm.AlarmBean> lisetner) {
            super(mContext, lisetner);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Standard row recycling: a fresh row is inflated with a ViewHolder stored in its tag,
            // and a recycled row reuses that holder.
            if (convertView == null) {
                if (CalneToCommon.isStockBgDark()) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_list_dark, parent, false);
                } else {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_list, parent, false);
                }
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            bindHolderData(holder, position);

            return convertView;
        }

        private void bindHolderData(ViewHolder holder, final int position) {
            // Guards against a getView call while the data list is null or empty.
            if (datas == null || datas.size() == 0) {
                return;
            }
            final Alarm.AlarmBean alarmBean = datas.get(position);
            if (alarmBean == null) return;
            holder.name.setText(alarmBean.getStock_name() + " (" + alarmBean.getScode() + ")");
            // The click handlers look up datas.get(position) when clicked rather than using the
            // captured bean, so they pass whatever item is at that position then.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner != null) {
                        lisetner.onClick0(v, datas.get(position));
                    }
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lisetner != null) {
                        lisetner.onClick1(v, datas.get(position));
                    }
                }
            });

            // Maps the warning type to a label and a formatted value; rate types get a "%" suffix.
            // An unknown type leaves the title and content a recycled row already showed.
            String alarmType = alarmBean.getWarningType();
            if ("stock_up".equals(alarmType)) {
                holder.title.setText("股价涨到");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()));
            } else if ("stock_down".equals(alarmType)) {
                holder.title.setText("股价跌到");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()));
            } else if ("stock_up_rate".equals(alarmType)) {
                holder.title.setText("日涨幅超过");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()) + "%");
            } else if ("stock_down_rate".equals(alarmType)) {
                holder.title.setText("日跌幅超过");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()) + "%");
            } else if ("stock_five_up_rate".equals(alarmType)) {
                holder.title.setText("5分钟涨幅超");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()) + "%");
            } else if ("stock_five_down_rate".equals(alarmType)) {
                holder.title.setText("5分钟跌幅超");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()) + "%");
            }
            else if ("stock_buyfrist_up".equals(alarmType)){
                holder.title.setText("买一价高于");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()));
            }
            else if ("stock_buyfrist_down".equals(alarmType)){
                holder.title.setText("买一价低于");
                holder.content.setText(CalneToCommon.number2StockDecimal(alarmBean.getWarningValue()));
            }

            // The name header appears only when the stock code differs from the previous row's.
            // Example with codes A, A, B: row 0 shows the header without the spacer, row 1 hides
            // both, row 2 shows header and spacer.
            if (position != 0) {
                if (datas.get(position - 1).getStock_code().equals(alarmBean.getStock_code())) {
                    holder.nameLayout.setVisibility(View.GONE);
                    holder.empty.setVisibility(View.GONE);
                } else {
                    holder.nameLayout.setVisibility(View.VISIBLE);
                    holder.empty.setVisibility(View.VISIBLE);
                }
            } else {
                holder.nameLayout.setVisibility(View.VISIBLE);
                // The first row never needs a spacer above its header.
                holder.empty.setVisibility(View.GONE);
            }
        }

        class ViewHolder {
            View empty;
            TextView name, edit, del, title, content;
            RelativeLayout nameLayout;

            ViewHolder(View view) {
                empty = view.findViewById(R.id.empty);
                name = (TextView) view.findViewById(R.id.name);
                edit = (TextView) view.findViewById(R.id.edit);
                del = (TextView) view.findViewById(R.id.del);
                nameLayout = (RelativeLayout) view.findViewById(R.id.name_layout);
                title = (TextView) view.findViewById(R.id.title);
                content = (TextView) view.findViewById(R.id.content);
            }
        }
    }
}
