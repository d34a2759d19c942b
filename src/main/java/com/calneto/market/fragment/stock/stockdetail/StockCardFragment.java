/*
 * Shows a stock's profile card: a grid of tabs that open detail screens and a column of title and
 * content rows. Both are filled from one asynchronous request made in onCreateView. The stock code
 * defaults to "sz002023"; setFinalCode replaces it and must be called before onCreateView for the
 * request to use it. The tab list is owned by the fragment and shared with the adapter, so the
 * success handler appends to it and then notifies the adapter. Each tab click passes the current
 * code to the chosen activity under the FINAL_CODE extra key.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.CompanyCardActivity;
import com.calneto.market.activity.stock.CompanyFinanceActivity;
import com.calneto.market.activity.stock.DataTradeActivity;
import com.calneto.market.activity.stock.StockholderDataActivity;
import com.calneto.market.activity.stock.WinnersActivity;
import com.calneto.market.adapter.stock.stockdetail.StockCardTitleAdapter;
import com.calneto.market.model.StockCardInfo;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.StockCardRichParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockCardFragment extends BaseFragment {
    /**
     * Read when the request is built and again on every tab click. Changing it after the view
     * exists therefore changes where clicks lead, but not the data already shown.
     */
    private String finalCode = "sz002023";
    /**
     * The same list instance is given to the adapter, so entries appended here show after
     * notifyDataSetChanged. initAdapter creates a fresh list on each onCreateView.
     */
    protected List<StockCardInfo.TabInfo> datas;
    GridView gridView;
    private StockCardTitleAdapter stockCardTitleAdapter;
    LinearLayout containLin;
    /**
     * Extra key that each of the five target activities receives the stock code under.
     */
    public static final String FINAL_CODE = "finalCode";

    public StockCardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Passes the container so its layout parameters apply when inflating.
        initialize(parent);
        bindView(mRootView.get());
        initAdapter();
        //发起请求
        requestStockCardInfo(finalCode);
        return mRootView.get();
    }

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }


    private void initAdapter() {
        datas = new ArrayList<>();
        // The adapter calls this with the tapped tab's data.
        stockCardTitleAdapter = new StockCardTitleAdapter(getActivity(), datas, new StockCardTitleAdapter.IOnClickLisetner() {
            @Override
            public void onClick0(View v, StockCardInfo.TabInfo item) {
                if (item != null) {
                    // Tab ids 0 to 4 each open one activity. Any other id, or a null item, does
                    // nothing.
                    int content = item.getTabId();
                    switch (content) {
                        case 0://公司档案
                            startActivity(new Intent(getActivity(), CompanyCardActivity.class).putExtra(FINAL_CODE, finalCode));
                            break;
                        case 1://企业财务
                            startActivity(new Intent(getActivity(), CompanyFinanceActivity.class).putExtra(FINAL_CODE, finalCode));
                            break;
                        case 2://股东资料
                            startActivity(new Intent(getActivity(), StockholderDataActivity.class).putExtra(FINAL_CODE, finalCode));
                            break;
                        case 3://交易数据
                            startActivity(new Intent(getActivity(), DataTradeActivity.class).putExtra(FINAL_CODE, finalCode));//使用final code
                            break;
                        case 4://龙虎榜
                            startActivity(new Intent(getActivity(), WinnersActivity.class).putExtra(FINAL_CODE, finalCode));
                            break;
                    }
                }
            }
        });
        gridView.setAdapter(stockCardTitleAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Inflates with the container but attachToRoot false, so the container supplies layout
     * parameters while the fragment manager still does the attaching.
     */
    private void initialize(ViewGroup container) {
        if (null == mRootView || null == mRootView.get()) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_card_layout_theme_dark : R.layout.stock_card_layout_theme_white, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
    }

    private void bindView(View v) {
        gridView = (GridView) v.findViewById(R.id.gridView);
        // One inflated row per show-mode entry is added here.
        containLin = v.findViewById(R.id.containLin);
    }


    /**
     * The request runs asynchronously through the shared LiteHttp client, and the listener's
     * callbacks update the views.
     */
    private void requestStockCardInfo(String stockCode) {
        StockCardRichParam stockCardRichParam = (StockCardRichParam) new StockCardRichParam(stockCode).setHttpListener(new HttpListener<StockCardInfo>() {
            @Override
            public void onSuccess(StockCardInfo stockCardInfo, Response<StockCardInfo> response) {
                super.onSuccess(stockCardInfo, response);
                // A response that arrives after the fragment is no longer added is dropped, so no
                // views or activity are touched then.
                if (!isAdded()) return;
                // Only code 1 with non-null data counts as success. Tabs and rows are applied
                // separately when present, so a response can fill one without the other.
                if (stockCardInfo != null && stockCardInfo.getCode() == 1 && stockCardInfo.getData() != null) {
                    if (stockCardInfo.getData().getTabArray() != null) {
                        datas.addAll(stockCardInfo.getData().getTabArray());
                        stockCardTitleAdapter.notifyDataSetChanged();
                    }
                    if (stockCardInfo.getData().getShowMode() != null)
                        addContainLayout(stockCardInfo.getData().getShowMode());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockCardInfo> response) {
                super.onFailure(e, response);
                // A failure only shows a toast; the grid and rows keep whatever they already held.
                ToastUtil.show(mActivity, "网络错误!");
            }
        });
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(stockCardRichParam);
    }

    /**
     * Clears the container first, so a repeat call replaces the rows instead of stacking them.
     * Each entry becomes one row, in list order; for example, two entries leave exactly two rows.
     */
    private void addContainLayout(List<StockCardInfo.ShowMode> showModes) {
        containLin.removeAllViews();
        for (StockCardInfo.ShowMode showMode : showModes) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Picks the row theme at this moment and inflates with no parent; addView then
            // attaches the row to the container.
            View view = inflater.inflate(CalneToCommon.isStockBgDark() ? R.layout.stock_card_contain_item_layout_theme_black : R.layout.stock_card_contain_item_layout_theme_whte, null);
            TextView title = view.findViewById(R.id.layoutTitle);
            TextView content = view.findViewById(R.id.layoutContain);
            title.setText(showMode.getShowTitle());
            content.setText(showMode.getContent());
            containLin.addView(view);
        }
    }

}
