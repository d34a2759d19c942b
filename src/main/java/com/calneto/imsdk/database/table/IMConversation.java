/*
 * Persistable conversation-list entry mapped by LiteOrm to the "Conversation" table, with int
 * codes for the event and send status of its latest message and string constants naming each
 * column. Most stored fields are plain getter/setter pairs, and many String getters turn null into
 * "" (star_class into "0"), so callers get non-null text. Two @Ignore fields are derived lazily
 * and cached: message_detail is parsed from the msg_detail JSON, and target_type is taken from the
 * first character of target_id.
 */
package com.calneto.imsdk.database.table;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("Conversation")
public class IMConversation {

    /**
     * Event codes for msg_event; a new object starts at MSG_EVENT_DEFAULT because an int field
     * defaults to 0.
     */
    public static final int MSG_EVENT_DEFAULT = 0;
    //离开圈子
    public static final int MSG_EVENT_LEAVE = 1;
    //踢出圈子：
    public static final int MSG_EVENT_FORCE_LEAVE = 2;

    /**
     * Invitation event code, stored in msg_event like the others.
     */
    public static final int MSG_EVENT_INVITATION = 3;

    //撤回
    public static final int MSG_EVENT_WITHDRAW = 4;

    public static final int MSG_EVENT_AT = 5;

    //圈子封锁
    public static final int MSG_EVENT_CIRCLE_EXPIRE = 6;
    //点赞事件
    public static final int MSG_EVENT_LIKE = 7;
    //广告
    public static final int MSG_EVENT_AD = 8;

    /**
     * Event codes run from 0 to 9 with no gaps; nothing in this class checks that msg_event holds
     * one of them.
     */
    public static final int MSG_EVENT_DISSOLVE = 9;

    /***********消息发送状态***************/
    //发送中
    public static final int STATUS_SENDING = 1;
    //发送失败
    public static final int STATUS_SEND_FAILED = 2;
    //撤回
    public static final int STATUS_WITHDRAW = 3;
    //撤销
    public static final int STATUS_CANCEL = 4;
    //默认
    public static final int STATUS_DEFAULT = 0;

    //主键
    public static final String COL_ID = "_id";
    //id
    public static final String COL_GROUP_ID = "group_id";
    //未读消息数量
    public static final String COL_NUMBER = "unread_number";
    //消息类型
    public static final String COL_TYPE = "type";
    //状态
    public static final String COL_STATUS = "c_status";

    /**
     * Integer sort key stored separately from sort_time; no setter here links the two.
     */
    public final static String COL_SORT = "sort";
    //事件
    public final static String COL_MSG_EVETN = "msg_event";
    //时间
    public final static String COL_TIME = "i_time";
    //消息id
    public final static String COL_MSG_ID = "msg_id";
    //消息详情
    public final static String COL_MSG_DETAIL = "msg_detail";
    //目标id
    public final static String COL_TARGET_ID = "target_id";

    //成员id
    public final static String COL_MEMBER_ID = "member_id";
    //消息显示在列表
    public final static String COL_SORT_TIME = "sort_time";
    //个人姓名
    public final static String COL_TARGET_NAME = "target_name";
    //开关
    public final static String COL_DO_NOT_DISTURB = "do_not_disturb";
    //发送id
    public final static String COL_LAST_SEND_UID = "last_send_uid";
    //论坛
    public final static String COL_BOX_NAME = "box_name";
    //论坛头像
    public final static String COL_BOX_IMAGE = "box_image";
    //群聊
    public final static String COL_POSITION = "position";
    //头衔
    public final static String COL_TOUXIAN_NAME = "touxian_name";
    //司龄
    public final static String COL_STAR_CLASS = "star_class";
    //群类型
    public final static String COL_GROUO_TYPE = "group_type";
    //未读消息数量类别
    public final static String COL_UNREAD_NUM_TYPE = "unread_num_type";

    //主键
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column(COL_ID)
    private long id;
    //消息状态
    @Column(COL_STATUS)
    private int c_status;
    //消息事件
    @Column(COL_MSG_EVETN)
    private int msg_event;
    //成员id
    @Column(COL_MEMBER_ID)
    private String member_id;

    /**
     * Unlike member_id and target_id, getGroup_id returns this value as stored, so it can be null.
     */
    @Column(COL_GROUP_ID)
    private String group_id;
    //未读消息数量
    @Column(COL_NUMBER)
    private int unread_number;
    //消息类型
    @Column(COL_TYPE)
    private int type;
    //代排序
    @Column(COL_SORT)
    private int sort;
    //时间
    @Column(COL_TIME)
    private long i_time;
    //消息id
    @Column(COL_MSG_ID)
    private long msg_id;
    //消息详情
    @Column(COL_MSG_DETAIL)
    private String msg_detail;

    /**
     * Not persisted: a cache of msg_detail parsed as JSON. setMsg_detail does not clear it and
     * setMessage_detail does not rewrite msg_detail, so the two can diverge until this is reset to
     * null.
     */
    @Ignore
    private IMMessage.IMMessageDetail message_detail;
    //目标id
    @Column(COL_TARGET_ID)
    private String target_id;
    //消息显示在列表
    @Column(COL_SORT_TIME)
    private long sort_time;

    /**
     * Not persisted: filled on first read from target_id, e.g. "G42" gives "g", then kept even if
     * target_id changes later.
     */
    @Ignore
    private String target_type;

    private String instructions;
    //成员姓名
    @Column(COL_TARGET_NAME)
    private String target_name;
    //开关
    @Column(COL_DO_NOT_DISTURB)
    private int do_not_disturb;
    //论坛
    @Column(COL_BOX_NAME)
    private String box_name;
    //论坛头像
    @Column(COL_BOX_IMAGE)
    private String box_image;
    //群聊
    @Column(COL_POSITION)
    private String position;
    //头衔
    @Column(COL_TOUXIAN_NAME)
    private String touxian_name;
    //司龄
    @Column(COL_STAR_CLASS)
    private String star_class;
    //发送Id
    @Column(COL_LAST_SEND_UID)
    private String send_uid;

    /**
     * Group type stored as a plain int with no range check here.
     */
    @Column(COL_GROUO_TYPE)
    private int group_type;
    //数量类别
    @Column(COL_UNREAD_NUM_TYPE)
    private int unread_num_type;

    /**
     * A missing member id reads as "" rather than null.
     */
    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the cached detail, or parses msg_detail on first use; a failed or empty parse leaves
     * the cache null, so the next call tries again.
     */
    public IMMessage.IMMessageDetail getMessage_detail() {
        if (message_detail == null) {
            try {
                // For a null msg_detail getMsg_detail passes "", and Gson returns null for empty
                // input, so the cache stays unset; malformed JSON throws and is swallowed below.
                message_detail = new Gson().fromJson(getMsg_detail(), IMMessage.IMMessageDetail.class);
            } catch (Throwable t) {
                //解析失败时返回空详情
            }

        }
        // The empty fallback is not cached, so changes made to it are lost and are not written to
        // msg_detail.
        return message_detail == null ? new IMMessage.IMMessageDetail() : message_detail;
    }

    public int getUnread_num_type() {
        return unread_num_type;
    }

    public void setUnread_num_type(int unread_num_type) {
        this.unread_num_type = unread_num_type;
    }

    public void setMessage_detail(IMMessage.IMMessageDetail message_detail) {
        this.message_detail = message_detail;
    }

    public long getSort_time() {
        return sort_time;
    }

    public void setSort_time(long sort_time) {
        this.sort_time = sort_time;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }


    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Null reads as "", which is also what getMessage_detail hands to Gson.
     */
    public String getMsg_detail() {
        return msg_detail == null ? "" : msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    public String getTarget_id() {
        return target_id == null ? "" : target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public int getUnread_number() {
        return unread_number;
    }

    public void setUnread_number(int unread_number) {
        this.unread_number = unread_number;
    }

    /**
     * Returns the same c_status value as getC_status.
     */
    public int isC_status() {
        return c_status;
    }

    public void setC_status(int c_status) {
        this.c_status = c_status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getC_status() {
        return c_status;
    }


    public long getI_time() {
        return i_time;
    }

    public void setI_time(long i_time) {
        this.i_time = i_time;
    }

    public int getMsg_event() {
        return msg_event;
    }

    public void setMsg_event(int msg_event) {
        this.msg_event = msg_event;
    }

    /**
     * Reads the field directly: a null or empty target_id caches "" and, since "" is non-null, no
     * recompute happens even after target_id is set.
     */
    public String getTarget_type() {
        if (target_type == null) {
            // Only the first character is kept, lowercased, e.g. "U7" gives "u"; the empty check
            // keeps substring off an empty string.
            target_type = TextUtils.isEmpty(target_id) ? "" : target_id.toLowerCase().substring(0, 1);
        }
        return target_type;
    }

    /**
     * An explicit value overrides the derived one; passing null makes the next get derive it again
     * from target_id.
     */
    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public int getDo_not_disturb() {
        return do_not_disturb;
    }

    public void setDo_not_disturb(int do_not_disturb) {
        this.do_not_disturb = do_not_disturb;
    }

    public String getBox_image() {
        return box_image == null ? "" : box_image;
    }

    public void setBox_image(String box_image) {
        this.box_image = box_image;
    }

    public String getBox_name() {
        return box_name == null ? "" : box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getTarget_name() {
        return target_name == null ? "" : target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    /**
     * Null is replaced on write here, not on read, so a position never set through the setter
     * still reads as null.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public String getTouxian_name() {
        return touxian_name == null ? "" : touxian_name;
    }

    public void setTouxian_name(String touxian_name) {
        this.touxian_name = touxian_name;
    }

    /**
     * A missing value reads as "0", not "", so callers that parse it as a number get zero.
     */
    public String getStar_class() {
        return star_class == null ? "0" : star_class;
    }

    public void setStar_class(String star_class) {
        this.star_class = star_class;
    }

    public String getSend_uid() {
        return send_uid == null ? "" : send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    /**
     * instructions has no column annotation and no default on read; it returns whatever was last
     * set, or null.
     */
    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
