/*
 * Defines the LiteOrm entity for the Message table. Each instance is one chat message row, with
 * column names taken from the COL_ constants and an auto-increment _id key. The message body and
 * an optional notice are stored as JSON text in msg_detail and notice. getMessage_detail and
 * getMsg_notice parse that text with Gson on first use into the nested IMMessageDetail and
 * NoticeMessageDetail types. They cache the result in fields marked @Ignore, which the ORM never
 * writes back. target_type is likewise derived on demand from target_id and cached without being
 * stored, and the int constants give the codes compared against msg_event, c_status and
 * IMMessageDetail.type.
 */
package com.calneto.imsdk.database.table;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.calneto.imsdk.model.ArticleDetailModel;
import com.calneto.imsdk.model.ArticleModel;
import com.calneto.imsdk.model.ArticlesModel;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.imsdk.model.StockModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息表
 */
@Table("Message")
public class IMMessage {

    /*消息时间*/
    public static final String COL_TIME = "i_time";
    /*消息自增id*/
    public static final String COL_ID = "_id";
    /*关键消息id*/
    public static final String COL_MSG_ID = "msg_id";
    /*消息状态*/
    public static final String COL_STATUS = "c_status";
    /*发送方uid*/
    public static final String COL_SEND_UID = "send_uid";
    /*接收方uid*/
    public static final String COL_TO_UID = "to_uid";
    /*所属会话id*/
    public static final String COL_GROUP_ID = "group_id";
    /*发送方id*/
    public static final String COL_MEMBER_ID = "member_id";
    /*事件类型*/
    public static final String COL_MSG_EVETN = "msg_event";
    /*消息体*/
    public static final String COL_MSG_DETAIL = "msg_detail";
    /*目标uid*/
    public static final String COL_TARGET_ID = "target_id";
    /*是否是我发送的消息*/
    public static final String COL_IS_MINE = "is_mine";
    /*是不是最后一条会话数据 */
    public static final String COL_IS_SHOW = "is_show";
    /*是不是消息已读 */
    public static final String COL_IS_READ = "is_read";
    /*是不是消息有通知：如果你屏蔽该聊天，则该条消息无通知 */
    public static final String COL_IS_NOTIFY = "is_notify";
    /*通知消息体*/
    public static final String COL_NOTICE = "notice";
    /*发送会话类型*/
    public static final String COL_GROUP_TYPE = "group_type";
    /*任务id*/
    public static final String COL_TASK_ID = "task_id";
    /**
     * Column for the string plan id, stored alongside the deprecated numeric task_id column.
     */
    public static final String COL_TASK_UUID = "task_uuid";

    /**
     * The row key is assigned by the ORM rather than by callers; a freshly built instance starts
     * with id 0 from the field default.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column(COL_ID)
    private long id;
    /**
     * msg_id is a plain long column with no key or uniqueness declared here, unlike the
     * auto-increment _id.
     */
    @Column(COL_MSG_ID)
    private long msg_id;
    @Column(COL_GROUP_ID)
    private String group_id;
    @Column(COL_MEMBER_ID)
    private String member_id;
    @Column(COL_SEND_UID)
    private String send_uid;
    @Column(COL_TO_UID)
    private String to_uid;
    /**
     * Compared against the MSG_EVENT_, SET_TOP, CANCEL_TOP and live codes declared below; an unset
     * field is 0, which equals MSG_EVENT_DEFAULT.
     */
    @Column(COL_MSG_EVETN)
    private int msg_event;
    /**
     * Raw JSON text of the message body; getMessage_detail parses it into IMMessageDetail, and
     * IMMessageDetail.toString produces text in the same form.
     */
    @Column(COL_MSG_DETAIL)
    private String msg_detail;
    @Column(COL_TARGET_ID)
    private String target_id;
    @Column(COL_IS_SHOW)
    private int is_show;
    /**
     * Compared against the STATUS_ codes; an unset field is 0, which equals STATUS_DEFAULT.
     */
    @Column(COL_STATUS)
    private int c_status;
    @Column(COL_TIME)
    private long i_time;
    /**
     * Not a column: filled lazily by getTarget_type from target_id or set directly, so it is empty
     * again whenever a row is reloaded from the database.
     */
    @Ignore
    private String target_type;
    /**
     * 任务id
     */
    @Column(COL_TASK_ID)
    @Deprecated
    private long task_id;
    /*计划单id=任务uuid*/
    @Column(COL_TASK_UUID)
    private String task_uuid;
    @Column(COL_IS_MINE)
    private boolean is_mine;
    /**
     * 0=已读，1=未读
     */
    @Column(COL_IS_READ)
    private String is_read;

    /**
     * false:都别通知我，true：都要通知我
     */
    @Column(COL_IS_NOTIFY)
    private boolean is_notify = true;

    @Column(COL_GROUP_TYPE)
    private int group_type;

    /**
     * Parsed cache of msg_detail, null until getMessage_detail succeeds or setMessage_detail is
     * called; the ORM does not store it.
     */
    @Ignore
    private IMMessageDetail message_detail;


    /**
     * 通知消息体（JSON）
     * "notice"  : {
     * "id"         : "14",  //id
     * "class_id"   : "2",  //课程ID
     * "itime"      : "1:21",           //发布时间
     * "content"    : "这里是通知课程内容"         //通知内容
     * "notice_image": "image/url" //图片url
     * "person_name": "讲师名称"
     * }
     */
    @Column(COL_NOTICE)
    private String notice;

    /**
     * Parsed cache of the notice column, following the same rules as message_detail.
     */
    @Ignore
    private NoticeMessageDetail msg_notice;

    /*取消置顶*/
    public static final int CANCEL_TOP = 34;
    /*消息置顶*/
    public static final int SET_TOP = 26;
    /*大盘分析直播已开播*/
    public static final int MSG_EVENT_TRADER_OPEN_LIVE = 29;
    /*大盘分析直播已关播*/
    public static final int MSG_EVENT_TRADER_CLOSE_LIVE = 30;
    /*大盘分析直播异常退出*/
    public static final int MSG_EVENT_TRADER_ABNORMAL_LIVE = 31;
    /*直播关闭*/
    public static final int LIVE_CLOSE = 30;
    /*异常退出*/
    public static final int LIVE_CLOSE_ERROR = 31;
    /*@消息*/
    public static final int MSG_EVENT_AT = 32;


    /*删除分析师*/
    public static final int MSG_EVENT_TRADER_DETELE = 33;
    /*服务群会话*/
    public static final int MSG_EVENT_SERVICE_GROUP = 36;
    public static final int MSG_EVENT_TRADER_NO_PLAN = 35;
    /*复盘诊断计划@消息*/
    public static final int MSG_EVENT_DIAGNOSIS = 38;

    // 发送中
    public static final int STATUS_SENDING = 1;
    // 发送失败
    public static final int STATUS_SEND_FAILED = 2;
    // 仅本地撤回
    public static final int STATUS_CANCEL = 4;
    /*消息默认状态*/
    public static final int STATUS_DEFAULT = 0;
    /*发送成功，消息撤回*/
    public static final int STATUS_WITHDRAW = 3;
    /*发送服务器成功*/
    public static final int STATUS_SEND_SUCCESS = 6;
    /*默认事件*/
    public static final int MSG_EVENT_DEFAULT = 0;
    /*主动离开聊天室*/
    public static final int MSG_EVENT_LEAVE = 1;
    /*被动离开聊天室*/
    public static final int MSG_EVENT_FORCE_LEAVE = 2;
    /*被邀请进聊天室*/
    public static final int MSG_EVENT_INVITATION = 3;
    /*消息撤回*/
    public static final int MSG_EVENT_WITHDRAW = 4;
    /*解绑*/
    public static final int MSG_EVENT_UNBIND = 5;
    /*任务过期*/
    public static final int MSG_EVENT_CIRCLE_EXPIRE = 6;
    /*点赞*/
    public static final int MSG_EVENT_LIKE = 7;
    /*广告*/
    public static final int MSG_EVENT_AD = 8;
    /*解盘退群*/
    public static final int MSG_EVENT_DISSOLVE = 9;
    /*删除会话*/
    public static final int MSG_EVENT_FINISH_SESSION = 10;
    /*删除历史消息*/
    public static final int MSG_EVENT_DEL_DIALOG = 11;
    /*提示*/
    public static final int MSG_EVENT_Toast = 12;
    /*对话框*/
    public static final int MSG_EVENT_DIALOG = 13;
    /*无历史消息*/
    public static final int MSG_EVENT_NO_HISTORY = 14;
    /*消息背景*/
    public static final int MSG_EVENT_BACKGROUND_MASS = 15;
    /*系统消息*/
    public static final int MSG_EVENT_SYSTEM_MASS = 16;
    /*官方文章*/
    public static final int MSG_EVENT_ARTICLE = 17;
    /*对象*/
    public static final int MSG_EVENT_OBJECT = 18;
    /*动态*/
    public static final int MSG_EVENT_DYNAMIC = 19;
    /*股票*/
    public static final int MSG_EVENT_STOCK = 20;
    /*评论*/
    public static final int MSG_EVENT_COMMENT = 21;
    /*禁言*/
    public static final int MSG_EVENT_SILENT = 22;
    /*卡片消息*/
    public static final int MSG_EVENT_CARD = 23;
    /*通知*/
    public static final int MSG_EVENT_NOTICE = 44;

    /**
     * 通知撤回
     */
    public static final int MSG_EVENT_NOTICE_WITHDRAW = 49;

    /**
     * 评论 并且是我的评论
     */
    public static final int MSG_EVENT_COMMENT_FOR_ME = 24;

    /**
     * 回复 并且是回复我的
     */
    public static final int MSG_EVENT_REPLEY_FOR_ME = 25;

    /**
     * 获取model
     */
    public IMMessageDetail getMessage_detail() {
        // Parsing happens only while the cache is null, so once an object is cached, a later
        // setMsg_detail does not reach it; code that replaces the JSON must also replace the
        // cached detail through setMessage_detail.
        if (message_detail == null) {
            try {
                Gson gson = new Gson();
                // getMsg_detail never returns null, but a blank or non-JSON string can still make
                // Gson return null or throw; both cases leave the cache null.
                message_detail = gson.fromJson(getMsg_detail(), IMMessageDetail.class);
            } catch (Throwable e) {
                // Catching Throwable keeps malformed JSON from reaching the caller; the error is
                // only printed.
                e.printStackTrace();
            }
        }
        // On failure a new empty IMMessageDetail is returned but not cached, so the next call
        // parses again and edits to the placeholder are lost. Example: a null msg_detail becomes
        // "", parsing yields nothing, and the caller sees type 0 (Type.TXT) with an empty detail.
        return message_detail == null ? new IMMessageDetail() : message_detail;
    }

    /**
     * Replaces only the cached object; the stored msg_detail column keeps its old JSON unless
     * setMsg_detail is also called, for instance with this object's toString output.
     */
    public void setMessage_detail(IMMessageDetail message_detail) {
        this.message_detail = message_detail;
    }

    /**
     * 消息内容
     */
    public static class IMMessageDetail {

        /**
         * Codes for IMMessageDetail.type: 0 is TXT, 1 to 21 are specific kinds and 99 is OTHER. A
         * body whose JSON has no type key parses to 0 and so reads as text.
         */
        public static class Type {
            // 普通图片消息
            public static final int IMAGE = 1;
            // 语音消息
            public static final int VOICE = 2;
            // 视频消息
            public static final int VIDEO = 3;
            // 自定义表情
            public static final int FACE = 4;
            // 红包
            public static final int RED_ENVELOPE = 5;
            // PDF消息
            public static final int PDF = 6;
            // 链接
            public static final int LINK = 7;
            // 文章（大盘分析）
            public static final int ARTICLES = 8;
            // 文件
            public static final int FILE = 9;
            //图文
            public static final int JIEPAN_TUWEN = 10;
            //股票卡片
            public static final int JIEPAN_STOCK = 11;
            /*分析师解盘卡片*/
            public static final int TRADER_COMMENT = 12;
            //解盘问题
            public static final int JIEPAN_QUESTION = 13;
            /*股票卡片消息*/
            public static final int STOCK = 14;
            /*解盘文章消息*/
            public static final int JIEPAN_ARTICLE = 15;
            //解盘在线人数
            public static final int JIEPAN_ONLINE_COUNT = 16;
            //消息回复
            public static final int REPLY = 17;
            //服务群的撤回
            public static final int SUBSCRIPTION_MSG_WITHDRAW = 18;
            //其他信息
            public static final int STOCK_ADDITION = 19;
            /*服务群其他追加好的消息*/
            public static final int STOCK_ADDITION_Other = 20;
            //语音消息
            public static final int AUDIO = 21;

            //文字消息
            public static final int TXT = 0;
            // 其他消息
            public static final int OTHER = 99;
        }


        /*消息类型*/
        private int type;
        /*消息内容*/
        private String detail;
        /*视频（文件）消息时长*/
        private long duration;
        /*标题*/
        private String title;
        /*图片高度*/
        private int height;
        /*图片宽度*/
        private int width;
        private int rotation;
        /*是否有视频截图*/
        private boolean videoScreenshot;
        /*图片（视频）的位图*/
        private Bitmap bitmap;
        /*用户头像*/
        private String portrait;
        /*用户昵称*/
        private String nickname;
        //当前消息是谁回复
        private String target_uid;
        //当前消息回复的昵称
        private String target_nickname;
        //服务群通知
        private String noticeWord;
        //解圈删除的圈子id
        private String del_group_box;
        //解圈删除的圈子target_id
        private String del_target_id;
        //解圈跳转
        private String to_group_id;
        private String to_target_id;
        private String stock_id;
        private String stock_code;
        private String stock_name;
        //服务群备注
        private String addition_word;
        //是否是置顶(0 不是，1是)
        private int is_stick;
        /*消息禁言 0不禁言1禁言*/
        private String forbidden;
        private List<String> imgs;
        private String jump_url;
        private String link;
        private String filename;
        private String suffix;
        private String content;
        private String count_visitors;
        /**
         * These nested models are filled by Gson from matching JSON keys; most of them have a
         * getter but no setter in this class, so parsing is the main way they get values.
         */
        private StockModel stock;
        private ArticleDetailModel article_detail;
        private ArticleModel article;
        private ArrayList<ArticlesModel> article_list;
        private CommentModel comment;

        /**
         * No-arg constructor that getMessage_detail uses for its empty fallback; all fields keep
         * Java defaults, so type is 0.
         */
        public IMMessageDetail() {

        }

        /**
         * Sets only type and detail; every other field keeps its default, for example width 0, a
         * null bitmap and a null stock.
         */
        public IMMessageDetail(int type, String detail) {
            this.type = type;
            this.detail = detail;
        }

        public ArticleDetailModel getArticle_detail() {
            return article_detail;
        }

        public ArticleModel getArticle() {
            return article;
        }

        public CommentModel getComment() {
            return comment;
        }

        public void setComment(CommentModel comment) {
            this.comment = comment;
        }

        public ArrayList<ArticlesModel> getArticle_list() {
            return article_list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        /**
         * A null field becomes an empty string, so callers can skip the null check. The other
         * getters that test for null follow the same pattern, while getters such as getLink,
         * getFilename or getJump_url return the raw field and may yield null.
         */
        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getRotation() {
            return rotation;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        /**
         * Autoboxes the primitive field, so the result is never null despite the Boolean return
         * type.
         */
        public Boolean getVideoScreenshot() {
            return videoScreenshot;
        }

        public void setVideoScreenshot(boolean videoScreenshot) {
            this.videoScreenshot = videoScreenshot;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getPortrait() {
            return portrait == null ? "" : portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTarget_uid() {
            return target_uid == null ? "" : target_uid;
        }

        public void setTarget_uid(String target_uid) {
            this.target_uid = target_uid;
        }

        public String getTarget_nickname() {
            return target_nickname == null ? "" : target_nickname;
        }

        public void setTarget_nickname(String target_nickname) {
            this.target_nickname = target_nickname;
        }

        /**
         * There is no setter for noticeWord, so only parsing fills it; a body without that key
         * reads as an empty string.
         */
        public String getNoticeWord() {
            return noticeWord == null ? "" : noticeWord;
        }

        /**
         * The del_ and to_ getters return the raw value, which is null whenever the parsed JSON
         * lacked the key.
         */
        public String getDel_group_box() {
            return del_group_box;
        }

        public String getDel_target_id() {
            return del_target_id;
        }

        public String getTo_group_id() {
            return to_group_id;
        }

        public String getTo_target_id() {
            return to_target_id;
        }

        public String getStock_id() {
            return stock_id == null ? "" : stock_id;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_code() {
            return stock_code == null ? "" : stock_code;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public String getAddition_word() {
            return addition_word == null ? "" : addition_word;
        }

        public void setAddition_word(String addition_word) {
            this.addition_word = addition_word;
        }

        /**
         * Per the field comment, 0 means not pinned and 1 means pinned; a body without is_stick
         * reads as 0.
         */
        public int getIs_stick() {
            return is_stick;
        }

        public void setIs_stick(int is_stick) {
            this.is_stick = is_stick;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getFilename() {
            return filename;
        }

        public String getSuffix() {
            return suffix;
        }

        @Override
        public String toString() {
            // Serializes the whole detail back to JSON with a fresh Gson, the inverse of
            // getMessage_detail's parsing; Gson's default settings leave null fields out of the
            // output.
            return new Gson().toJson(this);
        }
        /**
         * 解盘消息列表的内容
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
        /**
         * 在线访问人数
         */
        public String getCount_visitors() {
            return count_visitors;
        }

        public void setCount_visitors(String count_visitors) {
            this.count_visitors = count_visitors;
        }

        public StockModel getStock() {
            // When no stock object was parsed, each call returns a new empty StockModel that is
            // not kept, so changes made to it do not stay in this detail.
            return stock == null ? new StockModel() : stock;
        }

        /**
         * 跳转链接
         */
        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

    /**
     * Same lazy parse as getMessage_detail but over the notice column. getNotice can return null,
     * and Gson returns null for null input, so a message without a notice ends with the empty
     * fallback.
     */
    public NoticeMessageDetail getMsg_notice() {
        if (msg_notice == null) {
            try {
                Gson gson = new Gson();
                msg_notice = gson.fromJson(getNotice(), NoticeMessageDetail.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The empty fallback is not cached, so each call on a message without a valid notice
        // builds a new object and parses again.
        return msg_notice == null ? new NoticeMessageDetail() : msg_notice;
    }

    /**
     * Replaces only the cache; the notice column text is unchanged.
     */
    public void setMsg_notice(NoticeMessageDetail msg_notice) {
        this.msg_notice = msg_notice;
    }

    /**
     * 通知内容
     */
    public static class NoticeMessageDetail {
        /**
         * Field names must match the notice JSON keys shown on the notice field exactly, since
         * Gson binds them by name with no annotations here.
         */
        private String id;
        private String class_id;
        private String itime;
        private String content;
        private String notice_image;
        private String person_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNotice_image() {
            return notice_image;
        }

        public void setNotice_image(String notice_image) {
            this.notice_image = notice_image;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

    }

    /**
     * Returns the same c_status value as getC_status despite the is prefix; the value is an int
     * status code, not a flag.
     */
    public int isC_status() {
        return c_status;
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

    public int getMsg_event() {
        return msg_event;
    }

    public void setMsg_event(int msg_event) {
        this.msg_event = msg_event;
    }

    /**
     * Never returns null: a null column becomes "", which is the text getMessage_detail hands to
     * Gson.
     */
    public String getMsg_detail() {
        return msg_detail == null ? "" : msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setC_status(int c_status) {
        this.c_status = c_status;
    }

    public long getI_time() {
        return i_time;
    }

    public void setI_time(long i_time) {
        this.i_time = i_time;
    }

    /**
     * Marked deprecated; task_uuid holds the plan id as a string alongside this numeric column.
     */
    @Deprecated
    public long getTask_id() {
        return task_id;
    }

    @Deprecated
    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public String getTask_uuid() {
        return task_uuid;
    }

    public void setTask_uuid(String task_uuid) {
        this.task_uuid = task_uuid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIs_read() {
        // A never-set or null column reads as "0", which the field comment lists as read, so such
        // messages count as read.
        return is_read == null ? "0" : is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    /**
     * Derives a one-letter type from target_id on the first call and caches it, so later
     * setTarget_id calls do not refresh it. Example: target_id "G1024" lowercases to "g1024" and
     * yields "g"; a null or empty target_id yields "", which is cached too.
     */
    public String getTarget_type() {
        if (target_type == null) {
            target_type = TextUtils.isEmpty(target_id) ? ""
                    : target_id.toLowerCase().substring(0, 1);
        }
        return target_type;
    }

    /**
     * Overrides the derived value; passing null makes the next getTarget_type call derive it again
     * from the current target_id.
     */
    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public boolean is_mine() {
        return is_mine;
    }

    @Override
    public String toString() {
        // The debug text lists only some fields; id, send_uid, to_uid, member_id, is_read, notice,
        // task_uuid, group_type and is_notify are left out.
        return "msg_id: " + msg_id + "\ngroup_id: " + group_id + "\nmsg_event: " + msg_event +
                "\nmsg_detail: " + msg_detail + "\ntarget_id: " + target_id + "\nis_show: " +
                is_show + "\nc_status: " + c_status + "\ni_time: " + i_time + "\ntask_id: " +
                task_id + "\nis_mine: " + is_mine;
    }

    public void setIs_mine(boolean is_mine) {
        this.is_mine = is_mine;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Null member_id and send_uid read as empty strings, while getTo_uid and getGroup_id return
     * the stored value, which may be null.
     */
    public String getMember_id() {
        return this.member_id == null ? "" : this.member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getSend_uid() {
        return this.send_uid == null ? "" : this.send_uid;
    }

    /**
     * 设置消息发送者uid
     */
    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    /**
     * 获取接收方的uid
     */
    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getC_status() {
        return c_status;
    }

    /**
     * 消息是否通知
     */
    public boolean is_notify() {
        // True for a newly built object because of the field initializer; the field comment gives
        // false as the do-not-notify setting.
        return is_notify;
    }

    public void setIs_notify(boolean is_notify) {
        this.is_notify = is_notify;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }
}
