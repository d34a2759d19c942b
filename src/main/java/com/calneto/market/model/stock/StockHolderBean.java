package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * The company's shareholders: share structure changes (gbjg), holder counts (gdhs), institutional
 * holdings (jgcg), top ten float holders (ltgd) and top ten holders (gd).
 */
public class StockHolderBean extends ApiModel<StockHolderBean.Data> {
    public static class Data extends BaseModel {
        private List<SData> gbjg;
        private List<HolderNum> gdhs;
        private List<ItData> jgcg;
        private List<ItData> ltgd;
        private List<ItData> gd;

        public List<SData> getGbjg() {
            return gbjg;
        }

        public List<HolderNum> getGdhs() {
            return gdhs;
        }

        public List<ItData> getJgcg() {
            return jgcg;
        }

        public List<ItData> getLtgd() {
            return ltgd;
        }

        public List<ItData> getGd() {
            return gd;
        }
    }

    /**
     * One change of the share structure: its reason and date, the restricted, float and total
     * shares and their ratios.
     */
    public static class SData extends BaseModel {
        private String CHNG_REAS_NAME;
        private String ENDDATE;
        private String TOT_LTDFL;
        private String TOT_LTDFL_RADIO;
        private String FL_SHR;
        private String FL_SHR_RADIO;
        private String TOTAL;
        private String TOTAL_RADIO;

        public String getCHNG_REAS_NAME() {
            return CHNG_REAS_NAME;
        }

        public String getENDDATE() {
            return ENDDATE;
        }

        public String getTOT_LTDFL() {
            return TOT_LTDFL;
        }

        public String getTOT_LTDFL_RADIO() {
            return TOT_LTDFL_RADIO;
        }

        public String getFL_SHR() {
            return FL_SHR;
        }

        public String getFL_SHR_RADIO() {
            return FL_SHR_RADIO;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public String getTOTAL_RADIO() {
            return TOTAL_RADIO;
        }
    }

    /**
     * The number of holders at a report date and the shares each holds on average.
     */
    public static class HolderNum extends BaseModel {
        private String ENDDATE;
        private String HOLDER_NUM;
        private String AVG_HOLD;

        public String getENDDATE() {
            return ENDDATE;
        }

        public String getHOLDER_NUM() {
            return HOLDER_NUM;
        }

        public String getAVG_HOLD() {
            return AVG_HOLD;
        }
    }

    /**
     * The holdings of one report date.
     */
    public static class ItData extends BaseModel {
        private String date;
        private List<ItDataInfo> data;

        public String getDate() {
            return date;
        }

        public List<ItDataInfo> getData() {
            return data;
        }
    }

    /**
     * One holding: shares held and their ratio, the change and its ratio.
     */
    public static class ItDataInfo extends BaseModel {
        private String HOLD_NUM;
        private String HOLD_PCT;
        private String ADD_NUM;
        private String ADD_PCT;

        public String getHOLD_NUM() {
            return HOLD_NUM;
        }

        public String getHOLD_PCT() {
            return HOLD_PCT;
        }

        public String getADD_NUM() {
            return ADD_NUM;
        }

        public String getADD_PCT() {
            return ADD_PCT;
        }
    }
}
