/*
 * Shows trade-by-trade details for a stock in a list fed by a parent MinChartFragment. setParent
 * must be called before the view is created, because init registers a listener on that parent.
 * Each onTransDetailChanged pushes the new rows and close price into the adapter and selects the
 * last row. Tapping a row or the detials view reads the current stock fields from the parent and
 * opens StockTradeDetailsActivity with them as extras. update(...) and setData only store data and
 * close, and these are applied to the adapter when the fragment resumes or is shown.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockTradeDetailsActivity;
import com.calneto.market.adapter.stock.stockdetail.TradeDetailListviewAdapter;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TradeDetailFragment extends BaseFragment {

    ListView listview;
    TradeDetailListviewAdapter adapter;
    MinChartFragment fragment;
    ArrayList<TrasnDetails.TrasnDetailBean> data;
    /**
     * Filled from the parent when a tap happens, just before launching the details screen; close
     * comes from the latest data update instead.
     */
    String close;
    String code;
    String crat;
    String scode;
    String name;
    String npri;
    boolean ishide;
    public void setParent(MinChartFragment fragment) {

        this.fragment = fragment;
    }


    public void setClose(String close) {
        this.close = close;
    }

    private TextView detials;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A live root view is reused only when it is still attached, and then it is just detached.
        // A live but parentless view is replaced by a fresh inflate with a new adapter, so a
        // reused view keeps its earlier adapter.
        if (CalneToCommon.isStockBgDark()){
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail, null));
                listview = (ListView) mRootView.get().findViewById(R.id.fragment_trade_detail_listview);
                adapter = new TradeDetailListviewAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                ViewGroup vg = (ViewGroup) mRootView.get().getParent();
                if (vg != null) {
                    vg.removeView(mRootView.get());
                } else {
                    mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail, null));
                    listview = (ListView) mRootView.get().findViewById(R.id.fragment_trade_detail_listview);
                    adapter = new TradeDetailListviewAdapter(mActivity);
                    listview.setAdapter(adapter);
                }
            }
        }else {
            if (mRootView == null || mRootView.get() == null) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail_light, null));
                listview = (ListView) mRootView.get().findViewById(R.id.fragment_trade_detail_listview);
                adapter = new TradeDetailListviewAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                ViewGroup vg = (ViewGroup) mRootView.get().getParent();
                if (vg != null) {
                    vg.removeView(mRootView.get());
                } else {
                    mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_trade_detail_light, null));
                    listview = (ListView) mRootView.get().findViewById(R.id.fragment_trade_detail_listview);
                    adapter = new TradeDetailListviewAdapter(mActivity);
                    listview.setAdapter(adapter);
                }
            }
        }
        // init must come after listview is set, and it runs before bindView wires the detials
        // click.
        init();
        bindView(mRootView.get());
        return mRootView.get();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pushes the stored data and close price into the adapter each time the fragment resumes.
        update();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the stored data is applied and the parent listener is registered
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
            if (fragment != null) {
                fragment.setMinListener2(new MinChartFragment.IMinChangedListener() {

                    @Override
                    public void onTransDetailChanged(
                            ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {

                        // A null update is ignored, and the previous close price is kept.
                        if (data == null) {
                            return;
                        }
                        TradeDetailFragment.this.close = close;
                        adapter.setData(data, close);
                        TradeDetailFragment.this.adapter.notifyDataSetChanged();
                        TradeDetailFragment.this.data = data;
                        // Selects the last row after each update, so the most recently appended
                        // entry stays in view.
                        listview.setSelection(listview.getCount() - 1);
                    }

                    @Override
                    public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buy,
                                                ArrayList<StockNewData.PanKouBean> sell, String close) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Values are read from the parent at tap time so the extras match its current
                // state; position is not used, so every row opens the same screen.
                crat=fragment.getCrat();
                code=fragment.getFinalCode();
                npri = fragment.getNpri();
                name = fragment.getStockName();
                scode = fragment.getStockCode();
                startActivity(new Intent(mActivity ,StockTradeDetailsActivity.class)
                        .putExtra("close",close)
                        .putExtra("crat",crat)
                        .putExtra("code",code)
                        .putExtra("npri",npri)
                        .putExtra("name",name)
                        .putExtra("scode",scode)

                );

            }
        });
    }

    /**
     * Stores the values without refreshing the adapter; the private update() applies them on
     * resume or when the fragment is shown.
     */
    public void update(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
        this.data = data;
        this.close = close;
    }

    private void update() {
        adapter.setData(data, close);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same effect as update(data, close): the values are stored only.
     */
    public void setData(ArrayList<TrasnDetails.TrasnDetailBean> data, String close) {
        this.data = data;
        this.close = close;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindView(View mRootView) {
        detials = (TextView) mRootView.findViewById(R.id.detials);
        detials.setOnClickListener(view -> {
            onClick();
        });
    }

    /**
     * Opens the same details screen as a row tap, but without the "scode" extra.
     */
    private void onClick(){
        crat=fragment.getCrat();
        code=fragment.getFinalCode();
        npri = fragment.getNpri();
        name = fragment.getStockName();
        startActivity(new Intent(mActivity ,StockTradeDetailsActivity.class)
                .putExtra("close",close)
                .putExtra("crat",crat)
                .putExtra("code",code)
                .putExtra("npri",npri)
                .putExtra("name",name)
        );
    }



}
