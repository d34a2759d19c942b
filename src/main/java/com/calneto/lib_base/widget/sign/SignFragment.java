/*
 * Collects a handwritten signature in a non-cancelable dialog, saves it as a JPEG under a
 * "sign_pic" folder, uploads it and hands the returned URL to a registered listener. getInstance
 * puts the type into the arguments, and initData reads it to build the tip text and wire the
 * buttons. Saving checks that something was drawn, then asks for storage permissions. Only after
 * they are granted does it write the file and start the upload behind a loading dialog. A
 * successful upload with a listener set reports the URL and closes the dialog; cancelling or a
 * permission refusal also closes it.
 */
package com.calneto.lib_base.widget.sign;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.lib_core.dialog.LoadingDialog;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.upload.UploadListener;
import com.calneto.upload.UploadUtils;

import java.io.File;
import java.io.IOException;

public class SignFragment extends DialogFragment {

    /**
     * Holds the most recently created fragment; each getInstance call replaces it and onDestroy
     * clears it.
     */
    private static SignFragment mInstance;

    private ImageButton mCancel;
    private TextView mSave;
    private OnUploadListener mOnUploadListener;
    private SignatureView mSignatureView;
    /**
     * Selects the ending appended to the tip text; any value other than 1 or 2 leaves the sentence
     * without an ending.
     */
    private int mType = 1;//1开通服务，2退款
    private TextView mTipsText;
    private String mSignaturePath;
    private TextView rewrite;


    /**
     * Builds a fresh fragment on every call and passes the type through the arguments bundle,
     * which initData reads back later.
     */
    public static SignFragment getInstance(int type) {
        mInstance = new SignFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent so only the inflated
        // layout is visible; this is done before the view is returned.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if( getDialog().getWindow() != null){
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        mCancel = view.findViewById(R.id.cancel);
        mSave = view.findViewById(R.id.save);
        rewrite = view.findViewById(R.id.rewrite);
        mSignatureView = view.findViewById(R.id.sv_signature);
        mTipsText = view.findViewById(R.id.tips_tv);
        // The back key and outside taps do not close the dialog; it closes only through the cancel
        // button, a permission outcome or a successful upload.
        setCancelable(false);
        initData();
        return view;
    }

    private void initData() {
        if (getArguments() != null) {
            // Falls back to 1 when the bundle has no "type" key.
            mType = getArguments().getInt("type", 1);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("请写正楷，且<font color='#e15613'>和身份认证姓名一致</font>，否则");
        if (mType == 1) {
            builder.append("无法开通服务");
        } else if (mType == 2) {
            builder.append("无法成功退款");
        }


        // The text is built as HTML so that Html.fromHtml renders the font tag as a coloured span.
        mTipsText.setText(Html.fromHtml(builder.toString()));

        bindListener();
    }

    private void bindListener() {
        mCancel.setOnClickListener(view -> {
            dismiss();
        });
        mSave.setOnClickListener(view -> getViewImage());
        rewrite.setOnClickListener(view -> mSignatureView.clear());
    }

    private void getViewImage() {
        // Stops an empty pad from being saved and uploaded when nothing has been drawn.
        if (!mSignatureView.getTouched()) {
            ToastUtil.show(getContext(), "您还没签名，请签名");
            return;
        }
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissionsLaunUtil.getInstance().bind(getActivity())
                .setOnPermissionsListener(new RxPermissionsLaunUtil.OnPermissionsListener() {
                    @Override
                    public void onNext() {
                        // Created before the try block so the catch block can dismiss it; it is
                        // only shown once the file has been written.
                        Dialog loadingDialog = LoadingDialog.createLoadingDialog(getContext(), "努力加载中...");
                        try {
                            // The folder path ends with a separator, so the file name can be
                            // appended directly.
                            mSignaturePath = FileUtils.getPathRoot() + "sign_pic" + File.separator;
                            if (!new File(mSignaturePath).exists()) {
                                new File(mSignaturePath).mkdirs();
                            }
                            String mCameraFile = mSignaturePath + "sign.jpg";
                            // If saving throws IOException, control jumps to the catch block and
                            // no upload is started.
                            mSignatureView.save(mCameraFile);
                            loadingDialog.show();
                            // The upload runs asynchronously, and both callbacks dismiss the
                            // loading dialog before doing anything else.
                            UploadUtils.uploadFile(getContext(), mCameraFile, "compliance", true, new UploadListener() {
                                @Override
                                public void onSuccess(String url) {
                                    loadingDialog.dismiss();
                                    // With no listener set, the URL is dropped and the dialog
                                    // stays open.
                                    if (mOnUploadListener != null) {
                                        mOnUploadListener.onSuccess(url);
                                        dismissDialog();
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    loadingDialog.dismiss();
                                    ToastUtil.show(getContext(), "上传签名失败，请重新上传");
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            ToastUtil.show(getContext(), "保存签名失败，请重试");
                        }
                    }

                    @Override
                    public void onReject(boolean b) {
                        // Closes the dialog whatever the flag says.
                        SignFragment.this.dismiss();
                    }

                    @Override
                    public void onStartSetting() {
                        // Opens the settings screen and closes the dialog, so the user has to
                        // reopen it after granting access.
                        startAppSettingActivity();
                        SignFragment.this.dismiss();
                    }
                }).rxPermission(permissions);


    }


    /**
     * starting Android System Settings
     */
    public void startAppSettingActivity() {
        // Opens this app's details page in system settings, addressed by a "package:" URI; the two
        // flags keep that screen out of the back stack and the recents list.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(localIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The window exists by onResume, so its width and height can be set here. Width fills
            // the screen, height wraps the content, and any exception, such as a null dialog, is
            // only printed.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        this.dismiss();
    }

    public SignFragment showDialog(FragmentManager manager) {
        // Exceptions from showing are printed, and the same instance is returned either way so
        // calls can be chained.
        try {
            this.show(manager, "sign");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with commitAllowingStateLoss, so calling it after the host's state has been
        // saved does not throw; in that case the transaction can be lost on restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    public SignFragment setOnUploadListener(OnUploadListener onUploadListener) {
        this.mOnUploadListener = onUploadListener;
        return this;
    }

    /**
     * Receives the URL of the uploaded signature image.
     */
    public interface OnUploadListener {
        void onSuccess(String url);
    }


}
