/*
 * Connects StockDetailActivity's view fields and click handlers to the views of its inflated
 * layout, and later undoes that connection. The constructor finds each view by its R.id in a
 * source tree, casts it to the field's declared type and stores it on the activity. Thirty-four of
 * those views also get a debounced click listener that forwards to one of three activity methods:
 * onClick, onMemberClick or onViewClicked. Each of those 34 views is also kept in a private field
 * here so that unbind, which may run only once, can detach its listener after nulling the
 * activity's fields.
 */
package com.calneto.market.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView2;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockTopBar;
import com.calneto.market.view.customtab.CustomTabView5;
import com.calneto.market.widget.RadioTextView;

/**
 * Holds one activity instance from construction until unbind. It is an Unbinder, so the activity
 * can keep it and call unbind when its views should no longer be referenced.
 */
public class StockDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind call. Null afterwards, which is how
     * unbind detects a second call.
     */
    private StockDetailActivity target;

    /**
     * Each viewNNN field holds a view that was given a click listener, and unbind is its only
     * reader. These six hold the detailChartTab0 to detailChartTab5 views, in order.
     */
    private View view2131492876;
    private View view2131492877;
    private View view2131492878;
    private View view2131492879;
    private View view2131492880;
    private View view2131492881;
    /**
     * These six hold detailTab0 to detailTab5, in order, and share the onClick handler with the
     * chart tabs.
     */
    private View view2131493142;
    private View view2131493143;
    private View view2131493145;
    private View view2131493146;
    private View view2131493147;
    private View view2131493148;
    /**
     * These four hold, in order, the stockDetailTalk, stockDetailSend, stockDetailWarning and
     * stockDetailAdd views.
     */
    private View view2131493193;
    private View view2131493188;
    private View view2131493189;
    private View view2131493191;
    /**
     * Holds the changeOrentation image view, the last of the views routed to onClick.
     */
    private View view2131492962;
    /**
     * These fifteen hold stokListHeaderData0 to stokListHeaderData14, in order. All of them route
     * to onMemberClick.
     */
    private View view2131493158;
    private View view2131493159;
    private View view2131493160;
    private View view2131493161;
    private View view2131493162;
    private View view2131493163;
    private View view2131493164;
    private View view2131493165;
    private View view2131493166;
    private View view2131493167;
    private View view2131493168;
    private View view2131493169;
    private View view2131493170;
    private View view2131493171;
    private View view2131493172;
    /**
     * Holds the flagMiaoji view, routed to onViewClicked.
     */
    private View view2131493195;
    /**
     * Holds the view with id R.id.more. No activity field refers to it, so this is the only
     * reference unbind has for removing its listener.
     */
    private View view2131493231;

    /**
     * Uses the window's decor view as the search root. The activity's layout must already be in
     * the window, for example after setContentView, or the first required lookup throws.
     */
    public StockDetailActivity_ViewBinding(StockDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order. If any lookup or cast throws, the exception leaves this constructor
     * and no Unbinder is returned. The activity fields assigned before that point stay set, and
     * listeners already attached stay on their views.
     */
    public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
        // Stored so that unbind can clear the same activity later. The listeners below capture the
        // final parameter instead, so nulling this field does not stop them.
        this.target = target;

        // Reused for every view that needs both a field and a listener, or a listener alone. It is
        // overwritten at each step.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from the
        // source tree or the view is not of the given class. The quoted description is put into
        // that exception's message.
        target.stockDetailTopbar = Utils.findRequiredViewAsType(source, R.id.stock_detail_topbar, "field 'stockDetailTopbar'", StockTopBar.class);
        target.detailChartCurrentPrice = Utils.findRequiredViewAsType(source, R.id.detail_chart_current_price, "field 'detailChartCurrentPrice'", TextView.class);
        target.detailChartChangePrice = Utils.findRequiredViewAsType(source, R.id.detail_chart_change_price, "field 'detailChartChangePrice'", TextView.class);
        target.detailChartChangeRate = Utils.findRequiredViewAsType(source, R.id.detail_chart_change_rate, "field 'detailChartChangeRate'", TextView.class);
        // The lookup and the cast are split here because the same uncast View is needed for the
        // listener and for the stored field. The description names both the field and the method,
        // so a missing view is reported against both.
        view = Utils.findRequiredView(source, R.id.detail_chart_tab0, "field 'detailChartTab0' and method 'onClick'");
        // castView throws IllegalStateException naming the field if the layout's view is not a
        // CustomTabView5.
        target.detailChartTab0 = Utils.castView(view, R.id.detail_chart_tab0, "field 'detailChartTab0'", CustomTabView5.class);
        // Kept only so that unbind can call setOnClickListener(null) on this exact view.
        view2131492876 = view;
        // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by every such
        // listener. After a click it ignores further clicks on any debounced view until a reset it
        // posts to the main thread has run, so a double tap calls the activity at most once per
        // frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six chart tabs, the six detail tabs and four bottom controls end in this
                // same onClick. The activity has to tell them apart by clickedView, for example by
                // its id.
                target.onClick(clickedView);
            }
        });
        // Same pattern as detailChartTab0, for the next chart tab. Each tab keeps its own listener
        // instance and its own stored view field.
        view = Utils.findRequiredView(source, R.id.detail_chart_tab1, "field 'detailChartTab1' and method 'onClick'");
        target.detailChartTab1 = Utils.castView(view, R.id.detail_chart_tab1, "field 'detailChartTab1'", CustomTabView5.class);
        view2131492877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_chart_tab2, "field 'detailChartTab2' and method 'onClick'");
        target.detailChartTab2 = Utils.castView(view, R.id.detail_chart_tab2, "field 'detailChartTab2'", CustomTabView5.class);
        view2131492878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_chart_tab3, "field 'detailChartTab3' and method 'onClick'");
        target.detailChartTab3 = Utils.castView(view, R.id.detail_chart_tab3, "field 'detailChartTab3'", CustomTabView5.class);
        view2131492879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_chart_tab4, "field 'detailChartTab4' and method 'onClick'");
        target.detailChartTab4 = Utils.castView(view, R.id.detail_chart_tab4, "field 'detailChartTab4'", CustomTabView5.class);
        view2131492880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last of the six chart tabs. Its stored view is the sixth of the first group that unbind
        // detaches.
        view = Utils.findRequiredView(source, R.id.detail_chart_tab5, "field 'detailChartTab5' and method 'onClick'");
        target.detailChartTab5 = Utils.castView(view, R.id.detail_chart_tab5, "field 'detailChartTab5'", CustomTabView5.class);
        view2131492881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The second row of six tabs uses the same CustomTabView5 type and the same onClick
        // handler as the chart tabs. Their ids are distinct, so the handler can branch on the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.detail_tab0, "field 'detailTab0' and method 'onClick'");
        target.detailTab0 = Utils.castView(view, R.id.detail_tab0, "field 'detailTab0'", CustomTabView5.class);
        view2131493142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_tab1, "field 'detailTab1' and method 'onClick'");
        target.detailTab1 = Utils.castView(view, R.id.detail_tab1, "field 'detailTab1'", CustomTabView5.class);
        view2131493143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_tab2, "field 'detailTab2' and method 'onClick'");
        target.detailTab2 = Utils.castView(view, R.id.detail_tab2, "field 'detailTab2'", CustomTabView5.class);
        view2131493145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_tab3, "field 'detailTab3' and method 'onClick'");
        target.detailTab3 = Utils.castView(view, R.id.detail_tab3, "field 'detailTab3'", CustomTabView5.class);
        view2131493146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_tab4, "field 'detailTab4' and method 'onClick'");
        target.detailTab4 = Utils.castView(view, R.id.detail_tab4, "field 'detailTab4'", CustomTabView5.class);
        view2131493147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last of the detail tabs. It is stored in view2131493148, which unbind clears in the same
        // position in its sequence.
        view = Utils.findRequiredView(source, R.id.detail_tab5, "field 'detailTab5' and method 'onClick'");
        target.detailTab5 = Utils.castView(view, R.id.detail_tab5, "field 'detailTab5'", CustomTabView5.class);
        view2131493148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These four layouts and the scroll view are plain lookups with no listener, so they have
        // no stored view field. unbind only nulls the activity's reference to them.
        target.stockDetailLayout2 = Utils.findRequiredViewAsType(source, R.id.stock_detail_layout2, "field 'stockDetailLayout2'", LinearLayout.class);
        target.stockDetailLayout0 = Utils.findRequiredViewAsType(source, R.id.stock_detail_layout0, "field 'stockDetailLayout0'", LinearLayout.class);
        // The cast checks against FloatScrollView. Replacing that element in the layout with a
        // plain ScrollView would make this lookup throw.
        target.stockDetailFloatScrollView = Utils.findRequiredViewAsType(source, R.id.stock_detail_floatScrollView, "field 'stockDetailFloatScrollView'", FloatScrollView.class);
        target.stockDetailLayout1 = Utils.findRequiredViewAsType(source, R.id.stock_detail_layout1, "field 'stockDetailLayout1'", LinearLayout.class);
        target.stockDetailLayout3 = Utils.findRequiredViewAsType(source, R.id.stock_detail_layout3, "field 'stockDetailLayout3'", LinearLayout.class);
        // An EditText gets an ordinary click listener here. It fires on a tap, not on text
        // changes, and reaches the same onClick as the tabs.
        view = Utils.findRequiredView(source, R.id.stock_detail_talk, "field 'stockDetailTalk' and method 'onClick'");
        target.stockDetailTalk = Utils.castView(view, R.id.stock_detail_talk, "field 'stockDetailTalk'", EditText.class);
        view2131493193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // stockDetailSend, stockDetailWarning and stockDetailAdd below are TextViews whose clicks
        // also go to onClick, each with its own stored view for unbind.
        view = Utils.findRequiredView(source, R.id.stock_detail_send, "field 'stockDetailSend' and method 'onClick'");
        target.stockDetailSend = Utils.castView(view, R.id.stock_detail_send, "field 'stockDetailSend'", TextView.class);
        view2131493188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_detail_warning, "field 'stockDetailWarning' and method 'onClick'");
        target.stockDetailWarning = Utils.castView(view, R.id.stock_detail_warning, "field 'stockDetailWarning'", TextView.class);
        view2131493189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_detail_add, "field 'stockDetailAdd' and method 'onClick'");
        target.stockDetailAdd = Utils.castView(view, R.id.stock_detail_add, "field 'stockDetailAdd'", TextView.class);
        view2131493191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Containers and layouts bound only as fields. A type mismatch for any of them, for
        // example FrameLayout against RelativeLayout, fails the whole binding at this point.
        target.detailChartFramelayout = Utils.findRequiredViewAsType(source, R.id.detail_chart_framelayout, "field 'detailChartFramelayout'", FrameLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.stockDetailRoot = Utils.findRequiredViewAsType(source, R.id.stock_detail_root, "field 'stockDetailRoot'", RelativeLayout.class);
        target.detailChartLayout0 = Utils.findRequiredViewAsType(source, R.id.detail_chart_layout_0, "field 'detailChartLayout0'", RelativeLayout.class);
        target.stockDetailHandle = Utils.findRequiredViewAsType(source, R.id.stock_detail_handle, "field 'stockDetailHandle'", RelativeLayout.class);
        // The refresh layout comes from the lib_core module. Only its presence and type are
        // checked here.
        target.stockDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'", PullToRefreshLayout.class);
        // The last view that routes to onClick. It is cast to ImageView, so the layout element
        // must be an ImageView or a subclass.
        view = Utils.findRequiredView(source, R.id.change_orentation, "field 'changeOrentation' and method 'onClick'");
        target.changeOrentation = Utils.castView(view, R.id.change_orentation, "field 'changeOrentation'", ImageView.class);
        view2131492962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound with findRequiredView and no class, so any View type in the layout is accepted.
        // Only presence is checked.
        target.mDetailContainer = Utils.findRequiredView(source, R.id.detail_container, "field 'mDetailContainer'");
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_chart_detail_layout, "field 'detailLayout'", LinearLayout.class);
        // The header scroll view is a CHScrollView2 and takes no listener here.
        target.stokListHeaderScroll = Utils.findRequiredViewAsType(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'", CHScrollView2.class);
        // The fifteen header cells, 0 through 14, go to onMemberClick rather than onClick. The
        // activity separates them from the tabs by handler and tells them apart by clickedView.
        view = Utils.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onMemberClick'");
        target.stokListHeaderData0 = Utils.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'", TextView.class);
        view2131493158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the constructor's target parameter directly, so this keeps working after
                // unbind nulls this.target, until the listener itself is removed.
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onMemberClick'");
        target.stokListHeaderData1 = Utils.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'", TextView.class);
        view2131493159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onMemberClick'");
        target.stokListHeaderData2 = Utils.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'", TextView.class);
        view2131493160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onMemberClick'");
        target.stokListHeaderData3 = Utils.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'", TextView.class);
        view2131493161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onMemberClick'");
        target.stokListHeaderData4 = Utils.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'", TextView.class);
        view2131493162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onMemberClick'");
        target.stokListHeaderData5 = Utils.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'", TextView.class);
        view2131493163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onMemberClick'");
        target.stokListHeaderData6 = Utils.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'", TextView.class);
        view2131493164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onMemberClick'");
        target.stokListHeaderData7 = Utils.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'", TextView.class);
        view2131493165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onMemberClick'");
        target.stokListHeaderData8 = Utils.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'", TextView.class);
        view2131493166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        // Header cells 9 to 14 follow the same pattern. Each new cell needs a field, a stored
        // view, a lookup here and both clearing steps in unbind.
        view = Utils.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onMemberClick'");
        target.stokListHeaderData9 = Utils.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'", TextView.class);
        view2131493167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onMemberClick'");
        target.stokListHeaderData10 = Utils.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'", TextView.class);
        view2131493168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onMemberClick'");
        target.stokListHeaderData11 = Utils.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'", TextView.class);
        view2131493169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onMemberClick'");
        target.stokListHeaderData12 = Utils.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'", TextView.class);
        view2131493170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onMemberClick'");
        target.stokListHeaderData13 = Utils.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'", TextView.class);
        view2131493171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        // Last of the header cells. Its stored view, view2131493172, is the final onMemberClick
        // view that unbind detaches.
        view = Utils.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onMemberClick'");
        target.stokListHeaderData14 = Utils.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'", TextView.class);
        view2131493172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMemberClick(clickedView);
            }
        });
        // From here down to stockLayout, every element is a field-only lookup with no listener. A
        // missing id or a wrong class still throws and stops the binding.
        target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", ImageView.class);
        // The value* TextViews are only located here. Filling in their text is left to the
        // activity.
        target.valueSyl = Utils.findRequiredViewAsType(source, R.id.value_syl, "field 'valueSyl'", TextView.class);
        target.valueSjl = Utils.findRequiredViewAsType(source, R.id.value_sjl, "field 'valueSjl'", TextView.class);
        target.valuePpri = Utils.findRequiredViewAsType(source, R.id.value_ppri, "field 'valuePpri'", TextView.class);
        target.valueHsl = Utils.findRequiredViewAsType(source, R.id.value_hsl, "field 'valueHsl'", TextView.class);
        target.valueZsz = Utils.findRequiredViewAsType(source, R.id.value_zsz, "field 'valueZsz'", TextView.class);
        target.valueMax = Utils.findRequiredViewAsType(source, R.id.value_max, "field 'valueMax'", TextView.class);
        target.valueTvol = Utils.findRequiredViewAsType(source, R.id.value_tvol, "field 'valueTvol'", TextView.class);
        target.valueLtsz = Utils.findRequiredViewAsType(source, R.id.value_ltsz, "field 'valueLtsz'", TextView.class);
        target.valueMin = Utils.findRequiredViewAsType(source, R.id.value_min, "field 'valueMin'", TextView.class);
        target.valueTval = Utils.findRequiredViewAsType(source, R.id.value_tval, "field 'valueTval'", TextView.class);
        target.valueZf = Utils.findRequiredViewAsType(source, R.id.value_zf, "field 'valueZf'", TextView.class);
        target.valueLb = Utils.findRequiredViewAsType(source, R.id.value_lb, "field 'valueLb'", TextView.class);
        target.valueWp = Utils.findRequiredViewAsType(source, R.id.value_wp, "field 'valueWp'", TextView.class);
        target.valueNp = Utils.findRequiredViewAsType(source, R.id.value_np, "field 'valueNp'", TextView.class);
        target.valueSy = Utils.findRequiredViewAsType(source, R.id.value_sy, "field 'valueSy'", TextView.class);
        target.valueApri = Utils.findRequiredViewAsType(source, R.id.value_apri, "field 'valueApri'", TextView.class);
        target.valueOpri = Utils.findRequiredViewAsType(source, R.id.value_opri, "field 'valueOpri'", TextView.class);
        target.valueOpri2 = Utils.findRequiredViewAsType(source, R.id.value_opri2, "field 'valueOpri2'", TextView.class);
        target.valueBk = Utils.findRequiredViewAsType(source, R.id.value_bk, "field 'valueBk'", TextView.class);
        target.valueBkRate = Utils.findRequiredViewAsType(source, R.id.value_bk_rate, "field 'valueBkRate'", TextView.class);
        // The name* TextViews pair with some of the value* ones by suffix, such as nameOpri and
        // valueOpri. Here they are only looked up.
        target.nameOpri = Utils.findRequiredViewAsType(source, R.id.name_opri, "field 'nameOpri'", TextView.class);
        target.nameTvol = Utils.findRequiredViewAsType(source, R.id.name_tvol, "field 'nameTvol'", TextView.class);
        target.nameLb = Utils.findRequiredViewAsType(source, R.id.name_lb, "field 'nameLb'", TextView.class);
        target.nameTval = Utils.findRequiredViewAsType(source, R.id.name_tval, "field 'nameTval'", TextView.class);
        target.nameApri = Utils.findRequiredViewAsType(source, R.id.name_apri, "field 'nameApri'", TextView.class);
        target.nameSy = Utils.findRequiredViewAsType(source, R.id.name_sy, "field 'nameSy'", TextView.class);
        target.nameNp = Utils.findRequiredViewAsType(source, R.id.name_np, "field 'nameNp'", TextView.class);
        target.nameLtsz = Utils.findRequiredViewAsType(source, R.id.name_ltsz, "field 'nameLtsz'", TextView.class);
        // Six header RelativeLayouts, numbered 1 to 6 to match their R.id suffixes.
        target.layoutHead1 = Utils.findRequiredViewAsType(source, R.id.layout_head_1, "field 'layoutHead1'", RelativeLayout.class);
        target.layoutHead2 = Utils.findRequiredViewAsType(source, R.id.layout_head_2, "field 'layoutHead2'", RelativeLayout.class);
        target.layoutHead3 = Utils.findRequiredViewAsType(source, R.id.layout_head_3, "field 'layoutHead3'", RelativeLayout.class);
        target.layoutHead4 = Utils.findRequiredViewAsType(source, R.id.layout_head_4, "field 'layoutHead4'", RelativeLayout.class);
        target.layoutHead5 = Utils.findRequiredViewAsType(source, R.id.layout_head_5, "field 'layoutHead5'", RelativeLayout.class);
        target.layoutHead6 = Utils.findRequiredViewAsType(source, R.id.layout_head_6, "field 'layoutHead6'", RelativeLayout.class);
        target.stockLayout = Utils.findRequiredViewAsType(source, R.id.stock_layout, "field 'stockLayout'", LinearLayout.class);
        // A RadioTextView whose clicks go to onViewClicked, the third handler. The activity shares
        // that handler with the R.id.more view.
        view = Utils.findRequiredView(source, R.id.flag_miaoji, "field 'flagMiaoji' and method 'onViewClicked'");
        target.flagMiaoji = Utils.castView(view, R.id.flag_miaoji, "field 'flagMiaoji'", RadioTextView.class);
        view2131493195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // editGroup and deleteMyStock are bound as fields only. Nothing here attaches a click
        // listener to them.
        target.editGroup = Utils.findRequiredViewAsType(source, R.id.edit_group, "field 'editGroup'", TextView.class);
        target.deleteMyStock = Utils.findRequiredViewAsType(source, R.id.delete_my_stock, "field 'deleteMyStock'", TextView.class);
        target.myStockLayout = Utils.findRequiredViewAsType(source, R.id.my_stock_layout, "field 'myStockLayout'", RelativeLayout.class);
        // Bound for its click alone, with no activity field. The description names only the
        // method, so a missing view is reported against onViewClicked.
        view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
        view2131493231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Second and last caller of onViewClicked. Its clickedView is the R.id.more view,
                // unlike the flagMiaoji case.
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases what the constructor set up: it nulls the activity's view fields, then detaches
     * every listener this binder added. It may be called once per instance.
     */
    @Override
    public void unbind() {
        StockDetailActivity target = this.target;
        // A second call finds target already null and throws. Callers must not call unbind twice
        // on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a later call is rejected even though the rest of this
        // method uses the local copy.
        this.target = null;

        // Nulls every field the constructor assigned, so the activity holds no references to these
        // views. The R.id.more view has no field and is not among them.
        target.stockDetailTopbar = null;
        target.detailChartCurrentPrice = null;
        target.detailChartChangePrice = null;
        target.detailChartChangeRate = null;
        target.detailChartTab0 = null;
        target.detailChartTab1 = null;
        target.detailChartTab2 = null;
        target.detailChartTab3 = null;
        target.detailChartTab4 = null;
        target.detailChartTab5 = null;
        target.detailTab0 = null;
        target.detailTab1 = null;
        target.detailTab2 = null;
        target.detailTab3 = null;
        target.detailTab4 = null;
        target.detailTab5 = null;
        target.stockDetailLayout2 = null;
        target.stockDetailLayout0 = null;
        target.stockDetailFloatScrollView = null;
        target.stockDetailLayout1 = null;
        target.stockDetailLayout3 = null;
        target.stockDetailTalk = null;
        target.stockDetailSend = null;
        target.stockDetailWarning = null;
        target.stockDetailAdd = null;
        target.detailChartFramelayout = null;
        target.bottomLayout = null;
        target.stockDetailRoot = null;
        target.detailChartLayout0 = null;
        target.stockDetailHandle = null;
        target.stockDetailRefreshLayout = null;
        target.changeOrentation = null;
        target.mDetailContainer = null;
        target.detailLayout = null;
        target.stokListHeaderScroll = null;
        target.stokListHeaderData0 = null;
        target.stokListHeaderData1 = null;
        target.stokListHeaderData2 = null;
        target.stokListHeaderData3 = null;
        target.stokListHeaderData4 = null;
        target.stokListHeaderData5 = null;
        target.stokListHeaderData6 = null;
        target.stokListHeaderData7 = null;
        target.stokListHeaderData8 = null;
        target.stokListHeaderData9 = null;
        target.stokListHeaderData10 = null;
        target.stokListHeaderData11 = null;
        target.stokListHeaderData12 = null;
        target.stokListHeaderData13 = null;
        target.stokListHeaderData14 = null;
        target.guide = null;
        target.valueSyl = null;
        target.valueSjl = null;
        target.valuePpri = null;
        target.valueHsl = null;
        target.valueZsz = null;
        target.valueMax = null;
        target.valueTvol = null;
        target.valueLtsz = null;
        target.valueMin = null;
        target.valueTval = null;
        target.valueZf = null;
        target.valueLb = null;
        target.valueWp = null;
        target.valueNp = null;
        target.valueSy = null;
        target.valueApri = null;
        target.valueOpri = null;
        target.valueOpri2 = null;
        target.valueBk = null;
        target.valueBkRate = null;
        target.nameOpri = null;
        target.nameTvol = null;
        target.nameLb = null;
        target.nameTval = null;
        target.nameApri = null;
        target.nameSy = null;
        target.nameNp = null;
        target.nameLtsz = null;
        target.layoutHead1 = null;
        target.layoutHead2 = null;
        target.layoutHead3 = null;
        target.layoutHead4 = null;
        target.layoutHead5 = null;
        target.layoutHead6 = null;
        target.stockLayout = null;
        // flagMiaoji is nulled here along with the others. Its listener is removed separately
        // below through view2131493195.
        target.flagMiaoji = null;
        target.editGroup = null;
        target.deleteMyStock = null;
        target.myStockLayout = null;

        // The listeners capture the activity through the constructor's final parameter. Nulling
        // fields alone would leave them able to call the activity, so each of the 34 stored views
        // has its listener removed, in the order it was bound.
        view2131492876.setOnClickListener(null);
        view2131492876 = null;
        view2131492877.setOnClickListener(null);
        view2131492877 = null;
        view2131492878.setOnClickListener(null);
        view2131492878 = null;
        view2131492879.setOnClickListener(null);
        view2131492879 = null;
        view2131492880.setOnClickListener(null);
        view2131492880 = null;
        view2131492881.setOnClickListener(null);
        view2131492881 = null;
        view2131493142.setOnClickListener(null);
        view2131493142 = null;
        view2131493143.setOnClickListener(null);
        view2131493143 = null;
        view2131493145.setOnClickListener(null);
        view2131493145 = null;
        view2131493146.setOnClickListener(null);
        view2131493146 = null;
        view2131493147.setOnClickListener(null);
        view2131493147 = null;
        view2131493148.setOnClickListener(null);
        view2131493148 = null;
        // The four bottom controls come next, in the same order as their declarations, which
        // differs from the numeric order of their field names.
        view2131493193.setOnClickListener(null);
        view2131493193 = null;
        view2131493188.setOnClickListener(null);
        view2131493188 = null;
        view2131493189.setOnClickListener(null);
        view2131493189 = null;
        view2131493191.setOnClickListener(null);
        view2131493191 = null;
        view2131492962.setOnClickListener(null);
        view2131492962 = null;
        // The fifteen header cells are detached in sequence, which ends their onMemberClick calls.
        view2131493158.setOnClickListener(null);
        view2131493158 = null;
        view2131493159.setOnClickListener(null);
        view2131493159 = null;
        view2131493160.setOnClickListener(null);
        view2131493160 = null;
        view2131493161.setOnClickListener(null);
        view2131493161 = null;
        view2131493162.setOnClickListener(null);
        view2131493162 = null;
        view2131493163.setOnClickListener(null);
        view2131493163 = null;
        view2131493164.setOnClickListener(null);
        view2131493164 = null;
        view2131493165.setOnClickListener(null);
        view2131493165 = null;
        view2131493166.setOnClickListener(null);
        view2131493166 = null;
        view2131493167.setOnClickListener(null);
        view2131493167 = null;
        view2131493168.setOnClickListener(null);
        view2131493168 = null;
        view2131493169.setOnClickListener(null);
        view2131493169 = null;
        view2131493170.setOnClickListener(null);
        view2131493170 = null;
        view2131493171.setOnClickListener(null);
        view2131493171 = null;
        view2131493172.setOnClickListener(null);
        view2131493172 = null;
        view2131493195.setOnClickListener(null);
        view2131493195 = null;
        // The R.id.more view is detached last. This field was the binder's only reference to it.
        view2131493231.setOnClickListener(null);
        view2131493231 = null;
    }
}
