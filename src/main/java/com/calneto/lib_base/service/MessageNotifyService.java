package com.calneto.lib_base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.listener.IMCommonListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.AppUtil;
import com.calneto.lib_base.utils.NotificationUtil;
import com.calneto.lib_base.utils.PageJumpUtils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageNotifyService extends Service implements IMCommonListener {
    public static final String NOTICE_STOCK_MESSAGE_HOME = "NOTICE_STOCK_MESSAGE_HOME";
    public static final String KEY_STOP = "gxs_stop_message_notify_service";
    public static final String ACTION_IM_TCP_FAILURE = "gxs_im_tcp_failure";

    public static String PARM_GROUP_ID = "group_id";
    public static String PARM_TAGET_ID = "target_id";
    public static String PARM_GROUP_TYPE = "group_type";

    public final String MAIN_ACTIVITY_NAME = "com.calneto.gujing.MainActivity";
    public final String FUWUHAO_ACTIVITY_NAME = "com.calneto.guqu.jiepan.activity.SubscriptionChatActivity";
    public final String GUXIN_ACTIVITY_NAME = "com.calneto.guqu.imchat.activity.IMChatRoomActivity";
    /**
     * 正则表达式:匹配html标签
     */
    private static final String REGEX_HTML = "<[^>]+>";

    private NetworkReceiver receiver;
    int number;


    @Override
    public void onCreate() {
        super.onCreate();
        startForeground();
        initRecevier();
    }


    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "gujing_gx_notify";
            String CHANNEL_NAME = "景书通知";

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(AppUtil.getPackageInfo(this).applicationInfo.icon)
                    .setWhen(System.currentTimeMillis())
                    .setContentText("爱财社景书服务正在运行")
                    .build();
            startForeground(Integer.MAX_VALUE, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();
        try {
            BaseApplication.getInstance().getImClient().setCommonListener(MessageNotifyService.this);
            BaseApplication.getInstance().getImClient().startCommonMessageNotify();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            NotificationUtil.cancelAll(this);
            BaseApplication.getInstance().getImClient().stopCommonMessageNotify();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public void onRecevieNewMessage(List<IMMessage> messages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        setUnreadMessageNotice();

        if (messages.get(messages.size() - 1).getGroup_type() == 4)
            if (AppUtil.isRunningForeground(MessageNotifyService.this, FUWUHAO_ACTIVITY_NAME)) {
                doCurrentJudge(messages);
            } else if (AppUtil.isRunningForeground(MessageNotifyService.this, MAIN_ACTIVITY_NAME) && BaseApplication.getInstance().getCurrentGuQuTabIndex() == 0) {
                soundNotify(messages);
            } else {
                if (number != 0) {
                    multNotify(messages);
                } else {
                    singleNotify(messages);
                }
            }
        else {
            if (AppUtil.isRunningForeground(MessageNotifyService.this, GUXIN_ACTIVITY_NAME)) {
                doCurrentJudge(messages);
            } else if (AppUtil.isRunningForeground(MessageNotifyService.this, MAIN_ACTIVITY_NAME) && BaseApplication.getInstance().getCurrentGuQuTabIndex() == 0) {
                soundNotify(messages);
            } else {
                if (number != 0) {
                    multNotify(messages);
                } else {
                    singleNotify(messages);
                }
            }
        }

    }

    private void doCurrentJudge(List<IMMessage> messages) {
        String currentGroupId = BaseApplication.getInstance().getImClient().getNotifyGroupId();
        String currentTargetId = BaseApplication.getInstance().getImClient().getNotifyTargetId();
        // whether the latest message belongs to the conversation currently open
        boolean isCurrent = false;
        try {
            if ("0".equals(messages.get(messages.size() - 1).getGroup_id()) || TextUtils.isEmpty(messages.get(messages.size() - 1).getGroup_id())) {
                if (!TextUtils.isEmpty(currentTargetId) && !TextUtils.isEmpty(messages.get(messages.size() - 1).getTarget_id()) && currentTargetId.equals(messages.get(messages.size() - 1).getTarget_id())) {
                    isCurrent = true;
                }
            } else {
                if (messages.get(messages.size() - 1).getGroup_id().equals(currentGroupId)) {
                    isCurrent = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Iterator<IMMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            IMMessage item = iterator.next();
            if ("0".equals(item.getGroup_id()) || TextUtils.isEmpty(item.getGroup_id())) {
                if (!TextUtils.isEmpty(currentTargetId) && !TextUtils.isEmpty(item.getTarget_id()) && currentTargetId.equals(item.getTarget_id())) {
                    iterator.remove();
                }
            } else {
                if (item.getGroup_id().equals(currentGroupId)) {
                    iterator.remove();
                }
            }

        }
        if (messages.size() > 0) {
            if (number != 0) {
                multNotify(messages);
            } else {
                singleNotify(messages);
            }
        }
    }


    private void saveGroup(String group_id) {
        if (!TextUtils.isEmpty(group_id)) {
            BaseApplication.getInstance().getChatGroupList().add(group_id);
        }
    }

    private void removeGroup(String group_id) {
        try {
            Iterator<String> it = BaseApplication.getInstance().getChatGroupList().iterator();
            while (it.hasNext()) {
                if (it.next().equals(group_id)) {
                    it.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void multNotify(List<IMMessage> messages) {
        int disturbNum = 0;
        int firstIndex = -1;
        try {
            for (int i = 0; i < messages.size(); i++) {
                if (isDisturbing(messages.get(i))) {
                    disturbNum++;
                } else if (firstIndex < 0) {
                    firstIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (firstIndex >= 0) {
            IMMessage message = messages.get(firstIndex);
            number = number + messages.size() - disturbNum;
            int notificationId = 0;
            try {
                notificationId = (int) message.getMsg_id();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                for (int i = 0; i < messages.size(); i++) {
                    if (TextUtils.isEmpty(messages.get(i).getGroup_id()) || "0".equals(messages.get(i).getGroup_id())) {
                        saveGroup(messages.get(i).getTarget_id());
                    } else {
                        saveGroup(messages.get(i).getGroup_id());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            int msgNumber = 0;
            try {
                for (int i = 0; i < BaseApplication.getInstance().getChatGroupList().size(); i++) {
                    if (!TextUtils.isEmpty(message.getGroup_id()) && !"0".equals(message.getGroup_id())) {
                        if (BaseApplication.getInstance().getChatGroupList().get(i).equals(message.getGroup_id())) {
                            msgNumber++;
                        }
                    } else {
                        if (BaseApplication.getInstance().getChatGroupList().get(i).equals(message.getTarget_id())) {
                            msgNumber++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = "";
            if (msgNumber > 1) {
                text = "收到" + msgNumber + "条消息，点击查看";
            } else {
                text = TextUtils.isEmpty(message.getMsg_detail()) ? filterHtml(message.getMessage_detail().getNoticeWord()) : filterHtml(setText(message));
            }
            String messageId = "";
            if (TextUtils.isEmpty(message.getGroup_id()) || "0".equals(message.getGroup_id())) {
                messageId = message.getTarget_id();
            } else {
                messageId = message.getGroup_id();
            }

            NotificationUtil.notification(MessageNotifyService.this, new Intent(NetworkReceiver.ACT_CLICKED).putExtra(PARM_GROUP_ID, message.getGroup_id()).putExtra(NetworkReceiver.ACT_ID, notificationId).putExtra(PARM_TAGET_ID, message.getTarget_id()).putExtra(PARM_GROUP_TYPE, message.getGroup_type()).putExtra(NetworkReceiver.ACT_MESSAGE_ID, messageId), new Intent(NetworkReceiver.ACT_CANCEL), notificationId, AppUtil.getPackageInfo(this).applicationInfo.icon, text, "爱财社通知", text);
            saveNotificationID(notificationId);
        }
    }


    private void singleNotify(List<IMMessage> messages) {
        IMMessage message = lastUndisturbed(messages);
        boolean isDisturbing = message == null;

        if (!isDisturbing) {

            number++;
            int notificationId = 0;
            try {
                notificationId = (int) message.getMsg_id();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                for (int i = 0; i < messages.size(); i++) {
                    if (TextUtils.isEmpty(messages.get(i).getGroup_id()) || "0".equals(messages.get(i).getGroup_id())) {
                        saveGroup(messages.get(i).getTarget_id());
                    } else {
                        saveGroup(messages.get(i).getGroup_id());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            String messageId = "";
            if (TextUtils.isEmpty(message.getGroup_id()) || "0".equals(message.getGroup_id())) {
                messageId = message.getTarget_id();
            } else {
                messageId = message.getGroup_id();
            }
            NotificationUtil.notification(MessageNotifyService.this, new Intent(NetworkReceiver.ACT_CLICKED).putExtra(NetworkReceiver.ACT_ID, notificationId).putExtra(PARM_GROUP_ID, message.getGroup_id()).putExtra(PARM_TAGET_ID, message.getTarget_id()).putExtra(PARM_GROUP_TYPE, message.getGroup_type()).putExtra(NetworkReceiver.ACT_MESSAGE_ID, messageId), new Intent(NetworkReceiver.ACT_CANCEL), notificationId, AppUtil.getPackageInfo(this).applicationInfo.icon, TextUtils.isEmpty(message.getMsg_detail()) ? filterHtml(message.getMessage_detail().getNoticeWord()) : filterHtml(setText(message)), "爱财社通知", TextUtils.isEmpty(message.getMsg_detail()) ? filterHtml(message.getMessage_detail().getNoticeWord()) : filterHtml(setText(message)));
            saveNotificationID(notificationId);
        }
    }

    /** Whether the message's chat (its group, or for a private message its sender) is set to do-not-disturb. */
    private boolean isDisturbing(IMMessage message) {
        if ("0".equals(message.getGroup_id()) || TextUtils.isEmpty(message.getGroup_id())) {
            return ChatSettingUtil.getChatDisturbing(MessageNotifyService.this, message.getTarget_id(), "0");
        }
        return ChatSettingUtil.getChatDisturbing(MessageNotifyService.this, "0", message.getGroup_id() + "");
    }

    /** The last message of the batch whose chat is not set to do-not-disturb, or null. */
    private IMMessage lastUndisturbed(List<IMMessage> messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!isDisturbing(messages.get(i))) {
                return messages.get(i);
            }
        }
        return null;
    }

    private void soundNotify(List<IMMessage> messages) {
        boolean isDisturbing = false;
        try {
            isDisturbing = lastUndisturbed(messages) == null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isDisturbing) {
            try {
                Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notificationUri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据type显示提示
     */
    private String setText(IMMessage item) {
        switch (item.getMsg_event()) {
            case 15:

            case 16:

            case 32:

            case 0:
                switch (item.getMessage_detail().getType()) {
                    case 0://txt
                        return item.getMessage_detail().getDetail().replace("\n", "<br/>");
                    case 1://img
                        return "[图片]";
                    case 2://rec
                        return "[语音]";
                    case 3://vid
                        return "[视频]";
                    case 4://emo
                        return "[表情]";
                    case 5://red
                        return "[红包]";
                    case 6://pdf
                        return "[PDF]";
                    case 7://web
                        return item.getMessage_detail().getTitle();
                    case 9://doc
                        return "[文件]";
                    case 14://股票信息
                        String stock = item.getMessage_detail().getDetail();
                        if (item.getMessage_detail().getDetail().length() >= 6) {
                            stock = item.getMessage_detail().getDetail().substring((item.getMessage_detail().getDetail().length() - 6));
                        }
                        return "[股票]" + item.getMessage_detail().getStock_name() + stock;
                    case 17: //有人回复
                        return "[有人回复我]";
                    case 99:
                        return item.getMessage_detail().getDetail();
                    case 19://您订阅的投资组合有新的股票消息
                        return "您订阅的投资组合有新的股票消息";
                    case 20://您订阅的投资组合有新的股票消息 - 等于19
                        return "您订阅的投资组合有新的股票消息";

                }
                break;
            case 24:
                return "[有新评论]";
            case 25:
                return "[有人回复我]";
            case 18:
                return "[策略]" + item.getMessage_detail().getStock_name();
            case 19:
                return "[策略]" + item.getMessage_detail().getStock_name() + "更新了操盘动态";

        }
        return "";
    }

    /**
     * 过滤html
     */
    private String filterHtml(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "新消息";
        }
        // 过滤html
        Pattern pattern = Pattern
                .compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlStr);
        return matcher.replaceAll("");
    }

    /**
     * 发送未读消息数广播
     */
    private void setUnreadMessageNotice() {
        if (AppUtil.isRunningForeground(MessageNotifyService.this, "")) {
            return;
        }
        int allMsg = 0;
        int msgNotDisturbNum = 0;
        int msgDisturbNum = 0;
        for (IMConversation item : BaseApplication.getInstance().getImClient().getConverstaions()) {
            if ("0".equals(item.getGroup_id()) || TextUtils.isEmpty(item.getGroup_id())) {
                if (!ChatSettingUtil.getChatDisturbing(MessageNotifyService.this, item.getTarget_id(), "0")) {
                    msgDisturbNum += item.getUnread_number();
                }
            } else {
                if (!ChatSettingUtil.getChatDisturbing(MessageNotifyService.this, "0", item.getGroup_id() + "")) {
                    msgDisturbNum += item.getUnread_number();
                }
            }

            allMsg += item.getUnread_number();
        }
        sendBroadcast(new Intent(NOTICE_STOCK_MESSAGE_HOME).putExtra("number", allMsg != 0 ? msgDisturbNum == 0 ? -1 : msgDisturbNum : msgNotDisturbNum));

    }

    private void initRecevier() {
        receiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(KEY_STOP);
        filter.addAction(ACTION_IM_TCP_FAILURE);
        filter.addAction(NetworkReceiver.ACT_CANCEL);
        filter.addAction(NetworkReceiver.ACT_CLICKED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void saveNotificationID(int notify) {
        BaseApplication.getInstance().getNotifyList().add(notify);
    }

    public class NetworkReceiver extends BroadcastReceiver {
        public static final String ACT_CLICKED = "GXS_IM_Notification_CLICKED";
        public static final String ACT_CANCEL = "GXS_IM_Notification_CANCEL";
        public static final String ACT_ID = "GXS_IM_Notification_ID";
        public static final String ACT_MESSAGE_ID = "GXS_IM_MESSAGE_ID";

        public NetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (KEY_STOP.equals(intent.getAction())) {
                stopForeground(true);
                stopSelf();
            } else if (ACTION_IM_TCP_FAILURE.equals(intent.getAction())) {
                if (BaseApplication.getInstance().getImClient() != null) {
                    BaseApplication.getInstance().getImClient().setSynCompleted(false);
                }
            } else if (ACT_CLICKED.equals(intent.getAction())) {
                number = 0;
                try {
                    NotificationUtil.cancel(MessageNotifyService.this, intent.getIntExtra(ACT_ID, 0));
                    BaseApplication.getInstance().getNotifyList().remove(new Integer(intent.getIntExtra(ACT_ID, 0)));
                    removeGroup(intent.getStringExtra(ACT_MESSAGE_ID));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (4 == intent.getIntExtra(PARM_GROUP_TYPE, 3)) { //订阅消息
                    PageJumpUtils.getInstance().toSubscriptionChatActivityFlag(
                            getApplicationContext(),
                            intent.getStringExtra(PARM_GROUP_ID),
                            intent.getStringExtra(PARM_TAGET_ID),Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    PageJumpUtils.getInstance().toGroupChatActivityWithFlag(getApplicationContext(), intent.getStringExtra(PARM_GROUP_ID), intent.getStringExtra(PARM_TAGET_ID), Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            } else if (ACT_CANCEL.equals(intent.getAction())) {
                number = 0;
                try {
                    NotificationUtil.cancel(MessageNotifyService.this, intent.getIntExtra(ACT_ID, 0));
                    BaseApplication.getInstance().getNotifyList().remove(new Integer(intent.getIntExtra(ACT_ID, 0)));
                    removeGroup(intent.getStringExtra(ACT_MESSAGE_ID));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
