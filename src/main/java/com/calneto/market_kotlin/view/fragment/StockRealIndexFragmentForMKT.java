/*
 * Displays a fixed grid of quote figures for one index in a data-bound layout. The hosting
 * activity delivers data through the StockBaseDataListener callback; onGetBaseData takes the first
 * list entry and update writes each field into its view, with colors and signs set through
 * CalneToCommon helpers. Outside trading hours, onCreateView asks the activity once for the data
 * of finalCode.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market_kotlin.databinding.MktFragmentRealIndexBinding;
import com.calneto.market_kotlin.view.activity.BaseStockDetailKotlinActivity;
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener;

public class StockRealIndexFragmentForMKT extends BaseFragment implements StockBaseDataListener {
    private MktFragmentRealIndexBinding databinding;
    /**
     * Set through setFinalCode before the view is created; it is only passed to the activity's
     * getIndexStockData request.
     */
    private String finalCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = MktFragmentRealIndexBinding.inflate(inflater, container, false);

        // Outside trading hours the data is requested once from the activity
        if (!CalneToCommon.isTradeTime()) {
            ((BaseStockDetailKotlinActivity) mActivity).getIndexStockData(finalCode);
        }

        return databinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void update(StockBaseData.StockBean bean) {

        if (bean == null) {
            return;
        }

        CalneToCommon.setStockValueColor(mActivity, databinding.value0, bean.getZDF5DAY(), CalneToCommon.isStockBgDark());//近五日
        CalneToCommon.setStockValueColor(mActivity, databinding.value1, bean.getZDF8DAY(), CalneToCommon.isStockBgDark());//近八日
        CalneToCommon.setStockValueColor(mActivity, databinding.value2, bean.getLB(), "1", CalneToCommon.isStockBgDark());//量比
        // Open, high and low in value5 to value7 are each colored against getHqzrsp, the same
        // field value4 shows; the volume ratio in value2 is colored against the string "1".
        CalneToCommon.setStockValueColor(mActivity, databinding.value5, bean.getHqjrkp(), bean.getHqzrsp(), CalneToCommon.isStockBgDark());//价位
        CalneToCommon.setStockValueColor(mActivity, databinding.value6, bean.getHqzgcj(), bean.getHqzrsp(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, databinding.value7, bean.getHqzdcj(), bean.getHqzrsp(), CalneToCommon.isStockBgDark());

        // The final flag is true for value0, value1, value3 and value9, the fields shown with a
        // percentage, and false for the plain values.
        CalneToCommon.setStockValueSymbol(databinding.value0, bean.getZDF5DAY(), true);
        CalneToCommon.setStockValueSymbol(databinding.value1, bean.getZDF8DAY(), true);
        CalneToCommon.setStockValueSymbol(databinding.value2, bean.getLB(), false);
        CalneToCommon.setStockValueSymbol(databinding.value3, bean.getHSL(), true);
        CalneToCommon.setStockValueSymbol(databinding.value4, bean.getHqzrsp(), false);//昨收 没有加百分比
        CalneToCommon.setStockValueSymbol(databinding.value5, bean.getHqjrkp(), false);
        CalneToCommon.setStockValueSymbol(databinding.value6, bean.getHqzgcj(), false);
        CalneToCommon.setStockValueSymbol(databinding.value7, bean.getHqzdcj(), false);

        // An exception from the unit conversion is logged and value8 keeps its previous text,
        // while the rest of update still runs.
        try {
            databinding.value8.setText(CalneToCommon.number2CnUnitWithDecimal2(bean.getHqcjje()));
        }catch (Exception e){
            e.printStackTrace();
        }
        CalneToCommon.setStockValueSymbol(databinding.value9, bean.getZF(), true);
        CalneToCommon.setStockValueSymbol(databinding.value10, bean.getRNUM(), false);
        CalneToCommon.setStockValueSymbol(databinding.value11, bean.getFNUM(), false);
        CalneToCommon.setStockValueSymbol(databinding.value12, bean.getFLNUM(), false);
        // These three fields were given a symbol just above; setText now replaces that text with
        // the raw value, or "0" when the value is empty.
        databinding.value10.setText(TextUtils.isEmpty(bean.getRNUM()) ? "0" : bean.getRNUM());
        databinding.value11.setText(TextUtils.isEmpty(bean.getFNUM()) ? "0" : bean.getFNUM());
        databinding.value12.setText(TextUtils.isEmpty(bean.getFLNUM()) ? "0" : bean.getFLNUM());
        databinding.value13.setText(CalneToCommon.number2CnUnitWithDecimal2(bean.getZSZ()));
    }

    @Override
    public void onGetBaseData(StockBaseData baseData) {
        // A null payload, a missing list, an empty list, or a databinding not yet created by
        // onCreateView all throw inside this block and are only logged, leaving the views as they
        // were.
        try {
            StockBaseData.StockBean bean = baseData.getData().getList().get(0);
            update(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
