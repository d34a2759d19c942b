/*
 * Checks a remote JSON config for an internal build and asks the user to update when the chosen
 * channel's version string differs from the running one. getAppVersionInfo fetches and parses the
 * config on a new thread and picks the online or test entry. showAlertDialog then runs on that
 * same thread: it gives the thread a Looper, shows a modal dialog and waits in Looper.loop until a
 * button quits it. Only the positive button calls the listener, passing the channel's base
 * directory plus the APK file name.
 */
package com.calneto.lib_base.testupdate;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TestApkUpdateUtil {
    private static final String CONFIG_URL = "https://app-config.example/app/ACS/config.json";
    private static final String ONLINE_APK_URL = "https://apk-files.example/ACS/online/";
    private static final String TEST_APK_URL = "https://apk-files.example/ACS/test/";

    public static void getAppVersionInfo(Context context, String appVersion,boolean isOnline, OnUpdateListener listener) {

        // Each call gets a fresh thread, which keeps the blocking execute() off the caller's
        // thread and means Looper.prepare in showAlertDialog runs once per thread.
        new Thread(() -> {
            Request request = new Request.Builder().url(CONFIG_URL).get().build();
            try {
                OkHttpClient client = new OkHttpClient();
                Call call = client.newCall(request);
                Response response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().string();
                    TestApkInfo info = JSON.parseObject(json, TestApkInfo.class);
                    TestApkInfo.AppVersion version;
                    if(isOnline){
                       version = info.getData().getApp().getOnline();
                    }else{
                        version = info.getData().getApp().getTest();
                    }

                    if (version != null && !StringUtil.isEmpty(version.getVersion()) &&
                            !appVersion.replace("V","").equals(version.getVersion().replace("V",""))) {
                        showAlertDialog(context, version,isOnline, listener);
                    }
                } else if (response.body() != null) {
                    response.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static void showAlertDialog(Context context, TestApkInfo.AppVersion version,boolean isOnline, OnUpdateListener listener) {
        Looper.prepare();
        Looper looper = Looper.myLooper();
        String msg = "内部版本存在更新，是否更新？" + "\n" + "\n" +
                "更新时间：" + version.getUpdateTime() + "\n" +
                "新版本号：" + version.getVersion() + "\n" +
                "更新说明：" + (StringUtil.isEmpty(version.getUpdateDes()) ? "无更新说明" : version.getUpdateDes());
        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.builder().setTitle("内部版本更新提示")
                .setMsg(msg).setCancelable(false).setPositiveButton("更新", view -> {
                    looper.quitSafely();
                    listener.onUpdate((isOnline ? ONLINE_APK_URL : TEST_APK_URL) + version.getApkName());
                })
                .setNegativeButton("取消", view -> {
                    looper.quitSafely();
                }).show();
        // Blocks the worker thread until either button calls quitSafely, which ends the loop and
        // lets the thread finish.
        Looper.loop();
    }

    public interface OnUpdateListener {
        public void onUpdate(String filePath);
    }
}
