/*
 * Shows a grid of quote values for one MinChartData snapshot, in a dark or light layout picked by
 * CalneToCommon.isStockBgDark(). The root view is cached behind a weak reference, and bindView
 * maps ids value0 to value13 onto fields. Data arrives two ways: from setData, which is applied on
 * resume and when the fragment is shown again, and from the MinChartLisenter2 registered on the
 * host BaseStockActivity, which feeds update directly. The listener path does not store its
 * snapshot in the data field.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.model.stock.MinChartData;

import java.lang.ref.WeakReference;

public class StockRealIndexFragment extends BaseFragment {
    TextView value0, value1, value2, value3, value4, value5, value6, value7, value8;

    private String code;
    /**
     * Only setData writes this, so onResume and onHiddenChanged re-apply the last value passed to
     * setData, not the latest listener update.
     */
    MinChartData data;

    TextView value9;
    TextView value10;
    TextView value11;
    TextView value12;
    TextView value13;

    /**
     * Only stores the snapshot; the views change at the next onResume or onHiddenChanged(false).
     */
    public void setData(MinChartData data) {
        this.data = data;
    }

    public StockRealIndexFragment() {
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            // A view that survives in the weak reference is detached from its old parent, because
            // Android refuses to add a view that already has a parent. Once a view exists it is
            // reused whichever theme is now set.
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup viewGroup = (ViewGroup) mRootView.get().getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(mRootView.get());
                }
            } else {
                // The container is not used as the parent, so the layout root is not attached
                // here.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_real_index_dark, null);
                mRootView = new WeakReference<>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup viewGroup = (ViewGroup) mRootView.get().getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_real_index_light, null);
                mRootView = new WeakReference<>(view);
            }
        }
        // Runs on every call, so the fields point into whichever view is returned, reused or new.
        bindView(mRootView.get());
        initAction();
        return mRootView.get();
    }

    /**
     * The host must be a BaseStockActivity, or the cast throws ClassCastException. It is called
     * again each time the fragment is shown.
     */
    private void initAction() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter2() {
            @Override
            public void onLineChart(MinChartData data) {
                StockRealIndexFragment.this.update(data);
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
        // A null snapshot leaves every view unchanged.
        update(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initAction();
            update(data);
        }
    }

    /**
     * value0 and value1 are coloured from their own value, value2 against "1", and value5 to
     * value7 against getPPRI(). value3, value4 and value8 to value13 only get symbols or text
     * here.
     */
    private void update(MinChartData bean) {
        if (bean != null) {
            CalneToCommon.setStockValueColor(mActivity, value0, bean.getZDF5DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value1, bean.getZDF8DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value2, bean.getLB(), "1", CalneToCommon.isStockBgDark());

            CalneToCommon.setStockValueColor(mActivity, value5, bean.getOPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value6, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, value7, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(value0, bean.getZDF5DAY(), true);
            CalneToCommon.setStockValueSymbol(value1, bean.getZDF8DAY(), true);
            CalneToCommon.setStockValueSymbol(value2, bean.getLB(), false);
            CalneToCommon.setStockValueSymbol(value3, bean.getHSL(), true);
            CalneToCommon.setStockValueSymbol(value4, bean.getPPRI(), false);
            CalneToCommon.setStockValueSymbol(value5, bean.getOPRI(), false);
            CalneToCommon.setStockValueSymbol(value6, bean.getHPRI(), false);
            CalneToCommon.setStockValueSymbol(value7, bean.getLPRI(), false);
            try {
                // Takes the last point of getData(), so 240 points give index 239. An empty list
                // (index -1) or a null list throws, the exception is caught, and value8 keeps its
                // old text.
                value8.setText(CalneToCommon.number2CnUnitWithDecimal2(bean.getData().get(bean.getData().size() - 1).getTVAL()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            CalneToCommon.setStockValueSymbol(value9, bean.getZF(), true);
            CalneToCommon.setStockValueSymbol(value10, bean.getRNUM(), false);
            CalneToCommon.setStockValueSymbol(value11, bean.getFNUM(), false);
            CalneToCommon.setStockValueSymbol(value12, bean.getFLNUM(), false);

            // This overwrites whatever setStockValueSymbol put in these three views. A null or
            // empty count shows "0".
            value10.setText(TextUtils.isEmpty(bean.getRNUM()) ? "0" : bean.getRNUM());
            value11.setText(TextUtils.isEmpty(bean.getFNUM()) ? "0" : bean.getFNUM());
            value12.setText(TextUtils.isEmpty(bean.getFLNUM()) ? "0" : bean.getFLNUM());

            // Unlike value8, this call has no try/catch around it.
            value13.setText(CalneToCommon.number2CnUnitWithDecimal2(bean.getZSZ()));
        }

    }

    /**
     * Both layouts must contain all fourteen ids. A missing one leaves its field null, and update
     * would then throw.
     */
    private void bindView(View rootView) {
        value0 = (TextView) rootView.findViewById(R.id.value0);
        value1 = (TextView) rootView.findViewById(R.id.value1);
        value2 = (TextView) rootView.findViewById(R.id.value2);
        value3 = (TextView) rootView.findViewById(R.id.value3);
        value4 = (TextView) rootView.findViewById(R.id.value4);
        value5 = (TextView) rootView.findViewById(R.id.value5);
        value6 = (TextView) rootView.findViewById(R.id.value6);
        value7 = (TextView) rootView.findViewById(R.id.value7);
        value8 = (TextView) rootView.findViewById(R.id.value8);
        value9 = (TextView) rootView.findViewById(R.id.value9);
        value10 = (TextView) rootView.findViewById(R.id.value10);
        value11 = (TextView) rootView.findViewById(R.id.value11);
        value12 = (TextView) rootView.findViewById(R.id.value12);
        value13 = (TextView) rootView.findViewById(R.id.value13);
    }
}
