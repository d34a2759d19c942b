/*
 * Shows a paged list of user discussions for one stock code inside the stock detail screen, and
 * lets the user reply to any item. The caller passes the code and a refresh listener through
 * setDefalut before the view is created, and onCreateView then builds the list and loads page 1
 * through initTalkData. Later pages load when StockDetailActivity reports a scroll-state change,
 * guarded by the isAdding and noData flags. Each later request also carries the page_time returned
 * by the previous response. mDatas is handed to the adapter when it is created and is then changed
 * in place, with notifyDataSetChanged after each change.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.adapter.stock.stockdetail.StockTalkAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.BannerModule;
import com.calneto.market.model.CommonADsystemModule;
import com.calneto.market.model.Discusses;
import com.calneto.market.net.GetDiscussesRichParam;
import com.calneto.market.net.GetTALKADRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.ListScrollUtil;
import com.calneto.market.view.dialog.ReleaseCommendDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockTalkFragment extends BaseFragment implements StockTalkAdapter.IOnLikeClickListener {
    private ListView listview;
    private TextView empty;
    /**
     * Stock code sent with every discussion request and built into the reply dialog's key.
     */
    private String code;
    /**
     * True while a next-page request is in flight, so further scroll events start no second load
     * until onPostExecute clears it.
     */
    private boolean isAdding;
    StockTalkAdapter adapter;
    IOnRefreshLinenser linenser;
    /**
     * Set when a next-page request returns no items, which stops scroll paging until initTalkData
     * resets it.
     */
    private boolean noData;
    private boolean hasmore;
    private List<Discusses.Discuss> mDatas;
    /**
     * Paging example: initTalkData requests page 1 of 10 items, and the first scroll trigger
     * raises currentPage to 2 before calling addData(2).
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Cursor taken from the latest non-empty response and sent with next-page requests; the
     * first-page request sends "" instead.
     */
    private String page_time;
    /**
     * Filled only by getBanner, together with scale, from the first ad entry.
     */
    private List<BannerModule.BannerBean> bannerBeanList = new ArrayList<>();
    private String scale;
    private final String PAGE_CODE = "hq_pg_ad";


    /**
     * Must be called before onCreateView, because initData there requests discussions for code;
     * linenser is told after each load finishes.
     */
    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //避免重复初始化view
        if (CalneToCommon.isStockBgDark()) {
            // Reuses the root view kept in the weak reference while it is still alive, detaching
            // it from its old parent so it can be returned again; otherwise inflates the dark
            // layout.
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark1, null));
            } else {
                ViewGroup vg = (ViewGroup) mRootView.get().getParent();
                if (vg != null) {
                    vg.removeView(mRootView.get());
                }
            }
        } else {
            // Same reuse rule as the dark branch, but inflates the light layout.
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light1, null));
            } else {
                ViewGroup vg = (ViewGroup) mRootView.get().getParent();
                if (vg != null) {
                    vg.removeView(mRootView.get());
                }
            }
        }
        // Must run before the adapter setup, because listview and empty are looked up here.
        bindView(mRootView.get());
        // A new list and adapter are built on every onCreateView, even when the root view was
        // reused, so initData below fills the list again.
        mDatas = new ArrayList<>();
        adapter = new StockTalkAdapter(mActivity, mDatas, this);
        listview.setAdapter(adapter);
        empty.setText(Html.fromHtml("加载中"));
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The empty view shows the loading text until the first response replaces it with the
        // no-comments prompt.
        listview.setEmptyView(empty);
        initData();
        initAction();

        return mRootView.get();

    }


    /**
     * Registers paging on the hosting activity, which is cast to StockDetailActivity; it is
     * registered again each time the fragment is shown, and a hidden fragment ignores the events.
     */
    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                if (isHidden()) {
                    return;
                }
                // Example: after page 1, the first trigger sets isAdding and asks for page 2, and
                // later triggers return here until that response arrives.
                if (isAdding || noData) return;
                isAdding = true;
                currentPage++;
                addData(currentPage);
            }

            @Override
            public void onScroll() {
                if (isHidden())
                    return;
                // Each scroll event calls isScroll(false) on the adapter.
                adapter.isScroll(false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initAction();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initData() {
        initTalkData();
    }


    /**
     * Resets the paging state to page 1 and sends an empty page_time; a non-empty result replaces
     * all rows in mDatas.
     */
    public void initTalkData() {
        currentPage = 1;
        noData = false;
        new SimpleTask() {

            @Override
            protected Discusses doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetDiscussesRichParam(code, pageSize, currentPage, "")).getResult();
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // The task can finish after the fragment has been detached, and in that case no
                // views are touched.
                if (!isAdded())
                    return;
                if (linenser != null) linenser.onRefresh(StockTalkFragment.this);
                Discusses result = (Discusses) o;
                // A missing or empty list leaves the current rows and page_time unchanged and only
                // shows the prompt text.
                if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                    empty.setText("暂无股友点评，快来说两句吧！");
                    return;
                }
                page_time = result.getData().getPage_time();
                mDatas.clear();
                adapter.notifyDataSetChanged();
                mDatas.addAll(result.getData().getList());
                empty.setText("暂无股友点评，快来说两句吧！");
                adapter.notifyDataSetChanged();
                // Recomputes the list's height after the rows change; this is done after every
                // load and on expand.
                ListScrollUtil.setListViewHeightBasedOnChildren(listview);
            }
        }.execute();
    }

    /**
     * Fetches the given page using the saved page_time cursor and appends it; the loading dialog
     * shown here is dismissed on both result branches.
     */
    public void addData(int page) {
        showLoadingDialog(); //显示加载动画
        new SimpleTask() {

            @Override
            protected Discusses doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetDiscussesRichParam(code, pageSize, page, page_time)).getResult();
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (!isAdded())
                    return;
                linenser.onLoadmore(StockTalkFragment.this);
                Discusses result = (Discusses) o;
                // An empty page ends paging: noData blocks further scroll loads, and isAdding is
                // cleared so the flags stay consistent.
                if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                    linenser.onLoadmore(StockTalkFragment.this);
                    isAdding = false;
                    dismissLoadingDialog(); //隐藏加载动画
                    noData = true;
                    return;
                }
                noData = false;
                // Moves the cursor forward before appending, so the next page continues from this
                // result.
                page_time = result.getData().getPage_time();
                mDatas.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
                ListScrollUtil.setListViewHeightBasedOnChildren(listview);
                isAdding = false;
                dismissLoadingDialog(); //隐藏加载动画
            }
        }.execute();
    }


    /**
     * Requests ad data for the code; a valid first entry is parsed again from the raw JSON into
     * BannerModule.Banner to collect its scale and child banners. Both the empty case and the
     * success case then reload the discussions.
     */
    private void getBanner(String code) {
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                .executeAsync(new GetTALKADRichParam(code,0)
                .setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule result, Response<CommonADsystemModule> info) {
                        super.onSuccess(result, info);
                        if (result == null || result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                            initTalkData();
                            return;
                        }
                        if (result.getData().getList().get(0) == null) {
                            initTalkData();
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(info.getRawString());
                            JSONObject dataObjetc = object.getJSONObject("data");
                            JSONArray listArray = dataObjetc.getJSONArray("list");
                            // The first element of data.list is turned back into a JSON string so
                            // that Gson can map it to a different class than the one the listener
                            // received.
                            String childList = listArray.get(0).toString();
                            BannerModule.Banner postModule = new Gson().fromJson(childList, BannerModule.Banner.class);
                            scale = result.getData().getList().get(0).getScale();
                            bannerBeanList.addAll(postModule.getChild());
                            initTalkData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<CommonADsystemModule> response) {
                        super.onFailure(e, response);
                    }
                }));
    }


    @Override
    public void onClick(Discusses.Discuss discuss) {
        showReleaseCommendDialog(discuss);
    }

    /**
     * Stores the target id and the discussion on the activity before showing the dialog, because
     * the activity's sendContent does the actual posting.
     */
    private void showReleaseCommendDialog(Discusses.Discuss discuss) {
        ((StockDetailActivity) mActivity).setTargetUid(discuss.getId() + "");
        ((StockDetailActivity) mActivity).setDiscuss(discuss);
        ReleaseCommendDialog dialog = new ReleaseCommendDialog(mActivity, "StockDetailActivity_" + code);
        dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String content) {
                // Empty input only shows a toast and sends nothing.
                if (StringUtil.isEmpty(content)) {
                    ToastUtil.show(mActivity, "请输入内容");
                    return;
                }
                ((StockDetailActivity) mActivity).sendContent(content);
            }

        });
        dialog.setHitText("回复" + discuss.getMember_name());
        dialog.setDialogTitle("发表评股");
        // Replies are limited to 300 characters, and the hint names the member being replied to.
        dialog.setMaxLength(300);
        dialog.show();
    }

    @Override
    public void onExpandable() {
        ListScrollUtil.setListViewHeightBasedOnChildren(listview);
    }

    /**
     * Inserts at index 0 so the new discussion appears at the top, then passes the list to the
     * adapter's updateView.
     */
    public void addNewDiscuss(Discusses.Discuss newDiscuss) {
        mDatas.add(0, newDiscuss);
        adapter.updateView(mDatas);
    }

    public void update() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Looks up the list and the empty-state text in the given root view.
     */
    private void bindView(View mRootView) {
        listview = (ListView) mRootView.findViewById(R.id.listview);
        empty = (TextView) mRootView.findViewById(R.id.empty);
    }
}
