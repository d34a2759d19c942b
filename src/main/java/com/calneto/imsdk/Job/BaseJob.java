/*
 * Base class for the message jobs run by the job queue. It marks the queued message as the user's
 * own and visible, and offers callback hooks that subclasses post through the shared handler. It
 * also keeps the conversation row in step with the latest message. The handler, sender uid and OSS
 * client are static, so every job shares them.
 */
package com.calneto.imsdk.Job;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.calneto.imsdk.IMConfig;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;

public abstract class BaseJob extends Job {
    protected Context context;
    /**
     * Static, so calling setSend_uid on any job changes the sender for every job, including jobs
     * already queued.
     */
    private static String send_uid;
    protected IMMessage message;
    /**
     * Each new job's constructor replaces this. new Handler() binds to the constructing thread's
     * Looper, so jobs must be built on a thread that has one, and posted callbacks run on that
     * thread.
     */
    protected static Handler handler;
    protected static OSS oss;
    protected BaseJob(Context context, Params params) {
        super(params);
        handler = new Handler();
        this.context = context;
    }

    /**
     * Runs when the job is added to the queue, before onRun. A null message is left untouched.
     */
    @Override
    public void onAdded() {
        if (this.message != null){
            this.message.setIs_mine(true);
            this.message.setIs_show(1);
        }
    }

    public void setOss(OSS oss) {
        this.oss = oss;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    /**
     * Group messages match by group id, and messages with an empty group id match by target id.
     * For example, group "g1" with current group "g1" gives true. No group with target "u7" and
     * current target "u7" also gives true. A null target gives false.
     */
    public boolean isCurrentPage (IMConfig sdk) {
        if (!TextUtils.isEmpty(message.getGroup_id()) && message.getGroup_id().equals(sdk.getCurrentGroupId())) {
            // 是当前页
            return true;
        }
        else if(TextUtils.isEmpty(message.getGroup_id()) && message.getTarget_id() != null && message.getTarget_id().equals(sdk.getCurrentTargetId())) {
            return true;
        }
        // 不是当前页
        return false;
    }

    /**
     * The jobs post these hooks to the handler, so overrides run on the handler's thread.
     */
    public void onSendStart () {}

    public void onSendSuccess () {}

    public void onSendFailed () {}

    public void onMessageStatusChange () {}

    /**
     * Looks up the conversation by the message's target and group id, then inserts a new row or
     * updates the existing one. The row gets the message's time, id, detail and event, plus the
     * static sender uid. An event equal to 4 also sets c_status to 3.
     */
    protected void doConversation (IMMessage message) {
        if (message == null) {
            return;
        }
        IMConversation conversation = IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).selectConversataion(message.getTarget_id(), message.getGroup_id());

        if (conversation == null) {
            conversation = new IMConversation();
            if(message.getMsg_event() == 4) {
                conversation.setC_status(3);
            }
            conversation.setGroup_id(message.getGroup_id());
            conversation.setI_time(message.getI_time());
            conversation.setMsg_id(message.getMsg_id());

            conversation.setMsg_detail(message.getMsg_detail());
            conversation.setTarget_id(message.getTarget_id());
            conversation.setSend_uid(getSend_uid());
            conversation.setMsg_event(message.getMsg_event());
            IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).insertConversation(conversation);
        }
        else {
            if (message.getMsg_event() == 4){
                conversation.setC_status(3);
            }
            conversation.setI_time(message.getI_time());
            conversation.setMsg_id(message.getMsg_id());

            conversation.setMsg_detail(message.getMsg_detail());
            conversation.setMsg_event(message.getMsg_event());
            conversation.setSend_uid(getSend_uid());
            IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).updateConversation(conversation);
        }
    }
}
