package com.calneto.market.view.im;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.R;
import com.calneto.market.activity.WebViewActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.util.ArrayList;

/**
 * K-line chart card for an im message. It keeps the loaded bars, their time axis and the indicator
 * series, lets the user switch the price adjustment and the lower indicator, and opens the stock
 * detail page when the card is tapped.
 */
public class MessageStockKChartView extends RelativeLayout {

    private Context context;
    private boolean isPause;

    /**
     * Selects the lower chart; starts on volume (TVOL) to match the initial quotaName setting.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * Starts unadjusted; the fq_button toggles only between 不复权 and 前复权.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;



    //刷新数据的几个参数
    boolean isUpdate = false;
    String fcode;
    /**
     * Loaded bars. Every indicator redraw passes these together with timeZ, so the two lists are
     * expected to stay index-aligned.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;


    TextView maName;
    TextView quotaName;
    TextView fQbutton;
    View zoomIn;
    View zoomOut;
    View moveLeft;
    View moveRight;
    View changeLand;

    /**
     * Each indicator holds parallel series lists, indexed 0..n-1. The fq_button clears assume
     * three for MACD, SGDQS, KDJ, DKJX, BOLL and TRIX, two for CDTD, OBV and MTM, and one for CCI;
     * an indicator with fewer lists throws IndexOutOfBoundsException there.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;


    LinearLayout layout_2;
    private OnCheckDetailListener listener;
    /**
     * Defaults to true; setCanTouch is the only setter shown.
     */
    boolean isCanTouch = true;


    /**
     * The move and zoom buttons take touch events rather than only clicks, so a press can be
     * handled while it is held.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }

    private void onClick(View v) {
        int id = v.getId();
        // The listener is notified before the jump, so it runs even though the detail page opens
        // right after; fcode identifies the stock that opens.
        if (id == R.id.layout) {
            if (listener != null) {
                listener.onCheck();
            }
            PageJumpUtils.getInstance().toStockDetail(context, fcode);
        } else if (id == R.id.fq_button) {
            // 切换复权方式后清空已缓存的数据并重新加载
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                // This branch switches from 不复权 to 前复权. The label then reads 除权, and the other
                // branch sets it back to 复权, so every tap toggles between exactly these two modes.
                fQbutton.setText("除权");
                fqType = GetKLineChartRichParam.FQType.前复权;
                stopTimer();
                // All cached series are emptied before reloading so that bars loaded under the old
                // adjustment never mix with the new ones. The first exception, such as a null list
                // or a missing sub-list, skips every clear after it, and init still runs.
                try {
                    temp.clear();
                    timeZ.clear();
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
                // Reset so the reload counts as a fresh load, not an incremental refresh of the
                // cleared data.
                isUpdate = false;
                // 60 * 60 * 1000L is 3,600,000 ms, one hour, passed with the same arguments as
                // before except the new fqType, so only the price adjustment changes.
                init(kType, 60 * 60 * 1000L, "", "400", fqType);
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
                init(kType, 60 * 60 * 1000L, "", "400", fqType);
            }
        } else if (id == R.id.quota_name) {
            new ActionSheetDialog(context)
                    .builder()
                    .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // Volume is the only item drawn through setChart1Data and setMOL; every
                        // other item goes through setZhiBiaoData and then its own series setter.
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                            setChart1Data(temp, timeZ);
                            quotaName.setText("成交量");
                            setMOL(temp);
                        }

                        // The question-mark icon only opens the help page in WebViewActivity,
                        // passing title and url extras; it does not change the selected indicator.
                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "成交量指标说明").putExtra("url","https://h5.market-help.example/old/volume.html"));
                        }
                    })
                    .addSheetItem("MACD", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // In every indicator item, zhiBiaoType is assigned before the chart calls,
                        // so the drawing code sees the newly chosen type. The same temp and timeZ
                        // are reused, so switching indicators triggers no reload.
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                            quotaName.setText("MACD");
                            setZhiBiaoData(temp, timeZ);
                            setMacd(MACD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "MACD指标说明").putExtra("url","https://h5.market-help.example/old/directions.html"));
                        }
                    })
                    .addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                            quotaName.setText("KDJ");
                            setZhiBiaoData(temp, timeZ);
                            setKDJ(KDJ);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "KDJ指标说明").putExtra("url","https://h5.market-help.example/old/kdj.html"));
                        }
                    })
                    .addSheetItem("股机1", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // The sheet labels do not follow the enum order: 股机1 selects CDTD, 股机2
                        // selects SGDQS and 股机3 selects DKJX.
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机1");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                            setZhiBiaoData(temp, timeZ);
                            setCDTD(CDTD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机1指标说明").putExtra("url","https://h5.market-help.example/old/gj4.html"));
                        }
                    })
                    .addSheetItem("股机2", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机2");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                            setZhiBiaoData(temp, timeZ);
                            setSGDQS(SGDQS);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机2指标说明").putExtra("url","https://h5.market-help.example/old/gj2.html"));
                        }
                    })
                    .addSheetItem("股机3", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机3");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                            setZhiBiaoData(temp, timeZ);
                            setDKJX(DKJX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机3指标说明").putExtra("url","https://h5.market-help.example/old/gj3.html"));
                        }
                    })
                    .addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("BOLL");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                            setZhiBiaoData(temp, timeZ);
                            setBOLL(BOLL);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "BOLL指标说明").putExtra("url","https://h5.market-help.example/old/boll.html"));
                        }
                    })
                    .addSheetItem("OBV", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("OBV");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                            setZhiBiaoData(temp, timeZ);
                            setOBV(OBV);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "OBV指标说明").putExtra("url","https://h5.market-help.example/old/obv.html"));
                        }
                    })
                    .addSheetItem("MTM", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("MTM");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                            setZhiBiaoData(temp, timeZ);
                            setMTM(MTM);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "MTM指标说明").putExtra("url","https://h5.market-help.example/old/mtm.html"));
                        }
                    })
                    .addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("TRIX");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                            setZhiBiaoData(temp, timeZ);
                            setTRIX(TRIX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "TRIX指标说明").putExtra("url","https://h5.market-help.example/old/trix.html"));
                        }
                    })
                    .addSheetItem("CCI", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("CCI");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                            setZhiBiaoData(temp, timeZ);
                            setCCI(CCI);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "CCI指标说明").putExtra("url","https://h5.market-help.example/old/cci.html"));
                        }
                    }).show();
        }
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setCanTouch(boolean b) {
        this.isCanTouch = b;
    }


    private void showLoadingDialog(boolean cancelable) {

    }

    private void dismissLoadingDialog() {

    }

    public void setCheckDetailListener(OnCheckDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Every control routes to the same onClick. Ids that have no branch there, such as the zoom
     * and move buttons, do nothing on click; those four get their behaviour from the touch
     * listener in setButtonAction.
     */
    private void bindView(View view) {
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);
        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);
        layout_2.setOnClickListener(this::onClick);
    }

}
