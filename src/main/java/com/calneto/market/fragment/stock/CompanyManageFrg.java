/*
 * Fetches a company's revenue split for the code set through setFinalCode and turns each year that
 * has segments into chart data plus a radio button. Button ids are 1-based positions in years, so
 * checking id n shows years.get(n - 1) by building a one-item CompanyManageViewAdapter and adding
 * its view to containLin. After loading, the first kept year is checked, which fires the listener
 * and draws that year. The root view is cached through a weak reference, and a reused view is
 * neither inflated nor reloaded.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.CompanyManageViewAdapter;
import com.calneto.market.model.stock.CompnayManageBean;
import com.calneto.market.model.stock.OperateAnalyzBean;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.OperateAnalyzeParam;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The business tab of CompanyCardActivity: one radio button per year, and that year's revenue by
 * business segment charted below it.
 */
public class CompanyManageFrg extends BaseFragment {
    /**
     * The same six colors go to every year's chart.
     */
    private static final List<Integer> BAR_COLORS = Arrays.asList(0xFF2883E0, 0xFFF24957, 0xFFFFBB03, 0xFF1DBF60, 0xFF9B59B6, 0xFF7F8C8D);
    RadioGroup radioGroup;
    LinearLayout containLin;
    private String finalCode = "";
    /**
     * Position i holds the year whose button has id i + 1; it is filled in step with the buttons
     * in the radio group.
     */
    private final List<CompnayManageBean> years = new ArrayList<>();

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.company_manage_frg, container, false);
        mRootView = new WeakReference<>(rootView);
        radioGroup = rootView.findViewById(R.id.radioGroup);
        containLin = rootView.findViewById(R.id.containLin);
        // Fires for checks made in code as well as by touch; an id outside 1 to years.size() just
        // empties the chart area.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showYear(checkedId));
        loadData();
        return rootView;
    }

    private void loadData() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new OperateAnalyzeParam(finalCode)
                .setHttpListener(new HttpListener<OperateAnalyzBean>() {
                    @Override
                    public void onSuccess(OperateAnalyzBean bean, Response<OperateAnalyzBean> response) {
                        super.onSuccess(bean, response);
                        if (!isAdded() || bean == null || bean.getCode() != 1 || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        // Old years and old buttons are dropped together, so ids and list
                        // positions stay in step.
                        years.clear();
                        radioGroup.removeAllViews();
                        for (OperateAnalyzBean.YearInfo year : bean.getData().getList()) {
                            // A year with no segments gets neither chart nor button, so ids count
                            // only kept years: if the second of three years is empty, the third
                            // gets id 2.
                            if (year.getList() == null || year.getList().isEmpty()) {
                                continue;
                            }
                            years.add(toChart(year));
                            RadioButton button = new RadioButton(getActivity());
                            // The id is the count after adding, so the first kept year gets 1.
                            button.setId(years.size());
                            button.setText(year.getYear());
                            radioGroup.addView(button);
                        }
                        if (!years.isEmpty()) {
                            // Checking id 1 fires the listener, which draws the first kept year;
                            // with no kept year there are no buttons and nothing is drawn.
                            radioGroup.check(1);
                        }
                    }
                }));
    }

    /**
     * The four lists are filled in step, one entry per segment, in the order the server sends
     * them.
     */
    private static CompnayManageBean toChart(OperateAnalyzBean.YearInfo year) {
        List<Float> revenues = new ArrayList<>();
        List<Float> shares = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> shareTexts = new ArrayList<>();
        for (OperateAnalyzBean.BarDataInfo segment : year.getList()) {
            revenues.add(parse(segment.getTotal()));
            shares.add(parse(segment.getPercent()));
            names.add(segment.getName());
            // The label adds % to the raw text, so a percent of 35.2 reads 35.2%.
            shareTexts.add(segment.getPercent() + "%");
        }
        return new CompnayManageBean(year.getYear(), revenues, shares, names, BAR_COLORS, shareTexts);
    }

    /**
     * Text that is not a number counts as 0 in the chart: "35.2" gives 35.2 and "--" gives 0.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Shows the year of the radio button with this id (ids count the years from 1).
     */
    private void showYear(int checkedId) {
        // The chart area is cleared first, so an id outside the range leaves it empty.
        containLin.removeAllViews();
        if (checkedId < 1 || checkedId > years.size()) {
            return;
        }
        CompanyManageViewAdapter adapter = new CompanyManageViewAdapter(getActivity());
        adapter.setData(Collections.singletonList(years.get(checkedId - 1)));
        // The adapter holds only this year, so position 0 is its chart; null is passed because
        // there is no view to reuse.
        containLin.addView(adapter.getView(0, null, containLin));
    }
}
