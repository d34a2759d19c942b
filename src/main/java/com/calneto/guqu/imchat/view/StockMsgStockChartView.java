/*
 * Shows one stock chart at a time inside a FrameLayout and swaps it when a tab label or an item of
 * a pop-up period menu is tapped. Charts are built on demand from the current code and detail
 * listener. The minute, Min8, day, week and month charts are cached in fields, while the chart for
 * a menu period is rebuilt on every pick. Attaching to a window schedules startLoadData 500 ms
 * later, which shows the tab chosen by the defualtTab attribute, and detaching cancels that and
 * drops every chart. pauseLoadData and continueLoadData forward a pause flag to whichever charts
 * exist, and setStockCode and setCheckDetailListener only reach charts built after they are
 * called.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.calneto.market.view.im.OnCheckDetailListener;

/**
 * Registers itself as the click listener for all fourteen labels, so onClick tells them apart by
 * view id.
 */
public class StockMsgStockChartView extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the single chart on show. Every switch clears it with removeAllViews before adding the
     * next chart, so it never has more than one child.
     */
    FrameLayout frameLayout;
    /**
     * Pop-up for the period items. The kMin label toggles it, and a main tab tap or a load through
     * setDefualt hides it.
     */
    CardView menu;
    /**
     * Main tab labels. The selected one gets white text and the rest get text_third_title.
     */
    TextView min;
    TextView min8;
    TextView kDay;
    TextView kWeek;
    TextView kMonth;
    TextView kMin;

    /**
     * Period items. The chosen one gets a gray background and the rest transparent, and its text
     * is copied onto the kMin label.
     */
    TextView kMin_3;
    TextView kMin_5;
    TextView kMin_8;
    TextView kMin_13;
    TextView kMin_21;
    TextView kMin_34;
    TextView kMin_55;
    TextView kMin_89;

    String TAG_MIN = "min";
    String TAG_MIN_8 = "min8";
    String TAG_K_DAY = "kDay";
    String TAG_K_WEEK = "kWeek";
    String TAG_K_MONTH = "kMonth";
    String TAG_K_MIN = "kMin";

    /**
     * Context kept from construction and used to build each chart.
     */
    Context context;

    /**
     * Cached charts, created on first selection and kept until stopLoadData nulls them. They keep
     * the code and listener they were built with.
     */
    MessageMinChartView minChartFragment;
    MessageMin8ChartView min8ChartFragment;

    MessageStockKChartView dayKChartFragment;
    MessageStockKChartView weekKChartFragment;
    MessageStockKChartView monthKChartFragment;

    /**
     * Chart for the current menu period. Unlike the cached ones it is replaced on every pick, so
     * pause and continue reach only the latest one.
     */
    MessageStockKChartView minKChartFragment;

    /**
     * Chart shown by setDefualt. It is read from the defualtTab attribute and is 0 when the view
     * is built from code. 0, 1, 2, 4 and 5 pick main tabs and 6 through 13 pick menu periods.
     * Nothing here changes it after construction, so taps do not update it and a reload shows this
     * tab again.
     */
    int tab = 0;
    /**
     * Handed to each chart when it is built. A later setCheckDetailListener call does not reach
     * charts that already exist.
     */
    OnCheckDetailListener listener;

    /**
     * Built without attributes, tab stays 0, so the first load shows the minute chart.
     */
    public StockMsgStockChartView(Context context) {
        super(context);
        this.code = code;
        initView(context, null);
    }

    /**
     * Used when inflated from XML, where the attributes can supply the default tab.
     */
    public StockMsgStockChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StockMsgStockChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    // Loads the default chart shortly after the view is attached
    Handler handler = new Handler();
    /**
     * Reads the code field when it runs rather than when it is posted, so a setStockCode call made
     * during the 500 ms delay is still picked up.
     */
    Runnable start = new Runnable() {
        @Override
        public void run() {
            startLoadData(code);
        }
    };

    /**
     * Stock code given to each chart when it is built. getCode reports it as an empty string while
     * it is null.
     */
    String code;

    /**
     * Inflates the layout into this view, reads the default tab, looks up the labels and makes
     * this view their click listener. Every other method uses the views found here, so this must
     * run first, which each constructor does.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children, which is why the
        // findViewById calls below work on this view.
        mInflater.inflate(R.layout.view_stock_msg_stock_chart, this);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.chart);
            // Defaults to 0 when the attribute is absent, which selects the minute chart.
            tab = ta.getInt(R.styleable.chart_defualtTab, 0);
            // The TypedArray must be recycled after reading so the framework can reuse it.
            ta.recycle();
        }

        // Each id must exist in view_stock_msg_stock_chart. A missing one returns null here and
        // fails when its click listener is set below.
        frameLayout = (FrameLayout) findViewById(R.id.stock_frame);
        menu = (CardView) findViewById(R.id.menu_layout);
        min = (TextView) this.findViewById(R.id.min_bt);
        min8 = (TextView) this.findViewById(R.id.min_8_bt);
        kDay = (TextView) this.findViewById(R.id.k_day_bt);
        kWeek = (TextView) this.findViewById(R.id.k_week_bt);
        kMonth = (TextView) this.findViewById(R.id.k_month_bt);
        kMin = (TextView) this.findViewById(R.id.k_min_bt);

        kMin_3 = (TextView) this.findViewById(R.id.k_min_3);
        kMin_5 = (TextView) this.findViewById(R.id.k_min_5);
        kMin_8 = (TextView) this.findViewById(R.id.k_min_8);
        kMin_13 = (TextView) this.findViewById(R.id.k_min_13);
        kMin_21 = (TextView) this.findViewById(R.id.k_min_21);
        kMin_34 = (TextView) this.findViewById(R.id.k_min_34);
        kMin_55 = (TextView) this.findViewById(R.id.k_min_55);
        kMin_89 = (TextView) this.findViewById(R.id.k_min_89);

        min.setOnClickListener(this);
        min8.setOnClickListener(this);
        kDay.setOnClickListener(this);
        kWeek.setOnClickListener(this);
        kMonth.setOnClickListener(this);
        kMin.setOnClickListener(this);

        // The eight period items share this same listener and are separated by id in onClick.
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
     * Stores the code only. It reaches charts built afterwards, such as on the delayed start or on
     * the first tap of a tab, but not charts already cached.
     */
    public void setStockCode(String code) {
        this.code = code;
    }

    /**
     * Sets the code and shows the default tab. If a chart for that tab is still cached, it is
     * reused with its old code, so stopLoadData has to run first for the new code to take effect
     * there.
     */
    public void startLoadData(String code) {
        this.code = code;
        setDefualt();
    }

    /**
     * Shows the chart chosen by tab and highlights its label, reusing a cached chart when one
     * exists. For example, tab 9 copies kMin_13's text onto kMin, builds a K chart with index 6
     * and grays kMin_13, because each menu branch passes tab minus 3. A tab value matched by no
     * branch changes nothing and only requests layout.
     */
    private void setDefualt() {
        if (tab == 0) {
            // Built once with the code and listener current at this moment. Later loads reuse it
            // unchanged.
            if (minChartFragment == null) {
                minChartFragment = new MessageMinChartView(context);
                minChartFragment.setCode(code);
                minChartFragment.setCheckDetailListener(listener);
            }
            // Adding a view that already has a parent throws, so the cached chart, which may still
            // sit in the frame, must be detached before it is added again.
            frameLayout.removeAllViews();
            frameLayout.addView(minChartFragment);

            min.setTextColor(getResources().getColor(R.color.white));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
        } else if (tab == 1) {
            if (min8ChartFragment == null) {
                min8ChartFragment = new MessageMin8ChartView(context);
                min8ChartFragment.setCode(code);
                min8ChartFragment.setCheckDetailListener(listener);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(min8ChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.white));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
        } else if (tab == 2) {
            if (dayKChartFragment == null) {
                dayKChartFragment = new MessageStockKChartView(context);
                // The three K chart tabs pass 0, 1 and 2, and the menu periods use 3 through 10.
                dayKChartFragment.setCode(code, 0);
                dayKChartFragment.setCheckDetailListener(listener);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(dayKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.white));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));

            // Hides the period menu and clears every item's gray mark.
            onKMinItemNoClicked();
        } else if (tab == 4) {
            if (weekKChartFragment == null) {
                weekKChartFragment = new MessageStockKChartView(context);
                weekKChartFragment.setCode(code, 1);
                weekKChartFragment.setCheckDetailListener(listener);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(weekKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.white));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
        } else if (tab == 5) {
            if (monthKChartFragment == null) {
                monthKChartFragment = new MessageStockKChartView(context);
                monthKChartFragment.setCode(code, 2);
                monthKChartFragment.setCheckDetailListener(listener);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(monthKChartFragment);
            min.setTextColor(getResources().getColor(R.color.text_third_title));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.white));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));
        } else if (tab == 6) {

            // The kMin label takes the chosen period's text, so the closed menu still shows which
            // period is on.
            kMin.setText(kMin_3.getText());

            // onKMinItemClicked already repaints the tab colours and builds a new chart, so this
            // branch only sets the label, closes the menu and marks the item.
            onKMinItemClicked(3);
            // The period menu is closed on load, whatever its visibility was before.
            menu.setVisibility(GONE);
            // Gray marks the active item. The other seven are set transparent so that at most one
            // stays marked.
            kMin_3.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 7) {

            kMin.setText(kMin_5.getText());

            onKMinItemClicked(4);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 8) {

            kMin.setText(kMin_8.getText());

            onKMinItemClicked(5);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 9) {

            kMin.setText(kMin_13.getText());

            onKMinItemClicked(6);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 10) {

            kMin.setText(kMin_21.getText());

            onKMinItemClicked(7);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 11) {

            kMin.setText(kMin_34.getText());

            onKMinItemClicked(8);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 12) {

            kMin.setText(kMin_55.getText());

            onKMinItemClicked(9);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.gray));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (tab == 13) {

            kMin.setText(kMin_89.getText());

            onKMinItemClicked(10);
            menu.setVisibility(GONE);
            kMin_3.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_8.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_13.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_21.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_34.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_55.setBackgroundColor(getResources().getColor(R.color.transparent));
            kMin_89.setBackgroundColor(getResources().getColor(R.color.gray));
        }
        // Asks for a new layout pass now that the frame's child has been swapped.
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The 500 ms delay lets a code or listener set right after the view is added still reach
        // the first chart.
        handler.postDelayed(start, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the same Runnable instance cancels a start that has not run yet. The charts are
        // then dropped, so a later re-attach rebuilds them from the current code.
        handler.removeCallbacks(start);
        stopLoadData();
    }

    /**
     * Removes the chart from the frame and nulls every reference, so the next load or tap builds
     * new charts with the current code and listener. It does not pause the charts or reset the
     * labels or menu.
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
    public void onClick(View v) {
        // Main tab taps show that tab's chart and close the menu. The kMin label only toggles the
        // menu. A period item copies its text to kMin, shows a new chart for its index and then
        // toggles the menu.
        int id = v.getId();
        if (id == R.id.min_bt) {
            // The code is read only when the chart is first built, so after a setStockCode call a
            // cached chart still shows the earlier code.
            if (minChartFragment == null) {
                minChartFragment = new MessageMinChartView(context);
                minChartFragment.setCode(code);
                minChartFragment.setCheckDetailListener(listener);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(minChartFragment);

            min.setTextColor(getResources().getColor(R.color.white));
            min8.setTextColor(getResources().getColor(R.color.text_third_title));
            kDay.setTextColor(getResources().getColor(R.color.text_third_title));
            kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
            kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
            kMin.setTextColor(getResources().getColor(R.color.text_third_title));

            // Clears the period menu state. The kMin label keeps its last period text but turns
            // back to the unselected colour.
            onKMinItemNoClicked();
        } else if (id == R.id.min_8_bt) {
            if (min8ChartFragment == null) {
                min8ChartFragment = new MessageMin8ChartView(context);
                min8ChartFragment.setCode(code);
                min8ChartFragment.setCheckDetailListener(listener);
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
                dayKChartFragment.setCode(code, 0);
                dayKChartFragment.setCheckDetailListener(listener);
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
                weekKChartFragment.setCheckDetailListener(listener);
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
                monthKChartFragment.setCheckDetailListener(listener);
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
            // Only opens or closes the menu. The chart on show does not change until a period is
            // picked.
            onMenuClciked();
        } else if (id == R.id.k_min_3) {
            // The eight items map to indexes 3 through 10 in menu order. For example, k_min_34
            // passes 8 and k_min_89 passes 10.
            kMin.setText(kMin_3.getText());
            onKMinItemClicked(3);
            // This toggles rather than hides, so if the menu were already hidden at this point it
            // would be shown.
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
     * Marks kMin as the selected tab, then discards the current period chart and builds a new
     * MessageStockKChartView for index with the current code and listener. The old chart is
     * dropped even when its index matches, so picking the same period again reloads it.
     */
    private void onKMinItemClicked(int index) {
        min.setTextColor(getResources().getColor(R.color.text_third_title));
        min8.setTextColor(getResources().getColor(R.color.text_third_title));
        kDay.setTextColor(getResources().getColor(R.color.text_third_title));
        kWeek.setTextColor(getResources().getColor(R.color.text_third_title));
        kMonth.setTextColor(getResources().getColor(R.color.text_third_title));
        // kMin turns white for any period pick, since every period shares that one label.
        kMin.setTextColor(getResources().getColor(R.color.white));

        frameLayout.removeAllViews();
        minKChartFragment = null;
        // The new chart replaces the reference, so pauseLoadData can no longer reach the one just
        // removed.
        minKChartFragment = new MessageStockKChartView(context);
        minKChartFragment.setCode(code, index);
        minKChartFragment.setCheckDetailListener(listener);
        frameLayout.addView(minKChartFragment);
    }

    /**
     * Hides the menu and clears the gray mark on all eight items. The main tab taps and the tab 2
     * load call it.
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
     * Switches the menu between VISIBLE and GONE. A menu that is INVISIBLE counts as not visible
     * and becomes VISIBLE.
     */
    private void onMenuClciked() {
        if (menu.getVisibility() == View.VISIBLE)
            menu.setVisibility(GONE);
        else
            menu.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the pause flag on every chart built so far, including cached ones not on screen. The
     * null checks skip charts not yet created or already dropped by stopLoadData.
     */
    public void pauseLoadData() {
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
     * Clears the pause flag on the same set of charts. A chart built after pauseLoadData was never
     * paused, and clearing its flag is harmless.
     */
    public void continueLoadData() {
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

    /**
     * Never returns null: an unset code reads as an empty string.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * Must be called before the charts are built. Charts that already exist keep the listener they
     * were given.
     */
    public void setCheckDetailListener(OnCheckDetailListener listener) {
        this.listener = listener;
    }

}
