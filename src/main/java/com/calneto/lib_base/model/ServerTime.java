/*
 * Models an API result whose Data holds a timestamp, a trade-day flag and a countdown.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class ServerTime extends ApiModel<ServerTime.Data> {
    /**
     * Unlike RegStep1Model's inner classes, this is static nested, so it can be created without an
     * outer instance. All fields read 0 or false until set.
     */
    public static class Data extends BaseModel {
        private long time;//当前时间戳
        private boolean is_trade_day; //当前是否为交易日 true:是 false:否

        public boolean is_trade_day() {
            return is_trade_day;
        }

        public void setIs_trade_day(boolean is_trade_day) {
            this.is_trade_day = is_trade_day;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        private int count_down;//倒计时秒数
    }
}
