/*
 * A response type whose Data payload carries one string, member_avatar. The generic argument to
 * ApiModel fixes Data as the payload type.
 */
package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class AvatarModel extends ApiModel<AvatarModel.Data> {
    public static class Data extends BaseModel {
        private String member_avatar;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }
}
