/*
 * Base fragment that keeps an IMinChangedListener set through setMinListener, so subclasses can
 * report buy and sell lists for a code; its onSaveInstanceState writes nothing to the bundle and
 * does not call the superclass.
 */
package com.calneto.stockpool.activity.fragment;

import android.os.Bundle;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.model.stock.StockNewData;

import java.util.ArrayList;

public class BasePanKouFragment extends BaseFragment {
    protected IMinChangedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setMinListener(IMinChangedListener listener) {
        this.listener = listener;

    }

    /**
     * Callback receiving the buy list, the sell list and the code they belong to.
     */
    public interface IMinChangedListener {

        void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buyList, ArrayList<StockNewData.PanKouBean> sell, String code);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
