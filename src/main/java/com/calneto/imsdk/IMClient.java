/*
 * Acts as the app-facing messaging client. It hands identity and connection settings to the shared
 * IMConfig, queues outgoing messages on the job manager, and polls the IMDao singleton on
 * scheduled executors to deliver new messages, recalled messages and conversation-list changes to
 * listeners on the main thread. A chat screen registers its listener and page ids, calls
 * startMessageUIUpdate, and on leaving calls stopMessageUIUpdate and exitMessage; the conversation
 * list and global notifications use their own start/stop pairs. Server operations (history paging,
 * delete, pin, unpin, sync) go through IMHttpBiz, write results into IMDao, and report to the
 * message or conversation listener. Rx subscriptions are kept in mapMessage and mapConversation so
 * the exit methods can dispose them.
 */
package com.calneto.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.birbit.android.jobqueue.JobStatus;
import com.calneto.imsdk.Job.BaseJob;
import com.calneto.imsdk.Job.MediaMessageJob;
import com.calneto.imsdk.Job.RecallMessageJob;
import com.calneto.imsdk.Job.TextMessageJob;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;
import com.calneto.imsdk.listener.IMCommonListener;
import com.calneto.imsdk.listener.IMConversationListener;
import com.calneto.imsdk.listener.IMConversationSetTopListener;
import com.calneto.imsdk.listener.IMMessageListener;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.netlib.utils.LogUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Polling tasks on executor threads and callers on the main thread read and change these
 * package-visible fields with no locking, so a listener or id change takes effect on a task's next
 * run.
 */
public class IMClient {

    /**
     * Nearly every method uses this directly; only the identity, token and TCP helpers near the
     * top check it for null first.
     */
    protected IMConfig imConfig;
    /**
     * Listener for the single open chat page. The no-argument polling tasks, history paging,
     * message deletion and job callbacks all read this field when they fire. While it is non-null,
     * doConversationUICallBack skips conversation-list updates.
     */
    IMMessageListener messageListener;
    /**
     * Matches groupIds and targetIds index for index: addMessageListener appends to all three
     * together, and the multi-listener branch of startMessageUIUpdate reads entry i of each list.
     * exitMessage clears all three.
     */
    ArrayList<IMMessageListener> messageListeners;
    IMConversationListener conversationListener;
    IMCommonListener commonListener;

    /**
     * Each executor is null while its polling is stopped; the start methods create it, and the
     * stop methods and shutdown call shutdown() and set it back to null.
     */
    ScheduledExecutorService mMessageUIScheduledExecutorService;
    ScheduledExecutorService mConversationUIScheduledExecutorService;
    ScheduledExecutorService mCommonUIScheduledExecutorService;
    /**
     * Set to true by startMessageUIUpdate and to false by stopMessageUIUpdate.
     */
    private boolean isInMessagePage;

    /**
     * findJobById returns these values: RUNNING gives 1, WAITING_READY gives 2, WAITING_NOT_READY
     * gives 3, and every other case gives 4.
     */
    public static final int JOB_STATUS_RUNNING = 1;
    public static final int JOB_STATUS_WAITING_READY = 2;
    public static final int JOB_STATUS_WAITING_NOT_READY = 3;
    public static final int JOB_STATUS_UNKNOWN = 4;

    /**
     * Each Rx observer adds its Disposable here in onSubscribe. exitMessage disposes and clears
     * mapMessage, and exitConversation does the same for mapConversation. Entries are never
     * removed one by one, so the lists grow until the next exit call.
     */
    ArrayList<Disposable> mapMessage;
    ArrayList<Disposable> mapConversation;

    /**
     * Filled by addMessageListener together with messageListeners; entries can be null or "0", and
     * the polling selection handles those cases.
     */
    ArrayList<String> groupIds;
    ArrayList<String> targetIds;

    HashMap<String, String> tags;
    /**
     * Set by setRxLifeContext. getHistoryMessage binds its request to the activity's lifecycle if
     * one is set, otherwise to the fragment's, otherwise it binds to neither.
     */
    RxFragmentActivity activity;
    RxFragment fragment;
    /**
     * Minimum gap in milliseconds between two sync requests in synConversation. Because
     * lastRequestTime starts at 0, the first call always passes. Example: a call at 10000 ms
     * stores 10000; a call at 11000 (gap 1000) is skipped; a call at 11600 (gap 1600) goes
     * through.
     */
    private static final int FAST_REQUEST_DELAY_TIME = 1500;//1.5秒
    private long lastRequestTime = 0;

    /**
     * messageListeners, groupIds and targetIds stay null here; addMessageListener creates them the
     * first time it runs.
     */
    protected IMClient(IMConfig config) {
        this.imConfig = config;
        mapMessage = new ArrayList<>();
        mapConversation = new ArrayList<>();
        tags = new HashMap<>();
    }

    /**
     * Returns a new IMConfig for the context, not an IMClient, and creates a separate config on
     * every call.
     */
    public static IMConfig bulid(Context context) {
        return new IMConfig(context);
    }

    public void setUID(String uid) {
        if (imConfig != null) {
            imConfig.setUID(uid);
        }
    }

    /**
     * Returns "" when there is no config. This value is the uid sent with every IMHttpBiz request
     * in this class, and getHistoryMessage compares it with a message's sender to set is_mine.
     */
    public String getUID() {
        if (imConfig != null) {
          return   imConfig.getUID();
        }
        return "";
    }

    /**
     * 获取未读数量
     */
    public int getUnreadNumber() {
        // Counts unread messages, not conversations, by loading the whole list that
        // selectUnreadMessage returns; a null result counts as 0.
        List<IMMessage> datas = IMDao.getInstantce().selectUnreadMessage();
        if (datas == null) {
            return 0;
        }

        return datas.size();
    }

    /**
     * Returns this so startTCP can be chained after setting the token.
     */
    public IMClient setUserToken(String id, String token) {
        if (imConfig != null) {
            imConfig.setUserToken(id, token);
        }
        return this;
    }

    public IMClient startTCP(Class clazz) {
        if (imConfig != null) {
            imConfig.initTCP(clazz);
        }
        return this;
    }

    public boolean isGxUser() {
        if (imConfig != null) { return imConfig.isGxUser(); }
        return false;
    }

    /**
     * 手动设置IS_SYN字段
     */
    public void setSynCompleted(boolean isSyned) {
        if (imConfig != null) {
            imConfig.setIs_syn(isSyned);
        }
    }

    /**
     * 设置为GX用户
     *
     * @param gxUid GX用户Id
     */
    public void setGxUser(String gxUid) {
        if (imConfig != null) {
            imConfig.putGxUser(gxUid);
        }
    }

    /**
     * Clears the stored token by setting id "0" and an empty token, then stops TCP with the given
     * cause. Each polling executor that is running is shut down and its listener dropped.
     * exitMessage and exitConversation run only if their executor was running, so subscriptions
     * left from a screen whose polling had already stopped are not disposed here.
     */
    public void shutdown(String cause) {
        if (imConfig != null) {
            imConfig.setUserToken("0", "");
        }

        imConfig.stopTCP(cause);

        if (null != mMessageUIScheduledExecutorService) {
            mMessageUIScheduledExecutorService.shutdown();
            mMessageUIScheduledExecutorService = null;
            messageListener = null;
            exitMessage();
        }

        if (null != mConversationUIScheduledExecutorService) {
            mConversationUIScheduledExecutorService.shutdown();
            mConversationUIScheduledExecutorService = null;
            conversationListener = null;
            exitConversation();
        }

        if (null != mCommonUIScheduledExecutorService) {
            mCommonUIScheduledExecutorService.shutdown();
            mCommonUIScheduledExecutorService = null;
            commonListener = null;
        }
    }

    /**
     * Wraps the message in a job by type: event 4 (recall) becomes a RecallMessageJob; detail
     * types 1, 2 and 3 become a MediaMessageJob; any other message becomes a TextMessageJob. Every
     * callback first checks the job's isCurrentPage(imConfig), then messageListener, so send start
     * and status changes reach only the open chat page. The recall job overrides only
     * onMessageStatusChange, so it never reports onSendMessage.
     */
    public void sendMessage(final IMMessage message) {
        BaseJob job = null;
        if (message.getMsg_event() == 4) { //撤回消息
            job = new RecallMessageJob(imConfig.context, message) {
                @Override
                public void onMessageStatusChange() {
                    if (!isCurrentPage(imConfig)) {
                        return;
                    }

                    if (messageListener != null) {
                        messageListener.onMessageStatus(message);
                    }
                }
            };
        }else {
            // 类型1、2、3为媒体消息
            if (message.getMessage_detail().getType() == 1
                    || message.getMessage_detail().getType() == 3
                    || message.getMessage_detail().getType() == 2) {
                // getMessage_detail() is called on every message that is not a recall, so those
                // messages must carry a non-null detail.
                job = new MediaMessageJob(imConfig.context, message) {
                    @Override
                    public void onSendStart() {
                        if (!isCurrentPage(imConfig)) {
                            return;
                        }

                        if (messageListener != null) {
                            messageListener.onSendMessage(message);
                        }
                    }

                    @Override
                    public void onMessageStatusChange() {
                        if (!isCurrentPage(imConfig)) {
                            return;
                        }

                        if (messageListener != null) {
                            messageListener.onMessageStatus(message);
                        }
                    }
                };
            }else {
                job = new TextMessageJob(imConfig.context, message) {
                    @Override
                    public void onSendStart() {
                        if (!isCurrentPage(imConfig)) {
                            return;
                        }

                        if (messageListener != null) {
                            messageListener.onSendMessage(message);
                        }
                    }

                    @Override
                    public void onMessageStatusChange() {
                        if (!isCurrentPage(imConfig)) {
                            return;
                        }

                        if (messageListener != null) {
                            messageListener.onMessageStatus(message);
                        }
                    }
                };
            }
        }

        // The sender uid is taken from the config when the job is built, not when the job runs, so
        // a later setUID does not change jobs already queued.
        job.setSend_uid(imConfig.getUID());
        BaseJob finalJob = job;
        // addJobInBackground returns at once and onAdded runs later, so task_uuid is written after
        // sendMessage returns. A findJobById call made right after sending may still see the
        // message's previous task_uuid.
        imConfig.getJobManager().addJobInBackground(job, new AsyncAddCallback() {
            @Override
            public void onAdded() {
                message.setTask_uuid(finalJob.getId());
            }
        });
    }

    /**
     * Asks the job manager for the job's status and turns it into a JOB_STATUS_* value. An
     * exception from the lookup or a null status both give 4 (unknown). Any enum value without a
     * case keeps the default of 4. Example: a job that is running now returns 1.
     */
    public int findJobById(String id) {
        JobStatus jobStatus = null;
        try {
            jobStatus = imConfig.getJobManager().getJobStatus(id);
        } catch (Exception e) {
            e.printStackTrace();
            return 4;
        }
        if (jobStatus == null) {
            return 4;
        }
        int status = 4;
        switch (jobStatus) {
            case RUNNING:
                status = 1;
                break;
            case WAITING_READY:
                status = 2;
                break;
            case WAITING_NOT_READY:
                status = 3;
                break;
        }

        return status;
    }

    public void setCommonListener(IMCommonListener listener) {
        this.commonListener = listener;
    }

    public void setConversationListener(IMConversationListener listener) {
        this.conversationListener = listener;
    }

    /**
     * The no-argument polling tasks read this field on every run, so replacing it sends the next
     * batch to the new listener without restarting the executor.
     */
    public void setMessageListener(IMMessageListener listener) {
        this.messageListener = listener;
    }

    public IMMessageListener getMessageListener() {
        return messageListener;
    }

    /**
     * Appends the listener and its two ids at the same index and does not check for duplicates.
     * startMessageUIUpdate reads the list size only when it starts, so listeners added after that
     * get no polling task until the next start.
     */
    public void addMessageListener(IMMessageListener listener, String groupId, String targetId) {
        if (messageListeners == null) {
            messageListeners = new ArrayList<>();
        }

        messageListeners.add(listener);

        if (groupIds == null) {
            groupIds = new ArrayList<>();
        }

        if (targetIds == null) {
            targetIds = new ArrayList<>();
        }

        groupIds.add(groupId);
        targetIds.add(targetId);
    }

    /**
     * Takes the target first and the group second. The no-argument polling tasks read these two
     * config values on every run, and exitMessage resets them to "" and null.
     */
    public void setCurrentMessagePageIdInfo(String targetId, String groupId) {
        imConfig.setCurrentTargetId(targetId);
        imConfig.setCurrentGroupId(groupId);
    }

    /**
     * Kept apart from the current-page ids; clearNotifyId resets only these.
     */
    public void setNotifyIdInfo(String targetId, String groupId) {
        imConfig.setNotifyTargetId(targetId);
        imConfig.setNotifyGroupId(groupId);
    }

    public String getCurrentTargetId() {
        return imConfig.getCurrentTargetId();
    }

    public String getCurrentGroupId() {
        return imConfig.getCurrentGroupId();
    }

    public String getNotifyTargetId() {
        return imConfig.getNotifyTargetId();
    }

    public String getNotifyGroupId() {
        return imConfig.getNotifyGroupId();
    }

    /**
     * Always stops the previous executor first, so calling this again restarts polling instead of
     * adding to it. With more than one listener, each one gets two tasks (recalled and new
     * messages) with isFromOther=true, which forces a query on every run; with 3 listeners the
     * pool has 6 threads for 6 tasks. With one listener or none, two tasks use the no-argument
     * variants, which follow messageListener and the current page ids. All tasks start at once and
     * then repeat UI_UPDAE_INTERVAL ms after each run ends.
     */
    public void startMessageUIUpdate() {
        stopMessageUIUpdate();
        isInMessagePage = true;

        if (messageListeners != null && messageListeners.size() > 1) {
            mMessageUIScheduledExecutorService = Executors.newScheduledThreadPool(messageListeners.size() * 2);

            // Each task keeps its index and looks up the listener and ids in the lists on every
            // run instead of copying them when the task is scheduled.
            for (int i = 0; i < messageListeners.size(); i++) {
                int finalI = i;
                mMessageUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        doRecevieWithDrawMessageCallBack(messageListeners.get(finalI), groupIds.get(finalI), targetIds.get(finalI), true);
                    }
                }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);

                mMessageUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        doRecevieNewMessageCallBack(messageListeners.get(finalI), groupIds.get(finalI), targetIds.get(finalI), true);
                    }
                }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);
            }
        }else {
            // A single registered listener becomes messageListener, and its ids become the current
            // page ids. An exception here is printed and polling still starts with whatever
            // messageListener was set before.
            try {
                if (messageListeners != null && messageListeners.size() == 1) {
                    messageListener = messageListeners.get(0);
                    setCurrentMessagePageIdInfo(targetIds.get(0), groupIds.get(0));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Two core threads let the recalled-message task and the new-message task run at the
            // same time, so a slow query in one does not delay the other.
            mMessageUIScheduledExecutorService = Executors.newScheduledThreadPool(2);
            mMessageUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    doRecevieWithDrawMessageCallBack();
                }
            }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);

            mMessageUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    doRecevieNewMessageCallBack();
                }
            }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * shutdown() lets a run already in progress finish and cancels later periodic runs. It leaves
     * listeners, ids and subscriptions alone; exitMessage clears those.
     */
    public void stopMessageUIUpdate() {
        isInMessagePage = false;
        if (null != mMessageUIScheduledExecutorService) {
            mMessageUIScheduledExecutorService.shutdown();
            mMessageUIScheduledExecutorService = null;
        }
    }

    /**
     * Unlike startMessageUIUpdate, this does nothing if the executor already exists, so repeated
     * calls do not add more tasks.
     */
    public void startConversationUIUpdate() {
        if (null == mConversationUIScheduledExecutorService) {
            mConversationUIScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            mConversationUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    doConversationUICallBack();
                }
            }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    public void stopConversationUIUpdate() {
        if (null != mConversationUIScheduledExecutorService) {
            mConversationUIScheduledExecutorService.shutdown();
            mConversationUIScheduledExecutorService = null;
        }
    }

    /**
     * Does nothing if already running; one thread serves the single notification task.
     */
    public void startCommonMessageNotify() {
        if (null == mCommonUIScheduledExecutorService) {
            mCommonUIScheduledExecutorService = Executors.newScheduledThreadPool(1);
            mCommonUIScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    doCommonMessageNotifyCallBack();
                }
            }, 0, IMConfig.UI_UPDAE_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    public void stopCommonMessageNotify() {
        if (null != mCommonUIScheduledExecutorService) {
            mCommonUIScheduledExecutorService.shutdown();
            mCommonUIScheduledExecutorService = null;
        }
    }

    /**
     * Runs on a polling thread. It queries only when the DAO reports a new recalled message, or on
     * every run when isFromOther is true. An empty group id, or group "0", means a one-to-one chat
     * and selects by target (only if the target is non-empty); any other group id selects by
     * group. Example: group "0" with target "u5" queries
     * selectUnreadWithDrawMessageByTargetId("u5").
     */
    private void doRecevieWithDrawMessageCallBack(IMMessageListener listener, String groupId, String targetId, boolean isFromOther) {
        if (listener == null) {
            return;
        }

        if (IMDao.getInstantce().hasNewWithDrawMessageInCurrentConverstaion()
                || isFromOther) { //有新消息才进行回调
            List<IMMessage> unReadMsgs = null;
            if (TextUtils.isEmpty(groupId)) {
                if (!TextUtils.isEmpty(targetId)) {
                    unReadMsgs = IMDao.getInstantce().selectUnreadWithDrawMessageByTargetId(targetId);
                }
            }else {
                if (!"0".equals(groupId)) {
                    unReadMsgs = IMDao.getInstantce().selectUnreadWithDrawMessageByGroupId(groupId);
                }else {
                    if (!TextUtils.isEmpty(targetId)) {
                        unReadMsgs = IMDao.getInstantce().selectUnreadWithDrawMessageByTargetId(targetId);
                    }
                }
            }

            // The found messages are marked shown and notified and saved before the listener hears
            // of them; if nothing is found, no callback is made.
            if (unReadMsgs != null && unReadMsgs.size() > 0) {
                for (IMMessage msg : unReadMsgs) {
                    msg.setIs_show(1);
                    msg.setIs_notify(true);
                }
                IMDao.getInstantce().updateMessage(unReadMsgs);

                IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
                if (conversation != null) {
                    // Takes one unread for each recalled message and floors the result at 0.
                    // Example: unread 2 with 3 recalled messages gives -1, which is stored as 0.
                    int unreadNumber = conversation.getUnread_number() - unReadMsgs.size();
                    conversation.setUnread_number(unreadNumber <= 0 ? 0 : unreadNumber);
                    IMDao.getInstantce().updateConversation(conversation);
                }

                List<IMMessage> finalUnReadMsgs = unReadMsgs;
                // The listener passed in is captured, so a later setMessageListener does not send
                // this batch elsewhere; the callback runs on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onReceiveWithDrawMessage(finalUnReadMsgs);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads messageListener and the current page ids fresh on each run and leaves the query to the
     * DAO's new-message check.
     */
    private void doRecevieWithDrawMessageCallBack() {
        doRecevieWithDrawMessageCallBack(messageListener, imConfig.getCurrentGroupId(), imConfig.getCurrentTargetId(), false);
    }

    /**
     * Uses the same gate and the same target/group selection as the recalled-message callback, but
     * with the unread-message queries. Whenever the gate passes, the conversation's unread number
     * and unread_num_type are set to 0, even if no messages are found. Found messages are marked
     * shown and notified and saved. Those whose msg_event is in the listed set are also deleted by
     * msg id, yet they stay in the list that is saved afterwards and handed to the listener.
     */
    private void doRecevieNewMessageCallBack(IMMessageListener messageListener, String groupId, String targetId, boolean isFromOther) {
        if (messageListener == null) {
            return;
        }

        if (IMDao.getInstantce().hasNewUnreadMessageInCurrentConverstaion()
                || isFromOther) { //有新消息才进行回调
            List<IMMessage> unReadMsgs = null;
            if (TextUtils.isEmpty(groupId)) {
                if (!TextUtils.isEmpty(targetId)) {
                    unReadMsgs = IMDao.getInstantce().selectUnreadMessageByTargetId(targetId);
                }
            }else {
                if (!"0".equals(groupId)) {
                    unReadMsgs = IMDao.getInstantce().selectUnreadMessageByGroupId(groupId);
                }else {
                    if (!TextUtils.isEmpty(targetId)) {
                        unReadMsgs = IMDao.getInstantce().selectUnreadMessageByTargetId(targetId);
                    }
                }
            }
            LogUtil.d("*********  unReadMsgs" + (unReadMsgs == null ? "为null" : (".Size=" + unReadMsgs.size())));

            // The reset comes before the empty check, so the open conversation's badge is cleared
            // on every run that passes the gate.
            IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
            if (conversation != null) {
                conversation.setUnread_number(0);
                conversation.setUnread_num_type(0);
                IMDao.getInstantce().updateConversation(conversation);
            }

            if (unReadMsgs != null && unReadMsgs.size() > 0) {
                for (IMMessage msg : unReadMsgs) {
                    msg.setIs_show(1);
                    msg.setIs_notify(true);
                    // 这些事件类型的消息不保留在本地
                    if (msg.getMsg_event() == 11
                            || msg.getMsg_event() == 13
                            || msg.getMsg_event() == 7
                            || msg.getMsg_event() == 8
                            || msg.getMsg_event() == 21
                            || msg.getMsg_event() == 22
                            || msg.getMsg_event() == 24
                            || msg.getMsg_event() == 25
                            || msg.getMsg_event() == 29
                            || msg.getMsg_event() == 30
                            || msg.getMsg_event() == 31
                            || msg.getMsg_event() == 33
                            || msg.getMsg_event() == 35
                            || msg.getMsg_event() == 30
                            || msg.getMsg_event() == 31
                            || msg.getMsg_event() == 44
                            || msg.getMsg_event() == 49) {
                        // Deletes by msg id while the loop keeps going over the in-memory list;
                        // the list itself is not changed.
                        IMDao.getInstantce().deleteMessageByMsgId(msg.getMsg_id());
                    }
                }

                IMDao.getInstantce().updateMessage(unReadMsgs);

                List<IMMessage> finalUnReadMsgs = unReadMsgs;
                // Delivered on the main thread to the listener passed in; the null branch only
                // logs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageListener != null) {
                            messageListener.onCurrentConversationRecevieNewMessage(finalUnReadMsgs);
                            LogUtil.d("*********  消息列表UI回调" + "finalUnReadMsgs.Size=" + finalUnReadMsgs.size());
                        }else {
                            LogUtil.d("*********  消息列表UI回调" + "messageListener为null");
                        }
                    }
                });
            }
        }
    }


    private void doRecevieNewMessageCallBack() {
        doRecevieNewMessageCallBack(messageListener, imConfig.getCurrentGroupId(), imConfig.getCurrentTargetId(), false);
    }

    /**
     * Reads through selectConversataionNoChangeState, not the selectConversataion() that the
     * conversation poller uses; enterConversation and the pin/unpin methods use this same list.
     */
    public List<IMConversation> getConverstaions() {
        return IMDao.getInstantce().selectConversataionNoChangeState();
    }

    /**
     * Runs on the conversation executor. It does nothing while a chat page's messageListener is
     * set or while no conversationListener exists. When hasHandleConversation is true, it loads
     * conversations and all unread messages, sets only is_show on those messages (is_notify is
     * left alone), saves them, and posts the conversation list to the main thread. An empty or
     * null list posts nothing.
     */
    private void doConversationUICallBack() {
        if (messageListener == null) { //用户已经在消息页面，会话列表无需更新
            if (conversationListener == null) { //会话列表监听器未赋值
                return;
            }

            if (IMDao.getInstantce().hasHandleConversation()) { //有新消息
                List<IMConversation> conversations = IMDao.getInstantce().selectConversataion();
                List<IMMessage> unReadMsgs = IMDao.getInstantce().selectUnreadMessage();
                if (unReadMsgs != null && unReadMsgs.size() > 0) {
                    for (IMMessage msg : unReadMsgs) {
                        msg.setIs_show(1);
                    }

                    IMDao.getInstantce().updateMessage(unReadMsgs);
                }

                LogUtil.d("*********  conversations" + (conversations == null ? "为null" : (".Size=" + conversations.size())));

                if (conversations != null && conversations.size() > 0) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (conversationListener != null) {
                                conversationListener.onConvsersationUpdate(conversations);
                                LogUtil.d("*********  会话列表UI回调" + "conversations.Size=" + conversations.size());
                            }else {
                                LogUtil.d("*********  会话列表UI回调" + "conversationListener为null");
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The conversation row is deleted right away; its messages are deleted 3000 ms later. new
     * Handler() with no arguments uses the calling thread's Looper, so this must be called on a
     * Looper thread such as the main thread, and the delayed delete runs there. If no conversation
     * matches, nothing is deleted, messages included.
     */
    public void leaveConverstaion(String targetId, String groupId) {
        IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
        if (conversation != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    IMDao.getInstantce().deleteMessageByConversation(targetId, groupId);
                }
            }, 3000);

            IMDao.getInstantce().deleteConversataion(conversation);
        }
    }

    /**
     * Keeps the conversation and deletes only its messages 300 ms later. It has the same Looper
     * rule as leaveConverstaion and also does nothing when no conversation matches.
     */
    public void ClearMessageWhenConverstaionClosed(String targetId, String groupId) {
        IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
        if (conversation != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    IMDao.getInstantce().deleteMessageByConversation(targetId, groupId);
                }
            }, 300);
        }
    }

    /**
     * Returns false, with no write, when no stored conversation matches the ids; otherwise it
     * stores disturb unchanged and returns true.
     */
    public boolean setConverstaionDisturb(String targetId, String groupId, int disturb) {
        IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
        if (conversation == null) {
            return false;
        }else {
            conversation.setDo_not_disturb(disturb);
            IMDao.getInstantce().updateConversation(conversation);
            return true;
        }
    }

    /**
     * Checks only that a stored row exists for the passed object's target and group ids, then
     * writes the passed object, not the stored one. A missing row returns false and nothing is
     * inserted.
     */
    public boolean updateConverstaion(IMConversation conversation) {
        IMConversation saveConveration = IMDao.getInstantce().selectConversataion(conversation.getTarget_id(), conversation.getGroup_id());
        if (saveConveration == null) {
            return false;
        }else {
            IMDao.getInstantce().updateConversation(conversation);
            return true;
        }
    }

    /**
     * Runs on the notification executor and needs commonListener. When the DAO reports new
     * messages, it loads every un-notified message and marks each one notified. It then removes,
     * from the in-memory list, messages whose group id starts with "solution" or "traders" or
     * whose detail type is 10, 15 or 11. Only the remaining messages are saved with is_notify set.
     * The size check comes before filtering, so a batch where every message is filtered out still
     * posts an empty list.
     */
    private void doCommonMessageNotifyCallBack() {
        if (commonListener == null) { //通用监听器未赋值
            return;
        }

        if (IMDao.getInstantce().hasNewAllMessage()) { //有新消息
            final List<IMMessage> messages = IMDao.getInstantce().selectAllUnNotifyMessage();
            if (messages != null && messages.size() > 0) {
                Iterator iterator = messages.iterator();

                while (iterator.hasNext()) { //屏蔽前台没有按钮的消息类型
                    IMMessage message = (IMMessage) iterator.next();
                    message.setIs_notify(true);
                    // A message whose group id does not match a prefix reaches
                    // getMessage_detail(), so it must have a non-null detail.
                    if ((!TextUtils.isEmpty(message.getGroup_id()) && (message.getGroup_id().startsWith("solution")
                            || message.getGroup_id().startsWith("traders")))
                            || message.getMessage_detail().getType() == 10
                            || message.getMessage_detail().getType() == 15
                            || message.getMessage_detail().getType() == 11) {
                        iterator.remove();
                    }
                }

                IMDao.getInstantce().updateMessage(messages);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (commonListener != null) {
                            commonListener.onRecevieNewMessage(messages);
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs on a new raw thread. Group "0" selects by target, and only when the target is
     * non-empty; any other current group id, including null or "" after exitMessage, goes to the
     * group query. Matching messages are marked notified and shown and saved, then sent to
     * whatever messageListener is set when the main-thread post runs.
     */
    public void getCurrentConversationUnreadAndNotifyedMsg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<IMMessage> msgs = null;
                if ("0".equals(imConfig.getCurrentGroupId())) {
                    if (!TextUtils.isEmpty(imConfig.getCurrentTargetId())) {
                        msgs = IMDao.getInstantce().selectUnreadAndNotifiedMessageByTargetId(imConfig.getCurrentTargetId());
                    }
                }else {
                    msgs = IMDao.getInstantce().selectUnreadAndNotifiedMessageByGroupId(imConfig.getCurrentGroupId());
                }

                if (msgs == null || msgs.size() == 0) return;

                for (int i = 0; i < msgs.size(); i++) {
                    msgs.get(i).setIs_notify(true);
                    msgs.get(i).setIs_show(1);
                }
                IMDao.getInstantce().updateMessage(msgs);

                List<IMMessage> finalMsgs = msgs;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageListener != null) {
                            messageListener.onCurrentConversationRecevieNewMessage(finalMsgs);
                        }
                    }
                });
            }
        }).start();
    }

    //老用户，需要同步会话到本地
    public void synConversation(Class clazz) {
        // Goes ahead only when no config exists, or when sync is not yet done and the user is a GX
        // user. It also needs RetrofitClient.MEMBER_ID to be something other than "0" and at least
        // 1500 ms since the last request. lastRequestTime is updated before the request is sent,
        // so a failed request still counts for the throttle.
        if (imConfig == null || (!imConfig.is_syn() &&  imConfig.isGxUser())) {
            if (!"0".equals(RetrofitClient.MEMBER_ID) && System.currentTimeMillis() - lastRequestTime >= FAST_REQUEST_DELAY_TIME) {
                lastRequestTime = System.currentTimeMillis();

                // The whole response is applied in onNext. A null response, null data, or a code
                // other than 1 changes nothing. onError only clears the sync flag through
                // setIs_syn(false).
                new IMHttpBiz().getHistoryConversation(imConfig.context, getUID(), "guxin")
                        .subscribe(new Observer<ResponseData<ResponseData.List<IMConversation>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseData<ResponseData.List<IMConversation>> listResponseData) {
                                if (listResponseData == null || listResponseData.getData() == null || listResponseData.getCode() != 1)  return;

                                boolean isDeleteOk = false;
                                // Tries deleteAllConversation up to 10 times and stops at the
                                // first success. If all 10 fail, the server list is not inserted.
                                for (int i = 0; i < 10; i++) { //删除10次都失败，就非常奇怪了
                                    isDeleteOk = IMDao.getInstantce().deleteAllConversation();
                                    if (isDeleteOk) {
                                        break;
                                    }
                                }

                                if (isDeleteOk) {
                                    // Because this return comes after the delete, an empty server
                                    // list leaves no local conversations at all.
                                    if (listResponseData.getData().getList() == null || listResponseData.getData().getList().size() <= 0)  return;
                                    Iterator<IMConversation> iterator = listResponseData.getData().getList().iterator();
                                    while (iterator.hasNext()) {
                                        IMConversation conversation = iterator.next();
                                        // Removes from the response any conversation already
                                        // stored under the same target and group, so
                                        // insertConversation gets only new rows. Event 25 sets
                                        // unread_num_type 2 and event 24 sets 1; other events keep
                                        // whatever the server sent.
                                        IMConversation saveConversation = IMDao.getInstantce().selectConversataion(conversation.getTarget_id() , conversation.getGroup_id());
                                        if (saveConversation != null) {
                                            iterator.remove();
                                            continue;
                                        }

                                        if (conversation.getMsg_event() == 25) {
                                            conversation.setUnread_num_type(2);
                                        }else if (conversation.getMsg_event() == 24) {
                                            conversation.setUnread_num_type(1);
                                        }
                                    }

                                    IMDao.getInstantce().insertConversation(listResponseData.getData().getList());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (imConfig != null) {
                                    imConfig.setIs_syn(false);
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Reads the list on a new raw thread and posts it to whatever conversationListener is set when
     * the main-thread post runs; a null listener drops the result.
     */
    public void enterConversation() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<IMConversation> conversations = getConverstaions();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (conversationListener != null) {
                            conversationListener.onGetConvsersation(conversations);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Disposes every pending conversation subscription and empties the list. It does not stop the
     * conversation executor and does not clear conversationListener.
     */
    public void exitConversation() {
        if (mapConversation != null && mapConversation.size() > 0) {
            for (Disposable disposable : mapConversation) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            mapConversation.clear();
        }
    }

    /**
     * 判断会话是否存在
     */
    public boolean isConversationExist(String targetId, String groupId) {
        // Does a synchronous database lookup on the caller's thread.
        IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
        return conversation != null;
    }

    //消息分页接口
    public void getHistoryMessage(final String target_id, final String group_id, long lasttime, final int current_page, final int page_size) {
        // Requests one page of page_size messages starting from lasttime. The doOnNext step stores
        // the page locally before the observer's onNext runs on the same thread. If an activity is
        // set its lifecycle ends the request, otherwise the fragment's does, otherwise nothing
        // does.
        Observable<ResponseData<ResponseData.List<IMMessage>>> observable = new IMHttpBiz().getHistoryMessage(imConfig.context, getUID(), group_id,
                target_id, page_size, 1, lasttime);
        if (activity != null) {
            observable = observable.compose(activity.<ResponseData<ResponseData.List<IMMessage>>>bindToLifecycle());
        } else if (fragment != null) {
            observable = observable.compose(fragment.<ResponseData<ResponseData.List<IMMessage>>>bindToLifecycle());
        }

        observable.doOnNext(new Consumer<ResponseData<ResponseData.List<IMMessage>>>() {

            @Override
            public void accept(ResponseData<ResponseData.List<IMMessage>> listResponseData) throws Exception {
                if (listResponseData != null && listResponseData.getData() != null && listResponseData.getData().getList() != null && listResponseData.getData().getList().size() > 0) {

                    for (IMMessage remoteMessage : listResponseData.getData().getList()) {
                        IMMessage localMessage = IMDao.getInstantce().selectMessageByMsgId(remoteMessage.getMsg_id());

                        // Messages sent by the current UID are marked as mine and take to_uid as
                        // their target; all others take the sender as their target, so one-to-one
                        // history is keyed by the other person.
                        if (getUID().equals(remoteMessage.getSend_uid())) {
                            remoteMessage.setIs_mine(true);
                            remoteMessage.setTarget_id(remoteMessage.getTo_uid());
                        } else {
                            remoteMessage.setTarget_id(remoteMessage.getSend_uid());
                        }

                        if (remoteMessage.getMsg_event() == 4) {
                            remoteMessage.setC_status(3);
                        }

                        remoteMessage.setIs_show(1);

                        //接口返回的是既读，对本地来说IS_READ=1是已经读过的，认为那些没有读过就是新消息。所以应该也为既读。
                        if ("1".equals(remoteMessage.getIs_read())) {
                            remoteMessage.setIs_read("2");
                        }

                        // A new message is inserted as the server sent it. For a stored message,
                        // only is_show, i_time and msg_detail are replaced by the server's values;
                        // is_read and c_status keep their local values.
                        if (localMessage == null) { //消息没有存储到本方
                            IMDao.getInstantce().insertMessage(remoteMessage);
                        }else { //消息存储到了本地，但是有可能消息状态在服务器端还没有确认，这里应该以服务器端为准
                            localMessage.setIs_show(1);
                            localMessage.setI_time(remoteMessage.getI_time());
                            localMessage.setMsg_detail(remoteMessage.getMsg_detail());
                            IMDao.getInstantce().updateMessage(localMessage);
                        }
                    }

                    //获取会话页面 未显示的 系统信息
                    List<IMMessage> allUnNotifyMessageList = IMDao.getInstantce().selectAllUnNotifyMessage();
                    // This marks every un-notified message in the database, not only this
                    // conversation's, as shown and notified.
                    for (IMMessage allUnNotifyMessage : allUnNotifyMessageList) {
                        allUnNotifyMessage.setIs_show(1);
                        allUnNotifyMessage.setIs_notify(true);
                        IMDao.getInstantce().updateMessage(allUnNotifyMessage);
                    }


                    //拉取的条数等于page_size时，改用本地消息列表返回
                    if (listResponseData.getData().getList().size()==page_size){
                        // A non-empty group other than "0" pages by group; group "0" or an empty
                        // group pages by target. getLoaclHistoryMessage differs: there group "0"
                        // pages by group.
                        List<IMMessage> localAllMessageList;
                        if (!"0".equals(group_id)&&!TextUtils.isEmpty(group_id)) {
                            localAllMessageList=   IMDao.getInstantce().selectMessageByGroupId(group_id, current_page, page_size);
                        }else {
                            localAllMessageList=   IMDao.getInstantce().selectMessageByTargetId(target_id,current_page,page_size);
                        }

                        // The DAO result is copied before filtering so the DAO's list is not
                        // changed. Filtering can make the page shorter than page_size: with
                        // page_size 20 and 3 filtered events, 17 messages are delivered. Events 44
                        // and 49, which the poller deletes, are not filtered here.
                        List<IMMessage> newList= new ArrayList<IMMessage>(localAllMessageList);
                        Iterator iterator = newList.iterator();
                        while (iterator.hasNext()) { //屏蔽前台没有按钮的消息类型
                            IMMessage message = (IMMessage) iterator.next();
                            if (message.getMsg_event() == 11
                                    || message.getMsg_event() == 13
                                    || message.getMsg_event() == 7
                                    || message.getMsg_event() == 8
                                    || message.getMsg_event() == 21
                                    || message.getMsg_event() == 22
                                    || message.getMsg_event() == 24
                                    || message.getMsg_event() == 25
                                    || message.getMsg_event() == 29
                                    || message.getMsg_event() == 30
                                    || message.getMsg_event() == 31
                                    || message.getMsg_event() == 33
                                    || message.getMsg_event() == 35
                                    || message.getMsg_event() == 30
                                    || message.getMsg_event() == 31
                            ) {
                                iterator.remove();
                            }
                        }

                        // This swap happens only when the server returned exactly page_size
                        // messages; a shorter server page is delivered as received, without this
                        // event filter.
                        listResponseData.getData().setList(newList);

                    }


                }

                //清除未读数
                if (current_page > 0) {
                    // Clears the unread number and type for every page except page 0, even when
                    // the server page was empty or missing.
                    IMConversation conversation = IMDao.getInstantce().selectConversataion(target_id, group_id);
                    if (conversation != null) {
                        conversation.setUnread_number(0);
                        conversation.setUnread_num_type(0);
                        IMDao.getInstantce().updateConversation(conversation);
                    }
                }

            }
        }).subscribe(new Observer<ResponseData<ResponseData.List<IMMessage>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so exitMessage can cancel a request still in flight.
                mapMessage.add(d);
            }

            @Override
            public void onNext(final ResponseData<ResponseData.List<IMMessage>> listResponseData) {
                // A null response gives no callback at all. Missing data, an error, or a null list
                // all deliver null, so the listener cannot tell them apart. The list is reversed
                // in place before delivery; if reverse throws, the error is printed and the list
                // is passed on unreversed.
                if (listResponseData == null) {
                    return;
                }
                if (messageListener != null) {
                    if (listResponseData.getData() == null) {
                        messageListener.onGetHistoryMessage(null);
                        return;
                    }
                    try {
                        Collections.reverse(listResponseData.getData().getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    messageListener.onGetHistoryMessage(listResponseData.getData().getList());
                }

            }

            @Override
            public void onError(Throwable e) {
                if (messageListener != null) {
                    messageListener.onGetHistoryMessage(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Pages history from the local database only. Any non-empty group, including "0", pages by
     * group; an empty group pages by target. Messages are marked shown and saved. Pages after page
     * 0 clear the unread number but not unread_num_type. The query runs on the io scheduler and
     * the result is delivered on the main thread. A null DAO result throws in the loop;
     * Observable.create sends that to onError, and the listener receives null.
     */
    private void getLoaclHistoryMessage(final String target_id, final String group_id, final int current_page, final int page_size) {
        Observable.create(new ObservableOnSubscribe<List<IMMessage>>() {

            @Override
            public void subscribe(ObservableEmitter<List<IMMessage>> e) throws Exception {
                List<IMMessage> messages = null;
                if (TextUtils.isEmpty(group_id)) {
                    messages = IMDao.getInstantce().selectMessageByTargetId(target_id, current_page, page_size);
                } else {
                    messages = IMDao.getInstantce().selectMessageByGroupId(group_id, current_page, page_size);
                }

                for (IMMessage message : messages) {
                    message.setIs_show(1);
                    IMDao.getInstantce().updateMessage(messages);
                }

                if (current_page > 0) {
                    IMConversation conversation = IMDao.getInstantce().selectConversataion(target_id, group_id);
                    if (conversation != null) {
                        conversation.setUnread_number(0);
                        IMDao.getInstantce().updateConversation(conversation);
                    }
                }

                e.onNext(messages);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<IMMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mapMessage.add(d);
                    }

                    @Override
                    public void onNext(List<IMMessage> listResponseData) {
                        if (messageListener != null) {
                            try {
                                Collections.reverse(listResponseData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            messageListener.onGetHistoryMessage(listResponseData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (messageListener != null) {
                            messageListener.onGetHistoryMessage(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the notify target to "" and the notify group to null; TextUtils.isEmpty treats both as
     * empty.
     */
    public void clearNotifyId() {
        imConfig.setNotifyTargetId("");
        imConfig.setNotifyGroupId(null);
    }

    /****退出聊天页面的时候 清空界面数据***/
    public void exitMessage() {
        // Resets the current page ids, drops every page listener with its ids, and disposes
        // pending message subscriptions. It does not stop the message executor, so the no-argument
        // polling tasks keep running but return early because messageListener is now null.
        imConfig.setCurrentTargetId("");
        imConfig.setCurrentGroupId(null);
        if (messageListeners != null) {
            messageListeners.clear();
        }
        messageListener = null;

        if (groupIds != null) {
            groupIds.clear();
        }

        if (targetIds != null) {
            targetIds.clear();
        }

        if (mapMessage != null && mapMessage.size() > 0) {
            for (Disposable disposable : mapMessage) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            mapMessage.clear();
        }
    }

    //设置未读
    public void setUnread(final IMConversation conversation) {
        // A null conversation reports (null, false). A conversation that already has unread
        // messages reports false and writes nothing. Otherwise the unread number is set to 1 on
        // the io scheduler and the result is reported on the main thread. Example: unread 0
        // becomes 1 and onSetUnread(conversation, true) is called. The caller's object is changed
        // in place.
        if (conversation == null) {
            if (conversationListener != null) {
                conversationListener.onSetUnread(null, false);
            }
            return;
        }

        if (conversation.getUnread_number() > 0) { //已经设置过，不用再设置
            if (conversationListener != null) {
                conversationListener.onSetUnread(conversation, false);
            }
            return;
        }

        Observable.create(new ObservableOnSubscribe<IMConversation>() {
            @Override
            public void subscribe(ObservableEmitter<IMConversation> e) throws Exception {
                conversation.setUnread_number(1);
                IMDao.getInstantce().updateConversation(conversation);
                e.onNext(conversation);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMConversation>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(IMConversation conversation) {
                if (conversationListener != null) {
                    conversationListener.onSetUnread(conversation, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) {
                    conversationListener.onSetUnread(conversation, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //设置已读
    public void setReaded(final IMConversation conversation) {
        // Works like setUnread in reverse: unread 0 reports false with no write; otherwise the
        // unread number and unread_num_type are both set to 0 in the background and true is
        // reported.
        if (conversation == null) {
            if (conversationListener != null) {
                conversationListener.onSetReaded(null, false);
            }
            return;
        }

        if (conversation.getUnread_number() == 0) { //已经设置过，不用再设置
            if (conversationListener != null) {
                conversationListener.onSetReaded(conversation, false);
            }
            return;
        }

        Observable.create(new ObservableOnSubscribe<IMConversation>() {
            @Override
            public void subscribe(ObservableEmitter<IMConversation> e) throws Exception {
                conversation.setUnread_number(0);
                conversation.setUnread_num_type(0);
                IMDao.getInstantce().updateConversation(conversation);
                e.onNext(conversation);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMConversation>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(IMConversation conversation) {
                if (conversationListener != null) {
                    conversationListener.onSetReaded(conversation, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) {
                    conversationListener.onSetReaded(conversation, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /****删除消息****/
    public void deleteMessages(final IMMessage message) {
        // The id is sent in brackets as a one-item list; id "m42" becomes "[m42]".
        String msg_id = "[" + message.getMsg_id() + "]";
        // The local row is deleted only after the server answers with code 1, and this happens in
        // doOnNext before the observer runs. Any other code gives no listener callback at all;
        // only a network error reports false.
        new IMHttpBiz().deleteMessage(imConfig.context, getUID(), message.getGroup_id(), message.getTarget_id(), msg_id)
                .doOnNext(new Consumer<ResponseData<String>>() {
                    @Override
                    public void accept(ResponseData<String> stringResponseData) throws Exception {
                        if (stringResponseData != null && stringResponseData.getCode() == 1) { //删除成功之后 从数据库中删除
                            IMDao.getInstantce().deleteMessage(message);
                        }
                    }
                }).subscribe(new Observer<ResponseData<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapMessage.add(d);
            }

            @Override
            public void onNext(ResponseData<String> listResponseData) {
                if (listResponseData != null && listResponseData.getCode() == 1 && messageListener != null) { //删除成功之后回调界面刷新
                    messageListener.onDeletedMessage(message, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (messageListener != null) { //删除失败回调界面
                    messageListener.onDeletedMessage(message, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /****删除会话****/
    public void deleteConversation(final IMConversation conversation) {
        // Uses the same server-then-local pattern as deleteMessages: code 1 deletes the local
        // conversation and reports true, another code reports nothing, and an error reports false.
        new IMHttpBiz().deleteConversation(imConfig.context, getUID(), conversation.getGroup_id(), conversation.getTarget_id())
                .doOnNext(new Consumer<ResponseData<String>>() {
                    @Override
                    public void accept(ResponseData<String> stringResponseData) throws Exception {
                        if (stringResponseData != null && stringResponseData.getCode() == 1) { //删除成功之后 从数据库中删除
                            IMDao.getInstantce().deleteConversataion(conversation);
                        }
                    }
                }).subscribe(new Observer<ResponseData<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(ResponseData<String> listResponseData) {
                if (listResponseData != null && listResponseData.getCode() == 1 && conversationListener != null) { //删除成功之后回调界面刷新
                    conversationListener.onDeletedConvsersation(conversation, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) { //删除失败回调界面
                    conversationListener.onDeletedConvsersation(conversation, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /****删除本地会话****/
    public void deleteLoacalConversation(final IMConversation conversation) {
        // Deletes only locally, on the io scheduler. Success is checked by looking the
        // conversation up again: if it is gone, the listener gets true; if it is still there or an
        // exception is thrown, the listener gets false.
        Observable.create(new ObservableOnSubscribe<IMConversation>() {
            @Override
            public void subscribe(ObservableEmitter<IMConversation> e) throws Exception {
                try {
                    String targetId = conversation.getTarget_id();
                    String groupId = conversation.getGroup_id();

                    IMDao.getInstantce().deleteConversataion(targetId, groupId);

                    IMConversation saveConversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
                    if (saveConversation == null) {
                        e.onNext(conversation);
                        e.onComplete();
                    }else { //删除失败
                        e.onError(new Throwable("删除失败"));
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(new Throwable("删除失败"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMConversation>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mapConversation.add(d);
                    }

                    @Override
                    public void onNext(IMConversation conversation) {
                        if (conversationListener != null) {
                            conversationListener.onDeletedConvsersation(conversation, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (conversationListener != null) {
                            conversationListener.onDeletedConvsersation(conversation, false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //置顶
    public void setTopConversation(final IMConversation conversation) {
        // The server's data string is read as the pin time. A positive value sets sort 1 and
        // sort_time, saves the row, and emits the refreshed conversation list. A value of 0 or
        // less, a non-numeric string that throws NumberFormatException, or a code other than 1
        // emits an error. Example: data "12345" gives sort_time 12345. onComplete after onError is
        // ignored by the create emitter.
        new IMHttpBiz().setTopConversation(imConfig.context, getUID(), conversation.getGroup_id(), conversation.getTarget_id())
                .flatMap(new Function<ResponseData<String>, ObservableSource<List<IMConversation>>>() {
                    @Override
                    public ObservableSource<List<IMConversation>> apply(final ResponseData<String> stringResponseData) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<IMConversation>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<IMConversation>> e) throws Exception {
                                if (stringResponseData != null && stringResponseData.getCode() == 1) {
                                    if (conversation != null) {
                                        try {
                                            long top_time = Long.parseLong(stringResponseData.getData());
                                            if (top_time > 0) { // 返回的时间不能小于0
                                                conversation.setSort(1);
                                                conversation.setSort_time(top_time);
                                                IMDao.getInstantce().updateConversation(conversation);
                                                e.onNext(IMDao.getInstantce().selectConversataionNoChangeState());
                                            }else { //发生了错误
                                                e.onError(new Throwable("network error"));
                                            }
                                        }catch (Exception ex) {
                                            ex.printStackTrace();
                                            e.onError(new Throwable("network error"));
                                        }
                                    }
                                }else {
                                    e.onError(new Throwable("network error"));
                                }
                                e.onComplete();
                            }
                        });
                    }
                }).subscribe(new Observer<List<IMConversation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(List<IMConversation> conversationList) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onSetTopConvsersation(conversationList, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onSetTopConvsersation(null, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //置顶
    public void setTopConversation(final String groupId, final String targetId, final IMConversationSetTopListener listener) {
        // Finds the conversation locally by ids and sets sort 1 without changing sort_time. When
        // the server returns code 1, success is reported to both listeners even if no local row
        // exists, because the list is emitted anyway.
        new IMHttpBiz().setTopConversation(imConfig.context, getUID(), groupId, targetId)
                .flatMap(new Function<ResponseData<String>, ObservableSource<List<IMConversation>>>() {
                    @Override
                    public ObservableSource<List<IMConversation>> apply(final ResponseData<String> stringResponseData) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<IMConversation>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<IMConversation>> e) throws Exception {
                                if (stringResponseData != null && stringResponseData.getCode() == 1) {
                                    IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
                                    try {
                                        if (conversation != null) {
                                            conversation.setSort(1);
                                            IMDao.getInstantce().updateConversation(conversation);
                                        }
                                        e.onNext(IMDao.getInstantce().selectConversataionNoChangeState());
                                    }catch (Exception ex) {
                                        ex.printStackTrace();
                                        e.onError(new Throwable("network error"));
                                    }

                                }else {
                                    e.onError(new Throwable("network error"));
                                }
                                e.onComplete();
                            }
                        });
                    }
                }).subscribe(new Observer<List<IMConversation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(List<IMConversation> conversationList) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onSetTopConvsersation(conversationList, true);
                }

                if (listener != null) {
                    listener.onSetTop(true, 1, "置顶成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onSetTopConvsersation(null, false);
                }

                if (listener != null) {
                    listener.onSetTop(false, -1, "置顶失败，请稍后再试");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //取消置顶
    public void resetTopConversation(final IMConversation conversation) {
        // On code 1, sets sort and sort_time to 0, saves, and emits the refreshed list; any other
        // code reports failure with a null list.
        new IMHttpBiz().resetTopConversation(imConfig.context, getUID(), conversation.getGroup_id(), conversation.getTarget_id())
                .flatMap(new Function<ResponseData<String>, ObservableSource<List<IMConversation>>>() {
                    @Override
                    public ObservableSource<List<IMConversation>> apply(final ResponseData<String> stringResponseData) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<IMConversation>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<IMConversation>> e) throws Exception {
                                if (stringResponseData != null && stringResponseData.getCode() == 1) {
                                    if (conversation != null) {
                                        conversation.setSort(0);
                                        conversation.setSort_time(0);
                                        IMDao.getInstantce().updateConversation(conversation);
                                    }

                                    e.onNext(IMDao.getInstantce().selectConversataionNoChangeState());
                                }else {
                                    e.onError(new Throwable("network err"));
                                }
                                e.onComplete();
                            }
                        });
                    }
                }).subscribe(new Observer<List<IMConversation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(List<IMConversation> conversationList) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onResetTopConvsersation(conversationList, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onResetTopConvsersation(null, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //取消置顶
    public void resetTopConversation(final String groupId, final String targetId, final IMConversationSetTopListener listener) {
        // Finds the conversation locally by ids. A missing row still leads to the refreshed list
        // being emitted and success being reported to both listeners.
        new IMHttpBiz().resetTopConversation(imConfig.context, getUID(), groupId, targetId)
                .flatMap(new Function<ResponseData<String>, ObservableSource<List<IMConversation>>>() {
                    @Override
                    public ObservableSource<List<IMConversation>> apply(final ResponseData<String> stringResponseData) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<IMConversation>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<IMConversation>> e) throws Exception {
                                if (stringResponseData != null && stringResponseData.getCode() == 1) {
                                    IMConversation conversation = IMDao.getInstantce().selectConversataion(targetId, groupId);
                                    if (conversation != null) {
                                        conversation.setSort(0);
                                        conversation.setSort_time(0);
                                        IMDao.getInstantce().updateConversation(conversation);
                                    }
                                    e.onNext(IMDao.getInstantce().selectConversataionNoChangeState());
                                }else {
                                    e.onError(new Throwable("network err"));
                                }
                                e.onComplete();
                            }
                        });
                    }
                }).subscribe(new Observer<List<IMConversation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mapConversation.add(d);
            }

            @Override
            public void onNext(List<IMConversation> conversationList) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onResetTopConvsersation(conversationList, true);
                }

                if (listener != null) {
                    listener.onRetTop(true, 1, "取消置顶成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (conversationListener != null) { //刷新会话列表
                    conversationListener.onResetTopConvsersation(null, false);
                }

                if (listener != null) {
                    listener.onRetTop(false, -1, "取消置顶失败，请稍后再试");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /****保存分享消息****/
    public void saveShareMessage(IMMessage message) {
        // Writes synchronously on the caller's thread: the message is inserted first, then the
        // conversation summary is created or updated from it. Only a new conversation gets
        // c_status 3 for a recall (event 4). The update path copies time, id, detail, event and
        // sender, and leaves c_status and the unread fields as they were.
        IMDao.getInstantce().insertMessage(message);
        IMConversation conversation = IMDao.getInstantce().selectConversataion(message.getTarget_id(), message.getGroup_id());
        if (conversation == null) {
            IMConversation newConversation = new IMConversation();
            if (message.getMsg_event() == 4) {
                newConversation.setC_status(3);
            }

            newConversation.setGroup_id(message.getGroup_id());
            newConversation.setI_time(message.getI_time());
            newConversation.setMsg_id(message.getMsg_id());
            newConversation.setMsg_detail(message.getMsg_detail());
            newConversation.setTarget_id(message.getTarget_id());
            newConversation.setSend_uid(message.getSend_uid());
            newConversation.setMsg_event(message.getMsg_event());
            IMDao.getInstantce().insertConversation(newConversation);
        }else {
            conversation.setI_time(message.getI_time());
            conversation.setMsg_id(message.getMsg_id());
            conversation.setMsg_detail(message.getMsg_detail());
            conversation.setMsg_event(message.getMsg_event());
            conversation.setSend_uid(message.getSend_uid());
            IMDao.getInstantce().updateConversation(conversation);
        }
    }

    /****将一条收到的消息标为已读****/
    public void setRead(IMMessage message) {
        // The checks run in order and any one of them ends the call: null message; is_read already
        // "1" or "2"; member id "0"; empty or "0" sender; global MEMBER_ID "0"; or a message sent
        // by the current member. Example: is_read "0", sender "u7", MEMBER_ID "u3" passes every
        // check and is stored with is_read "1".
        if (message == null) {
            return;
        }

        if ("2".equals(message.getIs_read()) || "1".equals(message.getIs_read())) { //已经是已读状态
            return;
        }

        if ("0".equals(message.getMember_id())) {
            return;
        }

        if (TextUtils.isEmpty(message.getSend_uid()) || "0".equals(message.getSend_uid())) { //无效消息
            return;
        }

        if ("0".equals(RetrofitClient.MEMBER_ID) || message.getSend_uid().equals(RetrofitClient.MEMBER_ID)) { //自己发的消息不处理
            return;
        }

        message.setIs_read("1"); //避免重复通知
        IMDao.getInstantce().updateMessage(message);
    }

    /****rx生命周期****/
    public void setRxLifeContext(RxFragmentActivity activity, RxFragment fragment) {
        // The client keeps both references until clearRxLifeContext runs; when both are set,
        // getHistoryMessage uses the activity.
        this.activity = activity;
        this.fragment = fragment;
    }

    /****清空rx生命周期上下文****/
    public void clearRxLifeContext() {
        this.activity = null;
        this.fragment = null;
    }
}
