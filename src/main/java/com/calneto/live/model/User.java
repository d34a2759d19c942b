/*
 * Models a user profile response: ApiModel carries Data, which holds member identity and profile
 * fields, seller statistics, point balances, counters favs1 to favs3, openid, unionid, nickname
 * and headimgurl fields, and a nested sellerLimit of boolean flags. Data is plain state behind
 * getters and setters with no cross-field logic, and only the jump_bind_mobile, openid, unionid,
 * nickname and headimgurl getters turn null into "". Points, income, bonus and grade stay strings,
 * while ids, types and counters are ints.
 */
package com.calneto.live.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class User extends ApiModel<User.Data> {
    public static class Data extends BaseModel {
        /**
         * Null until set, so callers must check getSeller_limit() before reading any permission
         * flag.
         */
        private sellerLimit seller_limit;

        /**
         * Returns the held instance itself, so calling its setters changes the limits this Data
         * reports.
         */
        public sellerLimit getSeller_limit() {
            return seller_limit;
        }

        /**
         * An int with default 0, and nothing here gives its values meanings.
         */
        private int policy_status;

        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        public void setSeller_limit(sellerLimit seller_limit) {
            this.seller_limit = seller_limit;
        }

        /**
         * Held as text, so a count needs parsing before comparison.
         */
        private String seller_bonus_num;

        public String getSeller_bonus_num() {
            return seller_bonus_num;
        }

        public void setSeller_bonus_num(String seller_bonus_num) {
            this.seller_bonus_num = seller_bonus_num;
        }

        /**
         * Read by two getters, is_pub_mj and is_published_mj, which return this same field, and
         * setIs_published_mj is its only setter.
         */
        private boolean is_published_mj;

        public boolean is_pub_mj() {
            return is_published_mj;
        }

        public int getAuthentication_type() {
            return authentication_type;
        }

        public void setAuthentication_type(int authentication_type) {
            this.authentication_type = authentication_type;
        }

        /**
         * authentication_type, audit and seller_be_fav_num are ints that read 0 when unset, so a
         * sent 0 and a missing value look the same.
         */
        private int authentication_type;
        private int audit;
        private int seller_be_fav_num;

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getSeller_be_fav_num() {
            return seller_be_fav_num;
        }

        public void setSeller_be_fav_num(int seller_be_fav_num) {
            this.seller_be_fav_num = seller_be_fav_num;
        }

        /**
         * Returned as text with no numeric conversion, so its formatting is whatever was stored.
         */
        public String getSeller_total_income() {
            return seller_total_income;
        }

        public void setSeller_total_income(String seller_total_income) {
            this.seller_total_income = seller_total_income;
        }

        private String seller_total_income;

        /**
         * Shares its name and int type with the seller_type fields of CommentModel.Comment and
         * MasterSearchList.Master, and is read here without any mapping.
         */
        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        private int seller_type;

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        /**
         * Returned raw, null when unset; jump_bind_mobile is a separate string field.
         */
        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_points() {
            return member_points;
        }

        public void setMember_points(String member_points) {
            this.member_points = member_points;
        }

        /**
         * member_id is an int, so an id above Integer.MAX_VALUE cannot be held here.
         */
        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        /**
         * Returned as stored, null when never set; no null-to-empty mapping applies.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(String member_grade) {
            this.member_grade = member_grade;
        }

        public int getMember_change_name() {
            return member_change_name;
        }

        public void setMember_change_name(int member_change_name) {
            this.member_change_name = member_change_name;
        }

        /**
         * Returned as stored; unlike nickname, null is not mapped to "".
         */
        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        private String member_name;
        private String member_mobile;
        private String member_avatar;
        private String member_sex;
        private String member_points;
        private int member_id;
        private String key;
        private String member_grade;
        private int member_change_name;
        private String signature;
        /**
         * available_points and available_activitepoints are separate string balances beside
         * member_points, and none is computed from another here.
         */
        private String available_points;

        public String getAvailable_points() {
            return available_points;
        }

        public void setAvailable_points(String available_points) {
            this.available_points = available_points;
        }

        public String getAvailable_activitepoints() {
            return available_activitepoints;
        }

        public void setAvailable_activitepoints(String available_activitepoints) {
            this.available_activitepoints = available_activitepoints;
        }

        private String available_activitepoints;
        /**
         * Three independent int counters, each 0 until set, and their getters and setters do no
         * range checks.
         */
        private int favs1;
        private int favs2;
        private int favs3;

        public int getFavs1() {
            return favs1;
        }

        public void setFavs1(int favs1) {
            this.favs1 = favs1;
        }

        public int getFavs2() {
            return favs2;
        }

        public void setFavs2(int favs2) {
            this.favs2 = favs2;
        }

        public int getFavs3() {
            return favs3;
        }

        public void setFavs3(int favs3) {
            this.favs3 = favs3;
        }



        private String jump_bind_mobile;

        /**
         * Maps null to "", so callers should test isEmpty() rather than null to detect an absent
         * value.
         */
        public String getJump_bind_mobile() {
            return jump_bind_mobile == null ? "" : jump_bind_mobile;
        }

        public void setJump_bind_mobile(String jump_bind_mobile) {
            this.jump_bind_mobile = jump_bind_mobile;
        }



        /**
         * The getters for these four fields map null to "", while the setters store whatever is
         * passed, null included, so a get after set(null) returns "".
         */
        private String openid;
        private String unionid;
        private String nickname;
        private String headimgurl;

        public String getOpenid() {
            return openid == null ? "" : openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid == null ? "" : unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the same field as is_pub_mj, so the two getters never disagree.
         */
        public boolean is_published_mj() {
            return is_published_mj;
        }

        public void setIs_published_mj(boolean is_published_mj) {
            this.is_published_mj = is_published_mj;
        }

        public String getHeadimgurl() {
            return headimgurl == null ? "" : headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        /**
         * Static nested class, so it can be built without a User instance, and all nine of its
         * boolean flags read false until set.
         */
        public static class sellerLimit {
            private boolean jn;

            /**
             * article and mj have getters but no setters, unlike the other seven flags, so only
             * direct field writes change them.
             */
            public boolean isArticle() {
                return article;
            }

            public boolean isMj() {
                return mj;
            }

            private boolean article;
            private boolean mj;
            private boolean report;

            public boolean isReport() {
                return report;
            }

            public void setReport(boolean report) {
                this.report = report;
            }

            public boolean isCombine() {
                return combine;
            }

            public void setCombine(boolean combine) {
                this.combine = combine;
            }

            private boolean combine;

            public boolean isJn() {
                return jn;
            }

            public void setJn(boolean jn) {
                this.jn = jn;
            }

            /**
             * This policy flag is separate from Data.policy_status, which is an int.
             */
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

            private boolean policy;
            private boolean answer;
            private boolean plan;
            private boolean school;

            public boolean isSchool() {
                return school;
            }

            public void setSchool(boolean school) {
                this.school = school;
            }


        }

    }

}
