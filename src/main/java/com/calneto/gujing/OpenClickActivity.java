/*
 * Handles a tapped push notification. It reads the message JSON from the intent's data URI or its
 * JMessageExtra extra, takes jump_url from the nested n_extras JSON, and opens that target or the
 * main activity. When a jump URL is used and the user accepted the privacy policy, the open is
 * reported to JPush. The activity finishes after routing, but stays open if the intent has no data
 * or the outer JSON cannot be parsed.
 */
package com.calneto.gujing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends BaseFragmentActivity {

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_click);
        handleOpenClick();
    }

    /**
     * 处理点击事件，可根据自己的需求来定制
     */
    private void handleOpenClick() {
        String data = "";
        if (getIntent() == null) return;
        Uri uri = getIntent().getData();
        // A data URI takes priority; only without one is the JMessageExtra string read from the
        // extras.
        if (uri == null) {
            if (getIntent().getExtras() != null)
                data = getIntent().getExtras().getString("JMessageExtra");
        } else {
            data = getIntent().getData().toString();
        }

        // With nothing to parse it returns, and the activity stays open.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject messageJson = new JSONObject(data);
            String msgId = messageJson.optString("msg_id");
            // rom_type is narrowed to a byte, the type reportNotificationOpened takes; a missing
            // key gives 0.
            byte whichPushSDK = (byte) messageJson.optInt("rom_type");
            String title = messageJson.optString("n_title");
            String content = messageJson.optString("n_content");

            String jumpUrl = "";

            try {

                // n_extras is itself a JSON string; if it is missing or malformed, the inner catch
                // leaves jumpUrl empty and the main screen opens.
                String jsonExtra = messageJson.optString("n_extras");
                JSONObject json = new JSONObject(jsonExtra);

                if (json.has("jump_url")) {
                    jumpUrl = json.getString("jump_url");


                    if (json.has("type")) {
                        String type = json.getString("type");
                        if (!TextUtils.isEmpty(type)) {
                            if ("hq".equals(type)) {
                                // Appends a query parameter, e.g. "page?id=1" becomes
                                // "page?id=1&type=hq".
                                jumpUrl += "&type=hq";

                            }
                        }
                    }
                }

            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            // With no jump target, the main activity is opened by its route path.
            if (TextUtils.isEmpty(jumpUrl)) {
                ARouter.getInstance().build("/phone/main_activity").navigation();
                this.finish();
            } else {

                goToTargetActivity(this, null, jumpUrl);
                // The open is reported only after privacy acceptance; the flag reads false until
                // the user agrees.
                if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false)) {
                    JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
                }
                this.finish();
            }
        } catch (JSONException e) {

        }
    }

    public void goToTargetActivity(Context context, Intent intent, String uri) {
        // The intent argument is not used; CLEAR_TOP and NEW_TASK bring an already running copy of
        // the target forward and close the activities above it.
        ActivityJumpUtils.goToTargetActivity(uri, null, null, context, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

}
