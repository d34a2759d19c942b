/*
 * Models a message list payload: StockPoolExchange parameterizes ApiModel with Data, which carries
 * a list of MsgEntity items and a count. Each MsgEntity holds one message's sender, type codes,
 * time, text, images and voice fields. Most String getters return an empty string when the field
 * is null, while getImg returns the list as stored.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class StockPoolExchange extends ApiModel<StockPoolExchange.Data> {
    public static class Data extends BaseModel{
        private List<MsgEntity> list ;

        /**
         * getUnread_num returns the msgnums field, and Data has no setter for it; MsgEntity keeps
         * its own separate msgnums, read through getMsgnums.
         */
        public int getUnread_num() {
            return msgnums;
        }

        private int msgnums ;

        public List<MsgEntity> getList() {
            return list;
        }
    }
    public static class MsgEntity extends BaseModel{
        private int type ;

        public void setType(int type) {
            this.type = type;
        }

        private int member_id ;

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        private String member_name ;

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setTime(long time) {
            this.time = time;
        }

        private long time ;


        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        private String member_avatar ;

        public void setImg(List<String> img) {
            this.img = img;
        }

        /**
         * img may be null: unlike the string fields, getImg does not replace a missing list with
         * an empty one.
         */
        private List<String> img ;

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        private int message_type ;

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }



        public int getMember_type() {
            return member_type;
        }

        private int member_type ;


        public String getMember_avatar() {
            return member_avatar==null?"":member_avatar;
        }




        public int getIs_del() {
            return is_del;
        }

        private int is_del ;

        public int getPlaytime() {
            return playtime;
        }

        /**
         * playtime, member_type, voice, message_id, text and msgnums have getters but no setters
         * in MsgEntity.
         */
        private int playtime ;

        public String getVoice() {
            return voice==null?"":voice;
        }

        private String voice ;

        public List<String> getImg() {
            return img;
        }



        public int getType() {
            return type;
        }

        public int getMessage_type() {
            return message_type;
        }
        public String getMember_name() {
            return member_name==null?"":member_name;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getMsgnums() {
            return msgnums;
        }

        public String getMessage_id() {
            return message_id==null?"":message_id ;
        }

        private int msgnums ;

        /**
         * message_id is a String read through a null-safe getter, while member_id is an int.
         */
        private String message_id ;

        public long getTime() {
            return time;
        }

        public String getText() {
            return text==null?"":text;
        }

        private String text ;
    }
}
