package com.calneto.market.fragment.stock.stockdetail;
import com.calneto.lib_base.BaseFragment;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.ZhiBiaoData;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

/**
 * Holds the series for each chart indicator. For each indicator, series i of its outer list lines
 * up index by index with the shared time axis timeZhiBiao.
 */
public class KlineFragment extends BaseFragment {
    /**
     * Starts as TVOL, which has no block in setZhiBiaoData, so that method computes and draws
     * nothing until the type changes.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * One time axis is shared by every indicator. Its contents come from whichever indicator last
     * took the full-reload path.
     */
    ArrayList<String> timeZhiBiao;

    /**
     * Each of these must be non-null and already hold its inner lists before setZhiBiaoData runs.
     * MACD, KDJ, SGDQS, DKJX, BOLL and TRIX need three, CDTD, OBV and MTM need two, and CCI needs
     * one. The path-choosing check reads get(0) outside any try.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;



    /**
     * Recomputes the indicator named by zhiBiaoType from kline_beans and kline_times and merges it
     * into that indicator's stored series. It then passes the series and the time axis to the
     * matching drawing method. The type blocks are separate ifs, but only one can match because
     * zhiBiaoType holds a single value.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> kline_beans, ArrayList<String> kline_times) {
        // A new calculator is made on each call, so no state carries over from the previous
        // computation.
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {

            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.MACD);

            // A null result leaves the stored series as they were, though the drawing call at the
            // end still runs. The empty check on timeZhiBiao comes before its last element is
            // read, so get(size - 1) never sees index -1.
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
            if (zhiBiaoData.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& MACD.get(0).size()!=0) {
                try {
                    // The computed point has the same time as the last stored point, so it
                    // replaces that point and timeZhiBiao stays unchanged. Removing before adding
                    // keeps every series as long as the time axis. Example: times are [t1, t2, t3]
                    // with three values per series, and the result has timeZ [t3] and datas [[a],
                    // [b], [c]]. Each series drops its t3 value and ends with a, b or c, so all
                    // stay three long and aligned.
                    MACD.get(0).remove(MACD.get(0).size() - 1);
                    MACD.get(1).remove(MACD.get(1).size() - 1);
                    MACD.get(2).remove(MACD.get(2).size() - 1);
                    // Series i of datas feeds stored series i, taking the only value each computed
                    // series holds.
                    MACD.get(0).add(zhiBiaoData.getData().getMACD().getDatas().get(0).get(0));
                    MACD.get(1).add(zhiBiaoData.getData().getMACD().getDatas().get(1).get(0));
                    MACD.get(2).add(zhiBiaoData.getData().getMACD().getDatas().get(2).get(0));
                    // Receives the freshly computed datas, not the merged MACD lists.
                    setMacd(zhiBiaoData.getData().getMACD().getDatas());
                } catch (Exception e) {
                }
            } else {
                try {
                    // Full reload. Every series and the shared time axis are emptied together, so
                    // none keeps values from an earlier result or from another indicator.
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    timeZhiBiao.clear();
                    // Inserting at index 0 into an emptied list is the same as appending, so each
                    // series becomes an in-order copy of the computed values.
                    MACD.get(0).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(0));
                    MACD.get(1).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(1));
                    MACD.get(2).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(2));
                    // The time axis is filled from this result's timeZ. Its last entry is what the
                    // next single-point result is compared against.
                    timeZhiBiao.addAll(0, zhiBiaoData.getData().getMACD().getTimeZ());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            }
        }

        // Same merge as MACD, over the three KDJ series.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.KDJ);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& KDJ.get(0).size()!=0) {
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(zhiBiaoData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(zhiBiaoData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(zhiBiaoData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(zhiBiaoData.getData().getKDJ().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.CDTD);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& CDTD.get(0).size()!=0) {
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(zhiBiaoData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(zhiBiaoData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(zhiBiaoData.getData().getCDTD().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, zhiBiaoData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, zhiBiaoData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.SGDQS);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& SGDQS.get(0).size()!=0) {
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size() - 1);
                        SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                        SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                        SGDQS.get(0).add(zhiBiaoData.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(zhiBiaoData.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(zhiBiaoData.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(zhiBiaoData.getData().getSGDQS().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(0));
                        SGDQS.get(1).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getSGDQS().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.DKJX);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& DKJX.get(0).size()!=0) {
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size() - 1);
                        DKJX.get(1).remove(DKJX.get(1).size() - 1);
                        DKJX.get(2).remove(DKJX.get(2).size() - 1);
                        DKJX.get(0).add(zhiBiaoData.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(zhiBiaoData.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(zhiBiaoData.getData().getDKJX().getDatas().get(2).get(0));

                        setDKJX(zhiBiaoData.getData().getDKJX().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();
                        DKJX.get(0).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(0));
                        DKJX.get(1).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getDKJX().getTimeZ());
                    } catch (Exception e) {
                    }
                }

            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.BOLL);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& BOLL.get(0).size()!=0) {
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(zhiBiaoData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(zhiBiaoData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(zhiBiaoData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(zhiBiaoData.getData().getBOLL().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getBOLL().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.OBV);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& OBV.get(0).size()!=0) {
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(zhiBiaoData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(zhiBiaoData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(zhiBiaoData.getData().getOBV().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, zhiBiaoData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0, zhiBiaoData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getOBV().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.MTM);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& MTM.get(0).size()!=0) {
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(zhiBiaoData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(zhiBiaoData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(zhiBiaoData.getData().getMTM().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, zhiBiaoData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0, zhiBiaoData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getMTM().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.TRIX);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& TRIX.get(0).size()!=0) {
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(zhiBiaoData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(zhiBiaoData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(zhiBiaoData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(zhiBiaoData.getData().getTRIX().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getTRIX().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.CCI);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& CCI.get(0).size()!=0) {
                    // Replaces the last CCI value in place. timeZhiBiao keeps the same length
                    // because the time is unchanged.
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);
                        CCI.get(0).add(zhiBiaoData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(zhiBiaoData.getData().getCCI().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, zhiBiaoData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getCCI().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Drawing runs for the current type after the merge, even if the computation returned null
        // or a merge step threw. In that case it draws whatever the lists now hold. BOLL's drawing
        // method is the only one that also receives kline_beans. Types with no branch here, such
        // as TVOL, draw nothing.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD)
            setMACDData(MACD, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ)
            setKDJData(KDJ, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD)
            setCDTDData(CDTD, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS)
            setSGDQSData(SGDQS, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX)
            setDKJXData(DKJX, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL)
            setBOLLData(kline_beans, BOLL, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV)
            setOBVData(OBV, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM)
            setMTMData(MTM, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX)
            setTRIXData(TRIX, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI)
            setCCIData(CCI, timeZhiBiao);
    }

}
