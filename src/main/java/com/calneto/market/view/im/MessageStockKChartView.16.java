package com.calneto.market.view.im;
import android.widget.RelativeLayout;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.ZhiBiaoData;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.util.ArrayList;

/**
 * Chart view that keeps one set of indicator series per type. Each refresh touches only the type
 * held in zhiBiaoType.
 */
public class MessageStockKChartView extends RelativeLayout {
    /**
     * Each field is a list of parallel series, and inner index i is the i-th line of that
     * indicator. MACD, KDJ, SGDQS, DKJX, BOLL and TRIX use three inner lists, CDTD, OBV and MTM
     * two, CCI one. A field must already hold that many inner lists before setZhiBiaoData runs for
     * its type, since the checks on them sit outside the try blocks.
     */
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;

    /**
     * Time axis shared by every indicator. It holds the times of whichever type was last fully
     * loaded, and every incremental check compares against its last entry.
     */
    ArrayList<String> timeZhiBiao;

    /**
     * With TVOL, the default, none of the branches in setZhiBiaoData match, so a call changes and
     * draws nothing.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * Recomputes the indicator chosen by zhiBiaoType from the K-line bars and their times. It then
     * either patches the last point or replaces the whole history, and finally pushes the kept
     * lists to that type's chart setter. If the formula returns null, the kept lists stay as they
     * were but are still drawn.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> timeAll) {
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();// 指标计算公式
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.MACD);

            if (info != null) {
                // 增量才走这里
                if (info.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MACD.get(0).size() != 0) {// 增量
                    // Remove comes before add so each series keeps the same length as timeZhiBiao.
                    // Only series 0 is checked for being non-empty. If a later step throws, the
                    // earlier steps stay applied and the exception is dropped without a trace.
                    try {
                        MACD.get(0).remove(MACD.get(0).size() - 1);
                        MACD.get(1).remove(MACD.get(1).size() - 1);
                        MACD.get(2).remove(MACD.get(2).size() - 1);
                        MACD.get(0).add(info.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(info.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(info.getData().getMACD().getDatas().get(2).get(0));
                        // Receives only the one-point result. The full kept lists are passed again
                        // to setMACDData at the end of the method.
                        setMacd(info.getData().getMACD().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    // Full reload. Every series and the shared time axis are emptied first, so no
                    // values from an earlier load and no times from another indicator remain. On
                    // the emptied lists, addAll at index 0 is the same as a plain append.
                    try {
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();
                        MACD.get(0).addAll(0, info.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0, info.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0, info.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getMACD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }


        // Same incremental and full-reload pattern as MACD, over the three KDJ series.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.KDJ);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && KDJ.get(0).size() != 0) {// 增量
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(info.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(info.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(info.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(info.getData().getKDJ().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, info.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, info.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, info.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.CDTD);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CDTD.get(0).size() != 0) {// 增量
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(info.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(info.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(info.getData().getCDTD().getDatas());
                    } catch (Exception E) {

                    }
                } else {
                    try {


                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, info.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, info.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // From here on, the blocks also drop exceptions from the full reload without printing
        // them. A failure part way through can leave some series filled and the time axis empty.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.SGDQS);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && SGDQS.get(0).size() != 0) {// 增量
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size() - 1);

                        SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                        SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                        SGDQS.get(0).add(info.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(info.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(info.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(info.getData().getSGDQS().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        SGDQS.get(0).clear();

                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).addAll(0, info.getData().getSGDQS().getDatas().get(0));

                        SGDQS.get(1).addAll(0, info.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0, info.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getSGDQS().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.DKJX);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && DKJX.get(0).size() != 0) {// 增量
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size() - 1);
                        DKJX.get(1).remove(DKJX.get(1).size() - 1);
                        DKJX.get(2).remove(DKJX.get(2).size() - 1);
                        DKJX.get(0).add(info.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(info.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(info.getData().getDKJX().getDatas().get(2).get(0));
                        setDKJX(info.getData().getDKJX().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        DKJX.get(0).clear();

                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();
                        DKJX.get(0).addAll(0, info.getData().getDKJX().getDatas().get(0));

                        DKJX.get(1).addAll(0, info.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0, info.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getDKJX().getTimeZ());
                    } catch (Exception E) {

                    }

                }
            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.BOLL);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && BOLL.get(0).size() != 0) {// 增量
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(info.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(info.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(info.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(info.getData().getBOLL().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        BOLL.get(0).clear();

                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, info.getData().getBOLL().getDatas().get(0));

                        BOLL.get(1).addAll(0, info.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, info.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getBOLL().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // OBV keeps two series, so only inner lists 0 and 1 are patched or reloaded.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.OBV);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && OBV.get(0).size() != 0) {// 增量
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(info.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(info.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(info.getData().getOBV().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        OBV.get(0).clear();

                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, info.getData().getOBV().getDatas().get(0));

                        OBV.get(1).addAll(0, info.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getOBV().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // MTM keeps two series, like OBV.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.MTM);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MTM.get(0).size() != 0) {// 增量
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(info.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(info.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(info.getData().getMTM().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        MTM.get(0).clear();

                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, info.getData().getMTM().getDatas().get(0));

                        MTM.get(1).addAll(0, info.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getMTM().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.TRIX);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && TRIX.get(0).size() != 0) {// 增量
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(info.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(info.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(info.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(info.getData().getTRIX().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        TRIX.get(0).clear();

                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, info.getData().getTRIX().getDatas().get(0));

                        TRIX.get(1).addAll(0, info.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, info.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getTRIX().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.CCI);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CCI.get(0).size() != 0) {// 增量
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);

                        CCI.get(0).add(info.getData().getCCI().getDatas().get(0).get(0));

                        setCCI(info.getData().getCCI().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        CCI.get(0).clear();

                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, info.getData().getCCI().getDatas().get(0));

                        timeZhiBiao.addAll(0, info.getData().getCCI().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // Draws from the kept lists, not from info, so after an incremental patch the whole kept
        // history is drawn again.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            setMACDData(MACD, timeZhiBiao);// 设置MACD的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            setKDJData(KDJ, timeZhiBiao);// 设置KDJ的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            setCDTDData(CDTD, timeZhiBiao); // 设置CDTD数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            setSGDQSData(SGDQS, timeZhiBiao); // 设置SGDQS数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            setDKJXData(DKJX, timeZhiBiao); // 设置DKJX数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            // BOLL is the only setter that also receives the raw K-line bars along with its
            // series.
            setBOLLData(data, BOLL, timeZhiBiao);// 设置BOLL的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            setOBVData(OBV, timeZhiBiao);// 设置OBV的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            setMTMData(MTM, timeZhiBiao);// 设置MTM的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            setTRIXData(TRIX, timeZhiBiao);// 设置TRIX的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            setCCIData(CCI, timeZhiBiao);// 设置CCI的数据
        }
    }
}
