/*
 * Holds one review entry parsed from a response: a comment and a reply, each a ReviewModel,
 * alongside message fields for sender, target, group, id, event, time and detail. Every field is a
 * plain string or nested model with a getter and setter, and nothing here checks or converts a
 * value.
 */
package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.BaseModel;

public class ReviewListModel extends BaseModel {

    /**
     * comment and reply share the ReviewModel type, so code that reads one can read the other the
     * same way.
     */
    private ReviewModel comment;

    private ReviewModel reply;

    public ReviewModel getComment() {
        return comment;
    }

    public void setComment(ReviewModel comment) {
        this.comment = comment;
    }

    public ReviewModel getReply() {
        return reply;
    }

    public void setReply(ReviewModel reply) {
        this.reply = reply;
    }
    /**
     * The ids and i_time are strings, so any numeric comparison or date handling must parse them
     * first.
     */
    private String send_uid;
    private String group_id;
    private String msg_id;
    private String msg_event;
    private String to_uid;
    private String i_time;
    private String msg_detail;

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_event() {
        return msg_event;
    }

    public void setMsg_event(String msg_event) {
        this.msg_event = msg_event;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getI_time() {
        return i_time;
    }

    public void setI_time(String i_time) {
        this.i_time = i_time;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }
}
