/*
 * Background service that turns incoming IM messages into one system notification and an
 * unread-count broadcast. onCreate registers the inner receiver and sets the service as the IM
 * client's listener. onRecevieNewMessage broadcasts the unread total, then drops messages for the
 * chat currently open in IMChatRoomActivity, then notifies. The shared counter number decides the
 * path: zero gives a single-message notification and non-zero a running total. The receiver resets
 * number when the notification is tapped or dismissed, and a tap opens the chat. The service is
 * sticky and restarts itself in onDestroy while a member id is set.
 */
package com.calneto.guqu.imchat;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import com.litesuits.common.utils.AppUtil;
import com.litesuits.common.utils.NotificationUtil;
import com.calneto.guqu.imchat.activity.IMChatRoomActivity;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.listener.IMCommonListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息推送
 */
@Deprecated
public class MessageNotifyService extends Service implements IMCommonListener {
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private NetworkReceiver receiver;
    /**
     * Broadcasting this action makes the service stop itself.
     */
    public static final String KEY_STOP = "gxs_stop_message_notify_service";
    public static final String ACTION_IM_TCP_FAILURE = "gxs_im_tcp_failure";
    // Notification的ID
    public static final int NOTIFICATION_ID = 0x12;
    /**
     * Messages notified since the notification was last tapped or dismissed. It is read by both
     * notify paths and reset to 0 by NetworkReceiver.
     */
    int number = 0;
    /**
     * Matches any tag: "<", one or more non-">" characters, then ">". For example "a<b>c</b>"
     * becomes "ac".
     */
    private static final String REGEX_HTML = "<[^>]+>";

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRecevier();
        BaseApplication.getInstance().getImClient().setCommonListener(this);
        BaseApplication.getInstance().getImClient().startCommonMessageNotify();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        BaseApplication.getInstance().getImClient().setCommonListener(null);
        // The service restarts itself whenever the member id is non-zero, so a KEY_STOP only ends
        // it once that id is 0.
        if (BaseApplication.getInstance().getMember_id() != 0) {
            startService(new Intent(this, MessageNotifyService.class));
        }
    }


    @Override
    public void onRecevieNewMessage(List<IMMessage> messages) {
        // A null or empty batch sends neither the unread broadcast nor a notification.
        if (messages == null || messages.size() == 0) {
            return;
        }
        // Runs before filtering, so the broadcast counts all conversations, including the one open
        // on screen.
        setUnreadMessageNotice();
        // With the chat room in front, single-chat messages whose target id equals the open target
        // and group messages whose group id equals the open group are removed through the
        // iterator. This mutates the caller's list, which must be modifiable. With group "g1"
        // open, [group g1, target t2] leaves only the t2 message.
        if (AppUtil.isRunningForeground(this, IMChatRoomActivity.class.getName())) {
            String receivedGroup = BaseApplication.getInstance().getImClient().getCurrentGroupId();
            String recevierTaget = BaseApplication.getInstance().getImClient().getCurrentTargetId();
            for (Iterator<IMMessage> iterator = messages.iterator(); iterator.hasNext(); ) {
                IMMessage item = iterator.next();
                if (TextUtils.isEmpty(item.getGroup_id())) {
                    if (!TextUtils.isEmpty(recevierTaget) && !TextUtils.isEmpty(item.getTarget_id()) && recevierTaget.equals(item.getTarget_id())) {
                        iterator.remove();
                    }
                } else {
                    if (item.getGroup_id().equals(receivedGroup)) {
                        iterator.remove();
                    }
                }
            }
            // If every message belonged to the open chat, nothing is shown.
            if (messages.size() > 0) {
                // A non-zero number means a notification is already showing, so the total-count
                // form replaces it.
                if (number != 0) {
                    multNotify(messages);
                } else {
                    singleNotify(messages);
                }
            }
        } else {
            if (number != 0) {

                multNotify(messages);
            } else {
                singleNotify(messages);
            }
        }


    }

    /**
     * 多条通知
     */
    private void multNotify(List<IMMessage> messages) {
        // Counts messages for which getChatDisturbing returns true, and those are left out of the
        // total. An exception mid-loop keeps the partial count.
        int shouldNotifyNum = 0;
        try {
            for (int i = 0; i < messages.size(); i++) {
                boolean shouldNotify;
                if (TextUtils.isEmpty(messages.get(i).getGroup_id())) {
                    shouldNotify = ChatSettingUtil.getChatDisturbing(this, messages.get(i).getTarget_id(), "0");
                } else {
                    shouldNotify = ChatSettingUtil.getChatDisturbing(this, "0", messages.get(i).getGroup_id() + "");
                }
                if (shouldNotify) {
                    shouldNotifyNum++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Notifies only if some message is not excluded. For example, 3 messages with 1 excluded
        // take number from 2 to 4, and the text says 4.
        if (shouldNotifyNum < messages.size()) {
            // The last message's group and target ids go into the click intent, so a tap opens
            // that chat. Reusing NOTIFICATION_ID replaces the previous notification.
            IMMessage tempImMessage = messages.get(messages.size() - 1);
            number = number + messages.size() - shouldNotifyNum;
            NotificationUtil.notification(this, new Intent(NetworkReceiver.ACT_CLICKED).putExtra(IMChatRoomActivity.PARM_GROUP_ID, tempImMessage.getGroup_id()).putExtra(IMChatRoomActivity.PARM_TAGET_ID, tempImMessage.getTarget_id()), new Intent(NetworkReceiver.ACT_CANCEL), NOTIFICATION_ID, AppUtil.getPackageInfo(this).applicationInfo.icon, "您有" + number + "条新的景书消息", "爱财社", "收到" + number + "条消息，点击查看");
        }
    }

    /**
     * Looks only at the last message; callers guarantee the list is non-empty. If that chat is not
     * excluded, number rises by 1. The text is the notice word when msg_detail is empty and the
     * setText summary otherwise, both passed through filterHtml.
     */
    private void singleNotify(List<IMMessage> messages) {
        boolean shouldNotify = false;
        IMMessage tempImMessage = messages.get(messages.size() - 1);
        if (TextUtils.isEmpty(tempImMessage.getGroup_id())) {
            shouldNotify = ChatSettingUtil.getChatDisturbing(this, tempImMessage.getTarget_id(), "0");
        } else {
            shouldNotify = ChatSettingUtil.getChatDisturbing(this, "0", tempImMessage.getGroup_id() + "");
        }
        if (!shouldNotify) {
            number = number + 1;
            NotificationUtil.notification(this, new Intent(NetworkReceiver.ACT_CLICKED).putExtra(IMChatRoomActivity.PARM_GROUP_ID, tempImMessage.getGroup_id()).putExtra(IMChatRoomActivity.PARM_TAGET_ID, tempImMessage.getTarget_id()), new Intent(NetworkReceiver.ACT_CANCEL), NOTIFICATION_ID, AppUtil.getPackageInfo(this).applicationInfo.icon, "您有1条新的景书消息", "爱财社", TextUtils.isEmpty(tempImMessage.getMsg_detail()) ? filterHtml(tempImMessage.getMessage_detail().getNoticeWord()) : filterHtml(setText(tempImMessage)));
        }
    }


    /**
     * 声音通知
     */
    private void soundNotify(List<IMMessage> messages) {
        // Plays the default notification ringtone unless the last message's chat is excluded. If
        // that check throws, the flag stays false and the sound still plays.
        boolean isInCurrentTargetFlag = false;
        try {
            IMMessage tempImMessage = messages.get(messages.size() - 1);
            if (TextUtils.isEmpty(tempImMessage.getGroup_id())) {
                isInCurrentTargetFlag = ChatSettingUtil.getChatDisturbing(this, tempImMessage.getTarget_id(), "0");
            } else {
                isInCurrentTargetFlag = ChatSettingUtil.getChatDisturbing(this, "0", tempImMessage.getGroup_id() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isInCurrentTargetFlag) {
            try {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), uri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // 按消息事件和消息类型生成通知摘要
    private String setText(IMMessage message) {
        // Chooses by message event, and for events 0, 15 and 16 also by detail type; any unlisted
        // value returns "". Type 0 turns newlines into "<br/>", which filterHtml then strips as a
        // tag, so "hi\nyo" ends as "hiyo".
        String text = "";
        switch (message.getMsg_event()) {
            case 0:
            case 15:
            case 16:
                switch (message.getMessage_detail().getType()) {
                    case 0:
                        text = message.getMessage_detail().getDetail().replace("\n", "<br/>");
                        break;
                    case 1:
                        text = "[图片]";
                        break;
                    case 2:
                        text = "[语音]";
                        break;
                    case 4:
                        text = "[表情]";
                        break;
                    case 5:
                        text = "[红包]";
                        break;
                    case 6:
                        text = "[PDF]";
                        break;
                    case 7:
                        text = message.getMessage_detail().getTitle();
                        break;
                    case 14:
                        String stockAll = message.getMessage_detail().getDetail();
                        // Keeps only the last six characters of a longer detail, so "ABCDEFGH"
                        // becomes "CDEFGH"; shorter details stay whole.
                        if (message.getMessage_detail().getDetail().length() >= 6) {
                            stockAll = message.getMessage_detail().getDetail().substring(message.getMessage_detail().getDetail().length() - 6);
                        }
                        text = "[股票]" + message.getMessage_detail().getStock_name() + stockAll;
                        break;
                    case 19:
                    case 20:
                        text = "您订阅的投资组合有新的股票消息";
                        break;
                    case 99:
                        text = message.getMessage_detail().getDetail();
                        break;
                }
                break;
            case 25:
                text = "[有人回复我]";
                break;
            case 24:
                text = "[有新评论]";
                break;
            case 19:
                text = "[策略]" + message.getMessage_detail().getStock_name() + "更新了操盘动态";
                break;
            case 18:
                text = "[策略]" + message.getMessage_detail().getStock_name();
                break;
        }
        return text;
    }


    private String filterHtml(String html) {
        String text = "";
        // Null or empty input falls back to the generic "新消息" text, so the notification never
        // shows a blank body.
        if (TextUtils.isEmpty(html)) {
            text = "新消息";
            return text;
        }
        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(html);
        text = m_html.replaceAll("");//过滤html标签
        return text;
    }

    /**
     * num sums unread counts over all conversations, and shouldNum only those not excluded. The
     * broadcast carries 0 when nothing is unread, -1 when all unread messages are excluded, and
     * shouldNum otherwise. Unread counts of 3 (excluded) and 2 send 2, while the excluded 3 alone
     * sends -1.
     */
    private void setUnreadMessageNotice() {
        int num = 0;
        int shouldNum = 0;
        boolean isInCurrentTargetFlag = false;
        List<IMConversation> tempList = BaseApplication.getInstance().getImClient().getConverstaions();
        for (IMConversation item : tempList) {
            isInCurrentTargetFlag = TextUtils.isEmpty(item.getGroup_id()) ? ChatSettingUtil.getChatDisturbing(this, item.getTarget_id(), "0") : ChatSettingUtil.getChatDisturbing(this, "0", item.getGroup_id() + "");
            if (!isInCurrentTargetFlag) {
                shouldNum += item.getUnread_number();
            }
            num += item.getUnread_number();
        }
        sendBroadcast(new Intent("NOTICE_STOCK_MESSAGE_HOME").putExtra("number", num != 0 ? (shouldNum == 0 ? -1 : shouldNum) : 0));
    }

    /**
     * Covers the stop and TCP-failure actions plus the click and cancel intents handed to
     * NotificationUtil.
     */
    private void initRecevier() {
        receiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(KEY_STOP);
        filter.addAction(ACTION_IM_TCP_FAILURE);
        filter.addAction(NetworkReceiver.ACT_CANCEL);
        filter.addAction(NetworkReceiver.ACT_CLICKED);
        registerReceiver(receiver, filter);
    }

    /**
     * An inner, non-static class, so it can reset the service's number and call stopSelf.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        public static final String ACT_CLICKED = "GXS_IM_Notification_CLICKED";
        public static final String ACT_CANCEL = "GXS_IM_Notification_CANCEL";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (KEY_STOP.equals(intent.getAction())) {
                stopSelf();
            } else if (ACTION_IM_TCP_FAILURE.equals(intent.getAction())) {
                // On TCP failure, marks the IM client as not synced when a client exists.
                if (BaseApplication.getInstance().getImClient() != null) {
                    BaseApplication.getInstance().getImClient().setSynCompleted(false);
                }
            } else if (ACT_CLICKED.equals(intent.getAction())) {

                // Resets the count, removes the notification, then opens the chat room with the
                // ids carried by the tapped notification. FLAG_ACTIVITY_NEW_TASK is needed to
                // start an activity from a non-activity context.
                number = 0;
                try {
                    NotificationUtil.cancel(MessageNotifyService.this, NOTIFICATION_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent2 = new Intent(getApplicationContext(), IMChatRoomActivity.class).putExtra(IMChatRoomActivity.PARM_GROUP_ID, intent.getStringExtra(IMChatRoomActivity.PARM_GROUP_ID)).putExtra(IMChatRoomActivity.PARM_TAGET_ID, intent.getStringExtra(IMChatRoomActivity.PARM_TAGET_ID)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } else if (ACT_CANCEL.equals(intent.getAction())) {
                // A dismissed notification also restarts the count from zero.
                number = 0;
                try {
                    NotificationUtil.cancel(MessageNotifyService.this, NOTIFICATION_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
