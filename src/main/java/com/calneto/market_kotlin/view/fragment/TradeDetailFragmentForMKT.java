/*
 * Shows the trade-by-trade list of a stock, filled by a parent MinChartFragmentForMKT that pushes
 * new details through a listener registered in init. setParent has to come before the view is
 * created, since the row click handler reads from the parent; setData can hand over data and a
 * close price ahead of time. update copies the stored data into the adapter on resume and when the
 * fragment is shown. Tapping a row opens StockTradeDetailsActivity with values read from the
 * parent at that moment.
 */
package com.calneto.market_kotlin.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.activity.stock.StockTradeDetailsActivity;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market_kotlin.databinding.MktFragmentTradeDetailBinding;
import com.calneto.market_kotlin.view.adapter.TradeDetailListviewAdapterForMKT;

import java.util.ArrayList;

public class TradeDetailFragmentForMKT extends BaseFragment {

    private MktFragmentTradeDetailBinding databinding;
    private MinChartFragmentForMKT fragment;
    private TradeDetailListviewAdapterForMKT adapter;
    /**
     * Close price last received with the data; it goes to the adapter with each row set and into
     * the detail-screen intent.
     */
    private String close;
    private ArrayList<TrasnDetails.TrasnDetailBean> data;
    private String code;
    private String name;
    private String npri;
    private String crat;
    private String scode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setParent(MinChartFragmentForMKT fragment) {
        this.fragment = fragment;
    }

    public void setClose(String close) {
        this.close = close;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new TradeDetailListviewAdapterForMKT(mActivity);
        databinding = MktFragmentTradeDetailBinding.inflate(inflater, container, false);
        databinding.fragmentTradeDetailListview.setAdapter(adapter);
        init();
        return databinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        update();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes from the stored data, then registers the parent listener and click handler
        // again.
        if (!hidden) {
            update();
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void init() {
        try {
            // Without a parent no listener is registered, and the list shows only what setData
            // supplied.
            if (fragment != null)
                fragment.setMinListener2(new MinChartFragmentForMKT.IMinChangedListener() {


                    @Override
                    public void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
                        // Null pushes are ignored and keep the current rows; otherwise data and
                        // close are stored so later update calls apply them again.
                        if (data == null)
                            return;
                        TradeDetailFragmentForMKT.this.close = close;
                        adapter.setData(data, close);
                        adapter.notifyDataSetChanged();
                        TradeDetailFragmentForMKT.this.data = data;
                        // Selects the last row, getCount() minus one, so the list jumps to the end
                        // of each new batch.
                        databinding.fragmentTradeDetailListview.setSelection(databinding.fragmentTradeDetailListview.getCount() - 1);
                    }

                    @Override
                    public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> sellData, ArrayList<StockNewData.PanKouBean> buyData, String close) {

                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The handler ignores which row was tapped: the extras come from the parent's current
        // values plus the stored close.
        databinding.fragmentTradeDetailListview.setOnItemClickListener((parent, itemView, position, id) -> {
            crat = fragment.getCrat();
            code = fragment.getFinalCode();
            npri = fragment.getNpri();
            name = fragment.getStockName();
            scode = fragment.getStockCode();

            startActivity(new Intent(mActivity, StockTradeDetailsActivity.class).putExtra("close", close).putExtra("crat", crat).putExtra("code", code).putExtra("npri", npri).putExtra("name", name).putExtra("scode", scode));
        });
    }

    private void update() {
        // data and close may still be null if neither setData nor a parent push has happened yet.
        adapter.setData(data, close);
        adapter.notifyDataSetChanged();
    }

    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
        this.data = data;
        this.close = close;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
