/*
 * Handles JPush callbacks. When an alias or tag operation fails with one of a fixed set of codes,
 * it schedules a retry 10 seconds later. Custom messages carry JSON extras, which are parsed and
 * rebroadcast as intents limited to this app's package; some types are also appended to the
 * app-wide push list in BaseApplication. A tapped notification opens its jump_url through
 * ActivityJumpUtils, or the main route through ARouter when no link is present.
 */
package com.calneto.gujing.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_core.util.StringUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushAliasRecevier extends JPushMessageReceiver {


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);

        // Only the listed codes schedule a retry; any other code is ignored.
        int code = jPushMessage.getErrorCode();
        // 这些错误码时10秒后重新设置别名
        switch (code) {
            case 6002:
            case -997:
            case -996:
            case -994:
            case 6014:
            case 6020:
            case 6024:
                // The member id is read when the failure arrives, not when the retry runs. An id
                // of 0 is sent as an empty alias.
                int uid = BaseApplication.getInstance().getMember_id();
                // The no-argument Handler uses the current thread's Looper and throws if that
                // thread has none.
                new Handler().postDelayed(() -> {
                    try {
                        // Each retry uses a fresh random sequence number. If the retry fails again
                        // with a listed code, this method schedules another one, so there is no
                        // retry limit.
                        JPushInterface.setAlias(BaseApplication.getInstance(), new Random().nextInt(), uid == 0 ? "" : String.valueOf(uid));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 10000);
                break;
            default:
                break;
        }

    }


    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        int code = jPushMessage.getErrorCode();
        // 这些错误码时10秒后重新设置标签
        switch (code) {
            case 6002:
            case -997:
            case -996:
            case -994:
            case 6014:
            case 6020:
            case 6024:
                // The retry always sets the single tag "0", whatever tags the failed call tried to
                // set.
                new Handler().postDelayed(() -> {
                    Set<String> tags = new HashSet<>();
                    tags.add("0");
                    JPushInterface.setTags(BaseApplication.getInstance(), new Random().nextInt(), tags);
                }, 10000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom pass-through messages go straight to parsing; this receiver shows nothing itself.
        normalPopup(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Only taps on notifications are routed; arrival of a notification is not handled here.
        handlePushNotification(context, message);
    }

    /**
     * 普通通知
     */
    private void normalPopup(Context context, CustomMessage customMessage) {
        String extras = customMessage.extra;
        String msg_content = customMessage.message;
        String msg_title = customMessage.title;
        // Without extras there is no type, so the message is dropped.
        if (StringUtil.isEmpty(extras)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(extras);
            // A message without a type key is dropped. A type not listed below is also dropped,
            // after the JSON has been annotated.
            if (json.has("type")) {
                String type = json.getString("type");
                String msg = TextUtils.isEmpty(msg_content) ? "" : msg_content;
                String title = TextUtils.isEmpty(msg_title) ? "温馨提示" : msg_title;
                // The resolved text is written back so the stored JSON carries it. For example, a
                // missing title is stored as the default title.
                json.put("msg_content", msg);
                json.put("title", title);
                String jump_url = "";

                if (json.has("jump_url")) {
                    jump_url = json.getString("jump_url");
                }
                //普通消息
                if ("putong".equals(type) || "putong_img".equals(type) || "refund".equals(type)|| "qiandingxieyi".equals(type)) {
                    // Only these four types are appended to the app-wide push list, as the
                    // annotated JSON string.
                    BaseApplication.getInstance().getPushList().add(json.toString());
                    //用广播把消息传出去处理
                    if (TextUtils.isEmpty(jump_url)) {
                        // The jump_url extra is added only when it is non-empty, so listeners can
                        // test for its presence.
                        context.sendBroadcast(new Intent().setAction("NORMAL_PUSH_MESSAGE").setPackage(context.getPackageName()).putExtra("content", msg).putExtra("title", title).putExtra("type", type));
                    } else {
                        context.sendBroadcast(new Intent().setAction("NORMAL_PUSH_MESSAGE").setPackage(context.getPackageName()).putExtra("content", msg).putExtra("title", title).putExtra("jump_url", jump_url).putExtra("type", type));
                    }
                } else if ("video_call".equals(type)) {
                    // room_id is taken from the parameters that ActivityJumpUtils.transUrl2 parses
                    // out of jump_url. An absent or empty value gives room 0.
                    HashMap<String, String> param = ActivityJumpUtils.transUrl2(json.has("jump_url") ? json.getString("jump_url") : "");
                    int roomID = 0;
                    if (!StringUtil.isEmpty(param.get("room_id"))) {
                        roomID = Integer.valueOf(param.get("room_id"));
                    }
                    // The room is sent as an int extra for the video check broadcast.
                    context.sendBroadcast(new Intent("HE_GUI_CHECK_VIDEO").setPackage(context.getPackageName()).putExtra("room_id", roomID));
                } else if ("video_call_shut".equals(type)) {
                    HashMap<String, String> param = ActivityJumpUtils.transUrl2(json.has("jump_url") ? json.getString("jump_url") : "");
                    int roomID = 0;
                    if (!StringUtil.isEmpty(param.get("room_id"))) {
                        roomID = Integer.valueOf(param.get("room_id"));
                    }
                    // This is the same room lookup as for video_call, but it sends the hang-up
                    // action.
                    context.sendBroadcast(new Intent("HE_GUI_VIDEO_HANGUP").setPackage(context.getPackageName()).putExtra("room_id", roomID));
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 推送的消息点击后跳转指定的页面，没有链接时打开主页面
     */
    private void handlePushNotification(Context context, NotificationMessage message) {
        String extras = message.notificationExtras;
        Intent mainIntent = new Intent();
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without extras nothing happens at all, not even the fallback to the main page.
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        String jump_url = "";
        try {
            JSONObject json = new JSONObject(extras);
            // type is checked only when jump_url exists. Type "hq" appends a parameter: for
            // example, a jump_url ending in ?id=5 becomes ?id=5&type=hq.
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
            // A JSON error keeps whatever jump_url had already been read. If nothing was read, it
            // stays empty and leads to the main page below.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(jump_url)) {//为空启动到主页面
            // An empty link opens the main activity through its ARouter path instead of a target
            // page.
            ARouter.getInstance().build("/phone/main_activity").navigation();
            return;
        }
        goToTargetActivity(context, mainIntent, jump_url);
    }

    /**
     * 跳转至目标页面
     */
    public void goToTargetActivity(Context context, Intent terminalIntent, String hook) {
        // Passes NEW_TASK|CLEAR_TOP because a receiver's context is not an activity, and starting
        // an activity from such a context needs NEW_TASK.
        ActivityJumpUtils.goToTargetActivity(hook, null, null, context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

}
