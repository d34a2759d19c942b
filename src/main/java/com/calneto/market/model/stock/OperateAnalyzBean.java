/*
 * Models a nested chart response: Data holds a list of YearInfo, each YearInfo holds a year, a
 * report count and a list of BarDataInfo, and each BarDataInfo holds name, total and percent
 * strings plus a list of Float values. The types expose getters only. Only the string getters
 * replace null, with an empty string; list getters return null if unset.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class OperateAnalyzBean extends ApiModel<OperateAnalyzBean.Data> {


    public static class Data extends BaseModel {
        private List<YearInfo> list;

        public List<YearInfo> getList() {
            return list;
        }
    }

    public static class YearInfo extends BaseModel {
        private int reports_num;
        private String year;
        private List<BarDataInfo> list;

        public int getReports_num() {
            return reports_num;
        }

        public String getYear() {
            return year == null ? "" : year;
        }

        public List<BarDataInfo> getList() {
            return list;
        }
    }


    public static class BarDataInfo extends BaseModel {
        private String name;
        private String total;
        private String percent;
        private List<Float> value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        public String getPercent() {
            return percent == null ? "" : percent;
        }

        public List<Float> getValue() {
            return value;
        }
    }
}
