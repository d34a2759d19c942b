/*
 * Shows a stock's key financial figures for the report kind chosen by tag, in five lists.
 * onCreateView builds five FinanceRowAdapter sections, binds them one to one to the five
 * RecyclerViews and loads. updateTag reloads when the kind changes. loadData records the tag it
 * asks for, and showReports drops any reply whose tag is no longer current, so switching quickly
 * cannot leave figures of another kind on screen.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.FinanceRowAdapter;
import com.calneto.market.model.stock.MainIndexBean;
import com.calneto.market.model.stock.MainIndexBean.IndexInfo;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.MainIndexRichparam;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * The key figures tab of CompanyFinanceActivity: the report names, then per-share figures,
 * profitability, growth and solvency of the latest reports of the chosen kind (tag).
 */
public class MainIndexFragment extends BaseFragment {
    RecyclerView reportTimeRV;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    RecyclerView recyclerView4;
    RecyclerView recyclerView5;
    LinearLayout emptyLin;
    private String finalCode = "";
    /**
     * This is "0" until setTag or updateTag changes it, and it is the tag sent with every request.
     */
    private String tag = "0";
    /**
     * This is set by the first load, so updateTag still loads when it is given the tag already
     * stored before any load has run.
     */
    private boolean loaded;
    /**
     * This is null until onCreateView, which is how updateTag tells that the view is not built
     * yet.
     */
    private List<FinanceRowAdapter<IndexInfo>> sections;

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Shows the reports of kind tag, loading them unless they are the ones already shown.
     */
    public void updateTag(String tag) {
        // For example, with "0" shown, updateTag("4") reloads with "4" and a second updateTag("4")
        // does nothing. When called before the view exists, it only stores the tag, and
        // onCreateView then loads with it.
        if (!tag.equals(this.tag) || !loaded) {
            this.tag = tag;
            if (sections != null) {
                loadData();
            }
        }
    }

    /**
     * A surviving root view is removed from its old parent and returned without a new request,
     * because a view that has a parent cannot be added again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.main_index_fragment, container, false);
        mRootView = new WeakReference<>(rootView);
        reportTimeRV = rootView.findViewById(R.id.reportTimeRV);
        recyclerView2 = rootView.findViewById(R.id.recyclerView2);
        recyclerView3 = rootView.findViewById(R.id.recyclerView3);
        recyclerView4 = rootView.findViewById(R.id.recycleView4);
        recyclerView5 = rootView.findViewById(R.id.recyclerView5);
        emptyLin = rootView.findViewById(R.id.emptyLin);
        // The first section adds no rows, only its title and the same getTAG_NAME key as the
        // others. The other four add per-share, profitability, growth and solvency rows in order.
        sections = Arrays.asList(
                new FinanceRowAdapter<IndexInfo>(getActivity(), "报告期", IndexInfo::getTAG_NAME),
                new FinanceRowAdapter<IndexInfo>(getActivity(), "每股指标", IndexInfo::getTAG_NAME)
                        .plain("基本每股收益(元)", IndexInfo::getEPS)
                        .plain("每股净资产(元)", IndexInfo::getBPS)
                        .plain("每股经营现金流(元)", IndexInfo::getOCFPS)
                        .plain("每股资本公积(元)", IndexInfo::getCRPS)
                        .plain("每股未分配利润(元)", IndexInfo::getUDPPS),
                new FinanceRowAdapter<IndexInfo>(getActivity(), "盈利能力", IndexInfo::getTAG_NAME)
                        .amount("营业总收入", IndexInfo::getTOT_REV)
                        .amount("归属净利润", IndexInfo::getNET_PROFIT)
                        .plain("销售毛利率(%)", IndexInfo::getGROSS_MARGIN)
                        .plain("销售净利率(%)", IndexInfo::getNET_MARGIN)
                        .plain("净资产收益率(%)", IndexInfo::getROE),
                new FinanceRowAdapter<IndexInfo>(getActivity(), "成长能力", IndexInfo::getTAG_NAME)
                        .plain("营业收入同比增长(%)", IndexInfo::getREV_YOY)
                        .plain("净利润同比增长(%)", IndexInfo::getNP_YOY),
                new FinanceRowAdapter<IndexInfo>(getActivity(), "偿债能力", IndexInfo::getTAG_NAME)
                        .plain("资产负债率(%)", IndexInfo::getDEBT_RATIO)
                        .plain("流动比率", IndexInfo::getCURRENT_RATIO)
                        .plain("速动比率", IndexInfo::getQUICK_RATIO));
        // Index i binds sections.get(i), so this array and sections must both have five entries in
        // matching order. Fewer sections would throw IndexOutOfBoundsException.
        RecyclerView[] views = {reportTimeRV, recyclerView2, recyclerView3, recyclerView4, recyclerView5};
        for (int i = 0; i < views.length; i++) {
            views[i].setLayoutManager(new LinearLayoutManager(getActivity()));
            views[i].setNestedScrollingEnabled(false);
            views[i].setAdapter(sections.get(i));
        }
        loadData();
        return rootView;
    }

    private void loadData() {
        // This is set before sending, so an updateTag with the same tag while the request is
        // pending does not send another.
        loaded = true;
        // The tag is copied now because tag may change before the reply arrives, and showReports
        // compares this copy with the current tag.
        final String requestTag = tag;
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new MainIndexRichparam(finalCode, tag)
                .setHttpListener(new HttpListener<MainIndexBean>() {
                    @Override
                    public void onSuccess(MainIndexBean bean, Response<MainIndexBean> response) {
                        super.onSuccess(bean, response);
                        // A code other than 1 or missing data becomes null, which showReports
                        // treats as empty.
                        showReports(requestTag, bean != null && bean.getCode() == 1 && bean.getData() != null ? bean.getData().getList() : null);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MainIndexBean> response) {
                        super.onFailure(e, response);
                        showReports(requestTag, null);
                    }
                }));
    }

    /**
     * Shows the reports requested for kind requestTag (null when the request failed), unless the
     * fragment is gone or another kind has been chosen since.
     */
    private void showReports(String requestTag, List<IndexInfo> reports) {
        // For example, a request is sent for "4" and the kind is then switched to "2". The "4"
        // reply fails the equals check and is dropped, and only the "2" reply is shown. Replies
        // are also dropped once the fragment is no longer added.
        if (!isAdded() || !requestTag.equals(tag)) {
            return;
        }
        for (FinanceRowAdapter<IndexInfo> section : sections) {
            section.setReports(reports);
        }
        // Both a null list from a failure and an empty list show emptyLin, and the sections still
        // receive that null or empty list.
        emptyLin.setVisibility(reports == null || reports.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
