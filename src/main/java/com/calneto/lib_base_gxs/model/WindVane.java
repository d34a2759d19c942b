/*
 * Response model for one snapshot reading from the server, where the nested Data holds eight text
 * fields. Those fields are a recommendation, its wording, a status note, a seller name, rise and
 * fall percentages, a platform remark and a time. It is a plain holder: values arrive through the
 * setters and are read back unchanged through the getters. Nothing is validated or converted along
 * the way.
 */
package com.calneto.lib_base_gxs.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The payload type is bound to the nested Data class, so whatever ApiModel exposes as its data is
 * typed as WindVane.Data.
 */
public class WindVane extends ApiModel<WindVane.Data> {
    /**
     * No field is initialised, so every getter returns null until its setter has run.
     */
    public static class Data extends BaseModel {
        private String point; //推荐
        private String point_wz; //推荐文字
        private String instructions; //状态说明
        private String seller_name; //卖家名称
        /**
         * The rise and fall figures are kept as strings, so a caller that compares or sums them
         * has to parse them first and handle text that isn't a number.
         */
        private String up_percentage; //涨幅
        private String fall_percentage; //跌幅
        private String gxs_say; //平台观点
        private String time; //时间

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPoint_wz() {
            return point_wz;
        }

        public void setPoint_wz(String point_wz) {
            this.point_wz = point_wz;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getUp_percentage() {
            return up_percentage;
        }

        public void setUp_percentage(String up_percentage) {
            this.up_percentage = up_percentage;
        }

        public String getFall_percentage() {
            return fall_percentage;
        }

        public void setFall_percentage(String fall_percentage) {
            this.fall_percentage = fall_percentage;
        }

        public String getGxs_say() {
            return gxs_say;
        }

        public void setGxs_say(String gxs_say) {
            this.gxs_say = gxs_say;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
