/*
 * Models profit-related chart data: Data groups three sections, for income, profit and epsp, each
 * with a title object and series data. Numeric series come in two forms: Float lists in
 * IncomeBarData, and numeric strings in LineData and EpspData that are parsed on each getter call.
 * String getters throughout return an empty string for null, while the list and object getters in
 * Data return null when unset.
 */
package com.calneto.market.model.stock;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class OperateProfit extends ApiModel<OperateProfit.Data> {

    public static class Data extends BaseModel {
        //营收比例title
        private IncomeTitle income_title;
        //营收比例图表数据
        private List<IncomeBarData> income;
        /**
         * income_total and profit share the LineData type, so both series parse their value and
         * radio strings the same way.
         */
        private List<LineData> income_total;

        private List<LineData> profit;
        private ProfitTitle profit_title;

        private EpspTitle epsp_title;
        private List<EpspData> epsp;

        public IncomeTitle getIncome_title() {
            return income_title;
        }

        public List<IncomeBarData> getIncome() {
            return income;
        }

        public List<LineData> getIncome_total() {
            return income_total;
        }

        public ProfitTitle getProfit_title() {
            return profit_title;
        }

        public List<LineData> getProfit() {
            return profit;
        }

        public EpspTitle getEpsp_title() {
            return epsp_title;
        }

        public List<EpspData> getEpsp() {
            return epsp;
        }
    }

    public static class IncomeTitle extends BaseModel {
        private String year;
        private String tag;
        private String income_curr;
        /**
         * income_raido is a primitive float, so an absent value reads as 0, while ProfitTitle
         * keeps the matching profit_raido as a string.
         */
        private float income_raido;

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getIncome_curr() {
            return income_curr == null ? "" : income_curr;
        }

        public float getIncome_raido() {
            return income_raido;
        }
    }

    public static class IncomeBarData extends BaseModel {
        private List<Float> list;
        private String year;
        private String total;

        public String getYear() {
            return year == null ? "" : year;
        }

        public List<Float> getList() {
            return list;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }
    }

    public static class LineData extends BaseModel {
        private String year;
        private String value;
        private String radio;

        public String getYear() {
            return year == null ? "" : year;
        }

        /**
         * Parses value on each call: null or empty gives 0, and text that Float.parseFloat rejects
         * is swallowed and also gives 0. So "12.5" yields 12.5 but "n/a" yields 0, the same as a
         * real zero.
         */
        public float getValue() {
            float re = 0;
            try {
                if (!TextUtils.isEmpty(value)) {
                    re = Float.parseFloat(value);
                }
            } catch (Exception ignored) {
            }
            return re;
        }

        /**
         * Same rule as getValue, applied to radio: for example "-3.2" gives -3.2f and an empty
         * string gives 0.
         */
        public float getRadio() {
            float re = 0;
            try {
                if (!TextUtils.isEmpty(radio)) {
                    re = Float.parseFloat(radio);
                }
            } catch (Exception ignored) {
            }
            return re;
        }

    }


    public static class ProfitTitle extends BaseModel {
        private String year;
        private String tag;
        private String profit_curr;
        private String profit_raido;

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getProfit_curr() {
            return profit_curr == null ? "" : profit_curr;
        }

        public String getProfit_raido() {
            return profit_raido == null ? "" : profit_raido;
        }
    }

    public static class EpspTitle extends BaseModel {
        private String year;
        private String tag;
        private String value;

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    public static class EpspData extends BaseModel {
        private String year;
        private String epsp;

        public String getYear() {
            return year == null ? "" : year;
        }

        /**
         * Empty or null epsp gives 0, but there is no try block here. A non-numeric string such as
         * "abc" therefore lets the NumberFormatException from Float.parseFloat propagate to the
         * caller instead of returning 0.
         */
        public float getEpsp() {
            return TextUtils.isEmpty(epsp) ? 0 : Float.parseFloat(epsp);
        }
    }
}
