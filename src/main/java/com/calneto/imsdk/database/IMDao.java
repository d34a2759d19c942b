package com.calneto.imsdk.database;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.netlib.protocol.RetrofitClient;

import java.util.List;

/**
 * Singleton DAO over LiteOrm for IM messages and conversations. Every keyed query is scoped to
 * RetrofitClient.MEMBER_ID, so rows from several accounts can share one file. Writes raise the
 * boolean change flags, and the matching reads lower them.
 */
public class IMDao implements SQLiteHelper.OnUpdateListener
{
    static IMDao imDao;
    private LiteOrm liteOrm;
    private Context context;
    private boolean handleConversation;

    private boolean newWithDrawMessageInCurrentConversation;

    private boolean newUnreadMessageInCurrentConversation;

    private boolean newAllMessage;

    private boolean newMessageInOtherConversation;

    private IMDao(Context context, String dbName, int version) {
        // Passing this as the update listener makes onUpdate run when the stored version is lower
        // than the one given here.
        liteOrm = LiteOrm.newSingleInstance(new DataBaseConfig(context, dbName, false, version, this));
        this.context = context;
    }

    public static IMDao getInstantce(Context context, String dbName, int version)
    {
        // Only the first call's context, dbName and version take effect; later arguments are
        // ignored.
        if(imDao == null) imDao = new IMDao(context, dbName, version);
        return imDao;
    }

    public static IMDao getInstantce()
    {
        // Returns null until the three-argument overload has run once.
        return imDao;
    }

    @Override
    public void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Every ALTER has its own try block, so a column that already exists makes only that
        // statement fail and the rest still run. Any version increase replays the whole list, so
        // new columns should be added as further guarded blocks, never by editing earlier ones.
        if(newVersion > oldVersion)
        {
            try {
                db.execSQL("ALTER TABLE Message ADD  group_type int;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Conversation ADD  group_type int;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Conversation ADD  touxian_name text;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Conversation ADD  star_class text;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Conversation ADD  last_send_uid text;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Message ADD  is_read text;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Message ADD  task_uuid text;");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                db.execSQL("ALTER TABLE Message ADD  notice text;");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failure on close is only logged, and the static instance stays set.
     */
    public void closeDb()
    {
        try {
            liteOrm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasHandleConversation()
    {
        return handleConversation;
    }

    public boolean hasNewWithDrawMessageInCurrentConverstaion()
    {
        return newWithDrawMessageInCurrentConversation;
    }

    public boolean hasNewUnreadMessageInCurrentConverstaion()
    {
        return newUnreadMessageInCurrentConversation;
    }

    public boolean hasNewAllMessage()
    {
        return newAllMessage;
    }

    public boolean hasNewMessageInOtherConversation()
    {
        return newMessageInOtherConversation;
    }

    private void sendBr(String error)
    {
        // Errors go out as an IM_DAO_ERROR broadcast with the text in IM_DAO_ERROR_MSG. If there
        // is no context, nothing is sent.
        if(context != null)
            context.sendBroadcast(new Intent("IM_DAO_ERROR").putExtra("IM_DAO_ERROR_MSG", error));
    }

    public void insertMessage(IMMessage message)
    {
        try
        {
            // A group id of "0" is stored as "" so that the group_id = '' checks used for
            // one-to-one chats match it.
            if("0".equals(message.getGroup_id())) message.setGroup_id("");
            try
            {
                // A row with the same msg_id for this member counts as a duplicate, so nothing is
                // inserted, yet all four flags are still raised. If the lookup itself throws, the
                // exception is swallowed and the insert goes ahead.
                if(selectMessageByMsgId(message.getMsg_id()) != null)
                {
                    newWithDrawMessageInCurrentConversation = true;
                    newUnreadMessageInCurrentConversation = true;
                    newAllMessage = true;
                    newMessageInOtherConversation = true;
                    return;
                }
            }
            catch (Exception e)
            {e.printStackTrace();}
            // The member id is stamped just before the insert; without it, every member-scoped
            // select would miss the row.
            message.setMember_id(RetrofitClient.MEMBER_ID);
            // With Abort, a constraint violation throws, and the outer catch turns that into an
            // IM_DAO_ERROR broadcast.
            liteOrm.insert(message, ConflictAlgorithm.Abort);
            newWithDrawMessageInCurrentConversation = true;
            newUnreadMessageInCurrentConversation = true;
            newAllMessage = true;
            newMessageInOtherConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    /**
     * This overload has no try block, no "0" group-id rewrite and no duplicate check, so
     * exceptions reach the caller.
     */
    public void insertMessage(List<IMMessage> messages)
    {
        for(IMMessage message : messages)
        {
            message.setMember_id(RetrofitClient.MEMBER_ID);
        }
        liteOrm.insert(messages, ConflictAlgorithm.Abort);
        newWithDrawMessageInCurrentConversation = true;
        newUnreadMessageInCurrentConversation = true;
        newAllMessage = true;
        newMessageInOtherConversation = true;
    }

    public void updateMessage(IMMessage message)
    {
        try
        {
            if("0".equals(message.getGroup_id())) message.setGroup_id("");
            liteOrm.update(message, ConflictAlgorithm.Fail);
            newWithDrawMessageInCurrentConversation = true;
            newUnreadMessageInCurrentConversation = true;
            newAllMessage = true;
            newMessageInOtherConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void updateMessage(List<IMMessage> messages)
    {
        try
        {
            // Each message costs one lookup by msg_id before the batch update.
            for(IMMessage current : messages)
            {
                IMMessage old = selectMessageByMsgId(current.getMsg_id());
                // 重新设置为已读
                if(old != null && old.getIs_show() == 1) current.setIs_show(1);
            }
            liteOrm.update(messages, ConflictAlgorithm.Fail);
            newWithDrawMessageInCurrentConversation = true;
            newUnreadMessageInCurrentConversation = true;
            newAllMessage = true;
            newMessageInOtherConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    /**
     * Removes every message row regardless of member and raises no flag.
     */
    public void deleteAllMessage()
    {
        liteOrm.delete(IMMessage.class);
    }

    public void deleteMessage(IMMessage message)
    {
        try
        {
            liteOrm.delete(message);
            newWithDrawMessageInCurrentConversation = true;
            newUnreadMessageInCurrentConversation = true;
            newAllMessage = true;
            newMessageInOtherConversation = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void deleteMessageByMsgId(long msgId)
    {
        try
        {
            liteOrm.delete(WhereBuilder.create(IMMessage.class).where("msg_id = ? and member_id = ?", msgId, RetrofitClient.MEMBER_ID));
            newWithDrawMessageInCurrentConversation = true;
            newUnreadMessageInCurrentConversation = true;
            newAllMessage = true;
            newMessageInOtherConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void deleteMessage(List<IMMessage> messages)
    {
        liteOrm.delete(messages);
        newWithDrawMessageInCurrentConversation = true;
        newUnreadMessageInCurrentConversation = true;
        newAllMessage = true;
        newMessageInOtherConversation = true;
    }

    public void deleteMessageByConversation(String targetId, String groupId)
    {
        try {
            if("0".equals(groupId)) groupId = "";
            // When groupId is empty, this matches the one-to-one chat by target_id with an empty
            // group_id. Otherwise it matches on group_id alone and ignores targetId. Unlike the
            // other deletes, it raises no change flag.
            liteOrm.delete(WhereBuilder.create(IMMessage.class).where("( case when (? = '' or ? is NULL) then ( target_id = ? and group_id = ? )  else group_id = ? end ) and member_id = ?",
                    groupId, groupId, targetId, groupId, groupId, RetrofitClient.MEMBER_ID));

        } catch (Exception e) {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
    }

    public void deleteMessageByTargetId(String targetId)
    {
        liteOrm.delete(WhereBuilder.create(IMMessage.class).where("target_id = ? and member_id = ?", targetId, RetrofitClient.MEMBER_ID));
        newWithDrawMessageInCurrentConversation = true;
        newUnreadMessageInCurrentConversation = true;
        newAllMessage = true;
        newMessageInOtherConversation = true;
    }

    public IMMessage selectMessageByMsgId(long msgId)
    {
        try
        {
            List<IMMessage> message = liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("msg_id", msgId)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID));
            // When several rows share the msg_id, the first returned is used.
            if(message != null && message.size() > 0) return message.get(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    /**
     * Looks up by the ORM primary key _id, not by msg_id.
     */
    public IMMessage selectMessageById(long _id)
    {
        return liteOrm.queryById(_id, IMMessage.class);
    }

    /**
     * 根据页数查找消息
     */
    public List<IMMessage> selectMessageByTargetId(String targetId, int page, int limit)
    {
        try
        {
            // Pages are 1-based and ordered newest first: page 1 with limit 20 reads rows 0–19,
            // and page 3 reads from offset 40. Only rows with an empty or null group_id, meaning
            // one-to-one messages, are returned.
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("target_id", targetId)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("group_id", "")
                    .whereAppendOr()
                    .whereEquals("group_id", null)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderDescBy("i_time")
                    .limit((page - 1)*limit, limit));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectMessageByGroupId(String groupId, int page, int limit)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";

            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("group_id", groupId)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderDescBy("i_time")
                    .limit((page - 1)*limit, limit));

        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    /**
     * 获取这个被点开会话框中的所有可以用来显示未读条数的消息
     */
    public List<IMMessage> selectUnreadAndNotifiedMessageByTargetId(String targetId)
    {
        try
        {
            // The flag is cleared before the query runs, so a write that lands after this point
            // raises it again. If the query then throws, the flag stays cleared.
            newUnreadMessageInCurrentConversation = false;
            // is_notify is compared as the text 'true' or 'false'. Rows with msg_event 4 count
            // only when not notified, all other rows only when notified. An is_show of 0 or -1
            // means the message is still unread; results run oldest first.
            return  liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .where(
                            "target_id = ?" +
                                    " and (group_id ='' or group_id is NULL )"  +
                                    " and (( msg_event != 4 and is_notify = 'true') " +
                                    "or (msg_event = 4 and is_notify = 'false' )) " +
                                    "and is_mine = 'false' and member_id = ?" +
                                    " and ( is_show =0 or is_show =-1 ) order by i_time asc",
                            targetId, RetrofitClient.MEMBER_ID));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    /**
     * 获取这个被点开会话框中的所有可以用来显示未读条数的消息
     */
    public List<IMMessage> selectUnreadAndNotifiedMessageByGroupId(String groupId)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";
            newUnreadMessageInCurrentConversation = false;
            // The group variant filters only on unread, not-mine and member; msg_event and
            // is_notify are not checked.
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .where("group_id = ? and is_mine = 'false' and member_id = ? and ( is_show =0 or is_show =-1 ) order by i_time asc",
                            groupId, RetrofitClient.MEMBER_ID));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectUnreadMessageByTargetId(String targetId)
    {
        try
        {
            newUnreadMessageInCurrentConversation = false;
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("target_id", targetId)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("group_id", "")
                    .whereAppendOr()
                    .whereEquals("group_id", null)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 4)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("is_show", 0)
                    .whereAppendOr()
                    .whereEquals("is_show", -1)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("is_mine", false)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectUnreadMessageByGroupId(String groupId)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";
            newUnreadMessageInCurrentConversation = false;
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("group_id", groupId)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 4)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 49)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("is_show", 0)
                    .whereAppendOr()
                    .whereEquals("is_show", -1)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("is_mine", false)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    /**
     * This is not wrapped in a try, so exceptions propagate. One-to-one rows are excluded by
     * target_id and group rows by group_id, and anything with is_show other than 1 counts as
     * unread.
     */
    public List<IMMessage> selectUnreadMessageNotInCurrentConversation(String targetId, String groupId)
    {
        if("0".equals(groupId)) groupId = "";
        newMessageInOtherConversation = false;
        return  liteOrm.query(QueryBuilder.create(IMMessage.class)
                .where("( case when (group_id = '' or group_id is NULL ) then ( target_id != ? )  else group_id != ? end ) and is_show != 1 and member_id = ?",
                        targetId, groupId, RetrofitClient.MEMBER_ID));

    }

    /**
     * 获取当前未查收的撤回消息
     */
    public List<IMMessage> selectUnreadWithDrawMessageByTargetId(String targetId)
    {
        try
        {
            newWithDrawMessageInCurrentConversation = false;
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("target_id", targetId)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("group_id", "")
                    .whereAppendOr()
                    .whereEquals("group_id", null)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("msg_event", 4)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("is_show", 0)
                    .whereAppendOr()
                    .whereEquals("is_show", -1)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("is_mine", false)
                    .whereAppendAnd()
                    .whereEquals("is_notify", false)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectUnreadWithDrawMessageByGroupId(String groupId)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";
            newWithDrawMessageInCurrentConversation = false;
            // Withdraw events for groups include msg_event 49 as well as 4, and only un-notified
            // rows are returned.
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("group_id", groupId)
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("is_show", 0)
                    .whereAppendOr()
                    .whereEquals("is_show", -1)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereAppend(" ( ")
                    .whereEquals("msg_event", 4)
                    .whereAppendOr()
                    .whereEquals("msg_event", 49)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("is_mine", false)
                    .whereAppendAnd()
                    .whereEquals("is_notify", false)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectUnreadMessage()
    {
        try
        {
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereAppend(" ( ")
                    .whereEquals("is_show", 0)
                    .whereAppendOr()
                    .whereEquals("is_show", -1)
                    .whereAppend(" ) ")
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }


    /**
     * Returns un-notified messages, minus the listed msg_event codes, oldest first, and lowers
     * newAllMessage.
     */
    public List<IMMessage> selectAllUnNotifyMessage()
    {
        try
        {
            newAllMessage = false;
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("is_notify", false)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 44)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 49)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 4)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 11)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 13)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event", 7)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event",8)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event",21)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event",22)
                    .whereAppendAnd()
                    .whereNoEquals("msg_event",36)
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public List<IMMessage> selectReadMessage()
    {
        try
        {
            return liteOrm.query(QueryBuilder.create(IMMessage.class)
                    .whereEquals("is_read", "1")
                    .whereAppendAnd()
                    .whereEquals("member_id", RetrofitClient.MEMBER_ID)
                    .appendOrderAscBy("i_time"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void insertConversation(IMConversation conversation)
    {
        try
        {
            if("0".equals(conversation.getGroup_id())) conversation.setGroup_id("");
            try
            {
                // A conversation is keyed by target and group. If one already exists, nothing is
                // inserted but handleConversation is still raised.
                if(selectConversataion(conversation.getTarget_id(), conversation.getGroup_id()) != null)
                {
                    handleConversation = true;
                    return;
                }
            }
            catch (Exception e)
            {e.printStackTrace();}
            conversation.setMember_id(RetrofitClient.MEMBER_ID);
            liteOrm.insert(conversation, ConflictAlgorithm.Abort);
            handleConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void insertConversation(List<IMConversation> conversations)
    {
        try
        {
            for(IMConversation conversation : conversations)
            {
                conversation.setMember_id(RetrofitClient.MEMBER_ID);
                if("0".equals(conversation.getGroup_id())) conversation.setGroup_id("");
            }
            liteOrm.insert(conversations, ConflictAlgorithm.Abort);
            handleConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void updateConversation(IMConversation conversation)
    {
        try
        {
            if("0".equals(conversation.getGroup_id())) conversation.setGroup_id("");
            liteOrm.update(conversation, ConflictAlgorithm.Fail);
            handleConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    /**
     * No try and no "0" group-id rewrite here, so exceptions reach the caller.
     */
    public void updateConversation(List<IMConversation> conversations)
    {
        liteOrm.update(conversations, ConflictAlgorithm.Fail);
        handleConversation = true;
    }

    public void deleteConversataion(IMConversation conversation)
    {
        try
        {
            liteOrm.delete(conversation);
            handleConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void deleteConversataion(String targetId, String groupId)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";
            liteOrm.delete(WhereBuilder.create(IMConversation.class).where("( case when (? = '' or ? is NULL ) then ( target_id = ? and group_id  = ? ) else group_id = ? end ) and member_id = ?",
                    groupId, groupId, targetId, groupId, groupId, RetrofitClient.MEMBER_ID));

            handleConversation = true;
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}
    }

    public void deleteConversataion(List<IMConversation> conversations)
    {
        liteOrm.delete(conversations);
        handleConversation = true;
    }

    /**
     * Returns false and broadcasts the error if the delete throws.
     */
    public boolean deleteAllConversation()
    {
        try
        {
            liteOrm.delete(IMConversation.class);
            handleConversation = true;
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
            return false;
        }
    }

    /**
     * This read lowers handleConversation. Use selectConversataionNoChangeState to read the list
     * without lowering it.
     */
    public List<IMConversation> selectConversataion()
    {
        try
        {
            handleConversation = false;
            // Higher sort values come first, and ties are broken by newest i_time.
            return liteOrm.query(QueryBuilder.create(IMConversation.class).whereEquals("member_id", RetrofitClient.MEMBER_ID).orderBy("sort desc, i_time desc"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());}
        return null;
    }

    public List<IMConversation> selectConversataionNoChangeState()
    {
        try
        {
            return liteOrm.query(QueryBuilder.create(IMConversation.class).whereEquals("member_id", RetrofitClient.MEMBER_ID).orderBy("sort desc, i_time desc"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendBr(e.getMessage());
        }
        return null;
    }

    public IMConversation selectConversataionById(long conversationId)
    {
        return liteOrm.queryById(conversationId, IMConversation.class);
    }

    public IMConversation selectConversataion(String targetId, String groupId)
    {
        try
        {
            if("0".equals(groupId)) groupId = "";
            // The same target/group matching as deleteConversataion(String, String); only the
            // first row is returned.
            List<IMConversation> conversations = liteOrm.query(QueryBuilder.create(IMConversation.class)
                    .where("( case when (? = '' or ? is NULL ) then ( target_id = ? and group_id  = ? ) else group_id = ? end ) and member_id = ?",
                            groupId, groupId, targetId, groupId, groupId, RetrofitClient.MEMBER_ID).limit("1"));
            if(conversations != null && conversations.size() > 0) return conversations.get(0);
        }
        catch (Exception e)
        {e.printStackTrace();
            sendBr(e.getMessage());}

        return null;
    }

    /**
     * Returns 0 when the table is empty or the query fails.
     */
    public int selectMaxSortConversation()
    {
        try
        {
            List<IMConversation> conversations =
                    liteOrm.query(QueryBuilder.create(IMConversation.class)
                            .appendOrderDescBy("sort")
                            .limit("1"));
            if(conversations != null && conversations.size() > 0)
            {
                return conversations.get(0).getSort();
            }
        }
        catch (Exception e)
        {
            sendBr(e.getMessage());
            e.printStackTrace();}
        return 0;
    }
}
