/*
 * Hosts a set of stock chart views and lets the user switch among them with tab buttons, showing
 * one chart at a time in a frame. A click listener builds each chart the first time its tab is
 * tapped and caches it, except the minute-K chart, which is rebuilt on every pick from a pop-up
 * menu of minute items. The stock code and touch flag are held as shared state and handed to each
 * chart when it is built. Attaching to a window schedules the first intraday load after 500 ms;
 * detaching cancels that and drops every cached chart, so setStockCode should run before
 * attachment or within that delay. Pause, resume and the touch flag are forwarded only to charts
 * that currently exist.
 */
package com.calneto.market.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calneto.market.R;
import com.calneto.market.view.im.MessageMin8ChartView;
import com.calneto.market.view.im.MessageMinChartView;
import com.calneto.market.view.im.MessageStockKChartView;

/**
 * Linear container whose inflated layout supplies the chart frame, six tab buttons and a card of
 * eight minute items; the selected tab gets the home_ask_blue text color and the rest get FEFEFE,
 * while the selected minute item gets a gray background and the rest transparent.
 */
public class StockMsgStockChartView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept from initView and used to construct every chart view.
     */
    Context context;

    /**
     * Holds at most one chart, because each add in this class is preceded by removeAllViews.
     */
    FrameLayout frameLayout;

    /**
     * Card with the minute items; hidden by onKMinItemNoClicked and flipped between shown and
     * hidden by onMenuClciked.
     */
    CardView menu;

    /**
     * Top-level tabs; five of them show a chart directly, while kMin only opens or closes the
     * menu.
     */
    TextView min;
    TextView min8;
    TextView kDay;
    TextView kWeek;
    TextView kMonth;
    TextView kMin;
    /**
     * Minute items in the menu; each click builds a new minute-K chart with its own type value.
     */
    TextView kMin_3;
    TextView kMin_5;
    TextView kMin_8;
    TextView kMin_13;
    TextView kMin_21;
    TextView kMin_34;
    TextView kMin_55;
    TextView kMin_89;

    /**
     * Each stays null until its tab is first shown, and all are set back to null by stopLoadData;
     * minKChartFragment is replaced on every minute-item click.
     */
    MessageMinChartView minChartFragment;
    MessageMin8ChartView min8ChartFragment;
    MessageStockKChartView dayKChartFragment;
    MessageStockKChartView weekKChartFragment;
    MessageStockKChartView monthKChartFragment;
    MessageStockKChartView minKChartFragment;

    /**
     * Read when a chart is built; a cached chart keeps the code it was built with, and only
     * startLoadData pushes the current code to the intraday chart again.
     */
    String code;

    String TAG_MIN = "min";
    String TAG_MIN_8 = "min8";
    String TAG_K_DAY = "kDay";
    String TAG_K_WEEK = "kWeek";
    String TAG_K_MONTH = "kMonth";
    String TAG_K_MIN = "kMin";

    /**
     * Defaults to true, so charts built before any setCanTouch call accept touch.
     */
    boolean isCanTouch = true;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view, so the
     * delayed start runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * Reads the code field when it runs, not when it is posted, so a code set after attachment but
     * before the 500 ms delay still reaches the first load.
     */
    Runnable start = new Runnable() {
        public void run() {
            startLoadData(code);
        }
    };

    /**
     * The flag is kept for charts built later. Charts that already exist get it right away, and
     * null ones are skipped.
     */
    public void setCanTouch(boolean isCanTouch) {
        // Stored first so that charts built by later clicks pick up the new value.
        this.isCanTouch = isCanTouch;
        if (null != minChartFragment)
            minChartFragment.setCanTouch(isCanTouch);
        if (null != min8ChartFragment)
            min8ChartFragment.setCanTouch(isCanTouch);
        if (null != dayKChartFragment)
            dayKChartFragment.setCanTouch(isCanTouch);
        if (null != weekKChartFragment)
            weekKChartFragment.setCanTouch(isCanTouch);
        if (null != monthKChartFragment)
            monthKChartFragment.setCanTouch(isCanTouch);
        if (null != minKChartFragment) {
            minKChartFragment.setCanTouch(isCanTouch);
        }
    }

    /**
     * Builds the view without attributes; the layout is inflated at once, but no chart exists
     * until startLoadData runs.
     */
    public StockMsgStockChartView(Context context) {
        super(context);
        this.code = code;
        initView(context);
    }

    public StockMsgStockChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StockMsgStockChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with this view as the root, so its contents become children of this
     * LinearLayout; every id looked up here must exist in that layout, or the setOnClickListener
     * calls below throw a NullPointerException.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_stock_msg_stock_chart, this);

        frameLayout = (FrameLayout) findViewById(R.id.stock_frame);
        menu = (CardView) findViewById(R.id.menu_layout);

        min = (TextView) findViewById(R.id.min_bt);
        min8 = (TextView) findViewById(R.id.min_8_bt);
        kDay = (TextView) findViewById(R.id.k_day_bt);
        kWeek = (TextView) findViewById(R.id.k_week_bt);
        kMonth = (TextView) findViewById(R.id.k_month_bt);
        kMin = (TextView) findViewById(R.id.k_min_bt);

        kMin_3 = (TextView) findViewById(R.id.k_min_3);
        kMin_5 = (TextView) findViewById(R.id.k_min_5);
        kMin_8 = (TextView) findViewById(R.id.k_min_8);
        kMin_13 = (TextView) findViewById(R.id.k_min_13);
        kMin_21 = (TextView) findViewById(R.id.k_min_21);
        kMin_34 = (TextView) findViewById(R.id.k_min_34);
        kMin_55 = (TextView) findViewById(R.id.k_min_55);
        kMin_89 = (TextView) findViewById(R.id.k_min_89);

        // This view is the single listener for all fourteen buttons, and onClick tells them apart
        // by id.
        min.setOnClickListener(this);
        min8.setOnClickListener(this);
        kDay.setOnClickListener(this);
        kWeek.setOnClickListener(this);
        kMonth.setOnClickListener(this);
        kMin.setOnClickListener(this);

        kMin_3.setOnClickListener(this);
        kMin_5.setOnClickListener(this);
        kMin_8.setOnClickListener(this);
        kMin_13.setOnClickListener(this);
        kMin_21.setOnClickListener(this);
        kMin_34.setOnClickListener(this);
        kMin_55.setOnClickListener(this);
        kMin_89.setOnClickListener(this);
    }

    /**
     * Only stores the code; charts that already exist are not reloaded, so it has to run before
     * the delayed start for the first chart to use it.
     */
    public void setStockCode(String code)
    {
        this.code = code;
    }
    /**
     * Shows the intraday chart and marks its tab. The frame is cleared first, since a tab tapped
     * before the delayed first load may already have filled it.
     */
    public void startLoadData(String code) {
        // Unlike the tab branch in onClick, the intraday chart is reused when cached but gets the
        // code and touch flag again every time.
        this.code = code;

        if (null == minChartFragment) {
            minChartFragment = new MessageMinChartView(context);
        }
        minChartFragment.setCode(code);
        minChartFragment.setCanTouch(isCanTouch);
        // Closes the minute menu and clears its highlights before the frame is swapped, so no
        // minute item looks selected while the intraday chart shows.
        onKMinItemNoClicked();
        frameLayout.removeAllViews();
        frameLayout.addView(minChartFragment);
        min.setTextColor(getResources().getColor(R.color.home_ask_blue));
        min8.setTextColor(getResources().getColor(R.color.FEFEFE));
        kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
        kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
        kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
        kMin.setTextColor(getResources().getColor(R.color.FEFEFE));
    }

    /**
     * Each attach posts the start again; the 500 ms delay gives setStockCode time to run after the
     * view is added.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(start, 500);
    }

    /**
     * The pending start is removed first so it cannot run after detachment and rebuild a chart
     * into a view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(start);
        // Drops all charts, so the next attach builds a fresh intraday chart instead of reusing an
        // old one.
        stopLoadData();
    }

    /**
     * After this call, pauseLoadData, continueLoadData and setCanTouch reach no chart until a tab
     * or startLoadData builds one again.
     */
    public void stopLoadData() {
        frameLayout.removeAllViews();
        minChartFragment = null;
        min8ChartFragment = null;
        dayKChartFragment = null;
        weekKChartFragment = null;
        monthKChartFragment = null;
        minKChartFragment = null;
    }

    /**
     * The five chart tabs share one pattern: build the chart on its first tap with the current
     * code and touch flag, swap it into the frame, color only that tab, then close the minute
     * menu.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.min_bt) {
            if (null == minChartFragment) {
                minChartFragment = new MessageMinChartView(context);
                minChartFragment.setCode(code);
                minChartFragment.setCanTouch(isCanTouch);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(minChartFragment);
            min.setTextColor(getResources().getColor(R.color.home_ask_blue));
            min8.setTextColor(getResources().getColor(R.color.FEFEFE));
            kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
            kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMin.setTextColor(getResources().getColor(R.color.FEFEFE));

            onKMinItemNoClicked();
        } else if (id == R.id.min_8_bt) {
            if (null == min8ChartFragment) {
                min8ChartFragment = new MessageMin8ChartView(context);
                min8ChartFragment.setCode(code);
                min8ChartFragment.setCanTouch(isCanTouch);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(min8ChartFragment);

            min.setTextColor(getResources().getColor(R.color.FEFEFE));
            min8.setTextColor(getResources().getColor(R.color.home_ask_blue));
            kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
            kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMin.setTextColor(getResources().getColor(R.color.FEFEFE));
            onKMinItemNoClicked();
        } else if (id == R.id.k_day_bt) {
            if (null == dayKChartFragment) {
                dayKChartFragment = new MessageStockKChartView(context);
                // The day, week and month buttons pass type 0, 1 and 2 to the same chart class;
                // the minute items pass 3 through 10.
                dayKChartFragment.setCode(code, 0);
                dayKChartFragment.setCanTouch(isCanTouch);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(dayKChartFragment);
            min.setTextColor(getResources().getColor(R.color.FEFEFE));
            min8.setTextColor(getResources().getColor(R.color.FEFEFE));
            kDay.setTextColor(getResources().getColor(R.color.home_ask_blue));
            kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMin.setTextColor(getResources().getColor(R.color.FEFEFE));
            onKMinItemNoClicked();
        } else if (id == R.id.k_week_bt) {
            if (null == weekKChartFragment) {
                weekKChartFragment = new MessageStockKChartView(context);
                weekKChartFragment.setCode(code, 1);
                weekKChartFragment.setCanTouch(isCanTouch);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(weekKChartFragment);
            min.setTextColor(getResources().getColor(R.color.FEFEFE));
            min8.setTextColor(getResources().getColor(R.color.FEFEFE));
            kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
            kWeek.setTextColor(getResources().getColor(R.color.home_ask_blue));
            kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMin.setTextColor(getResources().getColor(R.color.FEFEFE));
            onKMinItemNoClicked();
        } else if (id == R.id.k_month_bt) {
            if (null == monthKChartFragment) {
                monthKChartFragment = new MessageStockKChartView(context);
                monthKChartFragment.setCode(code, 2);
                monthKChartFragment.setCanTouch(isCanTouch);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(monthKChartFragment);
            min.setTextColor(getResources().getColor(R.color.FEFEFE));
            min8.setTextColor(getResources().getColor(R.color.FEFEFE));
            kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
            kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
            kMonth.setTextColor(getResources().getColor(R.color.home_ask_blue));
            kMin.setTextColor(getResources().getColor(R.color.FEFEFE));
            onKMinItemNoClicked();
        } else if (id == R.id.k_min_bt) {
            onMenuClciked();
        } else if (id == R.id.k_min_3) {
            onKMinItemClicked(3);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_5) {
            onKMinItemClicked(4);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_8) {
            onKMinItemClicked(5);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_13) {
            onKMinItemClicked(6);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_21) {
            onKMinItemClicked(7);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_34) {
            onKMinItemClicked(8);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_55) {
            onKMinItemClicked(9);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (id == R.id.k_min_89) {
            onKMinItemClicked(10);
            onMenuClciked();
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Builds a new minute-K chart on every call, so tapping the same item twice reloads it instead
     * of reusing the cached one; hiding the menu and highlighting the item are left to the caller.
     */
    private void onKMinItemClicked(int kType) {

        min.setTextColor(getResources().getColor(R.color.FEFEFE));
        min8.setTextColor(getResources().getColor(R.color.FEFEFE));
        kDay.setTextColor(getResources().getColor(R.color.FEFEFE));
        kWeek.setTextColor(getResources().getColor(R.color.FEFEFE));
        kMonth.setTextColor(getResources().getColor(R.color.FEFEFE));
        // The kMin tab is marked as selected, since every minute item belongs to that tab.
        kMin.setTextColor(getResources().getColor(R.color.home_ask_blue));

        frameLayout.removeAllViews();
        minKChartFragment = null;
        minKChartFragment = new MessageStockKChartView(context);
        // The type comes straight from the clicked item, and the code is whatever the field holds
        // at that moment.
        minKChartFragment.setCode(code, kType);
        minKChartFragment.setCanTouch(isCanTouch);
        frameLayout.addView(minKChartFragment);

    }

    /**
     * Called by startLoadData and by every chart tab, so leaving the minute tab both hides the
     * menu and clears the gray mark from all eight items.
     */
    private void onKMinItemNoClicked() {
        menu.setVisibility(GONE);
        kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
        kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    /**
     * Plain toggle: a shown menu becomes GONE and any other state becomes VISIBLE.
     */
    private void onMenuClciked() {
        if (menu.getVisibility() == VISIBLE) {
            menu.setVisibility(GONE);
        } else {
            menu.setVisibility(VISIBLE);
        }
    }

    /**
     * Reaches every cached chart, including those not in the frame; a chart built after this call
     * is not paused, because chart creation never calls setPause.
     */
    public void pauseLoadData() {
        if (null != minChartFragment)
            minChartFragment.setPause(true);
        if (null != min8ChartFragment)
            min8ChartFragment.setPause(true);
        if (null != dayKChartFragment)
            dayKChartFragment.setPause(true);
        if (null != weekKChartFragment)
            weekKChartFragment.setPause(true);
        if (null != monthKChartFragment)
            monthKChartFragment.setPause(true);
        if (null != minKChartFragment) {
            minKChartFragment.setPause(true);
        }
    }

    /**
     * Mirrors pauseLoadData with false and likewise skips charts that are null, so it does nothing
     * after stopLoadData.
     */
    public void continueLoadData() {
        if (null != minChartFragment)
            minChartFragment.setPause(false);
        if (null != min8ChartFragment)
            min8ChartFragment.setPause(false);
        if (null != dayKChartFragment)
            dayKChartFragment.setPause(false);
        if (null != weekKChartFragment)
            weekKChartFragment.setPause(false);
        if (null != monthKChartFragment)
            monthKChartFragment.setPause(false);
        if (null != minKChartFragment) {
            minKChartFragment.setPause(false);
        }
    }
}
