/*
 * ApiModel specialised to a Data payload that carries a single member_avatar string, read and
 * written through a plain getter and setter.
 */
package com.calneto.lib_base_gxs.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

//用户头像
public class Avatar extends ApiModel<Avatar.Data> {
    public static class Data extends BaseModel{
        private String member_avatar;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }
}
