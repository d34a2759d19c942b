/*
 * Shows one stock chart at a time inside a frame, with a row of tab buttons that switch between a
 * MessageMinChartView, a MessageMin8ChartView and several MessageStockKChartView instances that
 * differ only by the integer type passed with the code. Chart views are created when first needed
 * and kept in fields, except the one behind the kMin tab, which is rebuilt each time a choice is
 * made from its pop-up menu. Loading starts 500 ms after the view is attached, through a posted
 * Runnable, and detaching cancels that post and drops every chart view, so only the code field
 * lasts across attach cycles. pauseLoadData and continueLoadData pass a pause flag to whichever
 * chart views exist at that moment.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calneto.guqu.R;
import com.calneto.market.view.im.MessageMin8ChartView;
import com.calneto.market.view.im.MessageMinChartView;
import com.calneto.market.view.im.MessageStockKChartView;

/**
 * Serves as the click listener for all fourteen buttons, so a single onClick handles every tap and
 * chooses its branch by view id.
 */
public class JiePanLiveChartView extends LinearLayout implements View.OnClickListener {
    Context context;
    FrameLayout frameLayout;
    LinearLayout bottomLayout;

    /**
     * Tab buttons: the selected tab gets white text and the rest text_third_title, and every place
     * that changes the tab sets all six colours, not just the two that change.
     */
    TextView min, min8, kDay, kWeek, kMonth, kMin;

    /**
     * Period choices for the kMin tab: the chosen one gets a gray background, and each branch
     * resets all eight so that at most one is gray.
     */
    TextView kMin_3, kMin_5, kMin_8, kMin_13, kMin_21, kMin_34, kMin_55, kMin_89;
    /**
     * Pop-up that holds the kMin_ choices; onKMinItemNoClicked hides it and onMenuClciked toggles
     * it.
     */
    CardView menu;

    /**
     * Chart view cache, filled on first use and kept until stopLoadData sets every field to null;
     * each addView comes right after frameLayout.removeAllViews, so the frame holds at most one of
     * them.
     */
    MessageMinChartView minChartFragment;
    MessageMin8ChartView min8ChartFragment;
    MessageStockKChartView dayKChartFragment;
    MessageStockKChartView weekKChartFragment;
    MessageStockKChartView monthKChartFragment;
    MessageStockKChartView minKChartFragment;

    String TAG_MIN = "min";
    String TAG_MIN_8 = "min8";
    String TAG_K_DAY = "kDay";
    String TAG_K_WEEK = "kWeek";
    String TAG_K_MONTH = "kMonth";
    String TAG_K_MIN = "kMin";

    /**
     * A Handler made with no argument uses the Looper of the thread that creates it, so start runs
     * on the thread that built this view.
     */
    Handler handler = new Handler();
    /**
     * Reads the code field when it runs, not when it is posted, so a setStockCode call made during
     * the 500 ms delay is the code that gets loaded.
     */
    Runnable start = new Runnable() {
        @Override
        public void run() {
            startLoadData(code);
        }
    };

    /**
     * Every constructor ends with initView, so the child views and click listeners exist before
     * any other method is called.
     */
    public JiePanLiveChartView(Context context) {
        super(context);
        this.code = code;
        initView(context);
    }

    public JiePanLiveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JiePanLiveChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflates the layout with this as its root, so the layout's views become children of this
     * LinearLayout; the findViewById calls below find nothing until that inflate has run.
     */
    private void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_jiepan_live_chart, this);
        frameLayout = (FrameLayout) findViewById(R.id.stock_frame);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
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

        // bottomLayout starts hidden, and nothing in this class shows it again.
        bottomLayout.setVisibility(GONE);
    }

    /**
     * Stock code given to each chart view's setCode; it is null until setStockCode or
     * startLoadData assigns it.
     */
    String code;

    /**
     * While the view is detached this only stores the code, because onAttachedToWindow will post
     * start, which reads it. While attached, stopLoadData first throws away every cached chart so
     * none of them keeps the old code, and startLoadData then rebuilds the minute chart.
     */
    public void setStockCode(String code) {
        this.code = code;
        if (isAttachedToWindow()) {
            stopLoadData();
            startLoadData(code);
        }
    }

    /**
     * Always returns to the minute chart tab. An existing minute view is reused and given the new
     * code; it is added only when it has no parent, so if it is already on screen it stays in
     * place, and if another tab is showing, the frame is cleared and the minute view goes back in.
     */
    public void startLoadData(String code) {
        this.code = code;
        if (minChartFragment == null) {
            minChartFragment = new MessageMinChartView(context, true);
        }
        minChartFragment.setCode(code);
        if (minChartFragment.getParent() == null) {
            frameLayout.removeAllViews();
            frameLayout.addView(minChartFragment);
        }
        // Marks the minute tab as selected; the menu visibility and the gray highlight on the
        // period choices are left as they were.
        min.setTextColor(getResources().getColor(R.color.white));
        min8.setTextColor(getResources().getColor(R.color.text_third_title));
        kDay.setTextColor(getResources().getColor(R.color.text_third_title));
        kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
        kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
        kMin.setTextColor(getResources().getColor(R.color.text_third_title));

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waits 500 ms before loading; the Runnable is removed again on detach, so a quick attach
        // and detach never loads.
        handler.postDelayed(start, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any start still pending so it cannot load into a detached view, then drops all
        // chart views so the next attach builds new ones.
        handler.removeCallbacks(start);
        stopLoadData();
    }

    /**
     * Empties the frame and forgets every cached chart; the next tab tap or startLoadData makes
     * new ones. After this, pauseLoadData and continueLoadData do nothing, since all six fields
     * are null.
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

    @Override
    public void onClick(View view) {
        // One branch per button id; an unmatched id does nothing.
        int id = view.getId();
        if (id == R.id.min_bt) {
            // The code is set only when the view is created, so a cached view keeps its first code
            // until stopLoadData clears it. For example, with code A set, tapping this tab, then
            // calling setStockCode(B) while attached, runs stopLoadData first, so the next tap
            // makes a new view with B.
            if (minChartFragment == null) {
                minChartFragment = new MessageMinChartView(context, true);
                minChartFragment.setCode(code);
            }
            // The frame shows only one chart, so it is cleared before the chosen chart is added; a
            // view that already had a parent would make addView throw.
            frameLayout.removeAllViews();
            frameLayout.addView(minChartFragment);
            min.setTextColor(getResources().getColor(R.color.white));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
            // Hides the pop-up menu and clears the gray highlight, since the kMin period no longer
            // applies once this tab is selected.
            onKMinItemNoClicked();

        } else if (id == R.id.min_8_bt) {
            if (min8ChartFragment == null) {
                min8ChartFragment = new MessageMin8ChartView(context);
                min8ChartFragment.setCode(code);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(min8ChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.white));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
            onKMinItemNoClicked();
        } else if (id == R.id.k_day_bt) {
            if (dayKChartFragment == null) {
                dayKChartFragment = new MessageStockKChartView(context);
                // The day, week and month branches differ only in the type passed here: 0, 1 and 2
                // in that order.
                dayKChartFragment.setCode(code, 0);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(dayKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.white));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
            onKMinItemNoClicked();
        } else if (id == R.id.k_week_bt) {
            if (weekKChartFragment == null) {
                weekKChartFragment = new MessageStockKChartView(context);
                weekKChartFragment.setCode(code, 1);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(weekKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.white));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
            onKMinItemNoClicked();
        } else if (id == R.id.k_month_bt) {
            if (monthKChartFragment == null) {
                monthKChartFragment = new MessageStockKChartView(context);
                monthKChartFragment.setCode(code, 2);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(monthKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.white));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
            onKMinItemNoClicked();
        } else if (id == R.id.k_min_bt) {
            // Tapping the kMin tab only opens or closes the menu; the chart and tab colours stay
            // the same until a period is chosen.
            onMenuClciked();
        } else if (id == R.id.k_min_3) {
            // Copies the chosen item's label onto the kMin tab, so the tab shows the period
            // currently in use.
            kMin.setText(kMin_3.getText());
            // Choice types run in order from 3 to 10: k_min_3 gives 3, k_min_5 gives 4, and so on
            // up to k_min_89, which gives 10. They follow the 0, 1 and 2 used by the day, week and
            // month tabs.
            onKMinItemClicked(3);
            // Toggles the menu; when it is open, as it is after a tap on the kMin tab, this closes
            // it.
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
            // Same steps as the first choice, with type 4 and k_min_5 highlighted.
            kMin.setText(kMin_5.getText());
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
            // Same steps, with type 5.
            kMin.setText(kMin_8.getText());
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
            // Same steps, with type 6.
            kMin.setText(kMin_13.getText());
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
            // Same steps, with type 7.
            kMin.setText(kMin_21.getText());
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
            // Same steps, with type 8.
            kMin.setText(kMin_34.getText());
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
            // Same steps, with type 9.
            kMin.setText(kMin_55.getText());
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
            // Same steps, with type 10, the last choice.
            kMin.setText(kMin_89.getText());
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
     * Unlike the other tabs, this builds a new chart view every time, because the type changes
     * from one choice to the next; the view that was shown is removed and the field is pointed at
     * the new one. It also marks the kMin tab as selected and dims the other five.
     */
    private void onKMinItemClicked(int type) {
        min.setTextColor(getResources().getColor(R.color.text_third_title));
        min8.setTextColor(getResources().getColor(R.color.text_third_title));
        kDay.setTextColor(getResources().getColor(R.color.text_third_title));
        kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
        kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
        kMin.setTextColor(getResources().getColor(R.color.white));
        frameLayout.removeAllViews();
        minKChartFragment = null;
        minKChartFragment = new MessageStockKChartView(context);
        minKChartFragment.setCode(code, type);
        frameLayout.addView(minKChartFragment);
    }

    /**
     * Used by every branch that selects a tab other than kMin: it closes the menu and sets all
     * eight period choices back to transparent.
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
     * Plain toggle between VISIBLE and GONE; an INVISIBLE menu counts as not visible and becomes
     * VISIBLE.
     */
    private void onMenuClciked() {
        if (menu.getVisibility() == VISIBLE) {
            menu.setVisibility(GONE);
        } else {
            menu.setVisibility(VISIBLE);
        }
    }

    /**
     * 暂停
     */
    public void pauseLoadData() {
        // Only charts that exist are paused, which includes cached ones not currently in the
        // frame; charts never created, or cleared by stopLoadData, are skipped.
        if (minChartFragment != null) {
            minChartFragment.setPause(true);
        }
        if (min8ChartFragment != null) {
            min8ChartFragment.setPause(true);
        }
        if (dayKChartFragment != null) {
            dayKChartFragment.setPause(true);
        }
        if (weekKChartFragment != null) {
            weekKChartFragment.setPause(true);
        }
        if (monthKChartFragment != null) {
            monthKChartFragment.setPause(true);
        }
        if (minKChartFragment != null) {
            minKChartFragment.setPause(true);
        }
    }

    /**
     * 继续
     */
    public void continueLoadData() {
        // Works exactly like pauseLoadData, over the same six fields, but clears the pause flag
        // instead of setting it.
        if (minChartFragment != null) {
            minChartFragment.setPause(false);
        }
        if (min8ChartFragment != null) {
            min8ChartFragment.setPause(false);
        }
        if (dayKChartFragment != null) {
            dayKChartFragment.setPause(false);
        }
        if (weekKChartFragment != null) {
            weekKChartFragment.setPause(false);
        }
        if (monthKChartFragment != null) {
            monthKChartFragment.setPause(false);
        }
        if (minKChartFragment != null) {
            minKChartFragment.setPause(false);
        }
    }
}
