/*
 * Models a single-object response whose Data holds a seller's avatar, name, two class icons, a
 * question price, refund and reply times, and an int answer_sy_sum. Only getters are declared, and
 * only getSeller_name turns null into "".
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class QuestionCommonBean extends ApiModel<QuestionCommonBean.Data> {
    public static class Data extends BaseModel {
        private String avatar;

        private String seller_name;

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        private String class_icon1;
        private String questions_price;
        private String refund_time;
        private String reply_time;
        private String class_icon2;
        private int answer_sy_sum;

        public String getAvatar() {
            return avatar;
        }

        public String getClass_icon1(){return class_icon1;}
        /**
         * The price and the times are strings returned as null when unset, so any arithmetic needs
         * null checks and parsing first.
         */
        public String getQuestions_price(){return questions_price;}

        public String getRefund_time() {
            return refund_time;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getClass_icon2() {
            return class_icon2;
        }

        public int getAnswer_sy_sum() {
            return answer_sy_sum;
        }
    }
}
