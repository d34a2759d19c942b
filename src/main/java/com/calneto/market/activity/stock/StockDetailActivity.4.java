package com.calneto.market.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.StockMemberFragment;
import com.calneto.market.fragment.stock.stockdetail.MinChartFragment;
import com.calneto.market.fragment.stock.stockdetail.StockCardFragment;
import com.calneto.market.fragment.stock.stockdetail.StockNewsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockRealIndexFragment;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.view.CHScrollView2;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;
import com.calneto.market.view.customtab.CustomTabView5;

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {
    private String code;
    private PullToRefreshLayout stockDetailRefreshLayout;
    int scrollY;
    private int searchLayoutTop;
    private int stockDetailLayoutTop;
    private StockTopBar stockDetailTopbar;
    private boolean updateTopBar;
    private LinearLayout stockLayout;
    public CHScrollView2 stokListHeaderScroll;
    public boolean isPause = false;
    private RelativeLayout bottomLayout;
    private RelativeLayout detailChartLayout0;
    private LinearLayout stockDetailLayout3;
    private LinearLayout stockDetailLayout2;
    private LinearLayout stockDetailLayout1;
    private LinearLayout stockDetailLayout0;
    private CustomTabView5 detailTab0;
    private CustomTabView5 detailTab1;
    private CustomTabView5 detailTab2;
    private CustomTabView5 detailTab3;
    private CustomTabView5 detailTab4;
    private CustomTabView5 detailTab5;
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    private RelativeLayout layoutHead1;
    private RelativeLayout layoutHead2;
    private RelativeLayout layoutHead3;
    private RelativeLayout layoutHead4;
    private RelativeLayout layoutHead5;
    private RelativeLayout layoutHead6;
    private TextView nameOpri;
    private TextView nameTvol;
    private TextView nameLb;
    private TextView nameApri;
    private TextView nameTval;
    private TextView nameLtsz;
    private TextView nameNp;
    private TextView nameSy;
    private TextView valueLtsz;
    private TextView valueNp;
    private TextView valueSy;
    boolean isMyStock;
    MinChartData data1;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // The my-stock check runs only when a non-empty key exists.
        if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
        {
            isMyStock();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Bottoms are read here because they are only valid after layout. Until the first
            // focus gain both thresholds stay 0, so any scroll pins the bar and shows the price.
            searchLayoutTop = bottomLayout.getBottom();
            stockDetailLayoutTop = detailChartLayout0.getBottom();
        }
    }
    private View mDetailContainer;
    @Override
    public void onScroll(int scrollY) {
        mDetailContainer.setVisibility(View.VISIBLE);
        if (scrollY >= searchLayoutTop) {
            if (stockDetailLayout2.getParent() != stockDetailLayout1) {
                stockDetailLayout0.removeView(stockDetailLayout2);
                stockDetailLayout1.addView(stockDetailLayout2);
                doAttachMemberStockBar(true);
            }
        } else {
            if (stockDetailLayout2.getParent() != stockDetailLayout0) {
                stockDetailLayout1.removeView(stockDetailLayout2);
                stockDetailLayout0.addView(stockDetailLayout2);
                doAttachMemberStockBar(false);
            }
        }
        this.scrollY = scrollY;
        if (scrollY >= stockDetailLayoutTop) {
            updateTopBar = true;
            // ZD must parse as a float, or Float.valueOf throws NumberFormatException. Positive
            // and negative changes build the same text. Only a zero change gets fixed "0.00 0.00%"
            // suffixes and a white colour.
            if (data1 != null && !TextUtils.isEmpty(data1.getZD())) {
                if (Float.valueOf(data1.getZD()) > 0) {
                    stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                } else if (Float.valueOf(data1.getZD()) < 0) {
                    stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                } else {
                    if (data1 != null && !TextUtils.isEmpty(data1.getNPRI())) {
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " 0.00 0.00%");
                    } else {
                        stockDetailTopbar.setFlag("-- 0.00 0.00%");
                    }
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));

                }
            } else {
                // With no quote or no change value, the previous price PPRI is shown with "--"
                // placeholders, or all placeholders if PPRI is empty too.
                if (data1 != null && !TextUtils.isEmpty(data1.getPPRI())) {
                    stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                } else {
                    stockDetailTopbar.setFlag("-- -- --");
                }
                stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            // Above the chart bottom the top bar shows only the stock code, and updateTopBar is
            // cleared.
            updateTopBar = false;
            stockDetailTopbar.setFlag(base.getScode());
            stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
        }
        // The external listener is told after the layout and top bar are updated.
        if (listener != null) {
            listener.onScroll();
        }
    }


    /**
     * This only acts while the member fragment is the shown lower tab. Attaching hands the
     * horizontal header scroll to that fragment and shows stockDetailLayout3. Detaching only hides
     * it.
     */
    private void doAttachMemberStockBar(boolean attach) {
        if (stockMemberFragment != null && current2 == stockMemberFragment) {
            if (attach) {
                stockMemberFragment.addScroll(stokListHeaderScroll);
                stokListHeaderScroll.setFragment(stockMemberFragment);
                stockDetailLayout3.setVisibility(View.VISIBLE);
            } else {
                stockDetailLayout3.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Looks up base from code. If nothing matches, finish() is called, but the method does not
     * return, so the chart tab titles below are still set.
     */
    void initDetailTable() {

        detailTab0.setTitle("公告");
        detailTab1.setTitle("新闻");
        detailTab2.setTitle("股名片");
        detailTab3.setTitle("研报");
        detailTab4.setTitle("评股");
        detailTab5.setTitle("主力");
        base = CalneToCommon.searchAllStockByFCode(this, code);

        if (base != null) {
            getMiaoJiState(base.getFcode());
            // STK opens the card tab (index 2). IND opens news and any other type opens the
            // real-index view. All non-STK types relabel the quote fields and colour the up, flat
            // and down counts.
            if ("STK".equals(base.getType())) {
                detailTab2.setVisibility(View.VISIBLE);
                detailTab3.setVisibility(View.VISIBLE);
                detailTab5.setVisibility(View.GONE);
                setDefaultFragment();
            } else {
                detailTab2.setVisibility(View.GONE);
                detailTab3.setVisibility(View.GONE);
                detailTab5.setVisibility(View.GONE);
                if ("IND".equals(base.getType())) {
                    setDefaultFragment2();
                } else {
                    setDefaultFragment3();
                }
                nameOpri.setText("最    高");
                nameTvol.setText("最    低");
                nameLb.setText("今    开");
                nameApri.setText("振    幅");
                nameTval.setText("换    手");
                nameSy.setText("上涨数");
                nameNp.setText("平盘数");
                nameLtsz.setText("下跌数");
                valueNp.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
                valueSy.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon.isStockBgDark())));
                valueLtsz.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon.isStockBgDark())));
                stockLayout.setVisibility(View.GONE);

            }
            if ("HY".equals(base.getType())) {
            }

            // For IND and HY, tabs 0 and 1 are retitled after the defaults above, so the same tab
            // index means different content per type.
            if ("IND".equals(base.getType())) {
                detailTab0.setTitle("新闻");
                detailTab1.setTitle("盘口");
            } else if ("HY".equals(base.getType())) {
                detailTab0.setTitle("盘口");
                detailTab1.setTitle("成分股");
            }

            if (!"STK".equals(base.getType())) {
                layoutHead1.setVisibility(View.GONE);
                layoutHead2.setVisibility(View.GONE);
                layoutHead3.setVisibility(View.GONE);
                layoutHead4.setVisibility(View.GONE);
                layoutHead5.setVisibility(View.GONE);
                layoutHead6.setVisibility(View.GONE);
            }
        } else {
            finish();
        }


        detailChartTab0.setTitle("分时");
        detailChartTab1.setTitle("五日");
        detailChartTab2.setTitle("日K");
        detailChartTab3.setTitle("周K");
        detailChartTab4.setTitle("月K");
        detailChartTab5.setTitle("分钟");
        if (CalneToCommon.isStockBgDark()) {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
        } else {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
        }
    }

    /**
     * current2, currentFragment2 and the selected tab must agree. Here that is the card fragment,
     * index 2 and detailTab2. commitAllowingStateLoss avoids the exception for commits after state
     * save, but such a commit can be lost on restore.
     */
    private void setDefaultFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        stockBusinessCardFragment = new StockCardFragment();
        stockBusinessCardFragment.setFinalCode(code);
        ft.replace(R.id.stock_detail_framelayout, stockBusinessCardFragment);
        ft.commitAllowingStateLoss();
        current2 = stockBusinessCardFragment;
        currentFragment2 = 2;
        detailTab0.selectTab(false);
        detailTab1.selectTab(false);
        detailTab2.selectTab(true);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);

    }

    StockNewsFragment stockNewsFragment;

    private void setDefaultFragment2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        stockNewsFragment = new StockNewsFragment();
        stockNewsFragment.setDefalut(code, this);
        ft.replace(R.id.stock_detail_framelayout, stockNewsFragment);
        ft.commitAllowingStateLoss();
        current2 = stockNewsFragment;
        currentFragment2 = 0;
        detailTab0.selectTab(true);
        detailTab1.selectTab(false);
        detailTab2.selectTab(false);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);
    }

    StockRealIndexFragment stockRealIndexFragment;

    /**
     * data1 is passed at creation and may still be null if no quote has loaded yet.
     */
    private void setDefaultFragment3() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        stockRealIndexFragment = new StockRealIndexFragment();
        stockRealIndexFragment.setData(data1);
        ft.replace(R.id.stock_detail_framelayout, stockRealIndexFragment);
        ft.commitAllowingStateLoss();
        current2 = stockRealIndexFragment;
        currentFragment2 = 0;
        detailTab0.selectTab(true);
        detailTab1.selectTab(false);
        detailTab2.selectTab(false);
        detailTab3.selectTab(false);
        detailTab4.selectTab(false);
        detailTab5.selectTab(false);
    }


    MinChartFragment minChartFragment;

    /**
     * currentFragment 0 means the minute chart. This index is what changeOrentaion forwards to the
     * landscape screen.
     */
    private void setDefaultChartFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        minChartFragment = new MinChartFragment();
        minChartFragment.setFinalCode(code);
        ft.replace(R.id.detail_chart_framelayout, minChartFragment);
        ft.commitAllowingStateLoss();
        detailChartTab0.selectTab(true);
        detailChartTab1.selectTab(false);
        detailChartTab2.selectTab(false);
        detailChartTab3.selectTab(false);
        detailChartTab4.selectTab(false);
        detailChartTab5.selectTab(false);
        currentFragment = 0;
        current = minChartFragment;
    }

    @Override
    public void onRefresh(BaseFragment fragment) {

        // Without a resolved stock the refresh is not ended here.
        if (base == null) {
            return;
        }
        stockDetailRefreshLayout.refreshFinish(0);

    }

    @Override
    public void onLoadmore(BaseFragment fragment) {
        if (base == null) {
            return;
        }
        stockDetailRefreshLayout.loadmoreFinish(0);
    }




    @Override
    public void onShareClick() {
        if (base == null) {
            return;
        }
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
        }

    }

    @Override
    public void onAskClick() {
        CalneToCommon.searchStockByFCode(this, code);
    }

    public void changeOrentaion() {
        // Request code 10. The extras carry the code, the current chart tab index and min.
        startActivityForResult(new Intent(this, StockDetailLandActivity.class).putExtra("code", code).putExtra("current", currentFragment).putExtra("min", min), 10);
    }
    /**
     * Notified once per onScroll, after the pinning and top-bar update.
     */
    public interface OnScrollListener {
        public void onScroll();
        public void onScrollStateChanged();
    }
    int min;
    StockBase base;
    BaseFragment current;
    BaseFragment current2;
    StockCardFragment stockBusinessCardFragment;
    StockMemberFragment stockMemberFragment;
    int currentFragment;
    int currentFragment2;
    OnScrollListener listener;

}
