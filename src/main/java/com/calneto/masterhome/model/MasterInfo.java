/*
 * Holds one seller's profile as returned for the seller-info request that GetMasterInfoParam
 * describes. MasterInfo extends ApiModel with Data as its type argument, and Data carries the
 * seller's identity, avatar, favourite count and state, sign text, type, rating, policy status,
 * satisfaction text and a nested Limits object of boolean flags. Every field is read and written
 * only through its getter and setter.
 */
package com.calneto.masterhome.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class MasterInfo extends ApiModel<MasterInfo.Data> {

    /**
     * Payload type for MasterInfo; until a setter runs, each String and limits are null, each int
     * is 0 and is_fav is false.
     */
    public static class Data extends BaseModel{

        private String avatar;
        /**
         * Held as an int here, while MasterDetailCombineParam and StockFaqParam take seller_id as
         * a String, so passing it on needs a conversion such as String.valueOf(42) giving "42".
         */
        private int seller_id;
        private String seller_name;
        private int fav_num;
        private boolean is_fav;
        private String sign;
        private int seller_type;
        /**
         * Rating is kept as text; nothing in this class parses it into a number.
         */
        private String total_rate;
        private String policy_status;
        /**
         * May be null, so callers should check getLimits() before reading any flag.
         */
        private Limits limits;
        private String satisfy;

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public Limits getLimits() {
            return limits;
        }

        public void setLimits(Limits limits) {
            this.limits = limits;
        }

        public String getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(String policy_status) {
            this.policy_status = policy_status;
        }

        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }

        /**
         * The getter is named is_fav, not isIs_fav, while the setter is setIs_fav; code calling
         * these must use those exact names.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        /**
         * Nine boolean flags, each false until changed.
         */
        public static class Limits{
            private boolean school,plan,answer,policy,jn;
            /**
             * combine has a getter and setter, but mj, study and report have only getters here, so
             * nothing in this class changes them from false.
             */
            private boolean combine,report,study,mj;

            public boolean isMj() {
                return mj;
            }

            public boolean isStudy() {
                return study;
            }

            public boolean isReport() {
                return report;
            }

            public boolean isCombine() {
                return combine;
            }

            public void setCombine(boolean combine) {
                this.combine = combine;
            }

            public boolean isJn() {
                return jn;
            }

            public void setJn(boolean jn) {
                this.jn=jn;
            }

            public boolean isPolicy() {
                return policy;
            }

            public void setPolicy(boolean policy) {
                this.policy = policy;
            }

            public boolean isAnswer() {
                return answer;
            }

            public void setAnswer(boolean answer) {
                this.answer = answer;
            }

            public boolean isPlan() {
                return plan;
            }

            public void setPlan(boolean plan) {
                this.plan = plan;
            }

            public boolean isSchool() {
                return school;
            }

            public void setSchool(boolean school) {
                this.school = school;
            }
        }

    }
}
