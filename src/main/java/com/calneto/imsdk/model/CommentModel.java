package com.calneto.imsdk.model;

import java.util.List;

/**
 * A comment message: the comment and its replies. For a withdrawal, id names the withdrawn
 * comment and message_type "1" says it is a top-level comment rather than a reply.
 */
public class CommentModel {
    private String id;
    private String message_type;
    private CommentBean comment;
    private List<CommentBean> reply;

    public String getId() {
        return id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public List<CommentBean> getReply() {
        return reply;
    }

    public void setReply(List<CommentBean> reply) {
        this.reply = reply;
    }

    /**
     * comment_name is the member a reply answers. content_type "1" is text, otherwise content is
     * an image URL; loacl_img_url is the local file of an image still being sent.
     */
    public static class CommentBean {
        private String id;
        private String member_id;
        private String member_name;
        private String member_type;
        private String comment_name;
        private String content;
        private String content_type;
        private String comment_time;
        private String msg_status;
        private String loacl_img_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getComment_name() {
            return comment_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public String getMsg_status() {
            return msg_status;
        }

        public String getLoacl_img_url() {
            return loacl_img_url;
        }
    }
}
