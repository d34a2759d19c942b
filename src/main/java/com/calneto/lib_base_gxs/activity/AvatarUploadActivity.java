/*
 * Base activity for picking or shooting an avatar photo, cropping it with the system crop
 * activity, and posting it Base64-encoded to the member host. A subclass calls
 * UploadAvatarFromTakePhoto or UploadAvatarFromGallay, which store the crop sizes and listener in
 * fields. onActivityResult then passes the camera or gallery result to the crop request, and
 * passes the crop result to getImageToView, which writes the bitmap to IMAGE_FILE_NAME and uploads
 * it. upLoad posts an existing file with its own listener, and updateFile sends a recompressed
 * JPEG through LiteHttp instead of xUtils.
 */
package com.calneto.lib_base_gxs.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base_gxs.BuildConfig;
import com.calneto.lib_base_gxs.model.Avatar;
import com.calneto.lib_base_gxs.model.UpdateFile;
import com.calneto.lib_base_gxs.net.UpdateImageParam;
import com.calneto.lib_base_gxs.utils.AvatarFileConverter;
import com.calneto.lib_base_gxs.utils.DataHandler;
import com.calneto.market.net.LiteHttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @desc:从相机上传用户头像的
 */
public class AvatarUploadActivity extends BaseFragmentActivity {

    /**
     * Set by both entry methods and read in the async callbacks; getImageToView and upload call it
     * without a null check, so one of the entry methods must have run before any result arrives.
     */
    private OnAvatarUploadListener listener;
    /**
     * Crop ratio and output pixel size, stored by the entry methods and forwarded as crop extras
     * in startPhotoZoom once the picked or captured image comes back.
     */
    private int aspectX, aspectY, outputX, outputY;
    /* 用来标识请求照相功能的activity */
    protected final int IMAGE_REQUEST_CODE = 0;
    protected final int CAMERA_REQUEST_CODE = 1;
    /**
     * Marks the crop step, which follows either the gallery or the camera request.
     */
    protected final int RESULT_REQUEST_CODE = 2;
    /* 头像名称 */
    protected final String IMAGE_FILE_NAME = Environment.getExternalStorageDirectory()
            + File.separator
            + "avater_temp.jpg";
    protected final String IMAGE_FILE_NAME_0 = Environment.getExternalStorageDirectory()
            + File.separator
            + "avater_temp0.jpg";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each step starts the next: a gallery or camera result opens the crop activity, and the
        // crop result is saved and uploaded.
        switch (requestCode) {
            /* 选择本地照片进行剪切 */
            case IMAGE_REQUEST_CODE:
                // data.getData() is the URI of the picked image; a cancelled pick ends the flow
                // without telling the listener.
                if (resultCode != RESULT_CANCELED)
                    startPhotoZoom(data.getData());
                break;
            /* 拍照后进行剪切 */
            case CAMERA_REQUEST_CODE:
                // The camera saved its full image to IMAGE_FILE_NAME through EXTRA_OUTPUT, so the
                // crop reads that path instead of the returned intent.
                if (resultCode != RESULT_CANCELED)
                    startPhotoZoom(Uri.fromFile(new File(IMAGE_FILE_NAME)));
                break;
            case RESULT_REQUEST_CODE:
                // With return-data set, the crop activity returns the cropped bitmap in the result
                // extras, so a null intent leaves nothing to save.
                if (resultCode != RESULT_CANCELED && data != null)
                    getImageToView(data);
                break;
        }
        // Called after the switch so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void UploadAvatarFromTakePhoto(int aspectX, int aspectY, int outputX, int outputY, OnAvatarUploadListener listener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.listener = listener;
        Intent intent = new Intent();
        /* 调用拍照 */
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write to this file; onActivityResult later crops from the
        // same path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(IMAGE_FILE_NAME)));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    protected void UploadAvatarFromGallay(int aspectX, int aspectY, int outputX, int outputY, OnAvatarUploadListener listener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.listener = listener;
        Intent intent = new Intent();
        // An image MIME type with ACTION_PICK lets the user choose from the gallery; the chosen
        // URI comes back under IMAGE_REQUEST_CODE.
        intent.setType("image/*");// 选择图片
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    private void startPhotoZoom(Uri uri) {
        // The crop activity is requested by intent action, and return-data true makes it put the
        // cropped bitmap inside the result intent instead of writing a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // The cropped image overwrites the camera capture at IMAGE_FILE_NAME, so upload reads
            // the cropped version.
            File file = new File(IMAGE_FILE_NAME);
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 keeps full JPEG quality; this path applies no size limit.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] b = stream.toByteArray();
                FileOutputStream outputStream = new FileOutputStream(file);

                // Write, flush and close each have their own catch, so a failed write is only
                // logged and close still runs.
                try {
                    outputStream.write(b);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e1) {
                // Only a failure to open the file reaches the listener; write errors above are not
                // reported.
                e1.printStackTrace();
                listener.onFailure(null);
                return;
            }

            // Skipped when opening the file threw; otherwise the upload reads whatever is at that path.
            upload(file);

        }
    }

    private void upload(final File file) {
        byte[] avater = null;
        // A read exception or a null result reports failure and sends nothing.
        try {
            avater = AvatarFileConverter.getFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (avater == null) {
            listener.onFailure(null);
            return;
        }
        // Base64.DEFAULT inserts line breaks into the output; the string is posted as the
        // avatar_content form field.
        String photoString = Base64.encodeToString(avater, Base64.DEFAULT);
        String url = BuildConfig.API_MEMBER_HOST + "/index.php?c=avatar&a=put";
        RequestParams params = new RequestParams();
        // key and member_id come from the BaseApplication session; member_id is joined with an
        // empty string to turn it into text.
        params.addBodyParameter("key", BaseApplication.getInstance().getKey());
        params.addBodyParameter("member_id", BaseApplication.getInstance().getMember_id() + "");
        params.addBodyParameter("ext", "jpg");
        params.addBodyParameter("avatar_content", photoString);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // The HTTP error details are dropped; the listener only learns that the
                        // upload failed.
                        listener.onFailure(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        if (arg0.result != null) {
                            Gson gson = new Gson();
                            try {
                                Avatar response = gson.fromJson(arg0.result, Avatar.class);
                                DataHandler handler = DataHandler.getInstance();
                                BaseApplication base = (BaseApplication) getApplication();
                                // When DataHandler.doAction returns true it has dealt with the
                                // response, and the listener is not called at all.
                                if (handler.doAction(response, base, AvatarUploadActivity.this)) {
                                    return;
                                }
                                // Decoded from the saved file so the caller gets the same image
                                // that was uploaded.
                                Bitmap bitmap = BitmapDecoder.decodeFile(file.getAbsolutePath());
                                listener.onSuccess(response, bitmap);
                                // This local shadows the parameter but names the same temp path,
                                // which is deleted only after the listener has the bitmap.
                                File file = new File(IMAGE_FILE_NAME);
                                if (file.exists())
                                    file.delete();
                                return;
                            } catch (Exception e) {

                            }
                        }
                        // Reached for a null body or when parsing throws (the catch is empty), so
                        // a null Avatar means an unreadable response.
                        listener.onSuccess(null, null);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Relays xUtils start and progress events to the listener; the isUploading
                        // flag is dropped.
                        listener.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        listener.onLoading(total, current);
                    }
                });
    }

    public interface OnAvatarUploadListener {
        void onStart();

        void onLoading(long total, long current);

        void onSuccess(Avatar result, Bitmap bitmap);

        void onFailure(Avatar result);
    }

    /**
     * Same POST as upload, but for any file, with the listener passed in and without the
     * DataHandler check, so every parsed response goes to onSuccess.
     */
    public void upLoad(File file, final OnAvatarUploadListener listener) {
        byte[] avater = null;
        try {
            avater = AvatarFileConverter.getFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (avater == null) {
            listener.onFailure(null);
            return;
        }
        String photoString = Base64.encodeToString(avater, Base64.DEFAULT);

        String url = BuildConfig.API_MEMBER_HOST + "/index.php?c=avatar&a=put";
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", BaseApplication.getInstance().getKey());
        params.addBodyParameter("member_id", BaseApplication.getInstance().getMember_id() + "");
        params.addBodyParameter("ext", "jpg");
        params.addBodyParameter("avatar_content", photoString);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(null);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        if (arg0.result != null) {
                            Gson gson = new Gson();
                            try {
                                Avatar response = gson.fromJson(arg0.result, Avatar.class);
                                Bitmap bitmap = BitmapDecoder.decodeFile(file.getAbsolutePath());
                                listener.onSuccess(response, bitmap);
                                // Deletes IMAGE_FILE_NAME, not the file that was passed in, so the
                                // caller's own file is kept.
                                File file = new File(IMAGE_FILE_NAME);
                                if (file.exists())
                                    file.delete();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        listener.onSuccess(null, null);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        listener.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        listener.onLoading(total, current);
                    }
                });
    }

    /**
     * Re-encodes the file as JPEG and lowers the quality in steps of 10 while the result is too
     * large. The test uses whole megabytes: 4,194,303 bytes gives 3 and ends the loop, while
     * 4,194,304 gives 4 and compresses again.
     */
    private byte[] imgCompress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        int qCompress = 100;
        // lower the JPEG quality until the image is at most about 3 MB
        while (stream.toByteArray().length / 1024 / 1024 > 3) {
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, qCompress, stream);
            qCompress -= 10;
        }
        return stream.toByteArray();
    }


    public interface onImageUploadListner {
        void onStart();

        void onSuccess(UpdateFile result, Bitmap bitmap);

        void onFailuer(UpdateFile result);
    }

    /**
     * Unlike the other paths, this one sizes the image with imgCompress and sends it through
     * LiteHttp with UpdateImageParam; the listener may be null, because every callback checks it.
     */
    public void updateFile(final File file, final onImageUploadListner uploadListener) {
        byte[] avater = imgCompress(file);
        String photoString = Base64.encodeToString(avater, Base64.DEFAULT);
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new UpdateImageParam(photoString).setHttpListener(new HttpListener<UpdateFile>() {
            @Override
            public void onSuccess(UpdateFile updateFile, Response<UpdateFile> response) {
                super.onSuccess(updateFile, response);
                // Decoded from the original file, not from the compressed bytes that were sent.
                Bitmap bitmap = BitmapDecoder.decodeFile(file.getAbsolutePath());
                if (uploadListener != null)
                    uploadListener.onSuccess(updateFile, bitmap);
            }

            @Override
            public void onStart(AbstractRequest<UpdateFile> request) {
                super.onStart(request);
                if (uploadListener != null)
                    uploadListener.onStart();
            }

            @Override
            public void onFailure(com.litesuits.http.exception.HttpException e, Response<UpdateFile> response) {
                super.onFailure(e, response);
                // Failure passes null, so the exception and response stay inside this callback.
                if (uploadListener != null)
                    uploadListener.onFailuer(null);
            }
        }));
    }
}
