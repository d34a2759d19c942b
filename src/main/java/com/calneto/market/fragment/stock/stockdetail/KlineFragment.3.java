package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment {

    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;
    float x0 = 3.0F;
    int currentCountX = 77;
    boolean isChanged;
    boolean isFirst;
    private String finalCode;
    private CombinedChart chart0;
    private CombinedChart chart1;
    boolean isUpdate;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> SGDQS;
    int type;
    float zoom = 1f;
    int animLength = 50;
    boolean isGoToLand;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * Both request types are set together so that the K-line and indicator queries always ask for
     * the same period. Indexes 0 to 10 map to a period, and any other value falls back to day. The
     * zoom and x0 reset and isChanged flag apply to every index.
     */
    public void setKlineType(int type) {
        isFirst = false;
        this.type = type;
        zoom = 1f;
        x0 = 3.0F;
        isChanged = true;
        switch (type) {
            case 0:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
            case 1:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.week;
                kType = GetKLineChartRichParam.Type.week;
                break;
            case 2:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.month;
                kType = GetKLineChartRichParam.Type.month;
                break;
            case 3:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m1;
                kType = GetKLineChartRichParam.Type.m1;
                break;
            case 4:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m5;
                kType = GetKLineChartRichParam.Type.m5;
                break;
            case 5:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m15;
                kType = GetKLineChartRichParam.Type.m15;
                break;
            case 6:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m30;
                kType = GetKLineChartRichParam.Type.m30;
                break;
            case 7:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m60;
                kType = GetKLineChartRichParam.Type.m60;
                break;
            case 8:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m120;
                kType = GetKLineChartRichParam.Type.m120;
                break;
            case 9:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.quarter;
                kType = GetKLineChartRichParam.Type.quarter;
                break;
            case 10:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.year;
                kType = GetKLineChartRichParam.Type.year;
                break;
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }

    /**
     * These values must match the field initializers so that a reset looks the same as a fresh
     * fragment.
     */
    public void setDefualtScale() {

        x0 = 3.0F;
        currentCountX = 77;
        zoom = 1f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_dark, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_light, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // The setup steps run every time the view is created, including when the cached view is
        // reused.
        bindView(mRootView.get());
        setButtonAction();
        initChart0();
        initChart1();
        initChartAction();
        initData();
        init();
        return mRootView.get();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, both charts are cleared and the scale goes back to its defaults
        // before init() runs, so the reload starts from an empty, unzoomed chart.
        if (!hidden) {
            getMaLineNumber();
            isGoToLand = false;
            chart0.clear();
            chart1.clear();
            animLength = 50;
            setDefualtScale();
            isUpdate = false;
            init();
        } else {
            // The host must be StockDetailActivity or StockDetailLandActivity. Any other activity
            // reaches the cast in the else branch and throws ClassCastException.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopTimer();
            }
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopZhibiaoTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
            }
            // The lists are cleared in this order. If one of them is null or has fewer inner lists
            // than indexed here, the exception is caught and every clear after it is skipped.
            try {
                temp.clear();
                timeZ.clear();
                MACD.get(0).clear();
                MACD.get(1).clear();
                MACD.get(2).clear();
                timeZhiBiao.clear();
                SGDQS.get(0).clear();
                SGDQS.get(1).clear();
                SGDQS.get(2).clear();
                KDJ.get(0).clear();
                KDJ.get(1).clear();
                KDJ.get(2).clear();
                DKJX.get(0).clear();
                DKJX.get(1).clear();
                DKJX.get(2).clear();
                CDTD.get(0).clear();
                CDTD.get(1).clear();
                BOLL.get(0).clear();
                BOLL.get(1).clear();
                BOLL.get(2).clear();
                OBV.get(0).clear();
                OBV.get(1).clear();
                MTM.get(0).clear();
                MTM.get(1).clear();
                TRIX.get(0).clear();
                TRIX.get(1).clear();
                TRIX.get(2).clear();
                CCI.get(0).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As in onHiddenChanged, the host must be one of the two detail activities.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).stopTimer();

        } else {
            ((StockDetailLandActivity) mActivity).stopTimer();
        }
    }
}
