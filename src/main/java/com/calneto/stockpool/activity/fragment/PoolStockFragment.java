/*
 * Shows one portfolio's account summary and its list of held positions, and lets the user jump to
 * buying or selling. onCreateView builds or reuses a weakly held root view, binds the widgets and
 * reads combine_id, so it must run before any request: the callbacks write to those widgets and
 * use mActivity. onResume and refreshData each start two independent async requests. The balance
 * response fills the summary text fields through bindAvailableBalanceData. The position response
 * goes through bindData, which either shows a freshly built list adapter or the empty message. Buy
 * and sell taps are passed to the host StockTradeActivity, which switches its own fragments.
 */
package com.calneto.stockpool.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockTradeActivity;
import com.calneto.stockpool.activity.adapter.PositionListAdapter;
import com.calneto.stockpool.model.AvailableBalance;
import com.calneto.stockpool.model.PositionListModel;
import com.calneto.stockpool.net.request.pool.GetAvailableBalanceRichParam;
import com.calneto.stockpool.net.request.pool.GetPositionListRichParam;

import java.lang.ref.WeakReference;
import java.util.List;

public class PoolStockFragment extends BaseFragment {

    private ListView mListView;
    private PositionListAdapter mAdapter;
    private Button mBuyOtherStock;
    private TextView mAssetsSum, mMarketValue, mTotalGainsLosses, mAvailableBalance, mPositionRatio, mDayGainsLosses, mPanKouToastText, mEmptyText;
    private StockTradeActivity mActivity;
    private final static int REQUEST_CODE = 1;
    int combine_id;

    AppBaseSetting.Data appBaseSetting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reuse the earlier root view while the weak reference still holds it; it is detached from
        // its old parent first because Android refuses to add a view that already has a parent.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pool_stock, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Runs on every onCreateView, so the widget fields and the button listener are rebound
        // even when the view is reused.
        bindView(mRootView.get());
        // The host must be a StockTradeActivity, or this cast throws ClassCastException.
        mActivity = (StockTradeActivity) getActivity();
        // Arguments must be present here, since there is no null check; a missing "combine_id" key
        // gives 0.
        combine_id = getArguments().getInt("combine_id", 0);
        // The cached base settings are null when nothing is stored under "base_setting".
        appBaseSetting = (AppBaseSetting.Data) ACache.get(getActivity()).getAsObject("base_setting");
        return mRootView.get();
    }

    /**
     * A new adapter replaces the previous one on each successful response; the literal 1 is passed
     * to it as is.
     */
    private void initAdapter(List<PositionListModel.PositionModel> list) {
        mAdapter = new PositionListAdapter(getActivity(), 1, list);
        mAdapter.setOnItemClickListener(new PositionListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(PositionListModel.PositionModel model) {

            }

            @Override
            public void onBuyInClick(PositionListModel.PositionModel model) {
                mActivity.setBuyInFragment();
            }

            @Override
            public void onSoldOutClick(PositionListModel.PositionModel model) {
                mActivity.setSoldOutFragment();
            }
        });
        mListView.setAdapter(mAdapter);
    }

    /**
     * 请求持仓列表
     */
    private void requestPositionList() {

        // Async request for the portfolio identified by combine_id; the listener runs later and
        // may arrive after onResume has fired again.
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new GetPositionListRichParam(combine_id).setHttpListener(new HttpListener<PositionListModel>() {
            @Override
            public void onFailure(HttpException e, Response<PositionListModel> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(PositionListModel model, Response<PositionListModel> response) {
                super.onSuccess(model, response);
                // mEmptyText is set only by bindView, so this stops the callback before the views
                // have been bound.
                if (mEmptyText == null) {
                    return;
                }
                // Only code 1 with data is handled; any other reply leaves the current list
                // untouched. Status 0 picks the first message and every other status the second;
                // the message is set even when a non-empty list keeps it hidden.
                if (model.getCode() == 1 && model.getData() != null) {
                    bindData(model.getData().getList());
                    mEmptyText.setText(model.getData().getStatus() == 0 ? "您的股池正在分享中\n一旦买入股票将进入分析中，股友也可订阅" :"您的股池正在分析中\n适当空仓，别让股友等太久哟！");
                }
            }
        }));
    }

    /**
     * 绑定数据
     */
    private void bindData(List<PositionListModel.PositionModel> list) {
        if (mListView == null) {
            return;
        }
        // A null or empty list shows the empty text and hides the list, but the previous adapter
        // stays attached to the hidden list.
        if (list != null && list.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
            initAdapter(list);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取可用余额
     */
    private void requestAvailableBalance() {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(new GetAvailableBalanceRichParam(combine_id).setHttpListener(new HttpListener<AvailableBalance>() {
            @Override
            public void onSuccess(AvailableBalance retData, Response<AvailableBalance> response) {
                super.onSuccess(retData, response);
                if (mAvailableBalance == null) {
                    return;
                }
                // As with the position list, only code 1 with non-null data updates the summary;
                // any other reply keeps the old values.
                if (retData.getCode() == 1) {
                    if (retData.getData() != null) {
                        bindAvailableBalanceData(retData.getData());
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<AvailableBalance> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * 绑定可用余额
     */
    private void bindAvailableBalanceData(AvailableBalance.Data data) {
        // Null data turns all six fields into "--".
        if (data != null) {
            try {
                // Float.valueOf throws on null or non-numeric strings, which sends control to the
                // catch block. There total balance and available balance are still shown and the
                // other four fields become "--".
                float market_value = Float.valueOf(data.getMarket_value());

                mAssetsSum.setText(data.getTotal_balance());
                mMarketValue.setText(StringUtil.getDecimalStr(market_value));
                mTotalGainsLosses.setText(StringUtil.getDecimalStr(Float.valueOf(data.getTotal_gains_losses()).floatValue()));
                // The colour is chosen from the raw string, not from the formatted text.
                CalneToCommon.setStockValueColor(getActivity(), mTotalGainsLosses, data.getTotal_gains_losses());
                mAvailableBalance.setText(StringUtil.getDecimalStr(data.getAvailable_balance()));
                // The ratio is shown unformatted with a percent sign, so "35" becomes "35%".
                mPositionRatio.setText(data.getPosition_ratio() + "%");
                mDayGainsLosses.setText(StringUtil.getDecimalStr(Float.valueOf(data.getDay_gains_losses()).floatValue()));
                CalneToCommon.setStockValueColor(getActivity(), mDayGainsLosses, data.getDay_gains_losses());
            } catch (Exception ex) {
                mAssetsSum.setText(data.getTotal_balance());
                mMarketValue.setText("--");
                mTotalGainsLosses.setText("--");
                mAvailableBalance.setText(StringUtil.getDecimalStr(data.getAvailable_balance()));
                mPositionRatio.setText("--");
                mDayGainsLosses.setText("--");
            }
        } else {
            mAssetsSum.setText("--");
            mMarketValue.setText("--");
            mTotalGainsLosses.setText("--");
            mAvailableBalance.setText("--");
            mPositionRatio.setText("--");
            mDayGainsLosses.setText("--");
        }
    }

    /**
     * 请求网络获取数据
     */
    public void refreshData() {
        // The two requests are independent, so either the summary or the list may update first.
        requestAvailableBalance();
        requestPositionList();
    }

    /**
     * 点击买入其他股票
     */
    private void buyOtherStock(View view) {
        // The app-wide stock code is set to empty before the buy screen is opened.
        BaseApplication.getInstance().setStockCode("");
        mActivity.setBuyInFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Both requests are repeated on every resume, so coming back to this fragment always
        // reloads the summary and the list.
        requestAvailableBalance();
        requestPositionList();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the position list is reloaded here; the balance summary keeps its values until the
        // next resume or refreshData.
        if (requestCode == PoolStockFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //重新请求持仓列表
            requestPositionList();
        }
    }

    private void bindView(View view) {
        mListView = (ListView) view.findViewById(R.id.list_view);
        mBuyOtherStock = (Button) view.findViewById(R.id.buy_other_stock);
        mAssetsSum = (TextView) view.findViewById(R.id.assets_sum);
        mMarketValue = (TextView) view.findViewById(R.id.market_value);
        mTotalGainsLosses = (TextView) view.findViewById(R.id.total_gains_losses);
        mAvailableBalance = (TextView) view.findViewById(R.id.available_balance);
        mPositionRatio = (TextView) view.findViewById(R.id.position_ratio);
        mDayGainsLosses = (TextView) view.findViewById(R.id.day_gains_losses);
        mPanKouToastText = (TextView) view.findViewById(R.id.pan_kou_toast_text);
        mEmptyText = (TextView) view.findViewById(R.id.empty_text);

        mBuyOtherStock.setOnClickListener(this::buyOtherStock);
    }
}
