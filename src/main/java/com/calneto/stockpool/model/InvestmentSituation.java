package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * An adviser's pool results over a week or a month: the figures of the header and the rate
 * history of the graph.
 */
public class InvestmentSituation extends ApiModel<InvestmentSituation.Data> {

    public static class Data extends BaseModel {
        private String rank;
        private String combine_max_rate;
        private String stock_success_rate;
        private String total_rate;
        private ArrayList<NewPoolRates.PoolRateBean> list;

        public String getRank() {
            return rank;
        }

        public String getCombine_max_rate() {
            return combine_max_rate;
        }

        public String getStock_success_rate() {
            return stock_success_rate;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public ArrayList<NewPoolRates.PoolRateBean> getList() {
            return list;
        }
    }
}
