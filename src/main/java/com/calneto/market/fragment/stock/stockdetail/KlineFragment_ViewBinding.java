/*
 * Binds the views of a K-line fragment's inflated layout into fields of a KlineFragment, and hooks
 * twenty-two of those views to the fragment's click handlers. The constructor must receive the
 * root that holds every id listed, because each lookup is required and a missing or mistyped view
 * throws an IllegalStateException. unbind undoes the work in two passes: first it nulls the
 * fragment's fields, then it detaches the listeners through views this binding kept for itself.
 * The binding is single-use: target is non-null from construction until the first unbind, and a
 * second unbind throws.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.market.R;

public class KlineFragment_ViewBinding implements Unbinder {
    /**
     * Also works as the bound flag: unbind reads it, refuses to run when it is null, and then
     * clears it.
     */
    private KlineFragment target;

    /**
     * Each of these slots holds a view that got a click listener, so unbind can still reach that
     * view after the fragment's own field has been set to null. Views bound without a listener
     * have no slot here.
     */
    private View fqButtonView;
    private View maNameView;
    private View quotaNameView;
    private View zoomInView;
    private View goLandView;
    private View zoomOutView;
    private View moveLeftView;
    private View moveRightView;
    private View setMaView;
    private View fuquanView;
    private View chuquanView;
    private View buttonMoView;
    private View buttonMacdView;
    private View buttonKdjView;
    private View buttonCdtdView;
    private View buttonSgdqsView;
    private View buttonDkjxView;
    private View buttonBollView;
    private View buttonObvView;
    private View buttonMtmView;
    private View buttonTrixView;
    private View buttonCciView;

    /**
     * Lookups run in order and assign straight into the fragment. If a lookup fails partway, the
     * fields already set stay set and the listeners already attached stay attached.
     */
    public KlineFragment_ViewBinding(final KlineFragment target, View source) {
        this.target = target;

        // Scratch variable, reused for each clickable view so that one instance feeds the fragment
        // field, the stored slot and the listener.
        View view;
        // The quoted text is used only in the exception message when the id is missing or the view
        // has the wrong class.
        view = Utils.findRequiredView(source, R.id.fq_button, "field 'fQbutton' and method 'onClick'");
        target.fQbutton = Utils.castView(view, R.id.fq_button, "field 'fQbutton'", TextView.class);
        fqButtonView = view;
        // The listener captures the final parameter target rather than this.target, so it keeps
        // calling the fragment until unbind removes it. Butter Knife's debouncing listener drops a
        // click that arrives before the previous click's reset has run on the main thread. onClick
        // receives the clicked view, so one handler can serve several ids by branching on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Second of the eight views routed to onClick. Its handling matches fq_button.
        view = Utils.findRequiredView(source, R.id.ma_name, "field 'maName' and method 'onClick'");
        target.maName = Utils.castView(view, R.id.ma_name, "field 'maName'", TextView.class);
        maNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views that only display data go through findRequiredViewAsType, which looks up and
        // type-checks in one call and keeps no extra reference here.
        target.maValue0 = Utils.findRequiredViewAsType(source, R.id.ma_value0, "field 'maValue0'", TextView.class);
        target.maValue1 = Utils.findRequiredViewAsType(source, R.id.ma_value1, "field 'maValue1'", TextView.class);
        target.maValue2 = Utils.findRequiredViewAsType(source, R.id.ma_value2, "field 'maValue2'", TextView.class);
        target.maValue3 = Utils.findRequiredViewAsType(source, R.id.ma_value3, "field 'maValue3'", TextView.class);
        target.maValue4 = Utils.findRequiredViewAsType(source, R.id.ma_value4, "field 'maValue4'", TextView.class);
        // Both charts must be CombinedChart instances in the layout, or the cast check throws.
        target.chart0 = Utils.findRequiredViewAsType(source, R.id.fragment_kline_chart_0, "field 'chart0'", CombinedChart.class);
        view = Utils.findRequiredView(source, R.id.quota_name, "field 'quotaName' and method 'onClick'");
        target.quotaName = Utils.castView(view, R.id.quota_name, "field 'quotaName'", TextView.class);
        quotaNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.quotaValue0 = Utils.findRequiredViewAsType(source, R.id.quota_value0, "field 'quotaValue0'", TextView.class);
        target.quotaValue1 = Utils.findRequiredViewAsType(source, R.id.quota_value1, "field 'quotaValue1'", TextView.class);
        target.quotaValue2 = Utils.findRequiredViewAsType(source, R.id.quota_value2, "field 'quotaValue2'", TextView.class);
        target.quotaValue3 = Utils.findRequiredViewAsType(source, R.id.quota_value3, "field 'quotaValue3'", TextView.class);
        target.chart1 = Utils.findRequiredViewAsType(source, R.id.fragment_kline_chart_1, "field 'chart1'", CombinedChart.class);
        target.date0 = Utils.findRequiredViewAsType(source, R.id.date0, "field 'date0'", TextView.class);
        target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
        // zoom_in, go_land, zoom_out, move_left and move_right are stored as plain View with no
        // castView, so any view class in the layout is accepted for them.
        view = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomIn' and method 'onClick'");
        target.zoomIn = view;
        zoomInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field name changeLand does not match the id go_land. Min5ChartFragment_ViewBinding
        // binds the same id, but each lookup searches only its own source root.
        view = Utils.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onClick'");
        target.changeLand = view;
        goLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOut' and method 'onClick'");
        target.zoomOut = view;
        zoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.move_left, "field 'moveLeft' and method 'onClick'");
        target.moveLeft = view;
        moveLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.move_right, "field 'moveRight' and method 'onClick'");
        target.moveRight = view;
        moveRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound as a plain View, so it is not type-checked.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The three container layouts are checked against RelativeLayout and LinearLayout.
        // Changing their class in the layout XML requires changing the class argument here too.
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_time_layout, "field 'timeLayout'", RelativeLayout.class);
        target.fragmentMaLayout = Utils.findRequiredViewAsType(source, R.id.fragment_ma_layout, "field 'fragmentMaLayout'", LinearLayout.class);
        target.fragmentQuotaLayout = Utils.findRequiredViewAsType(source, R.id.fragment_quota_layout, "field 'fragmentQuotaLayout'", LinearLayout.class);
        // From here on, clicks go to onViewClicked(View) instead of onClick. set_ma, fuquan,
        // chuquan and the eleven button_* views below all share it, so the fragment has to tell
        // them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.set_ma, "field 'setMa' and method 'onViewClicked'");
        target.setMa = Utils.castView(view, R.id.set_ma, "field 'setMa'", TextView.class);
        setMaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.fuquan, "field 'fuquan' and method 'onViewClicked'");
        target.fuquan = Utils.castView(view, R.id.fuquan, "field 'fuquan'", TextView.class);
        fuquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.chuquan, "field 'chuquan' and method 'onViewClicked'");
        target.chuquan = Utils.castView(view, R.id.chuquan, "field 'chuquan'", TextView.class);
        chuquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        // The button_* views follow one pattern: a required lookup, a TextView cast, a slot for
        // unbind, and a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.button_mo, "field 'buttonMo' and method 'onViewClicked'");
        target.buttonMo = Utils.castView(view, R.id.button_mo, "field 'buttonMo'", TextView.class);
        buttonMoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_macd, "field 'buttonMacd' and method 'onViewClicked'");
        target.buttonMacd = Utils.castView(view, R.id.button_macd, "field 'buttonMacd'", TextView.class);
        buttonMacdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_kdj, "field 'buttonKdj' and method 'onViewClicked'");
        target.buttonKdj = Utils.castView(view, R.id.button_kdj, "field 'buttonKdj'", TextView.class);
        buttonKdjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_cdtd, "field 'buttonCdtd' and method 'onViewClicked'");
        target.buttonCdtd = Utils.castView(view, R.id.button_cdtd, "field 'buttonCdtd'", TextView.class);
        buttonCdtdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_sgdqs, "field 'buttonSgdqs' and method 'onViewClicked'");
        target.buttonSgdqs = Utils.castView(view, R.id.button_sgdqs, "field 'buttonSgdqs'", TextView.class);
        buttonSgdqsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_dkjx, "field 'buttonDkjx' and method 'onViewClicked'");
        target.buttonDkjx = Utils.castView(view, R.id.button_dkjx, "field 'buttonDkjx'", TextView.class);
        buttonDkjxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_boll, "field 'buttonBoll' and method 'onViewClicked'");
        target.buttonBoll = Utils.castView(view, R.id.button_boll, "field 'buttonBoll'", TextView.class);
        buttonBollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_obv, "field 'buttonObv' and method 'onViewClicked'");
        target.buttonObv = Utils.castView(view, R.id.button_obv, "field 'buttonObv'", TextView.class);
        buttonObvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_mtm, "field 'buttonMtm' and method 'onViewClicked'");
        target.buttonMtm = Utils.castView(view, R.id.button_mtm, "field 'buttonMtm'", TextView.class);
        buttonMtmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_trix, "field 'buttonTrix' and method 'onViewClicked'");
        target.buttonTrix = Utils.castView(view, R.id.button_trix, "field 'buttonTrix'", TextView.class);
        buttonTrixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.button_cci, "field 'buttonCci' and method 'onViewClicked'");
        target.buttonCci = Utils.castView(view, R.id.button_cci, "field 'buttonCci'", TextView.class);
        buttonCciView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        }
        );
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything is cleared, so a repeated call
        // fails at the null check instead of walking the fields again.
        KlineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the fragment from holding views of the layout being torn down. Any
        // fragment code that reads them after this point gets null.
        target.fQbutton = null;
        target.maName = null;
        target.maValue0 = null;
        target.maValue1 = null;
        target.maValue2 = null;
        target.maValue3 = null;
        target.maValue4 = null;
        target.chart0 = null;
        target.quotaName = null;
        target.quotaValue0 = null;
        target.quotaValue1 = null;
        target.quotaValue2 = null;
        target.quotaValue3 = null;
        target.chart1 = null;
        target.date0 = null;
        target.date1 = null;
        target.zoomIn = null;
        target.changeLand = null;
        target.zoomOut = null;
        target.moveLeft = null;
        target.moveRight = null;
        target.divider = null;
        target.timeLayout = null;
        target.fragmentMaLayout = null;
        target.fragmentQuotaLayout = null;
        target.setMa = null;
        target.fuquan = null;
        target.chuquan = null;
        target.buttonMo = null;
        target.buttonMacd = null;
        target.buttonKdj = null;
        target.buttonCdtd = null;
        target.buttonSgdqs = null;
        target.buttonDkjx = null;
        target.buttonBoll = null;
        target.buttonObv = null;
        target.buttonMtm = null;
        target.buttonTrix = null;
        target.buttonCci = null;

        // Each anonymous listener holds the fragment, so the listener is removed from the view
        // before the slot is nulled, which drops this binding's own reference to the view. This
        // list must match the constructor's clickable views one for one; a view left out here
        // keeps its listener.
        fqButtonView.setOnClickListener(null);
        fqButtonView = null;
        maNameView.setOnClickListener(null);
        maNameView = null;
        quotaNameView.setOnClickListener(null);
        quotaNameView = null;
        zoomInView.setOnClickListener(null);
        zoomInView = null;
        goLandView.setOnClickListener(null);
        goLandView = null;
        zoomOutView.setOnClickListener(null);
        zoomOutView = null;
        moveLeftView.setOnClickListener(null);
        moveLeftView = null;
        moveRightView.setOnClickListener(null);
        moveRightView = null;
        setMaView.setOnClickListener(null);
        setMaView = null;
        fuquanView.setOnClickListener(null);
        fuquanView = null;
        chuquanView.setOnClickListener(null);
        chuquanView = null;
        buttonMoView.setOnClickListener(null);
        buttonMoView = null;
        buttonMacdView.setOnClickListener(null);
        buttonMacdView = null;
        buttonKdjView.setOnClickListener(null);
        buttonKdjView = null;
        buttonCdtdView.setOnClickListener(null);
        buttonCdtdView = null;
        buttonSgdqsView.setOnClickListener(null);
        buttonSgdqsView = null;
        buttonDkjxView.setOnClickListener(null);
        buttonDkjxView = null;
        buttonBollView.setOnClickListener(null);
        buttonBollView = null;
        buttonObvView.setOnClickListener(null);
        buttonObvView = null;
        buttonMtmView.setOnClickListener(null);
        buttonMtmView = null;
        buttonTrixView.setOnClickListener(null);
        buttonTrixView = null;
        buttonCciView.setOnClickListener(null);
        buttonCciView = null;
    }
}
