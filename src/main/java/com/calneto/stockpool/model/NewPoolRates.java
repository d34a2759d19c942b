/*
 * Models a response carrying a rate series: NewPoolRates carries a Data payload through ApiModel.
 * Data holds run start and expire times as longs, a few summary strings and a count, a list of
 * Long dates, and a list of PoolRateBean points. Each point has rate and dp_rate floats plus
 * timestamp and date text, and nothing here computes or checks any value.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

public class NewPoolRates extends ApiModel<NewPoolRates.Data> {

    public static class Data extends BaseModel {

        /**
         * run_start_time, run_expire_time and stop_line have getters but no setters, so no method
         * here writes them. Unset, they read 0, 0 and "".
         */
        private long run_start_time;
        private long run_expire_time;
        private String stop_line;
        private String max_profit;
        private String beat_dp;
        private int trading_num;
        /**
         * dates and list are separate lists; nothing here keeps them the same length or in
         * matching order.
         */
        private ArrayList<Long> dates;
        private ArrayList<PoolRateBean> list;

        public long getRun_start_time() {
            return run_start_time;
        }

        public long getRun_expire_time() {
            return run_expire_time;
        }

        public String getStop_line() {
            return stop_line == null ? "" : stop_line;
        }

        public String getMax_profit() {
            return max_profit;
        }

        public void setMax_profit(String max_profit) {
            this.max_profit = max_profit;
        }

        public String getBeat_dp() {
            return beat_dp;
        }

        public void setBeat_dp(String beat_dp) {
            this.beat_dp = beat_dp;
        }

        public int getTrading_num() {
            return trading_num;
        }

        public void setTrading_num(int trading_num) {
            this.trading_num = trading_num;
        }

        public ArrayList<Long> getDates() {
            return dates;
        }

        public void setDates(ArrayList<Long> dates) {
            this.dates = dates;
        }

        public ArrayList<PoolRateBean> getList() {
            return list;
        }

        public void setList(ArrayList<PoolRateBean> list) {
            this.list = list;
        }
    }

    public static class PoolRateBean extends BaseModel {
        private String timestamp;
        /**
         * Float fields read 0.0 when never set, which cannot be told apart from a real zero rate.
         */
        private float dp_rate;
        private float rate;
        private String date;

        public String getTimestamp() {
            // Only timestamp is guarded; getDate returns null when date was never set.
            return timestamp == null ? "" : timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public float getDp_rate() {
            return dp_rate;
        }

        public void setDp_rate(float dp_rate) {
            this.dp_rate = dp_rate;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
