/*
 * Shows a square dialog with a title and a QR code image loaded from a URL, and lets the user save
 * it to storage or share it. getInstance packs the type, title and optional URL into arguments;
 * onCreateView reads them in initData, starts the Fresco load and binds the buttons. The load
 * listener records in isLoadSuccess whether a final image arrived, and savePicture refuses to
 * write until one has. Save and share both request storage permission first, then render the QR
 * container to a bitmap and write it to a JPEG named by type. The file is then either shared or
 * announced to the media scanner.
 */
package com.calneto.me.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.lib_base.widget.idcardcamera.global.Constant;
import com.calneto.lib_base.widget.idcardcamera.utils.ImageUtils;
import com.calneto.lib_core.util.ScreenCapture;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;

import java.io.File;

/**
 * Description:微信二维码
 */
public class VxQRCodeDialogFragment extends DialogFragment {

    private ImageButton mCancel;
    private TextView mSave;
    private TextView mShare;
    private TextView mTitle;
    private ViewGroup mQrCodeContainer;
    private SimpleDraweeView mQrCodeIv;
    private String mTitleStr;
    private int mType = 1;//1投诉 2退款
    private static final String PARAM_TITLE = "PARAM_TITLE";
    private static final String PARAM_TYPE = "PARAM_TYPE";
    private static final String PARAM_IMG_URL = "PARAM_IMG_URL";
    private String mImgUrl;
    /**
     * Written by the Fresco listener and read by savePicture. It stays false until a final image
     * with info is set, and drops back to false on failure.
     */
    private boolean isLoadSuccess = false;

    private static final String QR_COMPLAIN_IMG_URL = "https://static.qrcode.example/qr_complain.png?=";
    private static final String QR_REFUND_IMG_URL = "https://static.qrcode.example/qr_refund.png?=";


    /**
     * Only the final-image and failure callbacks change state, so an intermediate image never
     * marks the code as loaded.
     */
    private final ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(
                String id,
                @Nullable ImageInfo imageInfo,
                @Nullable Animatable animatable) {
            if (imageInfo != null) {
                isLoadSuccess = true;

            }
        }

        @Override
        public void onIntermediateImageSet(
                String id,
                @Nullable ImageInfo imageInfo) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            isLoadSuccess = false;
        }
    };

    /**
     * All values go into the argument Bundle, which the framework keeps when it re-creates the
     * fragment; plain fields would be lost.
     */
    public static VxQRCodeDialogFragment getInstance(int type, String title, String imgUrl) {
        synchronized (VxQRCodeDialogFragment.class) {
            VxQRCodeDialogFragment fragment = new VxQRCodeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_TITLE, title);
            bundle.putInt(PARAM_TYPE, type);
            bundle.putString(PARAM_IMG_URL, imgUrl);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Without an image URL, initData falls back to the built-in URL chosen by the type.
     */
    public static VxQRCodeDialogFragment getInstance(int type, String title) {
        return getInstance(type, title, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Width and height use the same dimension, so the dialog window is square, and the
                // transparent background lets the layout's own shape show.
                getDialog().getWindow().setLayout((int) getActivity().getResources().getDimension(R.dimen.x780), (int) getActivity().getResources().getDimension(R.dimen.x780));
            }
        }
        View view = inflater.inflate(R.layout.me_fragment_wx_qr_code, container, false);
        //初始化view
        mCancel = view.findViewById(R.id.cancel);
        mSave = view.findViewById(R.id.save);
        mShare = view.findViewById(R.id.share);
        mTitle = view.findViewById(R.id.title);
        mQrCodeContainer = view.findViewById(R.id.qr_code_container);
        mQrCodeIv = view.findViewById(R.id.qr_code_iv);
        setCancelable(true);
        initData();
        return view;
    }

    private void initData() {
        if (getArguments() != null) {
            mTitleStr = getArguments().getString(PARAM_TITLE, "");
            mType = getArguments().getInt(PARAM_TYPE);
            mImgUrl = getArguments().getString(PARAM_IMG_URL);
        }
        mTitle.setText(mTitleStr + "微信");
        if (!StringUtil.isEmpty(mImgUrl)) {
            // The appended hour count changes once an hour, so a cached image is reused within an
            // hour and fetched again after it. For example, at 7,200,000 ms since the epoch the
            // suffix is 2. A custom URL gets "?=" added here, while the built-in URLs already end
            // with it.
            loadImg(mImgUrl + "?=" + (System.currentTimeMillis() / (60 * 60 * 1000)));
        } else {
            // Any type other than 1 picks the refund URL.
            loadImg(((mType == 1) ? QR_COMPLAIN_IMG_URL : QR_REFUND_IMG_URL) + (System.currentTimeMillis() / (60 * 60 * 1000)));
        }
        bindListener();
    }

    private void bindListener() {
        mCancel.setOnClickListener((v) -> {
            dismiss();
        });
        mSave.setOnClickListener((v) -> {
            getViewImage(false);
        });
        mShare.setOnClickListener((v) -> {
            getViewImage(true);
        });
    }

    private void getViewImage(boolean isShare) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissionsLaunUtil.getInstance()
                .bind(getActivity())
                .setOnPermissionsListener(new RxPermissionsLaunUtil.OnPermissionsListener() {
                    @Override
                    public void onNext() {
                        // The container is cast to LinearLayout, so the layout must declare
                        // qr_code_container as one. The capture happens before savePicture checks
                        // whether the load has finished.
                        Bitmap bmp = ScreenCapture.getLinearLayoutBitmap((LinearLayout) mQrCodeContainer, R.color.white, null);
                        savePicture(bmp, isShare);
                    }

                    @Override
                    public void onReject(boolean isNoMsgAgain) {
                        // Denying the permission closes the dialog without saving anything.
                        dismiss();
                    }

                    @Override
                    public void onStartSetting() {
                        // The user is sent to the app's settings page to grant the permission by
                        // hand, and the dialog closes because it will not receive a result.
                        startAppSettingActivity();
                        dismiss();
                    }
                }).rxPermission(permissions);
    }

    public void startAppSettingActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These flags keep the settings page out of the back stack and the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    private void savePicture(Bitmap bmp, boolean isShare) {
        // Stops a capture taken before the code finished loading from being written or shared.
        if (!isLoadSuccess) {
            ToastUtil.show(getActivity(), "二维码还未加载完毕，请稍等");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The path is DIR_ROOT, then "wx_qr", then a file name chosen by type. Only types 1 and 2
        // get a name, and each save overwrites that type's single file.
        stringBuffer.append(Constant.DIR_ROOT).append("wx_qr").append(File.separator);
        String fileName = "";
        if (mType == 1) {
            fileName = stringBuffer.append("ts_wx_code.jpg").toString();
        } else if (mType == 2) {
            fileName = stringBuffer.append("tk_wx_code.jpg").toString();
        }
        boolean result = ImageUtils.save(bmp, fileName, Bitmap.CompressFormat.JPEG);
        if (result) {
            // The permission callback can arrive after the fragment is detached, so sharing and
            // saving require a live activity.
            if (getActivity() == null) {
                return;
            }
            if (isShare) {
                ShareValueUtil.getInstatnce().toShare(getActivity(), fileName);
            } else {
                //通知媒体库扫描保存的图片
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
                ToastUtil.show(getContext(), "保存成功");
            }
            // The dialog closes only after a successful write; on failure it stays open so the
            // user can try again.
            dismiss();
        } else {
            ToastUtil.show(getContext(), isShare ? "分享到微信失败" : "保存图片失败");
        }
    }

    /**
     * Returns this so calls can be chained, and swallows any exception thrown by show.
     */
    public VxQRCodeDialogFragment showDialog(FragmentManager ft) {
        try {
            show(ft, "wx_qr_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    private void loadImg(String url) {
        AbstractDraweeController abstractDraweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(url)
                .build();
        mQrCodeIv.setController(abstractDraweeController);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
        // state does not throw. The cost is that the dialog may not be restored afterwards.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
