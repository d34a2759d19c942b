package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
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
import com.calneto.market.model.Discusses;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.MyStock;
import com.calneto.market.view.CHScrollView2;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;
import com.calneto.market.view.customtab.CustomTabView5;
import com.calneto.market.widget.RadioTextView;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Stock detail screen: it swaps chart and detail fragments, handles horizontal swipes between
 * stocks, and controls whether the outer FloatScrollView may scroll.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {

    public static final String PARAM_STOCK_LIST = "list";
    ArrayList<String> codelist;
    int min;
    private StockTopBar stockDetailTopbar;
    private RadioTextView flagMiaoji;
    private RelativeLayout layoutHead1;
    private TextView valueZf;
    private TextView valueZsz;
    private TextView valueHsl;
    private TextView valueLtsz;
    private RelativeLayout layoutHead2;
    private TextView valueMax;
    private TextView valueMin;
    private TextView valueSyl;
    private TextView valueBk;
    private RelativeLayout layoutHead3;
    private TextView valueNp;
    private TextView valueWp;
    private TextView valueSy;
    private TextView valueBkRate;
    private RelativeLayout layoutHead4;
    private TextView valueOpri;
    private TextView valueTvol;
    private TextView valueTval;
    private RelativeLayout layoutHead5;
    private TextView valueSjl;
    private TextView valuePpri;
    private TextView valueApri;
    private TextView valueLb;
    private RelativeLayout layoutHead6;
    private TextView valueOpri2;
    private LinearLayout detailLayout;
    private CustomTabView5 detailTab0;
    private CustomTabView5 detailTab1;
    private CustomTabView5 detailTab2;
    private CustomTabView5 detailTab3;
    private CustomTabView5 detailTab4;
    private CustomTabView5 detailTab5;
    private LinearLayout stockLayout;
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    private FrameLayout detailChartFramelayout;

    BaseFragment current, current2;
    private PullToRefreshLayout stockDetailRefreshLayout;
    private TextView stockDetailAdd;
    private EditText stockDetailTalk;
    private TextView stockDetailSend;
    private RelativeLayout stockDetailRoot;
    int scrollY, currentFragment, currentFragment2;
    MinChartFragment minChartFragment;
    KlineFragment klineFragment, KMonthlineFragment, kMinlineFragment, kWeeklineFragment;
    Min5ChartFragment min5ChartFragment;
    StockRealIndexFragment stockRealIndexFragment;
    private RelativeLayout detailChartLayout0;
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView detailChartChangeRate;
    StockNewsFragment stockNewsFragment;
    StockFundFragment stockFundFragment;
    StockTalkFragment stockTalkFragment;
    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    StockCardFragment stockBusinessCardFragment;
    StockMemberFragment stockMemberFragment;
    private RelativeLayout stockDetailHandle;
    private LinearLayout stockDetailLayout0;
    private LinearLayout stockDetailLayout1;
    private TextView stockDetailWarning;
    private TextView editGroup;
    private TextView deleteMyStock;
    private LinearLayout stockDetailLayout3;

    boolean isMyStock;
    boolean isInputShow;
    MyStock myStock;
    Discusses.Discuss discuss;

    public boolean isPause = false;
    private LinearLayout stockDetailLayout2;
    private RelativeLayout bottomLayout;
    private RelativeLayout myStockLayout;
    public TextView stokListHeaderData0, stokListHeaderData1, stokListHeaderData2, stokListHeaderData3, stokListHeaderData4, stokListHeaderData5, stokListHeaderData6, stokListHeaderData7, stokListHeaderData8, stokListHeaderData9, stokListHeaderData10, stokListHeaderData11, stokListHeaderData12, stokListHeaderData13, stokListHeaderData14;
    public CHScrollView2 stokListHeaderScroll;
    StockBase base;
    private String code;
    String price, rate, close, buy1, sell1, stockinfo, tp;
    private ImageView guide, changeOrentation;
    private FloatScrollView stockDetailFloatScrollView;
    private View mMore, mDetailContainer;
    private TextView nameLtsz;
    private TextView nameNp;
    private TextView nameSy;
    private TextView nameOpri;
    private TextView nameTvol;
    private TextView nameTval;
    private TextView nameApri;
    private TextView nameLb;
    ArrayList<Timer> timers;
    ArrayList<Timer> zhibiaoTimers;

    private int searchLayoutTop;
    private boolean updateTopBar;
    private int stockDetailLayoutTop;//stockDetailLayout的top值
    OnScrollListener listener;

    String targetUid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked by the dark or light stock background setting. bindView must run
        // after setContentView so the views exist.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark);
        } else {
            setContentView(R.layout.activity_stock_detail_light);
        }
        bindView(getWindow().getDecorView());
        gue = new GestureDetector(this, new MyGestureListener());
        codelist = getIntent().getStringArrayListExtra(PARAM_STOCK_LIST);
        // Route params take priority. Without them the code comes from the "code" intent extra,
        // and it can be null if neither is supplied.
        if (params == null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = (String) params.get("id");
        }
        // Both timer lists are created before anything that schedules timers, so onDestroy can
        // stop them.
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();
        initAction();
        stockDetailFloatScrollView.setTouchEnentListener(this);
        // Each new detail screen starts scrolled to the top.
        stockDetailFloatScrollView.smoothScrollTo(0, 0);
        initDetailTable();
        setDefaultChartFragment();
        changeTypeFace();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        // Timers are stopped before the activity is torn down so scheduled tasks do not keep
        // firing against destroyed views.
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    public boolean getUpdate() {
        return update;
    }

    /**
     * Stores both flags, then applies the same scroll behaviour as setScrollable(update).
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
        if (update) {
            // Enabled: the touch listener returns false, so the scroll view still handles every
            // touch itself.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> {
                // The view counts as at the bottom only when scrollY equals child height minus
                // viewport height. Example: child 2400, viewport 1800, scrollY 600. If the content
                // is shorter than the viewport, the difference is negative and never matches.
                if (stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()) {
                    if (listener != null) {
                        listener.onScrollStateChanged();
                    }
                }
                return false;
            });
        } else {
            // Disabled: parents are asked not to intercept, and the listener consumes every touch,
            // so the scroll view never scrolls.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> true);
        }
    }

    /**
     * Same behaviour as setUpdate, but the update flags are left untouched.
     */
    public void setScrollable(boolean scrollable) {
        if (scrollable) {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> {
                if (stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()) {
                    if (listener != null) {
                        listener.onScrollStateChanged();
                    }
                }
                return false;
            });
        } else {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> true);
        }
    }

    /**
     * Callback for a touch that lands while the detail scroll view is at its bottom.
     */
    public interface OnScrollListener {
        public void onScrollStateChanged();

        public void onScroll();
    }

    private GestureDetector gue;

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling can arrive without its down event, and then there is no start point to
            // measure.
            if (e1 == null || e2 == null) {
                return false;
            }
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            // A horizontal swipe needs more than 200px of sideways travel and less than 100px of
            // vertical drift. Example: x from 500 to 250 with y drifting 40 calls rightSwitch; the
            // reverse direction calls leftSwitch.
            if (x1 - x2 > 200 && Math.abs(y1 - y2) < 100) {
                rightSwitch();
            } else if (x2 - x1 > 200 && Math.abs(y1 - y2) < 100) {
                leftSwitch();
            }
            // The fling is consumed even when it is too short or too diagonal to switch.
            return true;
        }
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Input over 100 characters only triggers a warning toast; this watcher does not cut
            // the text.
            if (s.length() > 100) {
                ShowToast("最多输入100个字！", 1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    MinChartData data1;
}
