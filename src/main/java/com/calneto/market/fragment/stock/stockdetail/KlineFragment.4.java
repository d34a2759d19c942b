package com.calneto.market.fragment.stock.stockdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.R;
import com.calneto.market.activity.WebViewActivity;
import com.calneto.market.activity.stock.MaLineActivity;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

/**
 * Fragment for the K-line chart and its lower indicator pane. It keeps the candles, the time axis
 * and every indicator's series in fields, so the indicator picker can hand the stored lists
 * straight to the chart setters.
 */
public class KlineFragment extends BaseFragment {

    private TextView quotaName, fQbutton;

    /**
     * Indicator shown in the lower pane. It starts as volume (TVOL) and the picker in onClick
     * changes it.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * Price adjustment passed to the host's init. The fq_button toggles it between 不复权 and 前复权.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    int type;
    ArrayList<KLineData.Kline.KlineBean> temp;
    /**
     * Each field is a list of series, one per indicator line. The clearing code reads three series
     * for MACD, SGDQS, KDJ, DKJX, BOLL and TRIX, two for CDTD, OBV and MTM, and one for CCI. Each
     * list must hold at least that many, or clearing stops early.
     */
    ArrayList<ArrayList<String>> MACD, SGDQS, KDJ, DKJX, CDTD, BOLL, OBV, MTM, TRIX, CCI;
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;
    boolean isUpdate;

    // Handles the K-line toolbar: MA settings, price adjustment, indicator picker and landscape switch
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ma_name) {
            // The current type goes along as the "type" extra, with request code 1000.
            startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
        } else if (id == R.id.fq_button) { //改变复权
            // Both branches follow the same order: flip fqType and the button text, stop both
            // timers, empty the stored series, reset isUpdate, then reload through the host's
            // init. fqType has to be updated before init, because init receives it.
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                fQbutton.setText("除权");
                fqType = GetKLineChartRichParam.FQType.前复权;
                // A host that is not StockDetailActivity is cast to StockDetailLandActivity here
                // and in the later calls of this branch. The fragment must therefore sit in one of
                // these two activities.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopTimer();
                }
                // Both the chart timer and the indicator timer are stopped before the series are
                // emptied and the reload starts.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                }

                // The lists are cleared in place rather than replaced, so any other holder of
                // these same list objects also sees them empty. If one get fails, because a field
                // is null or has too few series, the exception is only printed. The remaining
                // clears are skipped, but the reload below still runs.
                try {
                    //清除所有指标数据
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


                // isUpdate is reset before the reload starts.
                isUpdate = false;
                // 3600 * 1000l is 3,600,000, computed as a long because of the l suffix. These
                // arguments match the other branch, and only fqType differs.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                } else {
                    ((StockDetailLandActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                }


            } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                // Same steps as the first branch, in the same order, toward the other FQType
                // value.
                fqType = GetKLineChartRichParam.FQType.不复权;
                fQbutton.setText("复权");
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopTimer();
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                }
                try {
                    //清除所有指标数据
                    temp.clear();
                    timeZ.clear();
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    // Unlike the first branch, this one also empties timeZhiBiao.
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
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                } else {
                    ((StockDetailLandActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                }
            }
        } else if (id == R.id.quota_name) {
            // Each sheet item sets zhiBiaoType and the label text, then redraws from the stored
            // temp, timeZ and that indicator's series. The picker itself resets no data and stops
            // no timer.
            new ActionSheetDialog(mActivity)
                    .builder()
                    .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Volume is the only item that uses setChart1Data and setMOL. Every
                            // other item passes the candles to setZhiBiaoData and then calls its
                            // own indicator setter.
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                            setChart1Data(temp, timeZ);
                            quotaName.setText("成交量");
                            setMOL(temp);
                        }

                        @Override
                        public void onIconClick(int which) {
                            // The icon next to each item opens an explanation page in
                            // WebViewActivity, passed as the "title" and "url" extras.
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "成交量指标说明")
                                    .putExtra("url", "https://h5.market.example/old/volume.html"));
                        }
                    })

                    .addSheetItem("MACD", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/directions.html"));

                        }
                    })

                    .addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/kdj.html"));
                        }
                    })

                    .addSheetItem("股机1", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机1");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                            setZhiBiaoData(temp, timeZ);
                            setCDTD(CDTD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机1指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj4.html"));
                        }
                    })

                    .addSheetItem("股机2", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机2");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                            setZhiBiaoData(temp, timeZ);
                            setSGDQS(SGDQS);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机2指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj2.html"));
                        }
                    })

                    .addSheetItem("股机3", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机3");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                            setZhiBiaoData(temp, timeZ);
                            setDKJX(DKJX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机3指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj3.html"));
                        }
                    })

                    .addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/boll.html"));
                        }
                    })


                    .addSheetItem("OBV", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/obv.html"));
                        }
                    })

                    .addSheetItem("MTM", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/mtm.html"));
                        }
                    })

                    .addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/trix.html"));
                        }
                    })

                    .addSheetItem("CCI", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/cci.html"));
                        }
                    }).show();
        } else if (id == R.id.go_land) {
            // A portrait host switches orientation itself. A landscape host returns RESULT_OK and
            // finishes, which hands control back to the activity that started it. Any other host
            // does nothing.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).changeOrentaion();
            } else if (mActivity instanceof StockDetailLandActivity) {
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        }
    }


}
