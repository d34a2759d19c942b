package com.calneto.guqu.imchat.fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.activity.WebViewActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

/**
 * Fragment with a price header and two CombinedCharts. Its buttons switch the price adjustment and
 * pick the indicator drawn from already buffered series.
 */
public class IMStockKChartFragment extends BaseFragment {
    private View mLayout;

    private TextView price;
    private TextView cavl
            ;
    private TextView crat;
    private TextView tvol;
    private TextView apri;

    private TextView stockName, quotaName, quotaValue0, quotaValue1, quotaValue2, quotaValue3, date0, date1;
    private TextView maName, maValue0, maValue1, maValue2, maValue3, maValue4;
    private CombinedChart chart0;
    private CombinedChart chart1;

    private View zoomIn;
    private View zoomOut;
    private View changeLand;
    private View moveLeft;
    private View moveRight;
    private TextView fQbutton;
    /**
     * Volume (TVOL) is the indicator shown until one is picked from the sheet.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * The load starts unadjusted. The fq button switches between this value and 前复权 only.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * The bar period stays day here, because neither reload branch changes it.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    /**
     * This code is passed unchanged to the stock detail page on a layout tap.
     */
    String fcode;
    boolean isUpdate;
    /**
     * Time labels that every indicator redraw passes along with temp. They are cleared together
     * with it.
     */
    java.util.ArrayList<String> timeZ;
    java.util.ArrayList<String> timeZhiBiao;
    /**
     * Bars that both indicator redraws and the volume chart read from. They are emptied on every
     * adjustment switch.
     */
    java.util.ArrayList<KLineData.Kline.KlineBean> temp;
    ////////实时变量
    ArrayList<ArrayList<String>> MACD, KDJ, DKJX, SGDQS, CDTD, BOLL, OBV, MTM, TRIX, CCI;


    /**
     * Every id looked up here must exist in the inflated layout. findViewById returns null for a
     * missing id, and the setOnClickListener calls below would then throw.
     */
    private void bindView(View view) {

        price = (TextView) view.findViewById(R.id.price);
        cavl = (TextView) view.findViewById(R.id.cavl);
        crat = (TextView) view.findViewById(R.id.crat);
        tvol = (TextView) view.findViewById(R.id.tvol);
        apri = (TextView) view.findViewById(R.id.apri);
        chart0 = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_0);
        chart1 = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_1);
        stockName = (TextView) view.findViewById(R.id.stock_name);
        quotaName = (TextView) view.findViewById(R.id.quota_name);
        quotaValue0 = (TextView) view.findViewById(R.id.quota_value0);
        quotaValue1 = (TextView) view.findViewById(R.id.quota_value1);
        quotaValue2 = (TextView) view.findViewById(R.id.quota_value2);
        quotaValue3 = (TextView) view.findViewById(R.id.quota_value3);
        date0 = (TextView) view.findViewById(R.id.date0);
        date1 = (TextView) view.findViewById(R.id.date1);
        zoomIn = (View) view.findViewById(R.id.zoom_in);
        changeLand = (View) view.findViewById(R.id.go_land);
        zoomOut = (View) view.findViewById(R.id.zoom_out);
        moveLeft = (View) view.findViewById(R.id.move_left);
        moveRight = (View) view.findViewById(R.id.move_right);
        fQbutton = (TextView) view.findViewById(R.id.fq_button);

        maName = (TextView) view.findViewById(R.id.ma_name);
        maValue0 = (TextView) view.findViewById(R.id.ma_value0);
        maValue1 = (TextView) view.findViewById(R.id.ma_value1);
        maValue2 = (TextView) view.findViewById(R.id.ma_value2);
        maValue3 = (TextView) view.findViewById(R.id.ma_value3);
        maValue4 = (TextView) view.findViewById(R.id.ma_value4);
        mLayout = (View) view.findViewById(R.id.layout);

        // All taps go to the one private onClick below, which dispatches on the view id.
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);
        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);
        // A tap anywhere on the root layout opens the stock detail page for fcode.
        mLayout.setOnClickListener(this::onClick);

    }


    /**
     * The click handler does nothing for these four ids, so any response to them has to come
     * through the touch listener attached here.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }

    /**
     * The cases for the zoom, move and landscape ids fall through to a plain break.
     */
    private void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout:
                // The stock detail page is opened with whatever fcode currently holds.
                PageJumpUtils.getInstance().toStockDetail(mActivity, fcode);
                break;
            case R.id.fq_button:
                // The button only toggles between 不复权 and 前复权, and each tap reloads the whole
                // series. Its label names the state the next tap switches to, so it reads "除权"
                // while 前复权 is active and "复权" while 不复权 is active.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    fQbutton.setText("除权");
                    fqType = GetKLineChartRichParam.FQType.前复权;
                    // The timer is stopped before the buffers are emptied, so the reload below
                    // starts from empty lists.
                    stopTimer();
                    // The clearing stops at the first list that is null or has too few inner
                    // lists. The exception is only printed, so the lists after that point keep
                    // their old values, while isUpdate and init below still run.
                    try {
                        temp.clear();
                        timeZ.clear();

                        // MACD, SGDQS, KDJ, DKJX, BOLL and TRIX are expected to hold at least
                        // three inner lists. CDTD, OBV and MTM need two, and CCI needs one. A
                        // shorter outer list throws and ends the clearing here.
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reset before init, so the reload runs with the flag off to match the emptied
                    // buffers.
                    isUpdate = false;
                    // Only fqType differs from the previous load; kType is kept. 3600 * 1000 is
                    // 3,600,000, which is one hour if read as milliseconds.
                    init(kType, 3600 * 1000, "", "400", fqType);
                } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    fQbutton.setText("复权");
                    stopTimer();
                    try {
                        temp.clear();
                        timeZ.clear();

                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();

                        timeZhiBiao.clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isUpdate = false;
                    // Same reload arguments as the other branch. Only the adjustment type passed
                    // in changes.
                    init(kType, 3600 * 1000, "", "400", fqType);
                }
                break;
            // Every item redraws from the buffered temp, timeZ and indicator lists, and no new
            // request is made here. If no load has filled them yet, the redraw sees whatever they
            // hold, possibly nothing.
            case R.id.quota_name:
                new ActionSheetDialog(mActivity).builder()
                        .addSheetItem("成交量",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    // The which index is not used, because each sheet item has its
                                    // own listener that fixes the indicator.
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        // Volume is the only item drawn through setChart1Data plus
                                        // setMOL. Every other item goes through setZhiBiaoData
                                        // followed by its own series setter.
                                        setChart1Data(temp, timeZ);
                                        quotaName.setText("成交量");
                                        setMOL(temp);
                                    }

                                    // The help icon opens WebViewActivity with "title" and "url"
                                    // extras and leaves the current indicator unchanged.
                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "成交量指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/volume.html"));
                                    }
                                })
                        .addSheetItem("MACD",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                                        quotaName.setText("MACD");
                                        setZhiBiaoData(temp, timeZ);
                                        setMacd(MACD);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "MACD指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/directions.html"));
                                    }
                                })
                        .addSheetItem("KDJ",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                                        quotaName.setText("KDJ");
                                        setZhiBiaoData(temp, timeZ);
                                        setKDJ(KDJ);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "KDJ指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/kdj.html"));
                                    }
                                })
                        .addSheetItem("股机1",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机1 is backed by the CDTD series and type, not
                                        // by a type of the same name.
                                        quotaName.setText("股机1");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                                        setZhiBiaoData(temp, timeZ);
                                        setCDTD(CDTD);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机1指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj4.html"));
                                    }
                                })
                        .addSheetItem("股机2",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机2 is backed by the SGDQS series and type.
                                        quotaName.setText("股机2");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                                        setZhiBiaoData(temp, timeZ);
                                        setSGDQS(SGDQS);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机2指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj2.html"));
                                    }
                                })
                        .addSheetItem("股机3",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机3 is backed by the DKJX series and type.
                                        quotaName.setText("股机3");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                                        setZhiBiaoData(temp, timeZ);
                                        setDKJX(DKJX);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机3指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj3.html"));
                                    }
                                })
                        .addSheetItem("BOLL",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("BOLL");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                                        setZhiBiaoData(temp, timeZ);
                                        setBOLL(BOLL);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "BOLL指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/boll.html"));
                                    }
                                })
                        .addSheetItem("OBV",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("OBV");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                                        setZhiBiaoData(temp, timeZ);
                                        setOBV(OBV);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "OBV指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/obv.html"));
                                    }
                                })
                        .addSheetItem("MTM",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("MTM");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                                        setZhiBiaoData(temp, timeZ);
                                        setMTM(MTM);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "MTM指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/mtm.html"));
                                    }
                                })
                        .addSheetItem("TRIX",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("TRIX");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                                        setZhiBiaoData(temp, timeZ);
                                        setTRIX(TRIX);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "TRIX指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/trix.html"));
                                    }
                                })
                        .addSheetItem("CCI",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("CCI");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                                        setZhiBiaoData(temp, timeZ);
                                        setCCI(CCI);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "CCI指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/cci.html"));
                                    }
                                })
                        .show();
                break;
            // A tap on the MA name has no effect.
            case R.id.ma_name:
                break;
            case R.id.zoom_in:
            case R.id.move_left:
            case R.id.move_right:
            case R.id.zoom_out:
            case R.id.go_land:
                break;

        }
    }


}
