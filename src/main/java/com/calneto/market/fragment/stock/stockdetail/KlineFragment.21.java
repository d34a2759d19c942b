package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.BaseFragment;
import com.calneto.market.R;

public class KlineFragment extends BaseFragment {
    private RelativeLayout timeLayout;
    private TextView maName;
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;
    private CombinedChart chart0;
    private TextView quotaName;
    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    private CombinedChart chart1;
    private TextView date0;
    private TextView date1;
    private View zoomIn;
    private View changeLand;
    private View zoomOut;
    private TextView fQbutton;
    private View moveLeft;
    private View moveRight;
    private View divider;
    private LinearLayout fragmentMaLayout;
    private LinearLayout fragmentQuotaLayout;
    private TextView setMa;
    private TextView fuquan;
    private TextView chuquan;
    private TextView buttonMo;
    private TextView buttonMacd;
    private TextView buttonKdj;
    private TextView buttonCdtd;
    private TextView buttonSgdqs;
    private TextView buttonDkjx;
    private TextView buttonBoll;
    private TextView buttonObv;
    private TextView buttonMtm;
    private TextView buttonTrix;
    private TextView buttonCci;


    /**
     * Re-applies the highlight each chart's touch listener last recorded, so the selected point
     * shows again. Each chart is checked on its own. A chart that is not bound, has no touch
     * listener or has nothing highlighted is left unchanged.
     */
    public void holdHighLight(){
        if (chart0!=null&&chart0.getOnTouchListener()!=null&&chart0.getOnTouchListener().getLastHighlighted()!=null){
            chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
        }
        if (chart1!=null&&chart1.getOnTouchListener()!=null&&chart1.getOnTouchListener().getLastHighlighted()!=null){
            chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
        }
    }

    /**
     * 设置按钮监听
     **/
    private void setButtonAction() {
        // Requires bindView to have run first, or these fields are null and this throws. The same
        // four views also get click listeners in bindView. Under Android's rules, when the touch
        // listener returns true for an event, the click listener does not receive it.
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }


    /**
     * Caches every child view and wires the click handlers; it must run before setButtonAction.
     * Every id must exist in the inflated layout: findViewById returns null for a missing id, and
     * the setOnClickListener calls below would then throw.
     */
    private void bindView(View view) {
        fQbutton = view.findViewById(R.id.fq_button);
        maName = view.findViewById(R.id.ma_name);
        maValue0 = view.findViewById(R.id.ma_value0);
        maValue1 = view.findViewById(R.id.ma_value1);
        maValue2 = view.findViewById(R.id.ma_value2);
        maValue3 = view.findViewById(R.id.ma_value3);
        maValue4 = view.findViewById(R.id.ma_value4);
        chart0 = view.findViewById(R.id.fragment_kline_chart_0);
        quotaName = view.findViewById(R.id.quota_name);
        quotaValue0 = view.findViewById(R.id.quota_value0);
        quotaValue1 = view.findViewById(R.id.quota_value1);
        quotaValue2 = view.findViewById(R.id.quota_value2);
        quotaValue3 = view.findViewById(R.id.quota_value3);

        chart1 = view.findViewById(R.id.fragment_kline_chart_1);
        date0 = view.findViewById(R.id.date0);
        date1 = view.findViewById(R.id.date1);

        zoomIn = view.findViewById(R.id.zoom_in);
        changeLand = view.findViewById(R.id.go_land);
        zoomOut = view.findViewById(R.id.zoom_out);
        moveLeft = view.findViewById(R.id.move_left);
        moveRight = view.findViewById(R.id.move_right);
        divider = view.findViewById(R.id.divider);
        timeLayout = view.findViewById(R.id.fragment_time_layout);
        fragmentMaLayout = view.findViewById(R.id.fragment_ma_layout);
        fragmentQuotaLayout = view.findViewById(R.id.fragment_quota_layout);
        setMa = view.findViewById(R.id.set_ma);
        fuquan = view.findViewById(R.id.fuquan);
        chuquan = view.findViewById(R.id.chuquan);
        buttonMo = view.findViewById(R.id.button_mo);
        buttonMacd = view.findViewById(R.id.button_macd);
        buttonKdj = view.findViewById(R.id.button_kdj);
        buttonCdtd = view.findViewById(R.id.button_cdtd);
        buttonSgdqs = view.findViewById(R.id.button_sgdqs);
        buttonDkjx = view.findViewById(R.id.button_dkjx);
        buttonBoll = view.findViewById(R.id.button_boll);
        buttonObv = view.findViewById(R.id.button_obv);
        buttonMtm = view.findViewById(R.id.button_mtm);
        buttonTrix = view.findViewById(R.id.button_trix);
        buttonCci = view.findViewById(R.id.button_cci);

        // The header names, the fQbutton toggle and the zoom, landscape and move controls all
        // route to onClick.
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);

        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);


        // The MA setting, fuquan/chuquan choices and indicator buttons route to onViewClicked, a
        // separate handler from the one above.
        setMa.setOnClickListener(this::onViewClicked);
        fuquan.setOnClickListener(this::onViewClicked);
        chuquan.setOnClickListener(this::onViewClicked);
        buttonMo.setOnClickListener(this::onViewClicked);
        buttonMacd.setOnClickListener(this::onViewClicked);
        buttonKdj.setOnClickListener(this::onViewClicked);
        buttonCdtd.setOnClickListener(this::onViewClicked);
        buttonSgdqs.setOnClickListener(this::onViewClicked);
        buttonDkjx.setOnClickListener(this::onViewClicked);
        buttonBoll.setOnClickListener(this::onViewClicked);
        buttonObv.setOnClickListener(this::onViewClicked);
        buttonMtm.setOnClickListener(this::onViewClicked);
        buttonTrix.setOnClickListener(this::onViewClicked);
        buttonCci.setOnClickListener(this::onViewClicked);
    }
}
