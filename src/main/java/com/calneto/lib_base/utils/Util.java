/*
 * Update checks and network-settings helpers for the app. checkUpdate asks the server for version
 * info and either shows an up-to-date toast or an upgrade dialog. It remembers a version the user
 * chose to ignore so silent checks skip it. Choosing to upgrade opens updateDialog, which hands a
 * progress dialog to DownLoadUtil for the actual download.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.R;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.VersionBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Util {
    /**
     * SharedPreferences key holding the version number the user declined.
     */
    private static final String IGNORE_VERSION = "ignore_version";

    public static View.OnClickListener  getSettingNetwork(){
        View.OnClickListener  onClickListener =  new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = null;
                // On devices whose manufacturer is exactly "Meizu", opens Wi-Fi settings,
                // otherwise general wireless settings.
                if (Build.MANUFACTURER.equals("Meizu")) {
                    intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                } else {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                }
                v.getContext().startActivity(intent);

            }
        };
        return onClickListener;
    }
    /**
     * isToast true means a user-started check, which ignores the skip list and reports "latest
     * version". False means a silent check.
     */
    public static void checkUpdate(Context context, boolean isToast) {
        new OtherBiz().newVersion("1", "1").enqueue(new Callback<ApiModel<VersionBean>>() {
            @Override
            public void onResponse(Call<ApiModel<VersionBean>> call, Response<ApiModel<VersionBean>> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    final VersionBean bean = response.body().getData();
                    if (!isToast) {
                        // Silent checks stop here if the server's version equals the one stored as
                        // ignored.
                        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).
                                getValue(IGNORE_VERSION, "").equals(bean.getVersion_number())) {
                            return;
                        }
                    }
                    // Only an is_update value of "1" shows the dialog. Any other value is treated
                    // as up to date.
                    if (!"1".equals(bean.getIs_update())) {
                        if (isToast) {
                            ToastUtil.show(context, " 恭喜您，当前已是最新版本");
                        }
                        return;
                    }
                    BaseDialog dialog = new BaseDialog(context);
                    dialog.settitle("");
                    dialog.setmessage(bean.getContent());
                    // A forced update hides the right (ignore) button and makes the dialog
                    // non-cancelable, so only the upgrade path remains.
                    if ("1".equals(bean.getIs_force_update())) {//强制升级
                        dialog.setCancel(false);
                        dialog.setRightGone();
                    }
                    dialog.setRightonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores this version so later silent checks skip it.
                            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue(IGNORE_VERSION, bean.getVersion_number());
                        }
                    });
                    dialog.setLeftonclick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateDialog(context, bean.getDownload_url());
                        }
                    });
                    try {
                        // Showing a dialog on a finishing activity fails, so it is skipped. The
                        // try block also catches other show failures.
                        if (context instanceof Activity) {
                            if (!((Activity) context).isFinishing()) {
                                dialog.show();
                            }
                        } else {
                            dialog.show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    if (isToast) {
                        ToastUtil.show(context, " 恭喜您，当前已是最新版本");
                    }
                }
            }

            // Network failures are silent, even on user-started checks.
            @Override
            public void onFailure(Call<ApiModel<VersionBean>> call, Throwable t) {

            }
        });
    }


    /**
     * Shows a modal dialog that cannot be dismissed. DownLoadUtil gets the progress bar,
     * percentage and size views to update, plus the dialog itself.
     */
    public static void updateDialog(Context context, String url) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_update_app_dialog, null);
        ProgressBar pb = (ProgressBar) view.findViewById(R.id.progressbar);
        TextView tvPercentage = (TextView) view.findViewById(R.id.percentage);
        TextView tvSize = (TextView) view.findViewById(R.id.size);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        DownLoadUtil.downLoad(context, url, dialog, pb, tvPercentage, tvSize);
    }
}
