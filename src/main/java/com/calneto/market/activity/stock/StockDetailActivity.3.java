package com.calneto.market.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.StockMemberFragment;
import com.calneto.market.fragment.stock.stockdetail.KlineFragment;
import com.calneto.market.fragment.stock.stockdetail.Min5ChartFragment;
import com.calneto.market.fragment.stock.stockdetail.MinChartFragment;
import com.calneto.market.fragment.stock.stockdetail.StockAnnouncementsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockCardFragment;
import com.calneto.market.fragment.stock.stockdetail.StockFundFragment;
import com.calneto.market.fragment.stock.stockdetail.StockNewsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockRealIndexFragment;
import com.calneto.market.fragment.stock.stockdetail.StockResearchReportsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockTalkFragment;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.MyStock;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.customtab.CustomTabView5;

/**
 * 股票详情
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {
    /**
     * Code of the security shown on this page. Every chart and lower-tab fragment is created or
     * refreshed with it.
     */
    private String code;
    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockNewsFragment stockNewsFragment;
    StockMemberFragment stockMemberFragment;
    StockCardFragment stockBusinessCardFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    StockFundFragment stockFundFragment;
    StockTalkFragment stockTalkFragment;
    MinChartFragment minChartFragment;
    /**
     * Passed to the real-index fragment only when that fragment is first created. Later changes to
     * this field do not reach an instance that already exists.
     */
    MinChartData data1;
    Min5ChartFragment min5ChartFragment;
    StockRealIndexFragment stockRealIndexFragment;
    KlineFragment klineFragment;
    KlineFragment kWeeklineFragment;
    KlineFragment KMonthlineFragment;
    KlineFragment kMinlineFragment;
    /**
     * Lower-panel fragment now visible in stock_detail_framelayout. Each lower-tab branch hides it
     * first and then reassigns it, so it must already point at the showing fragment.
     */
    BaseFragment current2;
    /**
     * Chart fragment now visible in detail_chart_framelayout. Each chart branch hides it before
     * adding or showing the next one, so it must already point at the showing fragment.
     */
    BaseFragment current;
    /**
     * Index of the selected lower tab, 0 to 5, matching detailTab0 to detailTab5.
     */
    int currentFragment2;
    /**
     * Index of the selected chart tab, 0 to 5. All eight action-sheet choices share 5, so min is
     * what tells them apart.
     */
    int currentFragment;
    /**
     * Set only by the tab-5 action-sheet items, one distinct value per item. It keeps the last
     * pick even after another chart tab is chosen.
     */
    int min;
    /**
     * Every lower-tab branch sets this to GONE, whichever tab is picked.
     */
    private LinearLayout stockDetailLayout3;
    /**
     * Chart tab strip. Exactly one of these six is selected after any chart switch.
     */
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    /**
     * Lower tab strip. Exactly one of these six is selected after any lower-tab switch.
     */
    private CustomTabView5 detailTab0;
    private CustomTabView5 detailTab1;
    private CustomTabView5 detailTab2;
    private CustomTabView5 detailTab3;
    private CustomTabView5 detailTab4;
    private CustomTabView5 detailTab5;

    /**
     * 点击事件响应的处理函数
     * @param v View 视图对象
     */
    private void onClick(View v) {
        // One transaction per click, committed at most once. Branches that do not switch fragments
        // leave it uncommitted. For detail_chart_tab5 it is not committed here: the action-sheet
        // callbacks commit it later, after this method has returned.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int i = v.getId();
        // Posting talk needs a logged-in user. An empty key sends the user to the login page with
        // request code 13, the same code used by stock_detail_send.
        if (i == R.id.stock_detail_talk) {
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 13);
                return;
            } else {
                showReleaseCommendDialog();
            }
        } else if (i == R.id.detail_chart_tab0) {
            // Chart fragments are created lazily and reused. Switching back to a tab shows the
            // existing instance instead of adding a second one.
            if (null == minChartFragment) {
                minChartFragment = new MinChartFragment();
            }
            // Unlike the lower-tab fragments, chart fragments receive the code again on every
            // click, not only when created.
            minChartFragment.setFinalCode(code);
            if (!minChartFragment.isAdded()) {
                // hide(current) runs before current is reassigned. Swapping these steps would hide
                // the fragment being shown.
                transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
            }
            // Must follow the commit call so the next switch hides this fragment.
            current = minChartFragment;
            detailChartTab0.selectTab(true);
            detailChartTab1.selectTab(false);
            detailChartTab2.selectTab(false);
            detailChartTab3.selectTab(false);
            detailChartTab4.selectTab(false);
            detailChartTab5.selectTab(false);
            // Leaving the action-sheet tab puts back the theme-dependent down arrow on tab 5. Its
            // title keeps the last chosen interval text.
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            // Tabs 0 and 1 do not call stopZhibiaoTimer. Tabs 2 to 4 and the sheet items do.
            currentFragment = 0;
            stopTimer();
            setUpdate(true, true);
        } else if (i == R.id.detail_chart_tab1) {
            if (null == min5ChartFragment) {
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
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            stopTimer();
            setUpdate(true, true);
            currentFragment = 1;
        } else if (i == R.id.detail_chart_tab2) {
            // showGuide runs only for K-line charts: tabs 2 to 4 and every action-sheet item.
            showGuide();
            // Tabs 2, 3 and 4 each own a separate KlineFragment. They differ only in the type
            // passed to setKlineType.
            if (null == klineFragment) {
                klineFragment = new KlineFragment();
            }
            klineFragment.setFinalCode(code);
            // K-line types 0 to 2 belong to tabs 2 to 4, and 3 to 10 to the eight action-sheet
            // items, so each type value is produced by exactly one control.
            klineFragment.setKlineType(0);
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
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            stopTimer();
            setUpdate(true, true);
            // Called after setUpdate on the K-line tabs. On tabs 0 and 1 it is not called at all.
            stopZhibiaoTimer();
            currentFragment = 2;
        } else if (i == R.id.detail_chart_tab3) {
            showGuide();
            if (null == kWeeklineFragment) {
                kWeeklineFragment = new KlineFragment();
            }
            kWeeklineFragment.setFinalCode(code);
            kWeeklineFragment.setKlineType(1);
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
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            stopTimer();
            setUpdate(true, true);
            stopZhibiaoTimer();
            currentFragment = 3;
        } else if (i == R.id.detail_chart_tab4) {
            showGuide();
            if (null == KMonthlineFragment) {
                KMonthlineFragment = new KlineFragment();
            }
            KMonthlineFragment.setFinalCode(code);
            KMonthlineFragment.setKlineType(2);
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
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            stopTimer();
            setUpdate(true, true);
            stopZhibiaoTimer();
            currentFragment = 4;
        } else if (i == R.id.detail_chart_tab5) {
            // Tab 5 opens a chooser instead of switching at once. If the sheet is dismissed
            // without a pick, the captured transaction is never committed and the chart stays as
            // it was. Each new tap runs onClick again, so each sheet gets a fresh transaction; a
            // FragmentTransaction cannot be committed twice.
            new ActionSheetDialog(this)
                    .builder()
                    .addSheetItem("1分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    // All sheet items share kMinlineFragment. A pick after the
                                    // first one queues removal of the old instance in the same
                                    // transaction and builds a new one, so only one such fragment
                                    // sits in the frame.
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    // The new instance is never added yet, so isAdded() is false
                                    // here and the add branch always runs.
                                    kMinlineFragment.setFinalCode(code);
                                    kMinlineFragment.setKlineType(3);
                                    if (!kMinlineFragment.isAdded()) {
                                        // If current was the removed kMinlineFragment, it is both
                                        // hidden and removed in this transaction before the new
                                        // one is added.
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
                                    // Tab 5 becomes the selected chart tab, and its title shows
                                    // the chosen interval.
                                    detailChartTab5.selectTab(true);
                                    detailChartTab5.setTitle("1分");
                                    // While a sheet item is active, tab 5 uses k_arrow_down2
                                    // whatever the theme. Tabs 0 to 4 restore the theme arrow.
                                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                    stopTimer();
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    // Shared by all sheet items. The item itself is recorded in
                                    // min.
                                    currentFragment = 5;
                                    // Example for the first item: "1分钟" gives K-line type 3, title
                                    // "1分", min 3.
                                    min = 3;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("5分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "5分钟" gives K-line type 4, title
                                    // "5分", min 5.
                                    kMinlineFragment.setKlineType(4);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 5;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("15分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "15分钟" gives K-line type 5, title
                                    // "15分", min 8.
                                    kMinlineFragment.setKlineType(5);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 8;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("30分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "30分钟" gives K-line type 6, title
                                    // "30分", min 13.
                                    kMinlineFragment.setKlineType(6);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 13;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("60分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "60分钟" gives K-line type 7, title
                                    // "60分", min 21.
                                    kMinlineFragment.setKlineType(7);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 21;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("120分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "120分钟" gives K-line type 8, title
                                    // "120分", min 34.
                                    kMinlineFragment.setKlineType(8);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 34;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("季K", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "季K" gives K-line type 9 and min 55.
                                    // The title repeats the item text.
                                    kMinlineFragment.setKlineType(9);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 55;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .addSheetItem("年K", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    // Example for this item: "年K" gives K-line type 10 and min 89.
                                    // The title repeats the item text.
                                    kMinlineFragment.setKlineType(10);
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
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    min = 89;
                                }

                                @Override
                                public void onIconClick(int which) {
                                }
                            })
                    .show();
        } else if (i == R.id.detail_tab0) {
            // What lower tab 0 shows depends on the security type: STK shows announcements, IND
            // shows news, HY shows the real-index fragment. For any other type nothing is switched
            // and the transaction stays uncommitted.
            if ("STK".equals(base.getType())) {
                if (null == stockAnnouncementsFragment) {
                    stockAnnouncementsFragment = new StockAnnouncementsFragment();
                    // The code and listener are passed only when the fragment is created. A reused
                    // instance keeps what it got first.
                    stockAnnouncementsFragment.setDefalut(code, this);
                }
                if (!stockAnnouncementsFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockAnnouncementsFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockAnnouncementsFragment).commitAllowingStateLoss();
                }
                current2 = stockAnnouncementsFragment;
                currentFragment2 = 0;
                detailTab0.selectTab(true);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                // Each lower-tab switch ends by hiding stockDetailLayout3.
                stockDetailLayout3.setVisibility(View.GONE);
            } else if ("IND".equals(base.getType())) {
                // stockNewsFragment serves tab 0 for IND and tab 1 for STK. Since the type of base
                // decides the branch, one instance covers both.
                if (null == stockNewsFragment) {
                    stockNewsFragment = new StockNewsFragment();
                    stockNewsFragment.setDefalut(code, this);
                }
                if (!stockNewsFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockNewsFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockNewsFragment).commitAllowingStateLoss();
                }
                current2 = stockNewsFragment;
                currentFragment2 = 0;
                detailTab0.selectTab(true);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);
            } else if ("HY".equals(base.getType())) {
                // stockRealIndexFragment serves tab 0 for HY and tab 1 for IND.
                if (null == stockRealIndexFragment) {
                    stockRealIndexFragment = new StockRealIndexFragment();
                    // Uses data1 as it stands at creation time. Later changes to data1 are not
                    // passed on.
                    stockRealIndexFragment.setData(data1);
                }
                if (!stockRealIndexFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockRealIndexFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockRealIndexFragment).commitAllowingStateLoss();
                }
                current2 = stockRealIndexFragment;
                currentFragment2 = 0;
                detailTab0.selectTab(true);
                detailTab1.selectTab(false);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);
            }
        } else if (i == R.id.detail_tab1) {
            // Tab 1 depends on type: STK shows news, IND shows the real-index fragment, and every
            // other type falls through to the member fragment.
            if ("STK".equals(base.getType())) {
                if (null == stockNewsFragment) {
                    stockNewsFragment = new StockNewsFragment();
                    stockNewsFragment.setDefalut(code, this);
                }
                if (!stockNewsFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockNewsFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockNewsFragment).commitAllowingStateLoss();
                }
                current2 = stockNewsFragment;
                currentFragment2 = 1;
                detailTab0.selectTab(false);
                detailTab1.selectTab(true);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);
            } else if ("IND".equals(base.getType())) {
                if (null == stockRealIndexFragment) {
                    stockRealIndexFragment = new StockRealIndexFragment();
                    stockRealIndexFragment.setData(data1);
                }
                if (!stockRealIndexFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockRealIndexFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockRealIndexFragment).commitAllowingStateLoss();
                }
                current2 = stockRealIndexFragment;
                currentFragment2 = 1;
                detailTab0.selectTab(false);
                detailTab1.selectTab(true);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);
            } else {
                // Reached for every type except STK and IND, including HY. The display name from
                // base is fixed into the fragment when it is created.
                if (null == stockMemberFragment) {
                    stockMemberFragment = new StockMemberFragment();
                    stockMemberFragment.setDefalut(code, base.getSname(), this);
                }
                if (!stockMemberFragment.isAdded()) {
                    transaction.hide(current2).add(R.id.stock_detail_framelayout, stockMemberFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(current2).show(stockMemberFragment).commitAllowingStateLoss();
                }
                current2 = stockMemberFragment;
                currentFragment2 = 1;
                detailTab0.selectTab(false);
                detailTab1.selectTab(true);
                detailTab2.selectTab(false);
                detailTab3.selectTab(false);
                detailTab4.selectTab(false);
                detailTab5.selectTab(false);
                stockDetailLayout3.setVisibility(View.GONE);
            }
        } else if (i == R.id.detail_tab2) {
            // Tabs 2 to 5 do not depend on the security type. Each reuses one lazily created
            // fragment.
            if (null == stockBusinessCardFragment) {
                stockBusinessCardFragment = new StockCardFragment();
                stockBusinessCardFragment.setFinalCode(code);
            }
            if (!stockBusinessCardFragment.isAdded()) {
                transaction.hide(current2).add(R.id.stock_detail_framelayout, stockBusinessCardFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current2).show(stockBusinessCardFragment).commitAllowingStateLoss();
            }
            // current2 is reassigned only after the transaction has hidden the previous fragment.
            current2 = stockBusinessCardFragment;
            currentFragment2 = 2;
            detailTab0.selectTab(false);
            detailTab1.selectTab(false);
            detailTab2.selectTab(true);
            detailTab3.selectTab(false);
            detailTab4.selectTab(false);
            detailTab5.selectTab(false);
            stockDetailLayout3.setVisibility(View.GONE);
        } else if (i == R.id.detail_tab3) {
            if (null == stockResearchReportsFragment) {
                stockResearchReportsFragment = new StockResearchReportsFragment();
                stockResearchReportsFragment.setDefalut(code, this);
            }
            if (!stockResearchReportsFragment.isAdded()) {
                transaction.hide(current2).add(R.id.stock_detail_framelayout, stockResearchReportsFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current2).show(stockResearchReportsFragment).commitAllowingStateLoss();
            }
            current2 = stockResearchReportsFragment;
            currentFragment2 = 3;
            detailTab0.selectTab(false);
            detailTab1.selectTab(false);
            detailTab2.selectTab(false);
            detailTab3.selectTab(true);
            detailTab4.selectTab(false);
            detailTab5.selectTab(false);
            stockDetailLayout3.setVisibility(View.GONE);
        } else if (i == R.id.detail_tab4) {
            if (null == stockTalkFragment) {
                stockTalkFragment = new StockTalkFragment();
                stockTalkFragment.setDefalut(code, this);
            }
            if (!stockTalkFragment.isAdded()) {
                transaction.hide(current2).add(R.id.stock_detail_framelayout, stockTalkFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current2).show(stockTalkFragment).commitAllowingStateLoss();
            }
            current2 = stockTalkFragment;
            currentFragment2 = 4;
            detailTab0.selectTab(false);
            detailTab1.selectTab(false);
            detailTab2.selectTab(false);
            detailTab3.selectTab(false);
            detailTab4.selectTab(true);
            detailTab5.selectTab(false);
            stockDetailLayout3.setVisibility(View.GONE);
        } else if (i == R.id.detail_tab5) {
            if (null == stockFundFragment) {
                stockFundFragment = new StockFundFragment();
                stockFundFragment.setDefalut(code, this);
            }
            if (!stockFundFragment.isAdded()) {
                transaction.hide(current2).add(R.id.stock_detail_framelayout, stockFundFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current2).show(stockFundFragment).commitAllowingStateLoss();
            }
            current2 = stockFundFragment;
            currentFragment2 = 5;
            detailTab0.selectTab(false);
            detailTab1.selectTab(false);
            detailTab2.selectTab(false);
            detailTab3.selectTab(false);
            detailTab4.selectTab(false);
            detailTab5.selectTab(true);
            stockDetailLayout3.setVisibility(View.GONE);
        } else if (i == R.id.stock_detail_send) {
            // Needs a logged-in user. Otherwise the login page opens with request code 13.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 13);
                return;
            } else {

            }
        } else if (i == R.id.stock_detail_warning) {
            // Setting an alert needs a logged-in user. Otherwise the login page opens with request
            // code 12.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 12);
                return;
            } else {
                // Passes the quote fields as they are at click time. The extra key names are what
                // AlarmActivity gets these values under.
                startActivity(new Intent(this, AlarmActivity.class)
                        .putExtra("mystock", myStock)
                        .putExtra("stockinfo", stockinfo)
                        .putExtra("price", price)
                        .putExtra("rate", rate)
                        .putExtra("code", code)
                        .putExtra("sell1", sell1)
                        .putExtra("buy1", buy1)
                );
            }
        } else if (i == R.id.stock_detail_add) {
            // Adding to the watch list needs a logged-in user. Otherwise the login page opens with
            // request code 11.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 11);
                return;
            } else {
                // A security already on the watch list opens the edit layout. Otherwise it is
                // added.
                if (isMyStock) {
                    showEditLayout();
                } else {
                    addMyStock();
                }
            }
        } else if (i == R.id.change_orentation) {
        }
    }

    /**
     * 滚动事件监听接口
     */
    public interface OnScrollListener {
        /**
         * The activity implements FloatScrollView.OnScrollListener, not this nested interface.
         */
        void onScroll();
        void onScrollStateChanged();
    }
    /**
     * Its type string ("STK", "IND" or "HY") picks which fragments lower tabs 0 and 1 show. It
     * must be set before those tabs are clicked.
     */
    StockBase base;
    /**
     * Sent with the quote fields below to AlarmActivity when the alert button is used.
     */
    String stockinfo;
    String price;
    String rate;
    MyStock myStock;
    /**
     * Chooses between showEditLayout and addMyStock when a logged-in user taps stock_detail_add.
     */
    boolean isMyStock;
    String sell1;
    String buy1;
}
