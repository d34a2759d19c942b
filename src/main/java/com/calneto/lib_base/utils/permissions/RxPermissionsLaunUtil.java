/*
 * Requests a group of runtime permissions through RxPermissions on the bound activity and, when
 * any is denied, shows a confirm dialog that either asks again or sends the user towards system
 * settings. A caller gets the singleton, binds an activity, sets a listener and then calls
 * rxPermission, and the results arrive through the listener. release drops both the activity and
 * the singleton, so the next getInstance starts fresh.
 */
package com.calneto.lib_base.utils.permissions;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.calneto.lib_core.dialog.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RxPermissionsLaunUtil {
    private static RxPermissionsLaunUtil mInstance;
    private FragmentActivity mActivity;
    private OnPermissionsListener mOnPermissionsListener;
    /**
     * Set to true on the first full grant; no method here resets it.
     */
    public boolean isOnNext = false;
    public BaseDialog baseDialog;
    public interface OnPermissionsListener{
        void onNext();
        void onReject(boolean alway);
        void onStartSetting();
    }

    public static RxPermissionsLaunUtil getInstance() {
        if(mInstance == null){
            synchronized (RxPermissionsLaunUtil.class){
                if(mInstance == null){
                    mInstance = new RxPermissionsLaunUtil();
                }
            }
        }
        return mInstance;
    }

    public RxPermissionsLaunUtil bind (FragmentActivity activity){
        this.mActivity = activity;
        return this;
    }

    public void release (){
        mActivity = null;
        mInstance = null;
    }

    public RxPermissionsLaunUtil rxPermission(String... ps){
        // An activity must be bound before this call, since RxPermissions is built from mActivity.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // requestEachCombined emits one combined result: granted only when every permission is
        // granted, and shouldShowRequestPermissionRationale when at least one was denied without
        // "don't ask again".
        rxPermissions.requestEachCombined(ps).subscribe(permission -> {
            if(permission.granted){
                isOnNext = true;
                if(mOnPermissionsListener != null){
                    mOnPermissionsListener.onNext();
                }
            }else {
                if(permission.shouldShowRequestPermissionRationale){
                    // No new dialog is built while one is already on screen, so repeated denials
                    // do not stack dialogs.
                    if(baseDialog == null || (baseDialog != null && !baseDialog.isShowing())){
                        showDialog(getMsg(permission.name),false,ps);
                    }
                }else {
                    // Reaching this branch means some permission was permanently denied, so
                    // isAlway is true and the confirm button leads to settings instead of a new
                    // request.
                    if(baseDialog == null || (baseDialog != null && !baseDialog.isShowing())){
                        showDialog(getMsg(permission.name),true,ps);
                    }
                }
            }
        });
        return this;
    }

    private String getMsg(String pname) {
        String msg = "";
        if (pname.equals(Manifest.permission.READ_PHONE_STATE)) {
            msg = "爱财社需要您允许手机信息权限才能使用";
        } else {
            // contains rather than equals lets the storage check match even when the name holds
            // more than one permission; the other checks match only a single exact name.
            if (pname.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    pname.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                msg = "无法正常使用该功能，请在“设置-应用-爱财社”的权限中开启存储权限。";
            } else {
                if (pname.equals(Manifest.permission.CAMERA)) {
                    msg = "无法正常使用该功能，请在“设置-应用-爱财社”的权限中开启相机权限。";
                } else {
                    if (pname.equals(Manifest.permission.RECORD_AUDIO)) {
                        msg = "无法正常使用该功能，请在“设置-应用-爱财社”的权限中开启录音权限。";
                    } else {
                        msg = "爱财社需要您允许相关权限才能使用";
                    }
                }
            }
        }
        return msg;
    }

    public RxPermissionsLaunUtil setOnPermissionsListener(OnPermissionsListener onPermissionsListener){
        this.mOnPermissionsListener = onPermissionsListener;
        return this;
    }

    // 提示对话框
    private void showDialog(String msg, boolean isAlway, String...permissions){
        baseDialog = new BaseDialog(mActivity);
        baseDialog.setmessage(msg)
                .setrightbtntext("确认")
                .setleftbtntext("取消")
                .setRightonclick((dialog, which) -> {
                    if(isAlway){
                        if(mOnPermissionsListener != null){
                            mOnPermissionsListener.onStartSetting();
                        }
                    }else {
                        // Confirming after a plain denial requests the same permissions again,
                        // which starts a new subscription and can lead to another dialog.
                        rxPermission(permissions);
                    }
                })
                .setLeftonclick((dialog, which) -> {
                    baseDialog.dismiss();
                    if(mOnPermissionsListener != null)mOnPermissionsListener.onReject(isAlway);
                });
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        // The dialog is not shown while the activity is finishing.
        if(!baseDialog.isShowing() && !mActivity.isFinishing()){
            baseDialog.show();
        }
    }
}
