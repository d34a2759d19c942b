/*
 * Shows one security: it resolves the code and its StockBase, then fills a chart panel and a lower
 * panel from timer-driven requests. Chart tabs and lower tabs swap lazily created fragments in two
 * frames by hiding the one held in current or current2 and then adding or showing the next.
 * Minute-chart and base-data ticks store payloads in data1, pass them to inherited chart listeners
 * and write the quote header through setData. Each tick captures currentFragment, so replies for a
 * tab that has since been left are dropped. Scrolling pins stockDetailLayout2 and swaps the
 * top-bar flag, and click handlers cover watchlist edits, comments, sharing and moving to
 * neighbouring codes.
 */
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.util.ScreenCapture;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.view.dialog.ReleaseCommendDialog;
import androidx.fragment.app.FragmentTransaction;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.market.net.Get7DayMinChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.GetStockBaseDataRichParam;
import android.widget.Toast;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.market.fragment.optional.GroupDialogFragment;
import com.calneto.market.net.PostDiscussReplyRichParam;
import com.calneto.market.net.PostDiscussRichParam;
import com.calneto.market.net.PostMyStockRichParam;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import java.util.Set;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import java.util.Date;
import java.io.IOException;
import java.io.InputStream;
import android.util.TypedValue;

/**
 * The activity is also the scroll and touch listener of its FloatScrollView, the object passed as
 * this to the lower-panel fragments' setDefalut calls, and the receiver of StockMenuPopwindow
 * clicks. Several members used here are not declared in this class and come from
 * BaseStockActivity: update, updateData, params, lisenter, lisenter2, kLisenter, handleData,
 * login, goToSearch, ShowToast and the loading-dialog helpers.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {

    /**
     * Intent extra key for the list of codes that left and right switching walks through. The
     * switch handlers write the same key as the literal "list", so the constant and those literals
     * have to change together or the next instance receives no list.
     */
    public static final String PARAM_STOCK_LIST = "list";
    /**
     * Ordered codes used for neighbour navigation, read from the PARAM_STOCK_LIST extra in
     * onCreate and passed on unchanged to every new instance. It is null when the extra is
     * missing; the swipe handlers then return at once, and initAction shows the top-bar switch
     * arrows only when it holds two or more codes.
     */
    ArrayList<String> codelist;
    /**
     * Code of the sub-period chosen from the tab 5 action sheet. The eight items store 3, 5, 8,
     * 13, 21, 34, 55 and 89, paired with kline types 3 to 10. It stays 0 until an item is picked.
     * changeOrentaion sends it as "min", and onActivityResult maps any value outside that set, 0
     * included, to kline type 3 and the 1分 title.
     */
    int min;
    /**
     * Top bar: its title takes the name from minute-chart payloads, and its flag shows either the
     * short code or a price line, depending on how far the page is scrolled.
     */
    private StockTopBar stockDetailTopbar;
    private RadioTextView flagMiaoji;
    /**
     * layoutHead1 to layoutHead6 are hidden in initDetailTable for every type other than STK, so
     * the quote header only shows them for STK.
     */
    private RelativeLayout layoutHead1;
    /**
     * The value* labels are written by setData, setMiniData and setKData. For non-STK types
     * several of them hold other quantities, such as the high, low and open, and initDetailTable
     * relabels the matching name* views so the text still fits.
     */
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
    /**
     * Second label for the open price. Every STK write to valueOpri is mirrored here with the same
     * text and colour, and a halt sets both to "--".
     */
    private TextView valueOpri2;
    private LinearLayout detailLayout;
    /**
     * Lower-panel tabs. Which fragment each one shows depends on base.getType(); the detail_tab
     * branches in onClick and the titles set in initDetailTable must agree.
     */
    private CustomTabView5 detailTab0;
    private CustomTabView5 detailTab1;
    private CustomTabView5 detailTab2;
    private CustomTabView5 detailTab3;
    private CustomTabView5 detailTab4;
    private CustomTabView5 detailTab5;
    private LinearLayout stockLayout;
    /**
     * Chart tabs 0 to 5. The index of the selected one is stored in currentFragment, which decides
     * how timer replies are dispatched and which class current is cast to in setData.
     */
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    /**
     * Container of the chart fragments; onClick and onActivityResult add fragments to it by the id
     * R.id.detail_chart_framelayout.
     */
    private FrameLayout detailChartFramelayout;

    /**
     * Lower-panel fragment now visible in stock_detail_framelayout. Each lower-tab branch hides it
     * first and then reassigns it, so it must already point at the showing fragment.
     *
     * Chart fragment now visible in detail_chart_framelayout. Each chart branch hides it before
     * adding or showing the next one, so it must already point at the showing fragment.
     *
     * The fragment now shown in the chart frame. Every tab switch hides it first, so it must
     * already point at an added fragment before a switch runs.
     */
    BaseFragment current, current2;
    /**
     * Pull-to-refresh wrapper around the lower panel. Its refresh callback reloads the fragment
     * picked by currentFragment2, and onRefresh and onLoadmore end the spinner with SUCCEED.
     */
    private PullToRefreshLayout stockDetailRefreshLayout;
    private TextView stockDetailAdd;
    /**
     * Comment entry. initAction gives it TYPE_NULL, so a tap opens the comment dialog through
     * onClick instead of typing inline, and sendContentResult clears its text after a successful
     * post.
     */
    private EditText stockDetailTalk;
    private TextView stockDetailSend;
    private RelativeLayout stockDetailRoot;
    /**
     * Index of the selected lower tab, 0 to 5, matching detailTab0 to detailTab5.
     *
     * Index of the selected chart tab, 0 to 5. All eight action-sheet choices share 5, so min is
     * what tells them apart.
     *
     * Index of the visible tab. Chart callbacks compare it against the value captured when their
     * request was sent.
     *
     * Index of the page being shown. Responses are applied only if it still equals the value
     * captured when the request started.
     *
     * Selects the type current is cast to: 0 is MinChartFragment, 1 is Min5ChartFragment, and any
     * other value is KlineFragment.
     *
     * Tab index 0..5, set to the same number as the selected detailChartTab.
     */
    int scrollY, currentFragment, currentFragment2;
    /**
     * minChartFragment is created in setDefaultChartFragment. The other chart fragments are
     * created on first use and afterwards only hidden and shown, so each keeps its state across
     * tab switches.
     */
    MinChartFragment minChartFragment;
    /**
     * klineFragment, kWeeklineFragment and KMonthlineFragment use kline types 0, 1 and 2.
     * kMinlineFragment carries types 3 to 10; every action-sheet pick removes the old instance and
     * builds a new one, while onActivityResult reuses whatever instance already exists.
     */
    KlineFragment klineFragment, KMonthlineFragment, kMinlineFragment, kWeeklineFragment;
//分时图fragment
    Min5ChartFragment min5ChartFragment;
    /**
     * Real-index panel: lower tab 0 when the type is HY, lower tab 1 for IND, and the default
     * lower fragment for any type other than STK and IND.
     */
    StockRealIndexFragment stockRealIndexFragment;
    /**
     * Chart header block; its bottom edge, read whenever the window gains focus, becomes
     * stockDetailLayoutTop, the offset at which the top-bar flag changes.
     */
    private RelativeLayout detailChartLayout0;
    /**
     * detailChartCurrentPrice, detailChartChangePrice and detailChartChangeRate form the price
     * line above the chart. setData fills them from a whole payload, setMiniData and setKData from
     * one chart point or bar, and a halted code shows a fixed text in the change label.
     */
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView detailChartChangeRate;
    /**
     * Lower-panel fragments. Each is created on the first click of its tab, or by one of the
     * setDefaultFragment methods, and then reused through hide and show.
     */
    StockNewsFragment stockNewsFragment;
    StockFundFragment stockFundFragment;
    StockTalkFragment stockTalkFragment;
    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    /**
     * Card fragment behind lower tab 2; it is the default lower fragment for STK, and that tab is
     * visible only for STK.
     */
    StockCardFragment stockBusinessCardFragment;
    /**
     * Member list, shown by lower tab 1 for any type other than STK and IND. Its sort key and
     * direction (type and sortType) are driven from onMemberClick, and doAttachMemberStockBar
     * hooks the pinned header to it.
     */
    StockMemberFragment stockMemberFragment;
    /**
     * Bottom action bar; shareClick captures it as the last strip of the share image.
     */
    private RelativeLayout stockDetailHandle;
    /**
     * stockDetailLayout0 and stockDetailLayout1 are the two parents stockDetailLayout2 moves
     * between: layout0 keeps it inside the scrolling content, layout1 holds it pinned once the
     * scroll offset reaches searchLayoutTop.
     */
    private LinearLayout stockDetailLayout0;
    private LinearLayout stockDetailLayout1;
    /**
     * Alert button. With a login key it opens AlarmActivity with the last quote values; without
     * one it opens the login page with request 12.
     */
    private TextView stockDetailWarning;
    /**
     * editGroup and deleteMyStock sit on myStockLayout, the overlay opened when the add button is
     * tapped for a code that is already in the watchlist.
     */
    private TextView editGroup;
    private TextView deleteMyStock;
    /**
     * Pinned header row for the member list. It is visible only while stockMemberFragment is the
     * shown lower fragment and stockDetailLayout2 sits in layout1, and every lower-tab switch
     * hides it.
     */
    private LinearLayout stockDetailLayout3;

    /**
     * True when the cached watchlist holds code. It is refreshed by isMyStock() on resume when
     * logged in and set directly after an add or delete, and it decides whether the add button
     * opens the edit overlay or sends a new add request.
     */
    boolean isMyStock;
    boolean isInputShow;
    /**
     * Passed as the "mystock" extra to AlarmActivity and reset to null after a successful delete.
     */
    MyStock myStock;
    /**
     * Comment that the next post replies to, set through setDiscuss. sendContentResult appends the
     * new reply to its replies and then clears it, so one target lasts for one successful post.
     */
    Discusses.Discuss discuss;

    /**
     * Checked at the start of every timer tick. Setting it stops network requests without
     * cancelling the timers.
     *
     * Read by every timer tick. When true, a tick sends no request, but the timer itself is not
     * stopped.
     */
    public boolean isPause = false;
    /**
     * Section that scrolls with the content and is pinned under the top bar once scrolled past. It
     * always has exactly one of layout0 and layout1 as parent; onScroll and shareClick check the
     * parent before moving it.
     */
    private LinearLayout stockDetailLayout2;
    /**
     * Its bottom edge, read in onWindowFocusChanged, is the scroll offset at which
     * stockDetailLayout2 is pinned.
     */
    private RelativeLayout bottomLayout;
    /**
     * Overlay with the group and delete actions; a tap on its background hides it again.
     */
    private RelativeLayout myStockLayout;
    /**
     * Fifteen sort headers for the member list. onMemberClick maps each to a sort key and keeps
     * their arrow icons in step with the fragment's own copies of the same headers.
     */
    public TextView stokListHeaderData0, stokListHeaderData1, stokListHeaderData2, stokListHeaderData3, stokListHeaderData4, stokListHeaderData5, stokListHeaderData6, stokListHeaderData7, stokListHeaderData8, stokListHeaderData9, stokListHeaderData10, stokListHeaderData11, stokListHeaderData12, stokListHeaderData13, stokListHeaderData14;
    /**
     * Horizontal scroller of the pinned header. doAttachMemberStockBar passes it to
     * stockMemberFragment.addScroll and gives it the fragment through setFragment.
     */
    public CHScrollView2 stokListHeaderScroll;
    /**
     * Local lookup result for code. A null value makes initDetailTable finish the activity and
     * makes most polling and display methods return early.
     */
    StockBase base;
    /**
     * Code of the shown security, taken from params "id" or the "code" extra. The switch handlers
     * overwrite it with the neighbour code before starting a new instance, and every request and
     * fragment set-up reads it.
     */
    private String code;
    /**
     * Sent with the quote fields below to AlarmActivity when the alert button is used.
     *
     * Holds the PPRI of the last payload that was drawn.
     *
     * Updated from every accepted payload before the tab dispatch, even if the dispatch then
     * throws.
     *
     * Passed unchanged as the close argument to every onLineChart call in this file.
     *
     * Set from the most recent accepted base-data response.
     */
    // "1" marks a suspended stock
    /**
     * When tp equals "1", setData takes the halted layout.
     *
     * These values are passed as extras to AlarmActivity when request 12 returns RESULT_OK.
     */
    String price, rate, close, buy1, sell1, stockinfo, tp;
    /**
     * guide is an overlay that hides itself on the first touch and stores "kline_guid" as true.
     */
    private ImageView guide, changeOrentation;
//5日分时图fragment
    private FloatScrollView stockDetailFloatScrollView;
    /**
     * mMore opens StockDataActivity; mDetailContainer is made visible on every scroll callback.
     */
    private View mMore, mDetailContainer;
    /**
     * Name labels that initDetailTable rewrites for non-STK types, so they describe the remapped
     * values written by setData and setKData.
     */
    private TextView nameLtsz;
    private TextView nameNp;
    private TextView nameSy;
    private TextView nameOpri;
    private TextView nameTvol;
    private TextView nameTval;
    private TextView nameApri;
    private TextView nameLb;
    /**
     * Holds every timer started by init8Day and init.
     *
     * Timers cancelled by stopTimer. The list is never emptied, so stopTimer cancels every timer
     * ever added, and a cancelled java.util.Timer cannot be scheduled again.
     */
    ArrayList<Timer> timers;
    /**
     * Second timer list, cancelled by stopZhibiaoTimer in onDestroy and on most K-line tab
     * switches.
     */
    ArrayList<Timer> zhibiaoTimers;

    /**
     * Bottom of bottomLayout relative to its parent, read when the window gains focus; it is 0
     * before the first focus.
     */
    private int searchLayoutTop;
    /**
     * True while the top bar shows the price line; setData then rewrites that line on every
     * payload so it follows the latest price.
     */
    private boolean updateTopBar;
    private int stockDetailLayoutTop;//stockDetailLayout的top值
    /**
     * Single external scroll observer; setOnScrollListener replaces it, and null turns both
     * callbacks off.
     */
    OnScrollListener listener;

    /**
     * An empty value makes sendContent post a new discussion. Any other value makes it post a
     * reply to that uid.
     *
     * Cleared to "" after each successful post.
     */
    String targetUid = "";

    /**
     * Order matters here: bindView must run before any view is touched, code must be known before
     * initDetailTable looks it up, and setDefaultChartFragment must set current before any chart
     * tab click, because each switch begins by hiding current.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark or light layout is chosen once here; later theme checks in this class only pick
        // colours and icons.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_stock_detail_dark);
        } else {
            setContentView(R.layout.activity_stock_detail_light);
        }
        bindView(getWindow().getDecorView());
        // Fed from onTouch, which receives every event the scroll view reports, so a horizontal
        // fling anywhere on the content can switch codes.
        gue = new GestureDetector(this, new MyGestureListener());
        // May be null when the caller passed no list; initAction shows the switch arrows only for
        // more than one code.
        codelist = getIntent().getStringArrayListExtra(PARAM_STOCK_LIST);
        // params comes from the base activity; when it is present, its "id" entry wins over the
        // "code" extra.
        if (params == null) {
            code = getIntent().getStringExtra("code");
        } else {
            code = (String) params.get("id");
        }
        // Both lists exist before any init method can add a timer or any stop method can walk
        // them.
        timers = new ArrayList<>();
        zhibiaoTimers = new ArrayList<>();
        initAction();
        // Routes raw touch events from the scroll view to onTouch and from there to the gesture
        // detector.
        stockDetailFloatScrollView.setTouchEnentListener(this);
        stockDetailFloatScrollView.smoothScrollTo(0, 0);
        // Resolves base from code, configures the lower tabs for its type and installs the default
        // lower fragment, which sets current2. If no base is found it calls finish(), but onCreate
        // still runs the remaining steps.
        initDetailTable();
        // Installs the intraday chart and sets current; no chart switch can happen before this.
        setDefaultChartFragment();
        changeTypeFace();
    }

    /**
     * Only raises the flag; unlike onDestroy it cancels no timer, so polling resumes without a
     * restart once onResume clears it.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Cancels both timer lists before super.onDestroy, so no tick fires for a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        stopTimer();
        stopZhibiaoTimer();
        super.onDestroy();
    }

    /**
     * Returns the inherited update flag last written by setUpdate.
     */
    public boolean getUpdate() {
        return update;
    }

    /**
     * update chooses between a scrollable page and a locked one; updateData gates setData, which
     * with false only keeps the chart highlight and returns. Pulling down and up stay disabled in
     * both modes. Each call installs a fresh touch listener, replacing the one set in initAction.
     */
    public void setUpdate(boolean update, boolean updateData) {
        this.update = update;
        this.updateData = updateData;
        // Scrollable mode: interception is allowed again, and touches at the very bottom are
        // reported to listener.
        if (update) {
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(false);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> {
                // Bottom test: content height minus viewport height equals the scroll offset only
                // at the very end. Example: a 3000 px child in an 1800 px view at scrollY 1200
                // gives 1200 == 1200 and notifies; at 1199 nothing is reported.
                if (stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY()) {
                    if (listener != null) {
                        listener.onScrollStateChanged();
                    }
                }
                // Returning false leaves the event to the scroll view, so it still scrolls.
                return false;
            });
        } else {
            // Locked mode: interception is disallowed and the listener below consumes each touch.
            stockDetailFloatScrollView.requestDisallowInterceptTouchEvent(true);
            stockDetailFloatScrollView.setCanPullDown(false);
            stockDetailFloatScrollView.setCanPullUp(false);
            // Returning true consumes every touch, so the scroll view no longer scrolls and no
            // bottom check runs.
            stockDetailFloatScrollView.setOnTouchListener((v, event) -> true);
        }
    }

    /**
     * Same two modes as setUpdate, but update and updateData are left unchanged, so only scrolling
     * is locked or unlocked.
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
     *
     * 滚动事件监听接口
     *
     * Notified once per onScroll, after the pinning and top-bar update.
     *
     * A two-callback listener declared here. This class itself implements
     * FloatScrollView.OnScrollListener instead.
     *
     * A separate nested interface. The class implements FloatScrollView.OnScrollListener, not this
     * one.
     *
     * Callback kept in listener. Only one is held at a time.
     *
     * This nested interface shares its simple name with FloatScrollView.OnScrollListener. Inside
     * this class, a bare OnScrollListener means this nested type. That is why the implements
     * clause spells out FloatScrollView.OnScrollListener. Its two methods take no arguments,
     * unlike a listener that reports positions.
     */
    /*****
     * view 的滚动变化
     */
    public interface OnScrollListener {
        /**
         * Fired from the touch listeners while the content is at its exact bottom, so one gesture
         * can trigger it several times, once for each touch event that arrives there.
         */
        public void onScrollStateChanged();

        /**
         * Fired at the end of onScroll, after stockDetailLayout2 has been moved and the top-bar
         * flag updated.
         */
        public void onScroll();
    }

    /**
     * Detects horizontal flings; created in onCreate and fed by onTouch.
     */
    private GestureDetector gue;

    /**
     * Turns a mostly horizontal fling into a move to the neighbouring code.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // GestureDetector can report a fling without its start event; nothing is switched
            // then.
            if (e1 == null || e2 == null) {
                return false;
            }
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            // A leftward fling needs more than 200 px of horizontal travel and less than 100 px of
            // vertical drift. Example: x from 600 to 350 with a drift of 40 gives 250 > 200 and
            // calls rightSwitch; a drift of 120 switches nothing.
            if (x1 - x2 > 200 && Math.abs(y1 - y2) < 100) {
                rightSwitch();
            } else if (x2 - x1 > 200 && Math.abs(y1 - y2) < 100) {
                leftSwitch();
            }
            // Returns true even when neither condition matched.
            return true;
        }
    }


    /**
     * Length warning for the comment entry; it only shows a toast and keeps the text as typed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every change while the text is longer than 100 characters, from the 101st
            // onward, so each extra keystroke repeats the toast.
            if (s.length() > 100) {
                ShowToast("最多输入100个字！", 1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Passed to the real-index fragment only when that fragment is first created. Later changes to
     * this field do not reach an instance that already exists.
     *
     * Holds the most recent payload accepted by a timer callback. It is reassigned after each
     * handleData call.
     *
     * Latest minute data built from the base-data timer.
     *
     * Snapshot passed to setData whenever a null bean arrives in setMiniData or setKData.
     */
    MinChartData data1;

    /**
     * Wires listeners once from onCreate. The touch listener set at its end is later replaced by
     * setUpdate or setScrollable.
     */
    private void initAction() {
        // Connects the watchlist overlay buttons before any click can open the overlay.
        setEditAction();
        stockDetailFloatScrollView.setCanPullDown(false);
        stockDetailFloatScrollView.setCanPullUp(false);
        // TYPE_NULL keeps the keyboard closed; the click listener from bindView opens the comment
        // dialog instead.
        stockDetailTalk.setInputType(InputType.TYPE_NULL);
        stockDetailTalk.addTextChangedListener(textWatcher);
        // Column 0 of the member header starts selected with the downward icon before any sort
        // click.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_stock_down_theme_black);
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        stokListHeaderData0.setSelected(true);
        // The first touch hides the guide, stores "kline_guid" as true in shared preferences and
        // consumes the touch.
        guide.setOnTouchListener((view, motionEvent) -> {
            guide.setVisibility(View.GONE);
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("kline_guid", true);
            return true;
        });
        // This activity receives onScroll for pinning and for the top-bar flag.
        stockDetailFloatScrollView.setOnScrollListener(this);
        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Reload follows the visible lower tab. Tab 2 has nothing to reload and ends the
                // spinner at once; the other tabs call initData on their fragment when it exists
                // and do nothing if it was never created. The spinner is otherwise ended by
                // onRefresh(BaseFragment).
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            stockAnnouncementsFragment.initData();
                        }
                        break;
                    case 1:
                        if (stockNewsFragment != null) {
                            stockNewsFragment.initData();
                        }
                        break;
                    case 2:
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                        break;
                    case 3:
                        if (stockResearchReportsFragment != null) {
                            stockResearchReportsFragment.initData();
                        }
                        break;
                    case 4:
                        if (stockTalkFragment != null) {
                            stockTalkFragment.initData();
                        }
                        break;
                    case 5:
                        if (stockFundFragment != null) {
                            stockFundFragment.initData();
                        }
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            return;
                        }
                    case 1:
                        if (stockNewsFragment != null) {
                            return;
                        }
                    case 2:
                        // The card tab has nothing more to load, so the indicator is closed at
                        // once.
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        break;
                    case 3:
                        if (stockResearchReportsFragment != null) {
                            return;
                        }
                    case 4:
                        if (stockTalkFragment != null) {
                            return;
                        }
                    case 5:
                        if (stockFundFragment != null) {
                            stockDetailRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                        }
                        break;
                }
            }
        });

        // Switch arrows appear only with at least two codes to move between.
        if(codelist!=null&&codelist.size()>1){
            stockDetailTopbar.showSwitch();
        }else
        {
            stockDetailTopbar.hideSwitch();
        }

        // Top-bar actions: back, previous and next code, search, the more menu and share.
        stockDetailTopbar.setTopBarClickListener(new StockTopBar.ITopBarClickListener() {

            @Override
            public void backClick() {
                finish();
            }

            // Previous code with wrap-around. With [A, B, C], B goes to A and A goes to C. If code
            // is not in the list, indexOf returns -1, idx > 0 fails and the last code is chosen.
            @Override
            public void switchLeftClick() {
                int idx=codelist.indexOf(code);
                if(idx>0){
                    code=codelist.get(idx-1);
                }else
                {
                    code=codelist.get(codelist.size()-1);
                }
                // A new instance starts only when the code resolves locally; this one then
                // finishes, so back does not walk through every visited code.
                if(CalneToCommon.searchAllStockByFCode(StockDetailActivity.this,code)!=null){
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }
            }

            // Next code with wrap-around: with [A, B, C], C goes to A. A code missing from the
            // list gives indexOf -1, which passes idx < size - 1 and picks index 0.
            @Override
            public void switchRightClick() {
                int idx=codelist.indexOf(code);
                if(idx<codelist.size()-1){
                    code=codelist.get(idx+1);
                }else
                {
                    code=codelist.get(0);
                }

                // A resolved base is required before the next instance is started.
                if(base==null){
                    return;
                }
                if(CalneToCommon.searchAllStockByFCode(StockDetailActivity.this,code)!=null){
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }
            }

            @Override
            public void searchClick() {
                // goToSearch is inherited from the base activity.
                goToSearch();
            }

            @Override
            public void moreClick(View view) {
                // Runs the inherited login(15) only once base is known.
                if (base == null) return;
                login(15);
            }

            // Builds a share image from bitmaps collected in bps, and the merges read fixed
            // indices: 0 top bar, 1 whole scroll content, 2 bottom bar, 3 merges 0 and 1, 4 merges
            // 3 and 2, 5 is the decoded share_qd image, 6 merges 4 and 5 with a y75 offset, 7 is 6
            // with the caption drawn on it. Adding or removing an entry shifts every later index.
            @Override
            public void shareClick(View v) {
                ArrayList<Bitmap> bps = new ArrayList<>();
                // When scrolled past stockDetailLayoutTop the flag holds a price line; it is set
                // back to the short code in white so the captured top bar shows the code.
                if (scrollY > stockDetailLayoutTop) {
                    stockDetailTopbar.setFlag(base.getScode());
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
                bps.add(ScreenCapture.getRelativeLayoutBitmap(stockDetailTopbar, null));
                boolean fj = false;
                // If stockDetailLayout2 is pinned in layout1, it is moved back into the scroll
                // content so the full-page capture includes it, and fj records the move.
                if (stockDetailLayout2.getParent() != stockDetailLayout0) {
                    stockDetailLayout1.removeView(stockDetailLayout2);
                    stockDetailLayout0.addView(stockDetailLayout2);
                    doAttachMemberStockBar(false);
                    fj = true;
                }
                // Captures the whole scroll content on the hq_hot_black_bg colour.
                bps.add(ScreenCapture.getScrollViewBitma(StockDetailActivity.this, stockDetailFloatScrollView, R.color.hq_hot_black_bg, true, null));
                bps.add(ScreenCapture.getRelativeLayoutBitmap(stockDetailHandle, null));
                bps.add(ScreenCapture.mergeBitmap(bps.get(0), bps.get(1), false, 0, null));
                bps.add(ScreenCapture.mergeBitmap(bps.get(3), bps.get(2), false, 0, null));
                // try-with-resources closes the raw resource stream after decoding.
                try (InputStream qd = v.getContext().getResources().openRawResource(R.raw.share_qd)) {
                    bps.add(BitmapFactory.decodeStream(qd));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bps.add(ScreenCapture.mergeBitmap(bps.get(4), bps.get(5), true, (int) (v.getContext().getResources().getDimension(R.dimen.y75)), null));
                bps.add(ScreenCapture.drawText(bps.get(6), "示例App 选好股", "#f03a0b", (int) (v.getContext().getResources().getDimension(R.dimen.size_huge)), null));
                // Puts stockDetailLayout2 back into the pinned parent and reattaches the member
                // header if that tab is shown.
                if (fj) {
                    stockDetailLayout0.removeView(stockDetailLayout2);
                    stockDetailLayout1.addView(stockDetailLayout2);
                    doAttachMemberStockBar(true);
                }
                // Restores the top-bar price line with the same rules as onScroll: a nonzero ZD
                // gives price, change and rate joined by spaces with a trailing %, a zero ZD gives
                // the price followed by 0.00 0.00%, and no ZD falls back to the previous close
                // with dashes.
                if (scrollY > stockDetailLayoutTop && data1 != null && !TextUtils.isEmpty(data1.getZD())) {
                    if (Float.valueOf(data1.getZD()) > 0)
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    else if (Float.valueOf(data1.getZD()) < 0)
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    else {
                        if (data1 != null && !TextUtils.isEmpty(data1.getNPRI()))
                            stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " 0.00 0.00%");
                        else
                            stockDetailTopbar.setFlag("-- 0.00 0.00%");
                        stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (scrollY > stockDetailLayoutTop) {
                    if (data1 != null && !TextUtils.isEmpty(data1.getPPRI()))
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                    else
                        stockDetailTopbar.setFlag("-- -- --");
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
                // Shares the final bitmap compressed at quality 50, together with the full code
                // and name from base.
                ShareValueUtil.getInstatnce().toShareStockScreen(StockDetailActivity.this, ScreenCapture.compressBitmap(bps.get(7), 50), base.getFcode(), base.getSname());
            }
        });
        //上拉加载
        stockDetailFloatScrollView.setOnTouchListener((view, motionEvent) -> {
            if (stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY())
                if (listener != null) {
                    listener.onScrollStateChanged();
                }
            return false;
        });
    }

    /**
     * The second argument is "StockDetailActivity_" followed by the code, so the value differs for
     * each security.
     */
    private void showReleaseCommendDialog() {
        ReleaseCommendDialog dialog = new ReleaseCommendDialog(StockDetailActivity.this,"StockDetailActivity_"+code);
        dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String s) {
                // Empty input only shows a toast; sendContent is not called.
                if(StringUtil.isEmpty(s)){
                    ShowToast("请输入内容",1);
                    return;
                }
                sendContent(s);
            }
        });
        dialog.setHitText("我来说两句~");
        dialog.setDialogTitle("发表评股");
        // The dialog allows 300 characters, while the inline watcher warns above 100.
        dialog.setMaxLength(300);
        dialog.show();
    }

    /**
     * 点击事件响应的处理函数
     * @param v View 视图对象
     */
    private void onClick(View v) {
        // One transaction is started per click. Each branch commits it at most once, and the
        // action-sheet items commit it later, when an item is chosen.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int i = v.getId();
        // An empty key means not logged in; request 13 reopens the comment dialog from
        // onActivityResult after a successful login.
        if (i == R.id.stock_detail_talk) {
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 13);
                return;
            } else {
                showReleaseCommendDialog();
            }
        } else if (i == R.id.detail_chart_tab0) {
            // Fragments are created on first use and then reused; setFinalCode runs every time so
            // they follow the current code.
            if (null == minChartFragment) {
                minChartFragment = new MinChartFragment();
            }
            minChartFragment.setFinalCode(code);
            // A fragment not yet in the manager is added, otherwise shown; in both cases current
            // is hidden in the same transaction.
            if (!minChartFragment.isAdded()) {
                transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
            }
            // The transaction is executed later on the main thread, yet current already names the
            // new fragment for the next switch.
            current = minChartFragment;
            detailChartTab0.selectTab(true);
            detailChartTab1.selectTab(false);
            detailChartTab2.selectTab(false);
            detailChartTab3.selectTab(false);
            detailChartTab4.selectTab(false);
            detailChartTab5.selectTab(false);
            // Resets tab 5 to its neutral arrow icon, which a sheet pick had replaced with
            // k_arrow_down2.
            if (CalneToCommon.isStockBgDark()) {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
            } else {
                detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
            }
            // A reply still in flight from the old tab fails its captured-page check once
            // currentFragment has changed.
            currentFragment = 0;
            // Cancels every polling timer; nothing polls again until one of the init methods is
            // called.
            stopTimer();
            // Unlocks scrolling and lets setData write the header again.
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
            // Set after stopTimer here; 1 is the five-day chart tab.
            currentFragment = 1;
        } else if (i == R.id.detail_chart_tab2) {
            showGuide();
            if (null == klineFragment) {
                klineFragment = new KlineFragment();
            }
            klineFragment.setFinalCode(code);
            // Kline type 0 goes with the tab titled 日K in initDetailTable.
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
            // K-line tabs also cancel the second timer list.
            stopZhibiaoTimer();
            currentFragment = 2;
        } else if (i == R.id.detail_chart_tab3) {
            showGuide();
            if (null == kWeeklineFragment) {
                kWeeklineFragment = new KlineFragment();
            }
            kWeeklineFragment.setFinalCode(code);
            // Kline type 1 goes with the tab titled 周K.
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
            // Kline type 2 goes with the tab titled 月K.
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
            // Tab 5 opens a sheet of eight periods instead of switching directly. Each item writes
            // a kline type and a min code: 1分 3/3, 5分 4/5, 15分 5/8, 30分 6/13, 60分 7/21, 120分 8/34,
            // 季K 9/55, 年K 10/89. All of them set currentFragment to 5, so min is what tells them
            // apart later.
            new ActionSheetDialog(this)
                    .builder()
                    .addSheetItem("1分钟", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showGuide();
                                    // A previous minute-line fragment is removed in this same
                                    // transaction and replaced by a fresh instance, so isAdded is
                                    // false below and the add branch always runs; the new chart
                                    // starts without the old one's state.
                                    if (null == kMinlineFragment) {
                                        kMinlineFragment = new KlineFragment();
                                    } else {
                                        transaction.remove(kMinlineFragment);
                                        kMinlineFragment = null;
                                        kMinlineFragment = new KlineFragment();
                                    }
                                    kMinlineFragment.setFinalCode(code);
                                    kMinlineFragment.setKlineType(3);
                                    if (!kMinlineFragment.isAdded()) {
                                        // If current is the old kMinlineFragment, this transaction
                                        // both hides and removes it.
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
                                    // The tab title shows the chosen period and the arrow switches
                                    // to k_arrow_down2; the next plain chart tab restores the
                                    // neutral arrow.
                                    detailChartTab5.setTitle("1分");
                                    detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2), false);
                                    stopTimer();
                                    setUpdate(true, true);
                                    stopZhibiaoTimer();
                                    currentFragment = 5;
                                    // min 3 pairs with kline type 3; onActivityResult uses the
                                    // same pairing to restore the period after the landscape
                                    // screen.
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
                                    // 5分: kline type 4 with min 5; the remaining steps match the
                                    // 1分 item.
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
                                    // 15分: kline type 5 with min 8.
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
                                    // 30分: kline type 6 with min 13.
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
                                    // 60分: kline type 7 with min 21.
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
                                    // 120分: kline type 8 with min 34.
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
                                    // 季K: kline type 9 with min 55.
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
                                    // 年K: kline type 10 with min 89.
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
            // Lower tab 0 depends on the type: STK shows announcements, IND news, HY the
            // real-index panel; any other type leaves the click without effect. base must be
            // non-null here.
            if ("STK".equals(base.getType())) {
                if (null == stockAnnouncementsFragment) {
                    stockAnnouncementsFragment = new StockAnnouncementsFragment();
                    // setDefalut runs only on creation, so the fragment keeps the code and
                    // callback it first got.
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
                // Hidden on every lower-tab switch; only the member tab combined with pinning
                // shows it again.
                stockDetailLayout3.setVisibility(View.GONE);
            } else if ("IND".equals(base.getType())) {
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
            // Lower tab 1: STK shows news, IND the real-index panel, any other type the member
            // list.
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
                if (null == stockMemberFragment) {
                    stockMemberFragment = new StockMemberFragment();
                    // The member list also needs the short name from base.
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
            // Lower tab 2, the card, is visible only for STK.
            if (null == stockBusinessCardFragment) {
                stockBusinessCardFragment = new StockCardFragment();
                stockBusinessCardFragment.setFinalCode(code);
            }
            if (!stockBusinessCardFragment.isAdded()) {
                transaction.hide(current2).add(R.id.stock_detail_framelayout, stockBusinessCardFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(current2).show(stockBusinessCardFragment).commitAllowingStateLoss();
            }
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
            // Lower tab 3, research reports, is visible only for STK.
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
            // Lower tab 4, the discussion list that sendContentResult updates after a successful
            // post.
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
            // Lower tab 5 is hidden by initDetailTable for every type, but its click branch is
            // still wired.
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
            // Only checks the login; request 13 leads to the comment dialog after login.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 13);
                return;
            } else {

            }
        } else if (i == R.id.stock_detail_warning) {
            // Request 12 makes onActivityResult open AlarmActivity with the same extras after a
            // successful login.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 12);
                return;
            } else {
                // Passes the quote values recorded by setData (price, rate, buy1 and sell1)
                // together with stockinfo, the code and myStock.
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
            // Request 11 repeats the add-or-edit decision after login. For a code already in the
            // watchlist the tap opens the edit overlay; otherwise it sends an add request.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                PageJumpUtils.getInstance().toLoginPage(this, 11);
                return;
            } else {
                if (isMyStock) {
                    showEditLayout();
                } else {
                    addMyStock();
                }
            }
        } else if (i == R.id.change_orentation) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Clears isPause so timer ticks send requests again, and re-reads watchlist membership when a
     * login key exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        if(!TextUtils.isEmpty(BaseApplication.getInstance().getKey()))
        {
            isMyStock();
        }

    }

    /**
     * View bottoms are valid only after layout, so both thresholds are read when the window gains
     * focus and re-read on each later gain. Until the first read both are 0, and onScroll then
     * treats every offset as past both.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = bottomLayout.getBottom();
            stockDetailLayoutTop = detailChartLayout0.getBottom();
        }
    }
    @Override
    public void onScroll(int scrollY) {
        // Makes mDetailContainer visible on every scroll callback.
        mDetailContainer.setVisibility(View.VISIBLE);
        // Pinning rule. Example with searchLayoutTop 900: scrollY 950 moves stockDetailLayout2
        // into layout1 and attaches the member header; scrolling back to 850 returns it to layout0
        // and hides the header.
        if (scrollY >= searchLayoutTop) {
            // The parent check limits moves to one per crossing; adding a view that still has a
            // parent throws, which is why removeView comes first.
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
        // Stored for shareClick, which compares it with stockDetailLayoutTop.
        this.scrollY = scrollY;
        // Past stockDetailLayoutTop the flag shows price, change and change rate from data1, and
        // updateTopBar lets setData keep it current. A zero ZD writes 0.00 0.00% after the price;
        // without ZD the previous close is shown with dashes.
        if (scrollY >= stockDetailLayoutTop) {
            updateTopBar = true;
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
                    // White is set explicitly only in the flat and the no-data cases.
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));

                }
            } else {
                if (data1 != null && !TextUtils.isEmpty(data1.getPPRI())) {
                    stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                } else {
                    stockDetailTopbar.setFlag("-- -- --");
                }
                stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
            }

        } else {
            // Above the threshold the flag shows the short code again, and setData stops rewriting
            // it.
            updateTopBar = false;
            // base is read without a check, so this path needs a resolved base.
            stockDetailTopbar.setFlag(base.getScode());
            stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
        }
        if (listener != null) {
            listener.onScroll();
        }
    }


    /**
     * Acts only when the member list is the shown lower fragment. attach links the pinned header
     * scroller and shows stockDetailLayout3; detach only hides it and leaves the scroller linked.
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
     * Reads base from code and configures the lower tabs and labels for its type. STK keeps all
     * headers and shows the card and research tabs; other types hide them, remap the value labels
     * and pick news (IND) or the real-index panel as the default lower fragment.
     */
    void initDetailTable() {

        detailTab0.setTitle("公告");
        detailTab1.setTitle("新闻");
        detailTab2.setTitle("股名片");
        detailTab3.setTitle("研报");
        detailTab4.setTitle("评股");
        detailTab5.setTitle("主力");
        // Local lookup; a null result ends the activity below.
        base = CalneToCommon.searchAllStockByFCode(this, code);

        if (base != null) {
            getMiaoJiState(base.getFcode());
            if ("STK".equals(base.getType())) {
                detailTab2.setVisibility(View.VISIBLE);
                detailTab3.setVisibility(View.VISIBLE);
                detailTab5.setVisibility(View.GONE);
                // STK starts on the card tab, lower tab 2.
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
                // For non-STK types the labels now describe what setData writes there: valueOpri
                // holds the high, valueTvol the low, valueLb the open, valueApri the amplitude,
                // valueTval the turnover, and valueSy, valueNp and valueLtsz the up, flat and down
                // counts.
                nameOpri.setText("最    高");
                nameTvol.setText("最    低");
                nameLb.setText("今    开");
                nameApri.setText("振    幅");
                nameTval.setText("换    手");
                nameSy.setText("上涨数");
                nameNp.setText("平盘数");
                nameLtsz.setText("下跌数");
                // The count labels get the neutral, red and green colours for flat, up and down.
                valueNp.setTextColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
                valueSy.setTextColor(getResources().getColor(CalneToCommon.getRed(this, CalneToCommon.isStockBgDark())));
                valueLtsz.setTextColor(getResources().getColor(CalneToCommon.getGreen(this, CalneToCommon.isStockBgDark())));
                // stockLayout is hidden for non-STK types.
                stockLayout.setVisibility(View.GONE);

            }
            if ("HY".equals(base.getType())) {
            }

            // Titles follow what onClick shows for these types: IND tab 0 news and tab 1 the
            // real-index panel, HY tab 0 the real-index panel and tab 1 the member list.
            if ("IND".equals(base.getType())) {
                detailTab0.setTitle("新闻");
                detailTab1.setTitle("盘口");
            } else if ("HY".equals(base.getType())) {
                detailTab0.setTitle("盘口");
                detailTab1.setTitle("成分股");
            }

            // Only STK keeps the six header rows.
            if (!"STK".equals(base.getType())) {
                layoutHead1.setVisibility(View.GONE);
                layoutHead2.setVisibility(View.GONE);
                layoutHead3.setVisibility(View.GONE);
                layoutHead4.setVisibility(View.GONE);
                layoutHead5.setVisibility(View.GONE);
                layoutHead6.setVisibility(View.GONE);
            }
        } else {
            // finish() only schedules the close; the chart titles below are still set, and
            // onCreate continues.
            finish();
        }


        detailChartTab0.setTitle("分时");
        detailChartTab1.setTitle("五日");
        detailChartTab2.setTitle("日K");
        detailChartTab3.setTitle("周K");
        detailChartTab4.setTitle("月K");
        detailChartTab5.setTitle("分钟");
        // Neutral arrow icon for tab 5 until a period is picked.
        if (CalneToCommon.isStockBgDark()) {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_dark), false);
        } else {
            detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down_light), false);
        }
    }

    /**
     * Default lower fragment for STK. replace leaves only this fragment in the frame, and the card
     * tab is marked selected.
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

    /**
     * Default lower fragment for IND: news at tab 0.
     */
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

    /**
     * Default lower fragment for types other than STK and IND: the real-index panel at tab 0.
     */
    private void setDefaultFragment3() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        stockRealIndexFragment = new StockRealIndexFragment();
        // During onCreate no reply has arrived yet, so data1 is still null here.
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

    /**
     * Installs the intraday chart at tab 0; replace leaves only this fragment in the chart frame.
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

    /**
     * Ends the pull-to-refresh spinner with SUCCEED when a fragment reports through
     * IOnRefreshLinenser; nothing happens while base is null.
     */
    @Override
    public void onRefresh(BaseFragment fragment) {

        if (base == null) {
            return;
        }
        stockDetailRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);

    }

    /**
     * Ends the load-more indicator the same way, again only once base is known.
     */
    @Override
    public void onLoadmore(BaseFragment fragment) {
        if (base == null) {
            return;
        }
        stockDetailRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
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

    /**
     * Opens the landscape view with request 10, passing code, currentFragment as "current" and
     * min. onActivityResult reads the same two keys back to restore the tab and period.
     */
    public void changeOrentaion() {
        startActivityForResult(new Intent(this, StockDetailLandActivity.class).putExtra("code", code).putExtra("current", currentFragment).putExtra("min", min), 10);
    }

    // Periodically loads minute (or multi-day) chart data and pushes it to the chart listeners.
    public void init(final GetMinChartRichParam.Type type,  boolean isOnce) {
        // Polls minute data for type one or multi-day data otherwise. The timer fires at once, and
        // its period is fixed at creation: 1000 ms in trading time, 999999999 ms (about 11.6 days,
        // in effect one tick) when isOnce is set, and 3600000 ms (one hour) outside trading time.
        // Nothing is scheduled while base is null.
        if (base == null) {
            return;
        }
        Timer timer =TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The tab is captured when the tick runs; each reply compares it with
                // currentFragment and is dropped if the tab changed in between.
                final int currentPage = currentFragment;
                if(isPause)return;
        // Type one uses GetMinChartRichParam; any other type goes to the multi-day branch with
        // Get7DayMinChartRichParam.
        if (type == GetMinChartRichParam.Type.one) {

                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetMinChartRichParam(StockDetailActivity.this.getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                    super.onSuccess(data, response);
                                    // A null body, a stale tab or a nonzero errcode end the reply
                                    // without touching data1.
                                    if (data == null)
                                        return;
                                    if (currentPage != currentFragment)
                                    {
                                        return;
                                    }
                                    if (data.getErrcode() != 0) {
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {

                                        }else {
                                            data.getErrcode();
                                        }
                                        return;
                                    }
                                    if(data == null)return;
                                    // Intraday replies use the current time axis carried in the
                                    // payload.
                                    if (type == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        if (data.getData() != null) {
                                            data.setTimeZ(data.get8DayTimez(data.getData().size() + 1));
                                        } else {
                                            data.setTimeZ(data.getCurrentTimeZ());
                                        }
                                    }
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        // Tab 0 gets the full treatment when the payload has no
                                        // DateZ: close taken from PPRI, line and bar charts, order
                                        // book and deals for STK only, the ATT and DEF values, the
                                        // top-bar title and flag, stockinfo, and finally setData.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(),data.getData(),data1.getTimeZ());
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());

                                                }
                                                lisenter.onAttAndDef(data1.getATT(),data1.getDEF());
                                                // Empty names or codes leave the top-bar text
                                                // unchanged.
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                // stockinfo is the name followed by the code in
                                                // parentheses, e.g. SNAM "X" and SCOD "1" give
                                                // "X(1)"; AlarmActivity receives it.
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);
                                            }
                                        } else if (currentFragment == 1) {

                                                // Tab 1 has no DateZ check here; the line chart gets
                                                // a one-element date list built from getLastDate,
                                                // which stays empty if that call throws.
                                                data1 = handleData(data1);
                                                ArrayList<String> list = new ArrayList<String>();
                                                try {
                                                    list.add(data1.getLastDate());
                                                }catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                }
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), list);
                                                lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());


                                            }
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);

                                        } else if (currentFragment == 2) {
                                            // K-line tabs 2 to 5 only refresh the header through
                                            // setData, and only for a payload without DateZ.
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

                                    // A second pass hands the processed data1 to lisenter2 when it
                                    // is set, regardless of what the tab dispatch did or threw.
                                    try {
                                        data1 = handleData(data1);
                                        if (lisenter2 != null) {
                                            lisenter2.onLineChart(data1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {
                                    // A failure that still carries a result is drawn like a
                                    // success for the same tab, with order book and deals pushed
                                    // for any type; without a result nothing changes.
                                    if (response == null || response.getResult() == null)
                                        return;
                                    if (currentPage != currentFragment)
                                        return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(),data1.getData(),data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        StockDetailActivity.this.setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }

                                    try {
                                        data1 = handleData(data1);
                                        if (lisenter2 != null) {
                                            lisenter2.onLineChart(data1);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));

                } else {

                    // Multi-day branch: the same flow as above, except that the time axis comes
                    // from get8DayTimez.
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new Get7DayMinChartRichParam(StockDetailActivity.this.getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                    super.onSuccess(data, response);
                                    if (data == null)
                                        return;
                                    if (currentPage != currentFragment)
                                    {
                                        return;
                                    }
                                    if (data.getErrcode() != 0) {
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {

                                        }else {
                                            data.getErrcode();
                                        }
                                        return;
                                    }
                                    if(data == null)return;
                                    if (type == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        // Axis for multi-day data: with DateZ holding n dates,
                                        // get8DayTimez receives n + 1, so 4 dates give
                                        // get8DayTimez(5); without DateZ it receives 1, and
                                        // without data the current axis is used.
                                        if (data.getData() != null) {
                                            if (data.getDateZ() == null) {
                                                data.setTimeZ(data.get8DayTimez(1));
                                            } else {
                                                data.setTimeZ(data.get8DayTimez(data.getDateZ().size() + 1));
                                            }
                                        } else {
                                            data.setTimeZ(data.getCurrentTimeZ());
                                        }
                                    }
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        // Tab 0 in this branch is handled as in the intraday
                                        // branch.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data.getData(), data1.getTimeZ());
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());
                                                }
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);
                                            }
                                        } else if (currentFragment == 1) {

                                                // Tab 1 requires DateZ here; it pushes charts, order
                                                // book, deals and top-bar text but does not call
                                                // setData.
                                                if (data1.getDateZ() != null) {

                                                    data1 = handleData(data1);
                                                    close = data1.getPPRI();
                                                    lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                    lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                                    lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());
                                                    if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                        stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                    }
                                                    if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                        stockDetailTopbar.setFlag(data1.getSCOD());
                                                    }
                                                    stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";

                                                }

                                        } else if (currentFragment == 2) {
                                            // K-line tabs only refresh the header, as in the
                                            // intraday branch.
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

                                }

                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {
                                    if (response == null || response.getResult() == null)
                                        return;
                                    if (currentPage != currentFragment)
                                        return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(),data1.getData(),data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        StockDetailActivity.this.setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));
                }
            }
        },0,CalneToCommon.isTradeTime()?isOnce?999999999:1000:60*60*1000L);
        // Kept so stopTimer can cancel it.
        timers.add(timer);
    }

    /***
     * 初始化分时图
     *
     * @param type
     * @param kType
     */
    public void init8Day(final GetMinChartRichParam.Type type, final int kType) {
        // Polls the base quote and turns the first list entry into both a one-point MinChartData,
        // kept in data1, and a one-bar KLineData. The bar reaches kLisenter only when the visible
        // K-line tab matches kType, so a timer for one period never appends to another period's
        // chart. The period is 1000 ms in trading time and one hour outside it.
        if (null != base) {
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    // Captured per tick; the reply is used only while the same tab is visible.
                    final int currentPage = currentFragment;
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetStockBaseDataRichParam(getApplication(), code, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                                @Override
                                public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // Here any code other than 1 rejects the reply.
                                        if (data.getCode() != 1)
                                            return;
                                        // Only the first list entry is read; an empty or missing
                                        // list leaves data1 as it was.
                                        if (null != data && null != data.getData() && null != data.getData().getList() && data.getData().getList().size() != 0) {
                                            StockBaseData.StockBean bean = data.getData().getList().get(0);
                                            // Fields are copied one by one into a new
                                            // MinChartData; HPRI, LPRI, PPRI and OPRI come from
                                            // the bean's Hq* getters.
                                            MinChartData minData = new MinChartData();
                                            //掘金数据
                                            minData.setSYL(bean.getSYL());
                                            minData.setZSZ(bean.getZSZ());
                                            minData.setLTSZ(bean.getLTSZ());
                                            minData.setAVPRI(bean.getAVPRI());
                                            minData.setDSYL(bean.getDSYL());

                                            minData.setHPRI(bean.getHqzgcj());
                                            minData.setLPRI(bean.getHqzdcj());
                                            minData.setPPRI(bean.getHqzrsp());
                                            minData.setOPRI(bean.getHqjrkp());
                                            minData.setNPRI(bean.getNPRI());

                                            minData.setHSL(bean.getHSL());
                                            minData.setZD(bean.getCVAL());
                                            minData.setZDF(bean.getCRAT());


                                            minData.setNP(bean.getNP());
                                            minData.setWP(bean.getWP());
                                            minData.setLB(bean.getLB());
                                            minData.setEPSP(bean.getEPSP());
                                            minData.setSJL(bean.getSJL());


                                            minData.setZF(bean.getZF());

                                            minData.setHY(bean.getHY());
                                            minData.setHYCART(bean.getHYCART());
                                            minData.setHYCODE(bean.getHYCODE());
                                            minData.setSTKTYPE(bean.getSTKTYPE());
                                            minData.setLzgcode(bean.getLzgcode());
                                            minData.setLzgname(bean.getLzgname());
                                            minData.setTpdate(bean.getTpdate());

                                            minData.setFLNUM(bean.getFLNUM());
                                            minData.setFNUM(bean.getFNUM());
                                            minData.setRNUM(bean.getRNUM());


                                            //分时数据
                                            MinChartData.MinChartBean chartBean = new MinChartData.MinChartBean();
                                            // The single chart point carries the dateline, volume
                                            // and value; setData later reads it as the last
                                            // non-null point.
                                            chartBean.setDate(bean.getDateline());
                                            chartBean.setHSL(bean.getHSL());
                                            chartBean.setNPRI(bean.getNPRI());
                                            chartBean.setAVPRI(bean.getAVPRI());

                                            chartBean.setCRAT(bean.getCRAT());
                                            chartBean.setCVAL(bean.getCVAL());
                                            chartBean.setMTVAL(bean.getMTVAL());
                                            chartBean.setMTVOL(bean.getMTVOL());
                                            chartBean.setTVOL(bean.getHqcjsl());
                                            chartBean.setTVAL(bean.getHqcjje());

                                            // The data list has exactly one element, so setData's
                                            // backward scan finds it at index 0.
                                            ArrayList<MinChartData.MinChartBean> list = new ArrayList<>();
                                            list.add(chartBean);
                                            minData.setData(list);
                                            minData.setTp(bean.getISTP());
                                            // data1 is replaced before dispatch, so later readers
                                            // see this base-data payload.
                                            data1 = minData;
                                            final ArrayList<String> times = new ArrayList<>();
                                            // dateline is parsed with the pattern yyyyMMddHHmmss
                                            // and formatted as yyyy-MM-dd; that day string is the
                                            // bar's only axis label.
                                            times.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                                            final KLineData klineData2 = new KLineData();
                                            final KLineData.Kline kline = new KLineData.Kline();
                                            ArrayList<KLineData.Kline.KlineBean> beans = new ArrayList<>();
                                            KLineData.Kline.KlineBean bean1 = new KLineData.Kline.KlineBean();
                                            bean1.setOPRI(bean.getHqjrkp());
                                            bean1.setLPRI(bean.getHqzdcj());
                                            bean1.setHSL(bean.getHSL());
                                            bean1.setHPRI(bean.getHqzgcj());
                                            bean1.setNPRI(bean.getHqzjcj());
                                            bean1.setPPRI(bean.getHqzrsp());
                                            bean1.setCRAT(bean.getCRAT());

                                            bean1.setCVAL(bean.getCVAL());
                                            bean1.setTVAL(bean.getHqcjje());
                                            bean1.setTVOL(bean.getHqcjsl());
                                            bean1.setISTP(bean.getISTP());
                                            try {
                                                // LASTDATE is the parsed time in seconds, the
                                                // millisecond timestamp divided by 1000 as a string.
                                                // A parse failure skips LASTDATE and DATE, but the
                                                // bar is still sent.
                                                bean1.setLASTDATE(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                                bean1.setDATE(times.get(times.size() - 1));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            kline.setTimeZ(times);
                                            beans.add(bean1);
                                            kline.setDatas(beans);
                                            klineData2.setData(kline);

                                            try {
                                                tp = data1.getTp();

                                                // Tabs 0 and 1 ignore base-data ticks.
                                                if (currentFragment == 0||currentFragment==1) {

                                                } else if (currentFragment == 2) {
                                                    // kType 0 feeds only tab 2, kType 1 only tab 3 and
                                                    // kType 2 only tab 4; each, for a payload without
                                                    // DateZ, calls setData and sends the one bar with
                                                    // close and the num value "1".
                                                    if (kType == 0) {
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }
                                                    }
                                                } else if (currentFragment == 3) {
                                                    if (kType == 1) {
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }

                                                    }
                                                } else if (currentFragment == 4) {
                                                    if (kType == 2) {
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }
                                                    }
                                                } else if (currentFragment == 5) {
                                                    // Tab 5 only refreshes the header.
                                                    setData(data1);
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(HttpException e, Response<StockBaseData> response) {
                                    if (null != response) {
                                        response.getResult();
                                    }
                                }
                            }));
            }, 0, CalneToCommon.isTradeTime() ? 1000 : 1000 * 60 * 60);
            // Added to timers so tab switches and onDestroy cancel it.
            timers.add(timer);
        }
    }

    /***
     * 初始化K、周、月
     *
     * @param type
     * @param type1
     * @param num
     * @param type2
     */

    public void init(final GetKLineChartRichParam.Type type, final long l, final String type1, final String num, final GetKLineChartRichParam.FQType type2) {
        // Polls K-line bars every l milliseconds, starting at once. Day, week and month types use
        // GetKLineChartRichParam and accept only errcode 1; every other type uses
        // GetKMinLineChartRichParam with no errcode check. Every reply path ends by dismissing the
        // loading dialog shown here.
        showLoadingDialog();
        if (base == null) {
            return;
        }
        if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type == GetKLineChartRichParam.Type.week) {
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    // Captured per tick for the stale-tab check.
                    final int currentPage = currentFragment;
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetKLineChartRichParam(getApplication(), code, type, type1, num, type2).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData data, Response<KLineData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // The success code here is 1, while the minute-chart path
                                        // rejects any nonzero errcode.
                                        if (data.getErrcode() != 1) {
                                            if (data.getErrcode() != 1008 && data.getErrcode() != 1007 && data.getErrcode() != 1002) {
                                                data.getErrcode();
                                            }
                                            dismissLoadingDialog();
                                            return;
                                        }
                                        // Builds the axis from each bar's DATE in order; bars
                                        // dated d1, d2 and d3 give [d1, d2, d3].
                                        if (null != data && null != data.getData() && data.getData().getDatas() != null) {
                                            //处理时间
                                            ArrayList<String> times = new ArrayList<>();
                                            for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                times.add(data.getData().getDatas().get(i).getDATE());
                                            }
                                            data.getData().setTimeZ(times);

                                            try {
                                                // handleData prepares the bars before they reach
                                                // kLisenter, which also gets close from the last
                                                // minute-chart reply and the caller's num.
                                                final KLineData data2 = handleData(data);
                                                kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                                // stockinfo comes from base here, not from the
                                                // reply.
                                                stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            dismissLoadingDialog();
                                        } else {
                                            dismissLoadingDialog();
                                        }
                                    } else {
                                        dismissLoadingDialog();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    // A failure that still carries a result is drawn the same way,
                                    // but stockinfo is not updated.
                                    if (null != response && null != response.getResult() && currentPage == currentFragment) {
                                        try {
                                            final KLineData data2 = handleData(response.getResult());
                                            kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                }
                            }));
            }, 0, l);
            timers.add(timer);
        } else {
            // Branch for the minute and other K types.
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    final int currentPage = currentFragment;
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetKMinLineChartRichParam(getApplication(), code, type, type1, num, type2).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData data, Response<KLineData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // No errcode check in this branch; any body with bars is
                                        // drawn.
                                        if (null != data && null != data.getData() && data.getData().getDatas() != null) {
                                            //处理时间
                                            ArrayList<String> times = new ArrayList<>();
                                            for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                times.add(data.getData().getDatas().get(i).getDATE());
                                            }
                                            data.getData().setTimeZ(times);

                                            try {
                                                final KLineData data2 = handleData(data);
                                                kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                                stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            dismissLoadingDialog();
                                        } else {
                                            dismissLoadingDialog();
                                        }
                                    } else {
                                        dismissLoadingDialog();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    if (null != response && null != response.getResult() && currentPage == currentFragment) {
                                        try {
                                            final KLineData data2 = handleData(response.getResult());
                                            kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                }
                            }));
            }, 0, l);
            timers.add(timer);
        }
    }

    /**
     * Shows one chart point in the price line and, for STK, the value, average and volume fields.
     */
    public void setMiniData(MinChartData.MinChartBean data, String code, String name) {
        if (base == null)
            return;
        // A null point hands the latest payload data1 to setData instead.
        if (data == null) {
            setData(data1);
            return;
        }
        // For a halted code, a point whose NPRI equals AVPRI and whose CRAT, CVAL, HSL, MTVOL,
        // TVAL, MTVAL and TVOL are all "0" is ignored, so the previous text stays.
        if ("1".equals(tp) && data.getNPRI().equals(data.getAVPRI()) &&
                "0".equals(data.getCRAT()) && "0".equals(data.getCVAL()) &&
                "0".equals(data.getHSL()) && "0".equals(data.getMTVOL()) &&
                "0".equals(data.getTVAL()) && "0".equals(data.getMTVAL()) &&
                "0".equals(data.getTVOL())) {
            return;
        }

        // The colour of all three price-line labels follows the sign of CVAL.
        CalneToCommon.setStockValueColor(this,detailChartCurrentPrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangePrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangeRate, data.getCVAL(),
                CalneToCommon.isStockBgDark());

        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
        // Halted: fixed change text, empty rate, neutral colour and dashes in every quote field,
        // then stop.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().
                    getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            return;
        }
        // STK only: value, average price and volume come from the point, with volume divided by
        // 100, e.g. MTVOL 250000 shows as 2500. Values that do not parse show "--".
        if ("STK".equals(base.getType())) {


            try {
                float valueTval = Float.valueOf(data.getMTVAL());
                this.valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueTval));
            } catch (Exception e) {
                this.valueTval.setText("--");
            }

            try {
                float valueApri = Float.valueOf(data.getAVPRI());
                this.valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(valueApri));
            } catch (Exception e) {
                this.valueApri.setText("--");
            }

            try {
                float valueTvol = Float.valueOf(data.getMTVOL()) / 100;
                this.valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(valueTvol));
            } catch (Exception e) {
                this.valueTvol.setText("--");
            }
        }

        // Positive and negative CVAL both show the value and CRAT with %; zero shows 0.00 and
        // 0.00%.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }

    /**
     * Like setMiniData but for one K-line bar: besides the price line it fills the previous close
     * and either the open, high, low, amplitude, value and volume (STK) or the remapped labels
     * (other types).
     */
    public void setKData(KLineData.Kline.KlineBean data, String code, String name) {
        if (base == null)
            return;
        if (data == null) {
            setData(data1);
            return;
        }

        CalneToCommon.setStockValueColor(this,detailChartCurrentPrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangePrice, data.getCVAL(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this,detailChartChangeRate, data.getCVAL(),
                CalneToCommon.isStockBgDark());

        // The price label follows the bar's NPRI for every type.
        detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));


        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        // A previous close that formats as 0.00 is shown as "--" in the neutral theme colour.
        valuePpri.setText("0.00".equals(ppri) ? "--" : ppri);
        if(CalneToCommon.isStockBgDark()){
            if ("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        }else{
            if ("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        if ("STK".equals(base.getType())) {
            // Open, high and low are coloured against the previous close.
            CalneToCommon.setStockValueColor(this,valueOpri, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueOpri2, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueMin, data.getLPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueMax, data.getHPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());

            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            // A "--" from the formatter leaves the label untouched, while 0.00 becomes "--".
            if (!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri) ? "--" : opri);
                valueOpri2.setText("0.00".equals(opri) ? "--" : opri);
            }
            // A zero open also resets both open labels to the neutral colour, overriding the
            // colour set above.
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(hpri))
                valueMax.setText("0.00".equals(hpri) ? "--" : hpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(lpri))
                valueMin.setText("0.00".equals(lpri) ? "--" : lpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float valueZf = Float.valueOf(data.getZF());
                this.valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(valueZf) + "%");
            } catch (Exception e) {
                this.valueZf.setText("--");
            }

            try {
                float valueTval = Float.valueOf(data.getTVAL());
                this.valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueTval));
            } catch (Exception e) {
                this.valueTval.setText("--");
            }

            try {
                // Volume is divided by 100, e.g. TVOL 3000 shows as 30.
                float valueTvol = Float.valueOf(data.getTVOL()) / 100;
                this.valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(valueTvol));
            } catch (Exception e) {
                this.valueTvol.setText("--");
            }


        } else {
            // Non-STK layout: valueOpri shows the high, valueTvol the low and valueLb the open,
            // matching the relabelling in initDetailTable.
            CalneToCommon.setStockValueColor(this,valueOpri, data.getHPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueTvol, data.getLPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this,valueLb, data.getOPRI(), data.getPPRI(),
                    CalneToCommon.isStockBgDark());

            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(opri))
                valueLb.setText("0.00".equals(opri) ? "--" : opri);
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(hpri))
                valueOpri.setText("0.00".equals(hpri) ? "--" : hpri);

            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(lpri))
                valueTvol.setText("0.00".equals(lpri) ? "--" : lpri);
            if(CalneToCommon.isStockBgDark()){
                if ("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if ("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            // ZF goes into valueApri and HSL into valueTval, both with a % sign.
            try {
                float valueZf = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(valueZf) + "%");
            } catch (Exception e) {
                valueApri.setText("--");
            }

            try {
                float valueHsl = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(valueHsl) + "%");
            } catch (Exception e) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
        }
        // Same sign rule as in setMiniData.
        if (Float.valueOf(data.getCVAL()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else if (Float.valueOf(data.getCVAL()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getCRAT()) + "%");
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
        }
    }


    /**
     * Writes the quote header from a whole payload; every call in this file passes data1. With
     * updateData false it only keeps the chart highlight. Otherwise it records price, rate, buy1
     * and sell1 for the alert screen, fills the halted, STK or other layout, and ends with the
     * change labels, the optional top-bar line and the highlight.
     */
    private void setData(MinChartData data) {
        if (base == null) {
            return;
        }
        if (!updateData) {
            switch (currentFragment) {
                case 0:
                    ((MinChartFragment) current).holdHighLight();
                    break;
                case 1:
                    ((Min5ChartFragment) current).holdHighLight();
                    break;
                default:
                    ((KlineFragment) current).holdHighLight();
                    break;

            }
            return;
        }

        // 取最后一条非空的分时数据
        MinChartData.MinChartBean d = null;
        // Example: a list [p0, p1, null] yields p1, and a list holding only nulls leaves d null.
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    d = data.getData().get(i - 1);
                    break;
                }
            }
        }

        // Without any point only the previous close is shown in the price label, and the method
        // stops before the badges and fields.
        if (d == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI()
                    , data.getPPRI(), true);
            return;
        }
        // price and rate come from the last point; AlarmActivity receives them later.
        price = d.getNPRI();
        rate = d.getCRAT();
        // First level of the order book, or "0" when it is missing or empty: a null list or get(0)
        // on an empty one throws into the catch.
        try {
            buy1 = data.getBuy5().get(0).getPRI() + "";
        } catch (Exception er) {
            buy1 = "0" + "";
        }
        try {
            sell1 = data.getSell5().get(0).getPRI() + "";
        } catch (Exception er) {
            sell1 = "0" + "";
        }
        CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI()
                , data.getPPRI(), CalneToCommon.isStockBgDark());
        // LB is coloured against the fixed reference "1" rather than the previous close.
        CalneToCommon.setStockValueColor(this,valueLb,data.getLB(),"1",CalneToCommon.isStockBgDark());

        // The price label changes only when the point has a price; its colour follows ZD.
        if (!TextUtils.isEmpty(d.getNPRI())) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(d.getNPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());
        }

        // Top-bar badges: STKTYPE "1" and "2" set signA and signB, Hongkong "1" sets ljjy,
        // Financing "1" sets rzrq. setFlag2 takes them as signA, signB, rzrq, ljjy, so the last
        // two are passed in the reverse order of their declaration.
        boolean signA = false, signB = false, ljjy = false, rzrq = false;
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                signA = true;
            } else if ("2".equals(data.getSTKTYPE())) {
                signB = true;
            }
        }
        if (!TextUtils.isEmpty(data.getHongkong()) && "1".equals(data.getHongkong())) {
            ljjy = true;
        }
        if (!TextUtils.isEmpty(data.getFinancing()) && "1".equals(data.getFinancing())) {
            rzrq = true;
        }
        stockDetailTopbar.setFlag2(signA, signB, rzrq, ljjy);

        // A previous close formatting as 0.00 shows "--"; a "--" result keeps the old text.
        String value1 = CalneToCommon.number2StockDecimal2(data.getPPRI());
        if (!"--".equals(value1))
            valuePpri.setText("0.00".equals(value1) ? "--" : value1);
        if (CalneToCommon.isStockBgDark()) {
            if ("0.00".equals(value1)) {
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            if ("0.00".equals(value1)) {
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        // Halted payload: dashes in the trading fields, while industry, EPSP, LTSZ, ZSZ, DSYL and
        // SJL are still shown. It returns before the change labels and before keeping the
        // highlight.
        if ("1".equals(tp)) {
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");

            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.white:R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            if (!TextUtils.isEmpty(data.getHY())) {
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
                    // The industry label and its rate open a new detail screen for HYCODE. The
                    // listeners are replaced on each call, so a click uses the latest payload.
                    valueBk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                    valueBkRate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                } catch (Exception er) {
                    valueBk.setText("--");
                    valueBkRate.setText("--");
                    er.printStackTrace();
                }
            } else {
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            // Each of these values falls back to "--" when it does not parse.
            try {
                float bFloat = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSy.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueLtsz.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueZsz.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSyl.setText("--");
            }
            try {
                float bFloat = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueSjl.setText("--");
            }
            return;
        }


        // STK fields; each numeric value that does not parse shows "--".
        if ("STK".equals(base.getType())) {//股票类型
            if (!TextUtils.isEmpty(data.getHY())) {
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
                    valueBk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                    valueBkRate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(data.getHYCODE())) {
                                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", data.getHYCODE()));
                            }
                        }
                    });
                } catch (Exception er) {
                    valueBk.setText("--");
                    valueBkRate.setText("--");
                    er.printStackTrace();
                }
            } else {
                valueBk.setText("--");
                valueBkRate.setText("--");
            }

            // The open goes to both open labels; 0.00 shows "--" in the neutral colour.
            String value2 = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(value2)) {
                valueOpri.setText("0.00".equals(value2) ? "--" : value2);
                valueOpri2.setText("0.00".equals(value2) ? "--" : value2);
            }
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value2)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value2)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }


            String value3 = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(value3))
                valueMax.setText("0.00".equals(value3) ? "--" : value3);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value3)) {
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value3)) {
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            String value4 = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(value4))
                valueMin.setText("0.00".equals(value4) ? "--" : value4);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value4)) {
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value4)) {
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float bFloat = Float.valueOf(data.getLB());
                valueLb.setText(CalneToCommon.number2CnUnitWithDecimal(bFloat));
            } catch (Exception er) {
                valueLb.setText("--");
            }
            try {
                float zFloat = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat) + "%");
            } catch (Exception er) {
                valueZf.setText("--");
            }
            try {
                // On a parse failure the previous turnover text is kept.
                float hFloat = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(hFloat) + "%");
            } catch (Exception er) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueHsl.setText("--");
            }

            try {
                float eFloat = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(eFloat));
            } catch (Exception er) {
                valueSy.setText("--");
            }
            try {
                float sFloat = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(sFloat));
            } catch (Exception er) {
                valueSjl.setText("--");
            }
            try {
                // Value and volume come from the last point d, not from the payload's own fields;
                // volume is divided by 100.
                float tvalFloat = Float.valueOf(d.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(tvalFloat));
            } catch (Exception er) {
                valueTval.setText("--");
            }

            try {
                float nFloat = Float.valueOf(data.getNP());
                valueNp.setText(CalneToCommon.number2CnUnitWithDecimal(nFloat));
            } catch (Exception er) {
                valueNp.setText("--");
            }
            try {
                float wFloat = Float.valueOf(data.getWP());
                valueWp.setText(CalneToCommon.number2CnUnitWithDecimal(wFloat));
            } catch (Exception er) {
                valueWp.setText("--");
            }


            // The average price is coloured against the previous close.
            CalneToCommon.setStockValueColor(this, valueApri, data.getAVPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            try {
                float aFloat = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(aFloat));
            } catch (Exception er) {
                valueApri.setText("--");
            }
            try {
                float tvolFloat = Float.valueOf(d.getTVOL()) / 100f;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(tvolFloat));
            } catch (Exception er) {
                valueTvol.setText("--");
            }

            // LTSZ, ZSZ and DSYL fill the last three STK fields.
            try {
                float lFloat = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(lFloat));
            } catch (Exception er) {
                valueLtsz.setText("--");
            }
            try {
                float zFloat = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat));
            } catch (Exception er) {
                valueZsz.setText("--");
            }

            try {
                float syFloat = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(syFloat));
            } catch (Exception er) {
                valueSyl.setText("--");
            }
        } else {//非股票类型

            // Non-STK fields use the remapped labels: open in valueLb, high in valueOpri, low in
            // valueTvol.
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value2 = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if (!"--".equals(value2))
                valueLb.setText("0.00".equals(value2) ? "--" : value2);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value2)) {
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value2)) {
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value3 = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if (!"--".equals(value3))
                valueOpri.setText("0.00".equals(value3) ? "--" : value3);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value3)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value3)) {
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI()
                    , data.getPPRI(), CalneToCommon.isStockBgDark());
            String value4 = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if (!"--".equals(value4))
                valueTvol.setText("0.00".equals(value4) ? "--" : value4);
            if (CalneToCommon.isStockBgDark()) {
                if ("0.00".equals(value4)) {
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if ("0.00".equals(value4)) {
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float zFloat = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(zFloat) + "%");
            } catch (Exception er) {
                valueApri.setText("--");
            }
            try {
                float hFloat = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(hFloat) + "%");
            } catch (Exception er) {
                if ("--".equals(valueHsl.getText().toString()))
                    valueTval.setText("--");
            }
            // Counts are parsed as float and truncated, so "12.0" shows 12; on failure the
            // previous text stays.
            try {
                int fnum = Float.valueOf(data.getRNUM()).intValue();
                valueSy.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueSy.getText().toString()))
                    valueSy.setText("--");
            }
            try {
                int fnum = Float.valueOf(data.getFLNUM()).intValue();
                valueNp.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueNp.getText().toString()))
                    valueNp.setText("--");
            }

            try {
                int fnum = Float.valueOf(data.getFNUM()).intValue();
                valueLtsz.setText(fnum + "");
            } catch (Exception er) {
                if ("--".equals(valueLtsz.getText().toString()))
                    valueLtsz.setText("--");
            }
        }

        // Change labels by ZD sign. With updateTopBar set, the top-bar line is rebuilt too, taking
        // the price from data1 and the change from data, which are the same object at every call
        // site here.
        if (Float.valueOf(data.getZD()) > 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if (updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else if (Float.valueOf(data.getZD()) < 0) {
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if (updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
            if (updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI())
                        + " " + "0.00" + " " + "0.00" + "%");
            }
        }

        // 保持当前图表的高亮点
        switch (currentFragment) {
            case 0:
                ((MinChartFragment) current).holdHighLight();
                break;
            case 1:
                ((Min5ChartFragment) current).holdHighLight();
                break;
            default:
                ((KlineFragment) current).holdHighLight();
                break;

        }
    }

    /**
     * Request codes: 11 adds or edits after login, 12 opens the alert after login, 13 opens the
     * comment dialog after login, 999 refreshes watchlist state and the discussion list, and 10
     * returns from the landscape chart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK) {
                    if (isMyStock) {
                        showEditLayout();
                    } else {
                        addMyStock();
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate).putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }
                break;
            case 13:
                if (resultCode == RESULT_OK) {
                    showReleaseCommendDialog();

                }
                break;
            case 999:
                // stockTalkFragment is called directly here, so it must exist by the time request
                // 999 returns.
                if (resultCode == RESULT_OK) {
                    isMyStock();
                    stockTalkFragment.initData();
                }
                break;
            case 10:

                // Scrolls to the top first, even when no data came back.
                stockDetailFloatScrollView.smoothScrollTo(0, 0);

                if (data == null) return;
                // The landscape screen reports its tab and period; missing extras mean tab 0 and
                // min 3.
                int currentTabIndex = data.getIntExtra("current", 0);
                int klineType = data.getIntExtra("min", 3);


                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Restores the tab with the same steps as the matching onClick branch; a value
                // outside 0 to 5 leaves the transaction uncommitted and the tab unchanged.
                switch (currentTabIndex) {
                    case 0:
                        if (minChartFragment == null) {
                            minChartFragment = new MinChartFragment();
                        }
                        minChartFragment.setFinalCode(code);
                        if (!minChartFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
                        }
                        current = minChartFragment;
                        detailChartTab0.selectTab(true);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(false);
                        currentFragment = 0;
                        stopTimer();
                        setUpdate(true,true);
                        break;
                    case 1:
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
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 1;
                        break;
                    case 2:
                        if (klineFragment == null) {
                            klineFragment = new KlineFragment();
                        }
                        klineFragment.setFinalCode(code);
                        klineFragment.setKlineType(0);
                        // setDefualtScale is called on this path only, not on tab clicks.
                        klineFragment.setDefualtScale();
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
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 2;
                        break;
                    case 3:
                        if (kWeeklineFragment == null) {
                            kWeeklineFragment = new KlineFragment();
                        }
                        kWeeklineFragment.setFinalCode(code);
                        kWeeklineFragment.setKlineType(1);
                        kWeeklineFragment.setDefualtScale();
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
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 3;
                        break;
                    case 4:
                        if (KMonthlineFragment == null) {
                            KMonthlineFragment = new KlineFragment();
                        }
                        KMonthlineFragment.setFinalCode(code);
                        KMonthlineFragment.setKlineType(2);
                        KMonthlineFragment.setDefualtScale();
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
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 4;
                        break;
                    case 5:
                        // Unlike the action sheet, an existing minute-line fragment is reused
                        // here.
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment();
                        }
                        kMinlineFragment.setFinalCode(code);
                        kMinlineFragment.setDefualtScale();
                        // Maps the min code back to a kline type and title: 5→4, 8→5, 13→6, 21→7,
                        // 34→8, 55→9, 89→10; 3 and any other value give type 3 and the 1分 title.
                        switch (klineType) {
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
                            case 3:
                            default:
                                kMinlineFragment.setKlineType(3);
                                detailChartTab5.setTitle("1分");
                                break;
                        }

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
                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2),false);
                        stopTimer();
                        setUpdate(true,true);
                        stopZhibiaoTimer();
                        currentFragment = 5;
                        break;
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Reads membership from the local watchlist cache and styles the add button: the 设自选 text on
     * white for a member, the 加自选 text on the _f03a0b background otherwise.
     */
    private void isMyStock() {
        isMyStock = OptionalCacheUtil.getInstance().init(this).isMyStock(code);
        if (isMyStock) {
            stockDetailAdd.setText("设自选");
            stockDetailAdd.setTextColor(getResources().getColor(R.color.text_third_title));
            stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            stockDetailAdd.setText("加自选");
            stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
            stockDetailAdd.setBackgroundColor(getResources().getColor(R.color._f03a0b));
        }
    }

    /**
     * Adds code to the watchlist. Success (code 1) updates the button, sets RESULT_OK for the
     * caller, sets isMyStock and mirrors the change in the cache. Both outcomes and the failure
     * callback dismiss the loading dialog.
     */
    private void addMyStock() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostMyStockRichParam(code, -1).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null && baseData.getCode() == 1) {
                    ShowToast("添加成功!", Toast.LENGTH_LONG);
                    stockDetailAdd.setText("设自选");
                    stockDetailAdd.setTextColor(getResources().getColor(R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.white));
                    setResult(RESULT_OK);
                    isMyStock = true;
                    OptionalCacheUtil.getInstance().init(StockDetailActivity.this).addMyStock(code);
                } else {
                    ShowToast("添加失败，请稍后重试!", Toast.LENGTH_LONG);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException error, Response<BaseData> response) {
                super.onFailure(error, response);
                dismissLoadingDialog();
                ShowToast("添加失败，请稍后重试!", Toast.LENGTH_LONG);
            }
        }));
    }

    /**
     * Showing and hiding check the current visibility first, so a repeated call changes nothing.
     */
    private void showEditLayout() {
        if (myStockLayout.getVisibility() == View.GONE) {
            myStockLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideEditLayout() {
        if (myStockLayout.getVisibility() == View.VISIBLE) {
            myStockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A background tap hides the overlay; group editing hides it before opening the group dialog,
     * whose submit re-reads membership.
     */
    private void setEditAction() {
        myStockLayout.setOnClickListener(v -> hideEditLayout());
        deleteMyStock.setOnClickListener(v -> deleteMystock());
        editGroup.setOnClickListener(v -> {
            hideEditLayout();
            GroupDialogFragment.newInstance(code).setDialogFragmentListener(new GroupDialogFragment.DialogFragmentListener() {
                @Override
                public void onSubmitSuccessClick() {
                    isMyStock();
                }

                @Override
                public void onCancel() {

                }
            }).showDialog(getSupportFragmentManager());
        });
    }

    /**
     * Deletes code through OptionalPresenter. On success the cache, button, myStock and isMyStock
     * are reset, RESULT_OK is set and the overlay closes; errors only show a toast. The
     * presenter's loading callbacks drive the dialog.
     */
    private void deleteMystock() {
        new OptionalPresenter(this, null).setView(new OptionalView() {

            @Override
            public void showError(long errorCode, String error) {
                ShowToast("删除失败，请稍后重试!", Toast.LENGTH_LONG);
            }

            @Override
            public void deleteStockSuccess(String code1) {
                // The cache entry is removed by this activity's code, not by the code1 the
                // callback reports.
                OptionalCacheUtil.getInstance().init(StockDetailActivity.this).deleteMyStock(code);
                ShowToast("删除成功!", Toast.LENGTH_LONG);
                stockDetailAdd.setText("加自选");
                myStock = null;
                stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
                stockDetailAdd.setBackgroundColor(getResources().getColor(R.color._f03a0b));
                isMyStock = false;
                setResult(RESULT_OK);
                hideEditLayout();
            }

            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void dismissLoading() {
                dismissLoadingDialog();
            }
        }).deleteStock(-1, code);
    }

    /**
     * Posts a comment after filtering. An empty string returns at once, and any sensitive word
     * blocks the post with a toast listing the words joined by commas. Both requests end in
     * sendContentResult on success or a toast on failure.
     */
    public void sendContent(String content) {
        if ("".equals(content)) return;
        SensitiveWordFilter filter = new SensitiveWordFilter(this);
        Set<String> set = filter.getSensitiveWord(content, 2);
        if (set != null && set.size() > 0) {
            ShowToast("评论中包含敏感词 " + StringUtil.join(set, ","), Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(targetUid)) {
            LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostDiscussRichParam(code, content).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData status, Response<BaseData> response) {
                    super.onSuccess(status, response);

                    sendContentResult(status, content);
                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_LONG);
                }
            }));
        } else {
            LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostDiscussReplyRichParam(code, content, targetUid).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData status, Response<BaseData> response) {
                    super.onSuccess(status, response);
                    sendContentResult(status, content);
                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_LONG);
                }
            }));
        }
    }

    /**
     * Looks up every view once and routes clicks: tabs, send, alert, add, comment entry and
     * orientation go to onClick; more and the flag badge go to onViewClicked; the fifteen member
     * headers go to onMemberClick.
     */
    private void bindView(View view) {
        stockDetailTopbar = (StockTopBar) view.findViewById(R.id.stock_detail_topbar);
        detailChartCurrentPrice = (TextView) view.findViewById(R.id.detail_chart_current_price);
        detailChartChangePrice = (TextView) view.findViewById(R.id.detail_chart_change_price);
        detailChartChangeRate = (TextView) view.findViewById(R.id.detail_chart_change_rate);
        detailChartTab0 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab0);
        detailChartTab1 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab1);
        detailChartTab2 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab2);
        detailChartTab3 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab3);
        detailChartTab4 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab4);
        detailChartTab5 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab5);
        detailTab0 = (CustomTabView5) view.findViewById(R.id.detail_tab0);
        detailTab1 = (CustomTabView5) view.findViewById(R.id.detail_tab1);
        detailTab2 = (CustomTabView5) view.findViewById(R.id.detail_tab2);
        detailTab3 = (CustomTabView5) view.findViewById(R.id.detail_tab3);
        detailTab4 = (CustomTabView5) view.findViewById(R.id.detail_tab4);
        detailTab5 = (CustomTabView5) view.findViewById(R.id.detail_tab5);
        stockDetailLayout2 = (LinearLayout) view.findViewById(R.id.stock_detail_layout2);
        stockDetailLayout0 = (LinearLayout) view.findViewById(R.id.stock_detail_layout0);
        stockDetailFloatScrollView = (FloatScrollView) view.findViewById(R.id.stock_detail_floatScrollView);
        stockDetailLayout1 = (LinearLayout) view.findViewById(R.id.stock_detail_layout1);
        stockDetailLayout3 = (LinearLayout) view.findViewById(R.id.stock_detail_layout3);
        stockDetailTalk = (EditText) view.findViewById(R.id.stock_detail_talk);
        stockDetailSend = (TextView) view.findViewById(R.id.stock_detail_send);
        stockDetailWarning = (TextView) view.findViewById(R.id.stock_detail_warning);
        stockDetailAdd = (TextView) view.findViewById(R.id.stock_detail_add);
        detailChartFramelayout = (FrameLayout) view.findViewById(R.id.detail_chart_framelayout);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.bottom_layout);
        stockDetailRoot = (RelativeLayout) view.findViewById(R.id.stock_detail_root);
        detailChartLayout0 = (RelativeLayout) view.findViewById(R.id.detail_chart_layout_0);
        stockDetailHandle = (RelativeLayout) view.findViewById(R.id.stock_detail_handle);
        stockDetailRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.stock_detail_refresh_layout);
        changeOrentation = (ImageView) view.findViewById(R.id.change_orentation);
        mDetailContainer = (View) view.findViewById(R.id.detail_container);
        detailLayout = (LinearLayout) view.findViewById(R.id.detail_chart_detail_layout);
        stokListHeaderScroll = (CHScrollView2) view.findViewById(R.id.stok_list_header_scroll);
        stokListHeaderData0 = view.findViewById(R.id.stok_list_header_data0);
        stokListHeaderData1 = view.findViewById(R.id.stok_list_header_data1);
        stokListHeaderData2 = view.findViewById(R.id.stok_list_header_data2);
        stokListHeaderData3 = view.findViewById(R.id.stok_list_header_data3);
        stokListHeaderData4 = view.findViewById(R.id.stok_list_header_data4);
        stokListHeaderData5 = view.findViewById(R.id.stok_list_header_data5);
        stokListHeaderData6 = view.findViewById(R.id.stok_list_header_data6);
        stokListHeaderData7 = view.findViewById(R.id.stok_list_header_data7);
        stokListHeaderData8 = view.findViewById(R.id.stok_list_header_data8);
        stokListHeaderData9 = view.findViewById(R.id.stok_list_header_data9);
        stokListHeaderData10 = view.findViewById(R.id.stok_list_header_data10);
        stokListHeaderData11 = view.findViewById(R.id.stok_list_header_data11);
        stokListHeaderData12 = view.findViewById(R.id.stok_list_header_data12);
        stokListHeaderData13 = view.findViewById(R.id.stok_list_header_data13);
        stokListHeaderData14 = view.findViewById(R.id.stok_list_header_data14);

        guide = (ImageView) view.findViewById(R.id.guide);
        valueSyl = (TextView) view.findViewById(R.id.value_syl);
        valueSjl = (TextView) view.findViewById(R.id.value_sjl);
        valuePpri = (TextView) view.findViewById(R.id.value_ppri);
        valueHsl = (TextView) view.findViewById(R.id.value_hsl);
        valueZsz = (TextView) view.findViewById(R.id.value_zsz);

        valueMax = (TextView) view.findViewById(R.id.value_max);
        valueTvol = (TextView) view.findViewById(R.id.value_tvol);
        valueLtsz = (TextView) view.findViewById(R.id.value_ltsz);

        valueMin = (TextView) view.findViewById(R.id.value_min);
        valueTval = (TextView) view.findViewById(R.id.value_tval);
        valueZf = (TextView) view.findViewById(R.id.value_zf);
        valueLb = (TextView) view.findViewById(R.id.value_lb);

        valueWp = (TextView) view.findViewById(R.id.value_wp);
        valueNp = (TextView) view.findViewById(R.id.value_np);
        valueSy = (TextView) view.findViewById(R.id.value_sy);
        valueApri = (TextView) view.findViewById(R.id.value_apri);
        valueOpri = (TextView) view.findViewById(R.id.value_opri);
        valueOpri2 = (TextView) view.findViewById(R.id.value_opri2);
        valueBk = (TextView) view.findViewById(R.id.value_bk);
        valueBkRate = (TextView) view.findViewById(R.id.value_bk_rate);
        nameOpri = (TextView) view.findViewById(R.id.name_opri);
        nameTvol = (TextView) view.findViewById(R.id.name_tvol);
        nameLb = (TextView) view.findViewById(R.id.name_lb);
        nameTval = (TextView) view.findViewById(R.id.name_tval);
        nameApri = (TextView) view.findViewById(R.id.name_apri);
        nameSy = (TextView) view.findViewById(R.id.name_sy);
        nameNp = (TextView) view.findViewById(R.id.name_np);
        nameLtsz = (TextView) view.findViewById(R.id.name_ltsz);

        layoutHead1 = (RelativeLayout) view.findViewById(R.id.layout_head_1);
        layoutHead2 = (RelativeLayout) view.findViewById(R.id.layout_head_2);
        layoutHead3 = (RelativeLayout) view.findViewById(R.id.layout_head_3);
        layoutHead4 = (RelativeLayout) view.findViewById(R.id.layout_head_4);
        layoutHead5 = (RelativeLayout) view.findViewById(R.id.layout_head_5);
        layoutHead6 = (RelativeLayout) view.findViewById(R.id.layout_head_6);

        stockLayout = (LinearLayout) view.findViewById(R.id.stock_layout);
        flagMiaoji = (RadioTextView) view.findViewById(R.id.flag_miaoji);
        editGroup = (TextView) view.findViewById(R.id.edit_group);
        deleteMyStock = (TextView) view.findViewById(R.id.delete_my_stock);
        myStockLayout = (RelativeLayout) view.findViewById(R.id.my_stock_layout);
        mMore = (View) view.findViewById(R.id.more);


        detailChartTab0.setOnClickListener(this::onClick);
        detailChartTab1.setOnClickListener(this::onClick);
        detailChartTab2.setOnClickListener(this::onClick);
        detailChartTab3.setOnClickListener(this::onClick);
        detailChartTab4.setOnClickListener(this::onClick);
        detailChartTab5.setOnClickListener(this::onClick);
        detailTab0.setOnClickListener(this::onClick);
        detailTab1.setOnClickListener(this::onClick);
        detailTab2.setOnClickListener(this::onClick);
        detailTab3.setOnClickListener(this::onClick);
        detailTab4.setOnClickListener(this::onClick);
        detailTab5.setOnClickListener(this::onClick);
        stockDetailSend.setOnClickListener(this::onClick);
        stockDetailWarning.setOnClickListener(this::onClick);
        stockDetailAdd.setOnClickListener(this::onClick);
        stockDetailTalk.setOnClickListener(this::onClick);
        changeOrentation.setOnClickListener(this::onClick);
        mMore.setOnClickListener(this::onViewClicked);
        flagMiaoji.setOnClickListener(this::onViewClicked);
        stokListHeaderData0.setOnClickListener(this::onMemberClick);
        stokListHeaderData1.setOnClickListener(this::onMemberClick);
        stokListHeaderData2.setOnClickListener(this::onMemberClick);
        stokListHeaderData3.setOnClickListener(this::onMemberClick);
        stokListHeaderData4.setOnClickListener(this::onMemberClick);
        stokListHeaderData5.setOnClickListener(this::onMemberClick);
        stokListHeaderData6.setOnClickListener(this::onMemberClick);
        stokListHeaderData7.setOnClickListener(this::onMemberClick);
        stokListHeaderData8.setOnClickListener(this::onMemberClick);
        stokListHeaderData9.setOnClickListener(this::onMemberClick);
        stokListHeaderData10.setOnClickListener(this::onMemberClick);
        stokListHeaderData11.setOnClickListener(this::onMemberClick);
        stokListHeaderData12.setOnClickListener(this::onMemberClick);
        stokListHeaderData13.setOnClickListener(this::onMemberClick);
        stokListHeaderData14.setOnClickListener(this::onMemberClick);
    }

    /**
     * Keeps one observer; a later call replaces the earlier one.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Handles a post result. Code 1 builds a Discuss from the text, the current time and the
     * logged-in member, with the id taken from data.getData(). With a reply target the item joins
     * that comment's replies, creating the list when absent, and the talk fragment refreshes;
     * otherwise it goes to addNewDiscuss. Any other result shows a failure toast.
     */
    private void sendContentResult(BaseData data, String content) {
        if (data != null && data.getCode() == 1) {
            ShowToast("评股成功", 1);
            Discusses.Discuss newDiscuss;
            if (discuss != null) {
                // Posted as a reply to the selected comment
                newDiscuss = new Discusses.Discuss();
                newDiscuss.setContent(content);
                newDiscuss.setComment_time(TimeUtil.getTimeToStr3(new Date().getTime()));
                newDiscuss.setMember_id(BaseApplication.getInstance().getMember_id());
                newDiscuss.setMember_name(BaseApplication.getInstance().getUsername());
                newDiscuss.setMember_avatar(BaseApplication.getInstance().getAvatarUrl());
                // The numeric data of the response becomes the new item's id through intValue().
                newDiscuss.setId(data.getData().intValue());
                if (discuss.getReplies() != null) {
                    discuss.getReplies().add(newDiscuss);
                } else {
                    ArrayList<Discusses.Discuss> replies = new ArrayList<>();
                    discuss.setReplies(replies);
                    replies.add(newDiscuss);
                }
                if (stockTalkFragment != null) {
                    stockTalkFragment.update();
                }
                discuss = null;
            } else {
                newDiscuss = new Discusses.Discuss();
                newDiscuss.setContent(content);
                newDiscuss.setComment_time(TimeUtil.getTimeToStr3(new Date().getTime()));
                newDiscuss.setMember_id(BaseApplication.getInstance().getMember_id());
                newDiscuss.setMember_name(BaseApplication.getInstance().getUsername());
                newDiscuss.setMember_avatar(BaseApplication.getInstance().getAvatarUrl());
                newDiscuss.setId(data.getData().intValue());
                if (stockTalkFragment != null) {
                    stockTalkFragment.addNewDiscuss(newDiscuss);
                }
            }
            // Input and reply target are reset, so the next post starts as a new discussion.
            stockDetailTalk.setText("");
            targetUid = "";
            try {
                // The keyboard is hidden with the decor view's window token; peekDecorView returns
                // null before the window has a decor view.
                View vFocus = getWindow().peekDecorView();
                if (vFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(vFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ShowToast("评股失败，请稍后再试", 1);
        }
    }

    /**
     * Timer.cancel on an already cancelled timer has no effect, so a repeated call only walks the
     * list again.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    /**
     * Same for the second list.
     */
    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer timer : zhibiaoTimers) {
                timer.cancel();
            }
        }
    }

    /**
     * Feeds every touch from the scroll view to the fling detector.
     */
    @Override
    public void onTouch(MotionEvent ev) {
        gue.onTouchEvent(ev);
    }

    /**
     * Gives other classes access to the comment entry.
     */
    public EditText getTalkEdit() {
        return stockDetailTalk;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * The comment that sendContentResult attaches the next successful post to.
     */
    public void setDiscuss(Discusses.Discuss discuss) {
        this.discuss = discuss;
    }

    /**
     * Only the more button acts here: once base is known it opens StockDataActivity with the full
     * and the short code.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.more){
            if (base == null) return;
            startActivity(new Intent(this, StockDataActivity.class).putExtra("code", base.getFcode()).putExtra("scode", base.getScode()));
        }
    }

    /**
     * Resets all member list header columns, then highlights the clicked one,
     * toggles the sort order and reloads the member list sorted by that column.
     */
    private void onMemberClick(View view) {
        // All fifteen headers are cleared first, so only the clicked column ends up with an icon
        // and the selected state.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);

        // type is the sort column code passed to the member list
        int id = view.getId();
        // Each column sets its sort key: 0 CRAT, 1 NPRI, 2 CVAL, 3 ZLJL, 4 LB, 5 HSL, 6 TVOL, 7
        // TVAL, 8 HPRI, 9 LPRI, 10 SYL, 11 ZSZ, 12 LTSZ, 13 ZGB, 14 LTGB. stockMemberFragment must
        // exist; the headers are visible only while it is shown.
        if (id == R.id.stok_list_header_data0) {
                stockMemberFragment.type = "CRAT";
                stokListHeaderData0.setSelected(true);
                // sortType is shared by all columns, so a new column continues from the current
                // direction: after "0" on CRAT, a click on NPRI sorts with "1". "0" turns into "1"
                // with the up icon; any other value turns into "0" with the down icon.
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    // The fragment's own copy of the header gets the same icon, so both header
                    // rows agree.
                    stockMemberFragment.stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                // Reloads the member list with the new direction and key.
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data1) {
                stockMemberFragment.type = "NPRI";
                stokListHeaderData1.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data2) {
                stockMemberFragment.type = "CVAL";
                stokListHeaderData2.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data3) {
                stockMemberFragment.type = "ZLJL";
                stokListHeaderData3.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data4) {
                stockMemberFragment.type = "LB";
                stokListHeaderData4.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data5) {
                stockMemberFragment.type = "HSL";
                stokListHeaderData5.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data6) {
                stockMemberFragment.type = "TVOL";
                stokListHeaderData6.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data7) {
                stockMemberFragment.type = "TVAL";
                stokListHeaderData7.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data8) {
                stockMemberFragment.type = "HPRI";
                stokListHeaderData8.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data9) {
                stockMemberFragment.type = "LPRI";
                stokListHeaderData9.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data10) {
                stockMemberFragment.type = "SYL";
                stokListHeaderData10.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data11) {
                stockMemberFragment.type = "ZSZ";
                stokListHeaderData11.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data12) {
                stockMemberFragment.type = "LTSZ";
                stokListHeaderData12.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data13) {
                stockMemberFragment.type = "ZGB";
                stokListHeaderData13.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data14) {
                stockMemberFragment.type = "LTGB";
                stokListHeaderData14.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        }
    }
    //文字大小动态改变
    private void changeTextSize(String str, TextView head3, TextView head4) {
        // Sizes the two labels by the length of the integer part. Example: "123.45" gives "123",
        // length 3, so x60 and x32 with a y15 top margin; "1234" uses x55 and x32; "8.5" gives "8"
        // and uses x75 and x36 with a y30 margin.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String s = null;
        try {
            // A lone "." splits into an empty array, so [0] throws; s stays null and the method
            // returns without resizing.
            if(str.contains(".")){
                s = str.split("\\.")[0];
            }else{
                s = new String(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(s==null)return;
        if (s.length() == 3) {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x60));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x32));
            // layoutHead4 must sit in a LinearLayout for this cast to succeed.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0, 0);
            layoutHead4.setLayoutParams(params);
        } else if (s.length() > 3) {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x55));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x32));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0, 0);
            layoutHead4.setLayoutParams(params);
        } else {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x75));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x36));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y30), 0, 0);
            layoutHead4.setLayoutParams(params);
        }
    }

    /**
     * Moves to the previous code with wrap-around, e.g. from A to C in [A, B, C]. A new instance
     * starts only when base is set and the new code resolves, and this one then finishes; any
     * exception is printed and ignored.
     */
    private void leftSwitch() {
        if(codelist==null||codelist.size()==0)return;
        try {
            int pos=codelist.indexOf(code);
            if(pos>0){
                code=codelist.get(--pos);
            }else{
                code=codelist.get(codelist.size()-1);
            }
            if (base != null && CalneToCommon.searchAllStockByFCode(this, code) != null) {
                startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", code).putExtra("list",codelist));
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Next code with wrap-around, e.g. from C to A in [A, B, C]. A code not in the list gives
     * index -1, so index 0 is chosen.
     */
    private void rightSwitch() {
        if(codelist==null||codelist.size()==0)return;
        try {
            int pos=codelist.indexOf(code);
            if(pos<codelist.size()-1){
                code=codelist.get(++pos);
            }else{
                code=codelist.get(0);
            }
            if (base != null && CalneToCommon.searchAllStockByFCode(this, code) != null) {
                startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", code).putExtra("list",codelist));
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getMiaoJiState(String code) {
    }


    @Override
    public void onDarkHorseClick() {
    }


    private void changeTypeFace() {
    }

    private void showGuide() {
    }
}
