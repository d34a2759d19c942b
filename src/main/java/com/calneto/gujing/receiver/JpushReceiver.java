/*
 * Receives raw JPush broadcasts and dispatches on the action string. Custom messages are parsed
 * from their JSON extras and rebroadcast inside this app's package. Tapped notifications open
 * their jump_url, or the main route when there is none. Other actions are only logged or left
 * empty. Two helpers are also included: one rebroadcasts "hq" extras as STOCK_WARM, and the other
 * checks whether this app owns the top running task.
 */
package com.calneto.gujing.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.StringUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  极光消息推送接收器
 */
@Deprecated
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private BaseDialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle=intent.getExtras();
        // Every action reads from the extras, so an intent without any is ignored, even a
        // connection change.
        if (null==bundle){
            return;
        }
        // Registration and rich-push callbacks are accepted but do nothing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            normalPopup(context, bundle);
         } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification id is only logged here.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            handlePushNotification(context, bundle);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {


        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // A missing state extra is reported as disconnected.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * 普通通知
     */
    private void normalPopup(Context context, Bundle bundle) {
        // Extras, message and title come from the bundle keys that JPush uses for custom messages.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String msg_content = bundle.getString("cn.jpush.android.MESSAGE");
        String msg_title = bundle.getString("cn.jpush.android.TITLE");
        if (StringUtil.isEmpty(extras)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extras);
            if (json.has("type")) {
                String type = json.getString("type");
                String msg = TextUtils.isEmpty(msg_content) ? "" : msg_content;
                // An empty or missing title falls back to a fixed default title.
                String title = TextUtils.isEmpty(msg_title) ? "温馨提示" : msg_title;
                json.put("msg_content", msg);
                json.put("title", title);
                String jump_url = "";

                if (json.has("jump_url")) {
                    jump_url = json.getString("jump_url");
                }
                //普通消息
                if ("putong".equals(type) || "putong_img".equals(type)) {
                    BaseApplication.getInstance().getPushList().add(json.toString());
                    //用广播把消息传出去处理
                    if (TextUtils.isEmpty(jump_url)) {
                        context.sendBroadcast(new Intent().setAction("NORMAL_PUSH_MESSAGE").setPackage(context.getPackageName()).putExtra("content", msg).putExtra("title", title).putExtra("type", type));
                    } else {
                        context.sendBroadcast(new Intent().setAction("NORMAL_PUSH_MESSAGE").setPackage(context.getPackageName()).putExtra("content", msg).putExtra("title", title).putExtra("jump_url", jump_url).putExtra("type", type));
                    }
                } else if ("video_call".equals(type)) {
                    // room_id comes from the parameters that transUrl2 parses out of jump_url.
                    // Absent or empty gives 0.
                    HashMap<String, String> param = ActivityJumpUtils.transUrl2(json.has("jump_url") ? json.getString("jump_url") : "");
                    int roomID=0;
                    if (!StringUtil.isEmpty(param.get("room_id"))){
                        roomID=Integer.valueOf(param.get("room_id"));
                    }
                    // The room is sent as an int extra with the video check action, limited to
                    // this package.
                    context.sendBroadcast(new Intent("HE_GUI_CHECK_VIDEO").setPackage(context.getPackageName()).putExtra("room_id",roomID));
                }else if("video_call_shut".equals(type)){
                    HashMap<String, String> param = ActivityJumpUtils.transUrl2(json.has("jump_url") ? json.getString("jump_url") : "");
                    int roomID=0;
                    if (!StringUtil.isEmpty(param.get("room_id"))){
                        roomID=Integer.valueOf(param.get("room_id"));
                    }
                    // This is the same room lookup as for video_call, but it sends the hang-up
                    // action.
                    context.sendBroadcast(new Intent("HE_GUI_VIDEO_HANGUP").setPackage(context.getPackageName()).putExtra("room_id",roomID));
                }
            }
        } catch (JSONException e) {
        }
    }


    /**
     * 个股预警弹框
     */
    private void stockWarmDialog(Context context, Bundle bundle, int notifactionId) {
        // Unlike normalPopup, msg_content and object_id are read from the extras JSON itself, not
        // from the bundle.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (StringUtil.isEmpty(extras)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extras);
            if (json.has("type")) {
                String msg_content = json.has("msg_content") ? json.getString("msg_content") : "";
                // object_id defaults to "0" when the key is missing.
                String object_id = json.has("object_id") ? json.getString("object_id") : "0";
                String msg = TextUtils.isEmpty(msg_content) ? "" : msg_content;
                String type = json.getString("type");
                // Only type "hq" is rebroadcast. Any other type returns without sending anything.
                if (!"hq".equals(type)) return;
                // The notification id is passed along as notifyId, so the listener can tell which
                // notification raised the warning.
                context.sendBroadcast(new Intent().setAction("STOCK_WARM").setPackage(context.getPackageName()).putExtra("msg_content", msg).putExtra("object_id", object_id).putExtra("notifyId", notifactionId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送的消息点击后跳转指定的页面，没有链接时打开主页面
     */
    private void handlePushNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Intent mainIntent = new Intent();
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without extras the method returns before any navigation.
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        String jump_url = "";
        try {
            JSONObject json = new JSONObject(extras);
            // For type "hq" a parameter is appended: for example, ...?id=5 becomes
            // ...?id=5&type=hq. Other types leave the link unchanged.
            if (json.has("jump_url")) {//跳转的目标链接
                jump_url = json.getString("jump_url");
                if (json.has("type")) {
                    String type = json.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        if ("hq".equals(type)) {
                            jump_url += "&type=hq";
                        }
                    }
                }
            }

        } catch (JSONException e) {
            // A parse error keeps any link already read. An empty one falls back to the main page.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(jump_url)) {//为空启动到主页面
            // An empty link opens the main activity's ARouter path.
            ARouter.getInstance().build("/phone/main_activity").navigation();
            return;
        }
        goToTargetActivity(context, mainIntent, jump_url);
    }

    /**
     * 跳转至目标页面
     */
    public void goToTargetActivity(Context context, Intent terminalIntent, String hook) {
        // NEW_TASK is required because a broadcast receiver's context is not an activity.
        ActivityJumpUtils.goToTargetActivity(hook,null,null,context,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * 判断App是否在前台运行
     */
    private boolean isRunningForeground(Context context) {
        // Without an ActivityManager the app is reported as not in the foreground.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            // Any null result or exception while reading the top task counts as not in the
            // foreground. An empty task list makes get(0) throw, which is caught here.
            if (am.getRunningTasks(1) == null) {
                return false;
            }
            if (am.getRunningTasks(1).get(0) == null) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        // Returns true only when the top activity's package is non-empty and equals this app's
        // package.
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }


}
