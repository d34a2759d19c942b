/*
 * The user profile response: Data carries id, name, avatar, signature, two mobile fields, a
 * bind_wx value and isbuy, all as strings. Only getIsbuy changes what it returns; every other
 * getter returns the stored value, including null.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class UserInfoModel extends ApiModel<UserInfoModel.Data> {
    public static class Data extends BaseModel {
        private String member_id;
        private String member_avatar;
        private String signature;
        private String member_mobile;
        /**
         * member_mobile and mobile are separate fields with separate accessors, and setting one
         * leaves the other unchanged.
         */
        private String mobile;
        private String bind_wx;
        private String member_name;
        private String isbuy;

        /**
         * A null isbuy, for example one that was never set, reads as "0", so callers can compare
         * the result without a null check; any non-null value is returned unchanged.
         */
        public String getIsbuy() {
            return isbuy==null?"0":isbuy;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(String bind_wx) {
            this.bind_wx = bind_wx;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }
    }
}
