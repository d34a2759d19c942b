/*
 * Requests runtime permissions through RxPermissions and, on any denial, shows a dialog that
 * offers to ask again or to give up. A caller uses getInstance, bind, setOnPermissionsListener and
 * then rxPermission, and release clears the activity and the singleton. A denial leads only to a
 * new request or to onReject, never to system settings.
 */
package com.calneto.lib_base.utils.permissions;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.calneto.lib_core.dialog.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RxPermissionsUtil {
    private static RxPermissionsUtil mInstance;
    private FragmentActivity mActivity;
    private OnPermissionsListener mOnPermissionsListener;


    public interface OnPermissionsListener{
        void onNext();
        void onReject();
    }


    public static RxPermissionsUtil getInstance() {
        if(mInstance == null){
            synchronized (RxPermissionsUtil.class){
                if(mInstance == null){
                    mInstance = new RxPermissionsUtil();
                }
            }
        }
        return mInstance;
    }

    public RxPermissionsUtil bind (FragmentActivity activity){
        this.mActivity = activity;
        return this;
    }

    public RxPermissionsUtil rxPermission(String... ps){

        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // request emits a single Boolean that is true only when every requested permission is
        // granted.
        rxPermissions.request(ps).subscribe(granted -> {
            if(granted){
                if(mOnPermissionsListener != null){
                    mOnPermissionsListener.onNext();
                }
            }else {
                // Builds a comma-separated list of names for the message: for {CAMERA,
                // RECORD_AUDIO} the loop gives
                // ",android.permission.CAMERA,android.permission.RECORD_AUDIO", and replaceFirst
                // then drops the leading comma.
                String pStr = "";
                int length = ps.length;
                for (int i = 0; i < length; i++) {
                    pStr += "," + ps[i];
                }
                pStr = pStr.replaceFirst(",","");
                // With several names, only the storage check in getMsg can match, because it uses
                // contains, so a denied camera-plus-audio request gets the general message while a
                // single CAMERA gets the camera message. An empty ps gives an empty string and the
                // general message.
                showDialog(getMsg(pStr),ps);
            }
        });

        return this;
    }

    public RxPermissionsUtil setOnPermissionsListener(OnPermissionsListener onPermissionsListener){
        this.mOnPermissionsListener = onPermissionsListener;
        return this;
    }

    private String getMsg(String pname) {
        String msg = "";
        if (pname.equals(Manifest.permission.READ_PHONE_STATE)) {
            msg = "爱财社需要您允许手机信息权限才能使用";
        } else {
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

    // 提示对话框
    private void showDialog(String msg, String... permissions){
        BaseDialog baseDialog = new BaseDialog(mActivity);
        baseDialog.setmessage(msg)
                .setrightbtntext("确认")
                .setleftbtntext("取消")
                .setRightonclick((dialog, which) -> rxPermission(permissions))
                .setLeftonclick((dialog, which) -> {
                    baseDialog.dismiss();
                    if(mOnPermissionsListener != null){
                        mOnPermissionsListener.onReject();
                    }
                });
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        // Each denial builds and shows a new dialog, with no check for one that is already
        // showing.
        baseDialog.show();
    }

    public void release(){
        mActivity = null;
        mInstance = null;
    }
}
