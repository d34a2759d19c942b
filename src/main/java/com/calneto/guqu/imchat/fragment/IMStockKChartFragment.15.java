package com.calneto.guqu.imchat.fragment;

import com.calneto.lib_base.BaseFragment;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.ZhiBiaoData;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Fragment that caches indicator series, one list of string values per line, and redraws the
 * selected indicator from that cache.
 */
public class IMStockKChartFragment extends BaseFragment {

    /**
     * Computes the selected indicator and merges the result into the cached series:
     * a single point with the same time as the last cached one replaces that point,
     * anything else replaces the whole series.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> kdata, ArrayList<String> time) {
        // Each indicator block below runs only when zhiBiaoType matches it, so at most one
        // computation happens per call.
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.MACD);
            if (zhiBiaoData != null){
                // The cache is patched in place only if the result holds exactly one time that
                // equals the last cached time, the time list is non-empty and the first line is
                // non-empty. Example: cached times t1..t5 and result [t5] patches the last point,
                // so the length stays 5. A result of [t6] or [t5, t6] takes the else branch and
                // the cache becomes exactly that result, here one or two points.
                if(zhiBiaoData.getData().getMACD().getTimeZ().size() == 1
                        && timeZhiBiao.size() != 0
                        && zhiBiaoData.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MACD.get(0).size() != 0 ){
                    try {
                        MACD.get(0).remove(MACD.get(0).size()-1);
                        MACD.get(1).remove(MACD.get(1).size()-1);
                        MACD.get(2).remove(MACD.get(2).size()-1);
                        // The time list is left untouched on this path because the new point's
                        // time already equals its last entry. The line lengths therefore stay
                        // equal to the time list length.
                        MACD.get(0).add(zhiBiaoData.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(zhiBiaoData.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(zhiBiaoData.getData().getMACD().getDatas().get(2).get(0));
                        // This receives the result's one-point lists. The whole cached series is
                        // passed on separately by setMACDData below.
                        setMacd(zhiBiaoData.getData().getMACD().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        // The lines and the shared time list are cleared together so that they
                        // always hold the same number of entries after a rebuild.
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        // timeZhiBiao is shared by every indicator. A rebuild here replaces the
                        // times that any other cached indicator was aligned with.
                        timeZhiBiao.clear();

                        // Inserting at index 0 of a list that was just cleared gives the same
                        // result as appending.
                        MACD.get(0).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getMACD().getTimeZ());
                    }catch (Exception e){
                        // A failure after the clears leaves the cache partly filled or empty, and
                        // it is still passed to setMACDData below.
                        e.printStackTrace();
                    }
                }
            }

        }
        // KDJ follows the same merge rule as MACD, with three lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.KDJ);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && KDJ.get(0).size() != 0){
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size()-1);
                        KDJ.get(1).remove(KDJ.get(1).size()-1);
                        KDJ.get(2).remove(KDJ.get(2).size()-1);
                        KDJ.get(0).add(zhiBiaoData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(zhiBiaoData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(zhiBiaoData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(zhiBiaoData.getData().getKDJ().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getKDJ().getTimeZ());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }


        }
        // CDTD keeps two lines, so only indexes 0 and 1 are touched.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.CDTD);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CDTD.get(0).size() != 0){
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size()-1);
                        CDTD.get(1).remove(CDTD.get(1).size()-1);
                        CDTD.get(0).add(zhiBiaoData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(zhiBiaoData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(zhiBiaoData.getData().getCDTD().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0,zhiBiaoData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0,zhiBiaoData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getCDTD().getTimeZ());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.SGDQS);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && SGDQS.get(0).size() != 0){
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size()-1);
                        SGDQS.get(1).remove(SGDQS.get(1).size()-1);
                        SGDQS.get(2).remove(SGDQS.get(2).size()-1);
                        SGDQS.get(0).add(zhiBiaoData.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(zhiBiaoData.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(zhiBiaoData.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(zhiBiaoData.getData().getSGDQS().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();

                        SGDQS.get(0).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(0));
                        SGDQS.get(1).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getSGDQS().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.DKJX);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && DKJX.get(0).size() != 0){
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size()-1);
                        DKJX.get(1).remove(DKJX.get(1).size()-1);
                        DKJX.get(2).remove(DKJX.get(2).size()-1);
                        DKJX.get(0).add(zhiBiaoData.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(zhiBiaoData.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(zhiBiaoData.getData().getDKJX().getDatas().get(2).get(0));
                        setDKJX(zhiBiaoData.getData().getDKJX().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();

                        DKJX.get(0).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(0));
                        DKJX.get(1).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getDKJX().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // BOLL uses the same three-line merge. Its redraw below also takes the raw k-line data.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.BOLL);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && BOLL.get(0).size() != 0){
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size()-1);
                        BOLL.get(1).remove(BOLL.get(1).size()-1);
                        BOLL.get(2).remove(BOLL.get(2).size()-1);
                        BOLL.get(0).add(zhiBiaoData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(zhiBiaoData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(zhiBiaoData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(zhiBiaoData.getData().getBOLL().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();

                        BOLL.get(0).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getBOLL().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // OBV keeps two lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.OBV);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && OBV.get(0).size() != 0){
                    try {
                        OBV.get(0).remove(OBV.get(0).size()-1);
                        OBV.get(1).remove(OBV.get(1).size()-1);
                        OBV.get(0).add(zhiBiaoData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(zhiBiaoData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(zhiBiaoData.getData().getOBV().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();

                        OBV.get(0).addAll(0,zhiBiaoData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0,zhiBiaoData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getOBV().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // MTM keeps two lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.MTM);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MTM.get(0).size() != 0){
                    try {
                        MTM.get(0).remove(MTM.get(0).size()-1);
                        MTM.get(1).remove(MTM.get(1).size()-1);
                        MTM.get(0).add(zhiBiaoData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(zhiBiaoData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(zhiBiaoData.getData().getMTM().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();

                        MTM.get(0).addAll(0,zhiBiaoData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0,zhiBiaoData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getMTM().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.TRIX);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && TRIX.get(0).size() != 0){
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size()-1);
                        TRIX.get(1).remove(TRIX.get(1).size()-1);
                        TRIX.get(2).remove(TRIX.get(2).size()-1);
                        TRIX.get(0).add(zhiBiaoData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(zhiBiaoData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(zhiBiaoData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(zhiBiaoData.getData().getTRIX().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();

                        TRIX.get(0).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getTRIX().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // CCI keeps a single line, so the size check and the patch touch only index 0.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.CCI);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CCI.get(0).size() != 0){
                    try {
                        CCI.get(0).remove(CCI.get(0).size()-1);
                        CCI.get(0).add(zhiBiaoData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(zhiBiaoData.getData().getCCI().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();

                        CCI.get(0).addAll(0,zhiBiaoData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getCCI().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }

        // The redraw runs after the merge on either path, and also when the computation returned
        // null, so the previous cache is drawn again.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            setMACDData(MACD, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            setKDJData(KDJ, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            setCDTDData(CDTD, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            setSGDQSData(SGDQS, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            setDKJXData(DKJX, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            // This is the only redraw that receives kdata in addition to the cached lines and
            // times.
            setBOLLData(kdata, BOLL, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            setOBVData(OBV, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            setMTMData(MTM, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            setTRIXData(TRIX, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            setCCIData(CCI, timeZhiBiao);
        }
    }

    /**
     * TVOL matches none of the blocks above, so with this default the method computes and redraws
     * nothing.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * Each indicator's outer list is indexed by line number, and every inner list is parallel to
     * timeZhiBiao.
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
    /**
     * This single time axis is shared by all indicator caches. Its last entry decides whether a
     * one-point result patches the cache or replaces it.
     */
    ArrayList<String> timeZhiBiao;
    ArrayList<ArrayList<String>> CCI;

}
