/*
 * Shows a landscape chart screen for one security. It resolves the security code, looks up its
 * StockBase and puts one chart fragment into detail_chart_framelayout: intraday, five-day, daily,
 * weekly, monthly, or a minute/period K-line chosen from an action sheet. Tab clicks switch
 * between these fragments. The public init methods start repeating TaskExecutor timers, and their
 * HTTP callbacks pass results through the inherited handleData and listener objects to the charts,
 * and through setData to the quote header. The int currentFragment is shared state: it decides
 * which part of each response is applied and which fragment class current is cast to. Every timer
 * started here goes into timers, which tab changes and onDestroy cancel, and finish hands back the
 * shown tab and the min code.
 */
package com.calneto.market.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.stock.stockdetail.KlineFragment;
import com.calneto.market.fragment.stock.stockdetail.Min5ChartFragment;
import com.calneto.market.fragment.stock.stockdetail.MinChartFragment;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.net.Get7DayMinChartRichParam;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetStockBaseDataRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.customtab.CustomTabView5;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Chart fragments are cached in one field per chart and stay attached while hidden, so going back
 * to a tab shows the same instance. Only the minute K-line fragment is rebuilt on each sheet
 * choice. The members update, updateData, params, lisenter, kLisenter, handleData,
 * showLoadingDialog and dismissLoadingDialog used below are not declared in this class, so they
 * come from BaseStockActivity.
 */
public class StockDetailLandActivity extends BaseStockActivity {
    /**
     * Set to the security name followed by its code in parentheses, built either from a minute
     * response (SNAM, SCOD) or from base after a K-line response.
     */
    String stockinfo;
    /**
     * Result of looking up code with CalneToCommon.searchAllStockByFCode. While it is null,
     * setData, setMiniData, setKData and all three init methods return without doing anything, and
     * initDetailTable finishes the activity.
     */
    StockBase base;
    /**
     * Latest minute-chart snapshot, written by every minute and base-data response. setMiniData
     * and setKData redraw the header from it when they are handed a null bean.
     */
    MinChartData data1;
    private TextView stockName;
    private TextView stockCode;
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    private RelativeLayout detailChartLayout0;
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView valuePpri;
    private TextView nameTval;
    private TextView valueTval;
    private TextView valueMax;
    private TextView valueTvol;
    private TextView valueMin;
    private TextView valueHsl;
    private TextView valueZsz;
    private TextView valueLtsz;
    private TextView namePin;
    private TextView nameDie;
    private TextView nameLtsz;
    /**
     * Security code used by every request and handed to every chart fragment. It comes from params
     * "id" when params is non-null, otherwise from the intent extra "code".
     */
    private String code;
    /**
     * Daily K-line fragment (kline type 0), created on first use and reused afterwards.
     * kWeeklineFragment (type 1) and KMonthlineFragment (type 2) follow the same pattern.
     */
    KlineFragment klineFragment;
    KlineFragment kWeeklineFragment;
    KlineFragment KMonthlineFragment;
    /**
     * Fragment for the sheet-chosen periods, kline types 3 to 10. Unlike the other chart fields,
     * each sheet choice replaces it with a fresh instance.
     */
    KlineFragment kMinlineFragment;
    Min5ChartFragment min5ChartFragment;
    MinChartFragment minChartFragment;
    private TextView changeOrentation;
    /**
     * Every Timer started by the init methods is added here, so stopTimer can cancel all repeating
     * requests at once.
     */
    ArrayList<Timer> timers;
    /**
     * Cancelled by stopZhibiaoTimer on destroy, on each sheet choice and when the activity opens
     * directly on the minute K-line tab.
     */
    ArrayList<Timer> zhibiaoTimers;
    /**
     * String list read from the intent extra "list" in onCreate.
     */
    ArrayList<String> codelist;
    /**
     * The fragment currently visible in detail_chart_framelayout. Each tab switch hides it before
     * showing the next fragment, so it must never lag behind currentFragment.
     */
    BaseFragment current;
    /**
     * Tab index from 0 to 5: 0 intraday, 1 five-day, 2 daily, 3 weekly, 4 monthly, 5 sheet-chosen
     * K-line. Response handlers branch on it, and setData uses it to choose the cast for current.
     */
    int currentFragment;
    /**
     * Code of the last sheet choice: 3, 5, 8, 13, 21, 34, 55 or 89. setDefaultChartFragment maps
     * it back to a kline type, and finish returns it. It is 0 when no sheet item has been chosen
     * and the intent carried no "min".
     */
    int min;
    /**
     * Previous close (PPRI) taken from the last minute response. The K-line requests pass it to
     * kLisenter. It stays null until a minute response has arrived.
     */
    String close;
    /**
     * NPRI shown by the previous setData. The next call compares the new NPRI with it to decide
     * the up or down background flash.
     */
    String price;
    String rate;
    /**
     * Suspension flag copied from the latest response's Tp. The value "1" makes setData show the
     * suspended layout and makes setMiniData skip all-zero beans.
     */
    String tp;

    /**
     * Builds the screen in this order: choose the layout, bind the views, resolve code, create the
     * timer lists, set up the tabs, attach the starting chart, then fill the name and code labels.
     * bindView has to run before initDetailTable and setDefaultChartFragment, because both write
     * to the tab views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);

        // The dark or light landscape layout is chosen from the same isStockBgDark flag that later
        // picks the text colours and arrow drawables.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark_land2);
        } else {
            setContentView(R.layout.activity_stock_detail_light_land2);
        }

        bindView(getWindow().getDecorView());

        // Read only here; missing extras give null.
        codelist = getIntent().getStringArrayListExtra("list");

        // params is inherited. When it is present, its "id" entry takes priority over the intent
        // extra "code".
        if (params == null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = (String) params.get("id");
        }
        // Both lists exist before setDefaultChartFragment, whose minute-K-line case calls
        // stopTimer and stopZhibiaoTimer.
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();
        initAction();
        // If the lookup fails, initDetailTable calls finish(). That does not leave onCreate, so
        // the following steps still run with base null and simply skip their base-dependent work.
        initDetailTable();
        setDefaultChartFragment();
        // Replaces timers with a new empty list. From here on, stopTimer only reaches timers added
        // after this line.
        timers = new ArrayList<>();
        // A second lookup by the same code. When it succeeds, the header shows the stored name and
        // code before any network data arrives.
        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            stockName.setText(base.getSname());
            stockCode.setText(base.getScode());
        }
        changeTypeFace();
    }

    /**
     * Returns the inherited update flag, which is set together with updateData through setUpdate.
     */
    public boolean getUpdate() {
        return update;
    }

    /**
     * Sets both inherited flags at once. Tab switches pass true, true. While updateData is false,
     * setData only re-holds the chart highlight and leaves the header alone.
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * Cancels both timer lists before calling super, so no scheduled request starts again after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    /**
     * Single click handler for the six tabs and the orientation button, chosen by view id. Each
     * fixed tab follows the same steps: reuse or create its fragment, configure it, hide current
     * and add or show the target in one transaction, update the tab highlights, stop the old
     * timers, and mark data for update.
     */
    private void onClick(View view) {
        // One transaction per click. In the sheet case it is not committed here: the item
        // listeners capture it and commit it when the user picks a period.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int id = view.getId();
        if (id == R.id.detail_chart_tab0) {
                // The intraday fragment is created once and then reused. Calling setFinalCode and
                // setLand again each time keeps it pointed at the current code.
                if (minChartFragment == null) {
                    minChartFragment = new MinChartFragment();
                }
                minChartFragment.setFinalCode(code);
                minChartFragment.setLand(true);
                // On first use the fragment is added to the container. After that it is only
                // shown, because hidden fragments stay attached and keep their state.
                if (!minChartFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
                }
                // current must point to the newly shown fragment so the next click hides the right
                // one and setData casts it correctly.
                current = minChartFragment;

                detailChartTab0.selectTab(true);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                // Choosing a fixed tab resets the sheet tab to the theme's plain arrow. The sheet
                // items switch it to k_arrow_down2 instead.
                if (CalneToCommon.isStockBgDark())
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                else
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

                // Setting 0 routes minute responses to the intraday branch of init and makes
                // setData cast current to MinChartFragment.
                currentFragment = 0;
                // Cancels every repeating request of the previous chart. Only timers started after
                // this point keep running.
                stopTimer();
                // Both flags become true, so the next response redraws the header instead of only
                // re-holding the highlight.
                setUpdate(true, true);
        } else if (id == R.id.detail_chart_tab1) {
                // Same steps as the intraday tab, except that setLand is not called on the
                // five-day fragment.
                if (min5ChartFragment == null) {
                    min5ChartFragment = new Min5ChartFragment();
                }
                min5ChartFragment.setFinalCode(code);

                if (!min5ChartFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(min5ChartFragment).commitAllowingStateLoss();
                }
                current = min5ChartFragment;

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(true);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);

                if (CalneToCommon.isStockBgDark())
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                else
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

                stopTimer();
                setUpdate(true, true);
                // Setting 1 routes minute responses to the five-day branch, which also pushes
                // chart lines, and makes setData cast current to Min5ChartFragment.
                currentFragment = 1;
        } else if (id == R.id.detail_chart_tab2) {
                // Kline type 0 is the daily chart; the weekly and monthly tabs below use 1 and 2.
                // zhiBiaoType is reset to TVOL on every switch, while setDefaultChartFragment
                // leaves it at whatever the fragment already holds.
                if (klineFragment == null) {
                    klineFragment = new KlineFragment();
                }
                klineFragment.setFinalCode(code);
                klineFragment.setKlineType(0);
                klineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!klineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(klineFragment).commitAllowingStateLoss();
                }
                current = klineFragment;

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(true);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark())
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                else
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

                stopTimer();
                setUpdate(true, true);
                // Tabs 2 to 4 all use KlineFragment, so setData's final else branch casts current
                // the same way for each of them.
                currentFragment = 2;
        } else if (id == R.id.detail_chart_tab3) {
                // The weekly chart uses its own KlineFragment instance with kline type 1, so
                // switching between daily and weekly keeps both attached and hidden rather than
                // reloading one.
                if (kWeeklineFragment == null) {
                    kWeeklineFragment = new KlineFragment();
                }
                kWeeklineFragment.setFinalCode(code);
                kWeeklineFragment.setKlineType(1);
                kWeeklineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!kWeeklineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(kWeeklineFragment).commitAllowingStateLoss();
                }
                current = kWeeklineFragment;

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(true);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark())
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                else
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

                stopTimer();
                setUpdate(true, true);
                currentFragment = 3;
        } else if (id == R.id.detail_chart_tab4) {
                // The monthly chart uses kline type 2 in its own instance.
                if (KMonthlineFragment == null) {
                    KMonthlineFragment = new KlineFragment();
                }
                KMonthlineFragment.setFinalCode(code);
                KMonthlineFragment.setKlineType(2);
                KMonthlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                if (!KMonthlineFragment.isAdded()) {
                    transaction.hide(current).add(R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current).show(KMonthlineFragment).commitAllowingStateLoss();
                }
                current = KMonthlineFragment;

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(true);
                detailChartTab5.selectTab(false);
                if (CalneToCommon.isStockBgDark())
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
                else
                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

                stopTimer();
                setUpdate(true, true);
                currentFragment = 4;
        } else if (id == R.id.detail_chart_tab5) {
                // Opens an action sheet with eight period items. Each listener runs the same
                // sequence with its own kline type, tab label and min code. The shared tab state
                // only changes once an item is picked, so dismissing the sheet leaves the current
                // chart untouched.
                new ActionSheetDialog(StockDetailLandActivity.this).builder()
                        .addSheetItem("1分钟", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // An existing minute fragment is never reused. Its removal
                                        // is queued on the captured transaction and a new instance
                                        // is built. The new one is never added yet, so the add
                                        // branch below always runs and the old fragment leaves in
                                        // the same commit.
                                        if (kMinlineFragment == null) {
                                            kMinlineFragment = new KlineFragment();
                                        } else {

                                            transaction.remove(kMinlineFragment);
                                            kMinlineFragment = null;
                                            kMinlineFragment = new KlineFragment();
                                        }
                                        kMinlineFragment.setFinalCode(code);
                                        // Item "1分钟": kline type 3.
                                        kMinlineFragment.setKlineType(3);
                                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        if (!kMinlineFragment.isAdded()) {
                                            transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                        } else {
                                            transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                        }
                                        current = kMinlineFragment;

                                        detailChartTab0.selectTab(false);
                                        detailChartTab1.selectTab(false);
                                        detailChartTab2.selectTab(false);
                                        detailChartTab3.selectTab(false);
                                        detailChartTab4.selectTab(false);
                                        detailChartTab5.selectTab(true);
                                        // The sheet tab takes the short label of the chosen period
                                        // and the highlighted k_arrow_down2 arrow.
                                        detailChartTab5.setTitle("1分");
                                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                        stopTimer();
                                        // Sheet choices also cancel zhibiaoTimers, which the fixed
                                        // tabs leave running.
                                        stopZhibiaoTimer();
                                        setUpdate(true, true);
                                        currentFragment = 5;
                                        // Code 3 is returned by finish. When the screen is
                                        // reopened with it, setDefaultChartFragment maps it back
                                        // to kline type 3 and the label "1分".
                                        min = 3;
                                    }

                                    @Override
                                    public void onIconClick(int which) {

                                    }
                                }).addSheetItem("5分钟", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "5分钟": kline type 4, and min 5 maps back to type 4 and
                                // "5分".
                                kMinlineFragment.setKlineType(4);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("5分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Stored code 5 corresponds to kline type 4 in
                                // setDefaultChartFragment's switch.
                                min = 5;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("15分钟", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "15分钟": kline type 5, stored as min 8.
                                kMinlineFragment.setKlineType(5);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("15分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Code 8 maps back to kline type 5 and the label "15分" in
                                // setDefaultChartFragment.
                                min = 8;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("30分钟", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "30分钟": kline type 6, stored as min 13.
                                kMinlineFragment.setKlineType(6);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("30分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Code 13 maps back to kline type 6 and the label "30分".
                                min = 13;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("60分钟", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "60分钟": kline type 7, stored as min 21.
                                kMinlineFragment.setKlineType(7);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("60分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Code 21 maps back to kline type 7 and the label "60分".
                                min = 21;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("120分钟", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "120分钟": kline type 8, stored as min 34.
                                kMinlineFragment.setKlineType(8);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("120分");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Code 34 maps back to kline type 8 and the label "120分".
                                min = 34;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("季K", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (kMinlineFragment == null) {
                                    kMinlineFragment = new KlineFragment();
                                } else {

                                    transaction.remove(kMinlineFragment);
                                    kMinlineFragment = null;
                                    kMinlineFragment = new KlineFragment();
                                }
                                kMinlineFragment.setFinalCode(code);
                                // Item "季K": kline type 9, stored as min 55.
                                kMinlineFragment.setKlineType(9);
                                kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                if (!kMinlineFragment.isAdded()) {
                                    transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                                } else {
                                    transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                                }
                                current = kMinlineFragment;

                                detailChartTab0.selectTab(false);
                                detailChartTab1.selectTab(false);
                                detailChartTab2.selectTab(false);
                                detailChartTab3.selectTab(false);
                                detailChartTab4.selectTab(false);
                                detailChartTab5.selectTab(true);
                                detailChartTab5.setTitle("季K");
                                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                stopTimer();
                                stopZhibiaoTimer();
                                setUpdate(true, true);
                                currentFragment = 5;
                                // Code 55 maps back to kline type 9 and the label "季K".
                                min = 55;
                            }

                            @Override
                            public void onIconClick(int which) {

                            }
                        }).addSheetItem("年K", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int index) {
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment();
                        } else {

                            transaction.remove(kMinlineFragment);
                            kMinlineFragment = null;
                            kMinlineFragment = new KlineFragment();
                        }
                        kMinlineFragment.setFinalCode(code);
                        // Item "年K": kline type 10, stored as min 89.
                        kMinlineFragment.setKlineType(10);
                        kMinlineFragment.zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                        if (!kMinlineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                        }
                        current = kMinlineFragment;

                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(true);
                        detailChartTab5.setTitle("年K");
                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                        stopTimer();
                        stopZhibiaoTimer();
                        setUpdate(true, true);
                        currentFragment = 5;
                        // Code 89 maps back to kline type 10 and the label "年K". Any code not in
                        // the switch opens as type 3.
                        min = 89;

                    }

                    @Override
                    public void onIconClick(int index) {

                    }
                }).show();
        } else if (id == R.id.change_orentation) {
                // This plain result is replaced straight away: the overridden finish calls
                // setResult again with the current and min extras, and the later call is the one
                // returned.
                setResult(RESULT_OK);
                finish();
        }
    }

    /**
     * Sets the six tab labels and the sheet tab arrow, then looks up the security. For type "IND"
     * it relabels header fields so that setData's non-STK/HY branch can show counts in them. A
     * failed lookup closes the screen.
     */
    void initDetailTable() {
        detailChartTab0.setTitle("分时");
        detailChartTab1.setTitle("五日");
        detailChartTab2.setTitle("日K");
        detailChartTab3.setTitle("周K");
        detailChartTab4.setTitle("月K");
        detailChartTab5.setTitle("分钟");
        if (CalneToCommon.isStockBgDark())
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
        else
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);

        base = CalneToCommon.searchAllStockByFCode(this, code);
        if (base != null) {
            // The three type checks test base.getType() against "STK", "HY" and "IND". Only "IND"
            // changes anything here.
            boolean isStock = "STK".equals(base.getType());
            boolean isHy = "HY".equals(base.getType());
            // For "IND", valueTval, valueTvol and valueHsl receive RNUM, FLNUM and FNUM in
            // setData. That is why valueTval is coloured red, valueHsl green and valueTvol
            // neutral, under the labels set here.
            if ("IND".equals(base.getType())) {
                nameLtsz.setText("总手");
                nameTval.setText("上涨家数");
                namePin.setText("平盘家数");
                nameDie.setText("下跌家数");
                valueTval.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon.isStockBgDark())));
                valueHsl.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon.isStockBgDark())));
                valueTvol.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));

            }
        } else {
            // An unknown code closes the screen.
            finish();
        }
    }

    /**
     * Opens the chart named by the intent extras "current" (default 0) and "min" (default 0), the
     * same keys finish returns. It uses replace rather than add because nothing is known to be in
     * the container yet. Only cases 0 to 5 are handled.
     */
    private void setDefaultChartFragment() {
        // This local shadows the field current, so the field is assigned through this.current in
        // each case.
        int current = getIntent().getIntExtra("current", 0);
        min = getIntent().getIntExtra("min", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (current) {
            case 0:
                // The starting fragment is always new here. Later clicks reuse it through the
                // field, because its isAdded check then passes.
                minChartFragment = new MinChartFragment();
                minChartFragment.setFinalCode(code);
                minChartFragment.setLand(true);
                transaction.replace(R.id.detail_chart_framelayout, minChartFragment);
                transaction.commitAllowingStateLoss();

                detailChartTab0.selectTab(true);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 0;
                this.current = minChartFragment;
                break;
            case 1:
                min5ChartFragment = new Min5ChartFragment();
                min5ChartFragment.setFinalCode(code);
                transaction.replace(R.id.detail_chart_framelayout, min5ChartFragment);
                transaction.commitAllowingStateLoss();

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(true);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 1;
                this.current = min5ChartFragment;
                break;
            case 2:
                klineFragment = new KlineFragment();
                klineFragment.setFinalCode(code);
                klineFragment.setKlineType(0);
                transaction.replace(R.id.detail_chart_framelayout, klineFragment);
                transaction.commitAllowingStateLoss();

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(true);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 2;
                this.current = klineFragment;
                break;
            case 3:
                kWeeklineFragment = new KlineFragment();
                kWeeklineFragment.setFinalCode(code);
                kWeeklineFragment.setKlineType(1);
                transaction.replace(R.id.detail_chart_framelayout, kWeeklineFragment);
                transaction.commitAllowingStateLoss();

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(true);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(false);
                currentFragment = 3;
                this.current = kWeeklineFragment;
                break;
            case 4:
                KMonthlineFragment = new KlineFragment();
                KMonthlineFragment.setFinalCode(code);
                KMonthlineFragment.setKlineType(2);
                transaction.replace(R.id.detail_chart_framelayout, KMonthlineFragment);
                transaction.commitAllowingStateLoss();

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(true);
                detailChartTab5.selectTab(false);
                currentFragment = 4;
                this.current = KMonthlineFragment;
                break;
            case 5:
                kMinlineFragment = new KlineFragment();
                kMinlineFragment.setFinalCode(code);
                // Maps the stored min code to a kline type and label. For example, min 21 gives
                // type 7 and "60分". The default extra 0, or any unlisted code, falls back to type
                // 3 and "1分".
                switch (min) {
                    case 3:
                        kMinlineFragment.setKlineType(3);
                        detailChartTab5.setTitle("1分");
                        break;
                    case 5:
                        kMinlineFragment.setKlineType(4);
                        detailChartTab5.setTitle("5分");
                        break;
                    case 8:
                        kMinlineFragment.setKlineType(5);
                        detailChartTab5.setTitle("15分");
                        break;
                    case 13:
                        kMinlineFragment.setKlineType(6);
                        detailChartTab5.setTitle("30分");
                        break;
                    case 21:
                        kMinlineFragment.setKlineType(7);
                        detailChartTab5.setTitle("60分");
                        break;
                    case 34:
                        kMinlineFragment.setKlineType(8);
                        detailChartTab5.setTitle("120分");
                        break;
                    case 55:
                        kMinlineFragment.setKlineType(9);
                        detailChartTab5.setTitle("季K");
                        break;
                    case 89:
                        kMinlineFragment.setKlineType(10);
                        detailChartTab5.setTitle("年K");
                        break;
                    default:
                        kMinlineFragment.setKlineType(3);
                        detailChartTab5.setTitle("1分");
                        break;
                }
                transaction.replace(R.id.detail_chart_framelayout, kMinlineFragment);
                transaction.commitAllowingStateLoss();
                this.current = kMinlineFragment;

                detailChartTab0.selectTab(false);
                detailChartTab1.selectTab(false);
                detailChartTab2.selectTab(false);
                detailChartTab3.selectTab(false);
                detailChartTab4.selectTab(false);
                detailChartTab5.selectTab(true);
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                // Only the minute-K-line start stops timers and sets the update flags here; the
                // other cases leave that to later calls.
                stopTimer();
                setUpdate(true, true);
                stopZhibiaoTimer();
                currentFragment = 5;
                break;
        }
    }

    /**
     * Starts a repeating minute-chart request for code, beginning immediately. The period is 1000
     * ms during trading time, 3600000 ms outside it, and 999999999 ms (about 11.6 days) when force
     * is set during trading time. Type.one uses GetMinChartRichParam and any other type uses
     * Get7DayMinChartRichParam. Each response is applied according to currentFragment at the
     * moment it arrives.
     */
    public void init(GetMinChartRichParam.Type type, boolean force) {

        if (base != null) {

            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // type is captured from the method argument, so every tick of this timer
                    // requests the same chart type even if another init call is made later.
                    final GetMinChartRichParam.Type itype = type;
                    if (itype == GetMinChartRichParam.Type.one) {
                        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetMinChartRichParam(getApplication(), code,
                                itype, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                            @Override
                            public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                super.onSuccess(data, response);

                                if (data == null)
                                    return;
                                // Errcode 0 means success. The codes 1008, 1007 and 1002 are
                                // ignored, and so is any other code, so the screen keeps its last
                                // data.
                                if (data.getErrcode() == 0) {
                                    if (data == null)
                                        return;
                                    // Inside this request itype is always Type.one, so the
                                    // current-day time axis is the one set.
                                    if (itype == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        if (data.getData() != null)
                                            data.setTimeZ(data.get8DayTimez(data.getData().size() + 1));
                                        else
                                            data.setTimeZ(data.getCurrentTimeZ());
                                    }
                                    // Saved before routing, so setMiniData and setKData can fall
                                    // back to this snapshot even when no branch below uses it.
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        // Intraday tab: only a payload without DateZ is treated as
                                        // a single-day series. It feeds the line chart, bars,
                                        // attack/defence, order book and trades to lisenter, then
                                        // refreshes the header.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                // PPRI is kept as close so later K-line responses
                                                // can pass the previous close to kLisenter.
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data.getData(), data1.getTimeZ());
                                                lisenter.onAttAndDef(data1.getATT(), data1.getDEF());
                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 1) {

                                            // Five-day tab: this branch applies the data whether
                                            // or not DateZ is present, and labels it with a
                                            // one-element date list holding getLastDate.
                                            data1 = handleData(data1);
                                            ArrayList<String> date = new ArrayList<>();
                                            try {
                                                // If getLastDate throws, the date list stays empty
                                                // and the charts are still drawn.
                                                date.add(data1.getLastDate());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            close = data1.getPPRI();
                                            lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), date);
                                            lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                            lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                            lisenter.onTranDetail(data1.getDeals());
                                            stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                            setData(data1);
                                        } else if (currentFragment == 2) {
                                            // On the K-line tabs the minute response only
                                            // refreshes the header, and only when DateZ is absent.
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // These codes end the callback without touching the screen, as
                                    // does any other non-zero code.
                                    if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {
                                    } else {
                                        data.getErrcode();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MinChartData> response) {
                                // A failed request that still carries a parsed result is drawn
                                // like a success, but without checking currentFragment or DateZ.
                                if (response != null && response.getResult() != null) {
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        setData(data1);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }));
                    } else {
                        // Multi-day request: same listener structure as the single-day branch,
                        // with the axis computed from the number of dates.
                        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new Get7DayMinChartRichParam(getApplication(), code,
                                itype, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                            @Override
                            public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                super.onSuccess(data, response);

                                if (data == null)
                                    return;
                                if (data.getErrcode() == 0) {
                                    if (data == null)
                                        return;
                                    // itype is never Type.one in this request. The axis therefore
                                    // comes from get8DayTimez with one more slot than the number
                                    // of dates, for example 4 dates → get8DayTimez(5). Without
                                    // data or dates the current-day axis is used.
                                    if (itype == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        if (data.getData() != null && data.getDateZ() != null)
                                            data.setTimeZ(data.get8DayTimez(data.getDateZ().size() + 1));
                                        else
                                            data.setTimeZ(data.getCurrentTimeZ());
                                    }
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data.getData(), data1.getTimeZ());
                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 1) {
                                            // Five-day tab here requires DateZ to be present and
                                            // pushes only chart data. Unlike the single-day
                                            // branch, it does not call setData, so the header is
                                            // not refreshed from this response.
                                            if (data1.getDateZ() != null) {

                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                                lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                lisenter.onTranDetail(data1.getDeals());
                                                stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";

                                            }
                                        } else if (currentFragment == 2) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {
                                    } else {
                                        data.getErrcode();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<MinChartData> response) {
                                // Same fallback as the single-day request: a result carried by the
                                // failure is drawn regardless of the current tab.
                                if (response != null && response.getResult() != null) {
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),
                                                data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        setData(data1);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }));
                    }

                }
            }, 0, CalneToCommon.isTradeTime() ? (force ? 999999999 : 1000) : 1000 * 60 * 60);
            // Registering the timer lets stopTimer cancel it on the next tab switch or on destroy.
            timers.add(timer);
        }

    }

    /**
     * Repeats a base-data request for code, every 1000 ms during trading time and hourly
     * otherwise. From the first list entry it builds a one-point MinChartData and a one-bar
     * KLineData. The int type must match the visible K-line tab (0 daily on tab 2, 1 weekly on tab
     * 3, 2 monthly on tab 4) before the bar is pushed. The Type argument is not read.
     */
    public void init8Day(GetMinChartRichParam.Type Type, final int type) {

        if (base != null) {

            Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetStockBaseDataRichParam(getApplication(), code,
                            "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                        @Override
                        public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                            super.onSuccess(data, response);

                            if (data == null)
                                return;
                            // This endpoint signals success with code 1, unlike errcode 0 for the
                            // minute requests. Any other code ends the callback.
                            if (data.getCode() == 1) {
                            } else {
                                return;
                            }
                            // An empty or missing list ends the callback, because only entry 0 is
                            // used.
                            if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0)
                                return;

                            StockBaseData.StockBean stockBean = data.getData().getList().get(0);
                            MinChartData minChartData = new MinChartData();
                            minChartData.setSYL(stockBean.getSYL());
                            minChartData.setZSZ(stockBean.getZSZ());
                            minChartData.setLTSZ(stockBean.getLTSZ());
                            minChartData.setAVPRI(stockBean.getAVPRI());
                            minChartData.setDSYL(stockBean.getDSYL());
                            // The Hq-prefixed fields fill HPRI (Hqzgcj), LPRI (Hqzdcj), PPRI
                            // (Hqzrsp) and OPRI (Hqjrkp). The same sources are reused for the bar
                            // below, so the header and the bar agree.
                            minChartData.setHPRI(stockBean.getHqzgcj());
                            minChartData.setLPRI(stockBean.getHqzdcj());
                            minChartData.setPPRI(stockBean.getHqzrsp());
                            minChartData.setOPRI(stockBean.getHqjrkp());
                            minChartData.setNPRI(stockBean.getNPRI());
                            minChartData.setHSL(stockBean.getHSL());
                            minChartData.setZD(stockBean.getCVAL());
                            minChartData.setZDF(stockBean.getCRAT());
                            minChartData.setNP(stockBean.getNP());
                            minChartData.setWP(stockBean.getWP());
                            minChartData.setLB(stockBean.getLB());
                            minChartData.setEPSP(stockBean.getEPSP());
                            minChartData.setSJL(stockBean.getSJL());
                            minChartData.setZF(stockBean.getZF());
                            minChartData.setHY(stockBean.getHY());
                            minChartData.setHYCART(stockBean.getHYCART());
                            minChartData.setHYCODE(stockBean.getHYCODE());
                            minChartData.setSTKTYPE(stockBean.getSTKTYPE());
                            minChartData.setLzgcode(stockBean.getLzgcode());
                            minChartData.setLzgname(stockBean.getLzgname());
                            minChartData.setTpdate(stockBean.getTpdate());
                            minChartData.setFLNUM(stockBean.getFLNUM());
                            minChartData.setFNUM(stockBean.getFNUM());
                            minChartData.setRNUM(stockBean.getRNUM());

                            // The single MinChartBean lets setData find a last entry and show its
                            // NPRI, TVAL and TVOL.
                            MinChartData.MinChartBean minChartBean = new MinChartData.MinChartBean();
                            minChartBean.setDate(stockBean.getDateline());
                            minChartBean.setHSL(stockBean.getHSL());
                            minChartBean.setNPRI(stockBean.getNPRI());
                            minChartBean.setAVPRI(stockBean.getAVPRI());
                            minChartBean.setCRAT(stockBean.getCRAT());
                            minChartBean.setCVAL(stockBean.getCVAL());
                            minChartBean.setMTVAL(stockBean.getMTVAL());
                            minChartBean.setMTVOL(stockBean.getMTVOL());
                            minChartBean.setTVOL(stockBean.getHqcjsl());
                            minChartBean.setTVAL(stockBean.getHqcjje());

                            ArrayList<MinChartData.MinChartBean> list = new ArrayList<>();
                            list.add(minChartBean);

                            minChartData.setData(list);
                            minChartData.setTp(stockBean.getISTP());
                            // The synthetic snapshot replaces data1, so later null-bean redraws
                            // from setMiniData or setKData use base data.
                            data1 = minChartData;

                            ArrayList<String> lasts = new ArrayList<>();
                            // Dateline is parsed with the pattern yyyyMMddHHmmss and reformatted
                            // as yyyy-MM-dd. That string is both the bar's DATE and the
                            // one-element time axis.
                            lasts.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                            KLineData klineData = new KLineData();
                            KLineData.Kline kline = new KLineData.Kline();
                            ArrayList<KLineData.Kline.KlineBean> klineBeans = new ArrayList<>();
                            KLineData.Kline.KlineBean bean = new KLineData.Kline.KlineBean();
                            bean.setOPRI(stockBean.getHqjrkp());
                            bean.setLPRI(stockBean.getHqzdcj());
                            bean.setHSL(stockBean.getHSL());
                            bean.setHPRI(stockBean.getHqzgcj());
                            // The bar's NPRI comes from Hqzjcj, while the header snapshot's NPRI
                            // comes from getNPRI.
                            bean.setNPRI(stockBean.getHqzjcj());
                            bean.setPPRI(stockBean.getHqzrsp());
                            bean.setCRAT(stockBean.getCRAT());
                            bean.setCVAL(stockBean.getCVAL());
                            bean.setTVAL(stockBean.getHqcjje());
                            bean.setTVOL(stockBean.getHqcjsl());
                            bean.setISTP(stockBean.getISTP());

                            try {
                                // LASTDATE is the dateline in epoch seconds: the millisecond
                                // timestamp divided by 1000. A parse failure leaves LASTDATE and
                                // DATE unset, but the bar is still pushed.
                                bean.setLASTDATE((TimeUtil.getTimeStamp(stockBean.getDateline(), "yyyyMMddHHmmss") / 1000) + "");
                                bean.setDATE(lasts.get(lasts.size() - 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            kline.setTimeZ(lasts);
                            klineBeans.add(bean);
                            kline.setDatas(klineBeans);
                            klineData.setData(kline);

                            try {
                                tp = data1.getTp();
                                // Intraday and five-day tabs ignore this data. The minute-K-line
                                // tab only refreshes the header.
                                if (currentFragment == 0) {

                                } else if (currentFragment == 1) {

                                } else if (currentFragment == 2) {
                                    // The bar is pushed with close and the count string "1" only
                                    // when type matches the visible tab. For example, a weekly
                                    // request (type 1) arriving while tab 2 is shown changes
                                    // nothing.
                                    if (type == 0) {
                                        if (data1.getDateZ() == null) {
                                            setData(data1);
                                            kLisenter.onLineChart(klineData.getData().getDatas(), klineData.getData().getTimeZ(), close, null, "1");
                                        }
                                    }
                                } else if (currentFragment == 3) {
                                    if (type == 1) {
                                        if (data1.getDateZ() == null) {
                                            setData(data1);
                                            kLisenter.onLineChart(klineData.getData().getDatas(), klineData.getData().getTimeZ(), close, null, "1");
                                        }
                                    }
                                } else if (currentFragment == 4) {
                                    if (type == 2) {
                                        if (data1.getDateZ() == null) {
                                            setData(data1);
                                            kLisenter.onLineChart(klineData.getData().getDatas(), klineData.getData().getTimeZ(), close, null, "1");
                                        }
                                    }
                                } else if (currentFragment == 5) {
                                    setData(data1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<StockBaseData> response) {
                            // The failure result is read but nothing is drawn from it.
                            if (response != null) {
                                StockBaseData data = response.getResult();

                            }
                        }
                    }));

                }
            }, 0, CalneToCommon.isTradeTime() ? 1000 : 1000 * 60 * 60);
            timers.add(timer);
        }

    }

    /**
     * Starts a repeating K-line request with a caller-chosen interval. The types day, week, month,
     * quarter and year go to GetKLineChartRichParam, which reports success as errcode 1; all other
     * types go to GetKMinLineChartRichParam, where no error code is checked. In both cases each
     * bar's DATE becomes the time axis, and the series is passed to kLisenter with close and num.
     */
    public void init(GetKLineChartRichParam.Type Type, long interval, String lastDate, final String num, GetKLineChartRichParam.FQType fqtype) {
        // Shown before base is checked; each response or failure callback dismisses it.
        showLoadingDialog();
        if (base != null) {
            if (Type == GetKLineChartRichParam.Type.day || Type == GetKLineChartRichParam.Type.month || Type == GetKLineChartRichParam.Type.week
                    || Type == GetKLineChartRichParam.Type.year || Type == GetKLineChartRichParam.Type.quarter) {
                final GetKLineChartRichParam.Type iType = Type;
                final String date = lastDate;

                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetKLineChartRichParam(getApplication(), code,
                                iType, date, num, fqtype).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData data, Response<KLineData> response) {
                                super.onSuccess(data, response);
                                dismissLoadingDialog();
                                if (data == null)
                                    return;
                                // Errcode 1 continues. The codes 1008, 1007 and 1002, and every
                                // other code, end the callback without drawing.
                                if (data.getErrcode() == 1) {
                                } else if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {
                                    return;
                                } else {
                                    data.getErrcode();
                                    return;
                                }
                                if (data == null || data.getData() == null || data.getData().getDatas() == null)
                                    return;
                                // Builds the time axis from the bars in order, so axis entry i
                                // labels bar i.
                                ArrayList<String> date = new ArrayList<>();
                                for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                    date.add(data.getData().getDatas().get(i).getDATE());
                                }
                                data.getData().setTimeZ(date);
                                try {
                                    KLineData data1 = handleData(data);
                                    // close is the previous close from the last minute response,
                                    // or null if none has arrived. num is passed through unchanged
                                    // from the caller.
                                    kLisenter.onLineChart(data1.getData().getDatas(), data1.getData().getTimeZ(), close, null, num);
                                    stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {
                                dismissLoadingDialog();
                                if (response != null && response.getResult() != null) {
                                    try {
                                        KLineData data1 = handleData(response.getResult());
                                        kLisenter.onLineChart(data1.getData().getDatas(), data1.getData().getTimeZ(), close, null, num);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }));
                    }
                }, 0, interval);
                timers.add(timer);

            } else {
                final GetKLineChartRichParam.Type iType = Type;
                final String date = lastDate;
                final GetKLineChartRichParam.FQType fqType = fqtype;
                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetKMinLineChartRichParam(getApplication(), code,
                                iType, date, num, fqType).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData data, Response<KLineData> response) {
                                super.onSuccess(data, response);
                                dismissLoadingDialog();
                                if (data == null)
                                    return;
                                // The minute-period endpoint is only checked for missing data, not
                                // for an error code.
                                if (data == null || data.getData() == null || data.getData().getDatas() == null)
                                    return;
                                ArrayList<String> date = new ArrayList<>();
                                for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                    date.add(data.getData().getDatas().get(i).getDATE());
                                }
                                data.getData().setTimeZ(date);
                                try {
                                    KLineData data1 = handleData(data);
                                    kLisenter.onLineChart(data1.getData().getDatas(), data1.getData().getTimeZ(), close, null, num);
                                    stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {
                                dismissLoadingDialog();
                                if (response != null && response.getResult() != null) {
                                    try {
                                        KLineData data1 = handleData(response.getResult());
                                        kLisenter.onLineChart(data1.getData().getDatas(), data1.getData().getTimeZ(), close, null, num);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }));
                    }
                }, 0, interval);
                timers.add(timer);
            }
        }

    }

    /**
     * Fills the header from one minute point. A null bean restores the latest snapshot through
     * setData. The date arguments are not read.
     */
    public void setMiniData(final MinChartData.MinChartBean bean, final String date, final String lastDate) {
        if (base == null)
            return;
        if (bean == null) {
            setData(data1);
            return;
        }
        // When the security is suspended (tp "1") and the point is flat (NPRI equals AVPRI and
        // every change, rate, turnover, volume and amount field is "0"), the header set by setData
        // is left as it is.
        if ("1".equals(tp) && bean.getNPRI().equals(bean.getAVPRI()) && "0".equals(bean.getCRAT()) && "0".equals(bean.getCVAL())
                && "0".equals(bean.getHSL()) && "0".equals(bean.getMTVOL()) && "0".equals(bean.getTVAL()) && "0".equals(bean.getMTVAL())
                && "0".equals(bean.getTVOL()))
            return;

        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, bean.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, bean.getCVAL(), CalneToCommon.isStockBgDark());
        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        try {
            if ("STK".equals(base.getType())) {
                // STK volume is divided by 100 before unit formatting, so an MTVOL of "123400" is
                // shown as the formatted value of 1234. HY uses the raw value, and IND writes it
                // to valueLtsz, which initDetailTable relabelled.
                float value = Float.valueOf(bean.getMTVOL()) / 100;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } else if ("HY".equals(base.getType())) {
                float value = Float.valueOf(bean.getMTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } else if ("IND".equals(base.getType())) {
                float value = Float.valueOf(bean.getMTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            }
        } catch (Exception e) {
            // A non-numeric volume shows "--" in whichever field that type would have used.
            if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
                valueTvol.setText("--");
            } else if ("IND".equals(base.getType())) {
                valueLtsz.setText("--");
            }
        }
        if ("STK".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getMTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {

                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        } else if ("HY".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getMTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        }
        // Positive and negative changes use the same format, because the sign comes from CVAL
        // itself. Zero shows the literal "0.00 0.00%".
        if (Float.valueOf(bean.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()) + " " + CalneToCommon.number2CnUnitWithDecimal(bean.getCRAT()) + "%");
        } else if (Float.valueOf(bean.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()) + " " + CalneToCommon.number2CnUnitWithDecimal(bean.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00 0.00%");
        }
    }

    /**
     * Fills the header from one K-line bar, following the same rules as setMiniData. It also
     * colours open, high and low against the bar's own PPRI, and shows "--" in a neutral colour
     * for any price that formats to "0.00". A null bean restores the latest snapshot.
     */
    public void setKData(final KLineData.Kline.KlineBean bean, final String date, final String lastDate) {
        if (base == null)
            return;
        if (bean == null) {
            setData(data1);
            return;
        }
        CalneToCommon.setStockValueColor(this, valuePpri, bean.getOPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, bean.getCVAL(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, bean.getCVAL(), CalneToCommon.isStockBgDark());
        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        String value1 = CalneToCommon.number2StockDecimal2(bean.getHPRI());
        // A price that formats to "0.00" is treated as missing. It shows "--", and its colour is
        // reset to white or text_first_title so it does not keep the up or down colour set above.
        valueMax.setText("0.00".equals(value1) ? "--" : value1);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value1))
                valueMax.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value1))
                valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
        }

        String value2 = CalneToCommon.number2StockDecimal2(bean.getLPRI());
        valueMin.setText("0.00".equals(value2) ? "--" : value2);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value2))
                valueMin.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value2))
                valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
        }

        String value3 = CalneToCommon.number2StockDecimal2(bean.getOPRI());
        valuePpri.setText("0.00".equals(value3) ? "--" : value3);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value3))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value3))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        try {
            if ("STK".equals(base.getType())) {
                // The same volume scaling as setMiniData, but taken from the bar's TVOL: STK is
                // divided by 100, HY is raw, and IND goes to valueLtsz.
                float value = Float.valueOf(bean.getTVOL()) / 100;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } else if ("HY".equals(base.getType())) {
                float value = Float.valueOf(bean.getTVOL());
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } else if ("IND".equals(base.getType())) {
                float value = Float.valueOf(bean.getTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            }
        } catch (Exception e) {
            if ("STK".equals(base.getType()) || "HY".equals(base.getType())) {
                valueTvol.setText("--");
            } else if ("IND".equals(base.getType())) {
                valueLtsz.setText("--");
            }
        }
        if ("STK".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        } else if ("HY".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        }
        if (Float.valueOf(bean.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()) + " " + CalneToCommon.number2CnUnitWithDecimal(bean.getCRAT()) + "%");
        } else if (Float.valueOf(bean.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()) + " " + CalneToCommon.number2CnUnitWithDecimal(bean.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00 0.00%");
        }
    }

    /**
     * Redraws the quote header from a minute snapshot, using its last non-null point for the
     * current price, amount and volume. Before the fields are updated it flashes the price area up
     * or down for 200 ms against the previously shown price. It ends by re-holding the chart
     * highlight, except when updates are off or the security is suspended.
     */
    private void setData(MinChartData data) {
        if (base == null)
            return;
        // With updateData false, only the highlight of the visible chart is restored. The cast
        // relies on current matching currentFragment.
        if (!updateData) {
            if (currentFragment == 0) {
                ((MinChartFragment) current).holdHighLight();
            } else if (currentFragment == 1) {
                ((Min5ChartFragment) current).holdHighLight();
            } else {
                ((KlineFragment) current).holdHighLight();
            }
            return;
        }
        MinChartData.MinChartBean bean = null;
        if (data.getData() != null && data.getData().size() > 0) {
            // last non-null entry
            for (int i = data.getData().size() - 1; i >= 0; i--) {
                if (data.getData().get(i) == null)
                    continue;
                bean = data.getData().get(i);
                break;
            }
        }
        // With no usable point, only the previous close is shown, coloured against itself.
        if (bean == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            return;
        }
        // No flash happens on the first call, while price is still empty. A price that does not
        // parse is caught and the flash is skipped.
        if (!TextUtils.isEmpty(price)) {
            try {
                // A drop from the previous price flashes bg_stock_down, and a rise flashes
                // bg_stock_up. Both themes use the same colour. Equal prices do not flash.
                if (Float.parseFloat(price) > Float.parseFloat(bean.getNPRI())) {

                    if (CalneToCommon.isStockBgDark()) {
                        detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_down));
                    } else {
                        detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_down));
                    }
                    // After 200 ms the background returns to transparent and the highlight is held
                    // again for whichever tab is visible at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.transparent));

                            if (currentFragment == 0) {
                                ((MinChartFragment) current).holdHighLight();
                            } else if (currentFragment == 1) {
                                ((Min5ChartFragment) current).holdHighLight();
                            } else {
                                ((KlineFragment) current).holdHighLight();
                            }
                        }
                    }, 200);
                } else if (Float.parseFloat(price) < Float.parseFloat(bean.getNPRI())) {
                    if (CalneToCommon.isStockBgDark()) {
                        detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_up));
                    } else {
                        detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.bg_stock_up));
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailChartLayout0.setBackgroundColor(getResources().getColor(R.color.transparent));

                            if (currentFragment == 0) {
                                ((MinChartFragment) current).holdHighLight();
                            } else if (currentFragment == 1) {
                                ((Min5ChartFragment) current).holdHighLight();
                            } else {
                                ((KlineFragment) current).holdHighLight();
                            }
                        }
                    }, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stored after the comparison, so the next call compares against this point's NPRI.
        price = bean.getNPRI();
        rate = bean.getCRAT();
        try {
            float value = Float.valueOf(data.getLTSZ());
            valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
        } catch (Exception e) {
            valueLtsz.setText("--");
        }
        try {
            float value = Float.valueOf(data.getZSZ());
            valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
        } catch (Exception e) {
            valueZsz.setText("--");
        }
        // Open, high and low are coloured against the previous close. The current price and change
        // text are coloured by the sign of ZD.
        CalneToCommon.setStockValueColor(this, valuePpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());
        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));

        String value3 = CalneToCommon.number2StockDecimal2(data.getOPRI());

        // STKTYPE "1" and "2" append a tab and a listing label after the code. Other values leave
        // the code label unchanged.
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                stockCode.setText(base.getScode() + "\t新股");
            } else if ("2".equals(data.getSTKTYPE())) {
                stockCode.setText(base.getScode() + "\t次新");
            }
        }

        // A suspended security shows "停牌" in neutral colour with dashes in the price and volume
        // fields. The method returns here without re-holding the highlight.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangePrice.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
            valuePpri.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueHsl.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            return;
        }
        String value1 = CalneToCommon.number2StockDecimal2(data.getHPRI());
        // When the formatter already returns "--", the field is not overwritten.
        if (!"--".equals(value1))
            valueMax.setText("0.00".equals(value1) ? "--" : value1);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value1))
                valueMax.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value1))
                valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        String value2 = CalneToCommon.number2StockDecimal2(data.getLPRI());
        if (!"--".equals(value2))
            valueMin.setText("0.00".equals(value2) ? "--" : value2);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value2))
                valueMin.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value2))
                valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        if (!"--".equals(value3))
            valuePpri.setText("0.00".equals(value3) ? "--" : value3);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value3))
                valuePpri.setTextColor(getResources().getColor(R.color.white));
        } else {
            if ("0.00".equals(value3))
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
        }
        // STK and HY take amount and volume from the last point, with volume divided by 100, and
        // turnover (HSL) from the snapshot.
        if ("STK".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getTVOL()) / 100;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
            try {
                float value = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        } else if ("HY".equals(base.getType())) {
            try {
                float value = Float.valueOf(bean.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTval.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getTVOL()) / 100;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueTvol.setText("--");
            }
            try {
                float value = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(value) + "%");
            } catch (Exception e) {
                valueHsl.setText("--");
            }
        } else {
            // Other types, such as IND, show integer counts RNUM, FLNUM and FNUM in the fields
            // relabelled by initDetailTable. If a count fails to parse, the catch only re-sets
            // "--" when "--" is already there, so otherwise the earlier text stays.
            try {
                int value = Integer.valueOf(data.getRNUM());
                valueTval.setText(value + "");
            } catch (Exception e) {
                if ("--".equals(valueTval.getText().toString())) {
                    valueTval.setText("--");
                }
            }
            try {
                int value = Integer.valueOf(data.getFLNUM());
                valueTvol.setText(value + "");
            } catch (Exception e) {
                if ("--".equals(valueTvol.getText().toString())) {
                    valueTvol.setText("--");
                }
            }
            try {
                int value = Integer.valueOf(data.getFNUM());
                valueHsl.setText(value + "");
            } catch (Exception e) {
                if ("--".equals(valueHsl.getText().toString())) {
                    valueHsl.setText("--");
                }
            }

            // valueLtsz is written twice. What remains is the second write: the formatted TVOL, or
            // "--" if TVOL does not parse.
            try {
                float value = Float.valueOf(bean.getTVAL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueLtsz.setText("--");
            }
            try {
                float value = Float.valueOf(bean.getTVOL());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(value));
            } catch (Exception e) {
                valueLtsz.setText("--");
            }

        }


        // Uses the snapshot's ZD and ZDF rather than the point's CVAL and CRAT. Zero shows the
        // literal "0.00 0.00%".
        if (Float.valueOf(data.getZD()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
        } else if (Float.valueOf(data.getZD()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
        } else {
            detailChartChangePrice.setText("0.00 0.00%");
        }

        if (currentFragment == 0) {
            ((MinChartFragment) current).holdHighLight();
        } else if (currentFragment == 1) {
            ((Min5ChartFragment) current).holdHighLight();
        } else {
            ((KlineFragment) current).holdHighLight();
        }
    }


    /**
     * Every close, including the orientation button, returns RESULT_OK with "current" and "min".
     * These are the same keys setDefaultChartFragment reads, so a caller can reopen the same
     * chart.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("current", currentFragment).putExtra("min", min));
        super.finish();
    }


    /**
     * Cancels every timer in the list without removing it. Cancelled timers are cancelled again on
     * later calls, which Timer.cancel allows with no further effect.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }

    }

    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer timer : zhibiaoTimers) {
                timer.cancel();
            }
        }

    }

    /**
     * Looks up the header and tab views in the decor view and routes the six tabs and the
     * orientation button to onClick. initDetailTable and setDefaultChartFragment depend on these
     * fields, so this must run first.
     */
    private void bindView(View view) {
        stockName = (TextView) view.findViewById(R.id.stock_name);
        stockCode = (TextView) view.findViewById(R.id.stock_code);
        detailChartTab0 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab0);
        detailChartTab1 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab1);
        detailChartTab2 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab2);
        detailChartTab3 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab3);
        detailChartTab4 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab4);
        detailChartTab5 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab5);
        detailChartLayout0 = (RelativeLayout) view.findViewById(R.id.detail_chart_layout_0);
        detailChartCurrentPrice = (TextView) view.findViewById(R.id.detail_chart_current_price);
        detailChartChangePrice = (TextView) view.findViewById(R.id.detail_chart_change_price);
        valuePpri = (TextView) view.findViewById(R.id.value_ppri);
        nameTval = (TextView) view.findViewById(R.id.name_tval);
        valueTval = (TextView) view.findViewById(R.id.value_tval);
        valueMax = (TextView) view.findViewById(R.id.value_max);
        valueTvol = (TextView) view.findViewById(R.id.value_tvol);
        valueMin = (TextView) view.findViewById(R.id.value_min);
        valueHsl = (TextView) view.findViewById(R.id.value_hsl);
        valueZsz = (TextView) view.findViewById(R.id.value_zsz);
        valueLtsz = (TextView) view.findViewById(R.id.value_ltsz);
        changeOrentation = (TextView) view.findViewById(R.id.change_orentation);
        namePin = (TextView) view.findViewById(R.id.name_pin);
        nameDie = (TextView) view.findViewById(R.id.name_die);
        nameLtsz = (TextView) view.findViewById(R.id.name_ltsz);
        detailChartTab0.setOnClickListener(this::onClick);
        detailChartTab1.setOnClickListener(this::onClick);
        detailChartTab2.setOnClickListener(this::onClick);
        detailChartTab3.setOnClickListener(this::onClick);
        detailChartTab4.setOnClickListener(this::onClick);
        detailChartTab5.setOnClickListener(this::onClick);
        changeOrentation.setOnClickListener(this::onClick);
    }

    private void changeTypeFace() {
    }

    private void initAction() {
    }
}
