/*
 * After onCreate binds the views, the shutter button opens the ID card camera with TYPE_PHOTO, and
 * the picture's path comes back through onActivityResult. That path is kept in mPath and decoded
 * at about screen width into img_photo, and showPhoto(true) swaps the shutter for the confirm
 * layer. cancel clears mPath and swaps back, while sure reads mPath to build the result. mPath is
 * the one piece of state these three share.
 */
package com.calneto.hegui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.hegui.R;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.idcardcamera.camera.IDCardCamera;
import com.calneto.lib_base.widget.idcardcamera.utils.ImageUtils;
import com.calneto.lib_base.widget.idcardcamera.utils.ScreenUtils;

/**
 * Takes the photo the identity check asks for (the user holding the card) with the ID card
 * camera, shows it, and on confirmation returns RESULT_OK with the picture's path as the "file"
 * extra and its Base64 as the "data" extra. Retake shoots again; close returns nothing.
 */
@Route(path = "/hegui/activity/take_photo")
public class TakePhotoActivity extends BaseFragmentActivity {
    /** The camera's photo type for this picture, 1 and 2 being the card's front and back. */
    private static final int TYPE_PHOTO = 3;
    /**
     * The result code accepted from the camera as a finished photo; any other result code is
     * ignored.
     */
    private static final int RESULT_PHOTO = 17;

    SurfaceView surfaceView;
    ImageView img_photo;
    ImageButton btn_close;
    Button btn_photo;
    Button btn_sure;
    Button btn_cancel;
    RelativeLayout rl_layer;
    View vi_top;
    View vi_bottom;

    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hegui_activity_take_photo);
        bindView(getWindow().getDecorView());
    }

    void takePhoto() {
        IDCardCamera.create(this).openCamera(TYPE_PHOTO);
    }

    void close() {
        finish();
    }

    void cancel() {
        // Dropping the path as well as the image keeps sure from returning the discarded picture.
        mPath = null;
        img_photo.setImageDrawable(null);
        showPhoto(false);
    }

    void sure() {
        // With no photo taken yet there is nothing to return, so the tap is ignored.
        if (TextUtils.isEmpty(mPath)) return;
        setResult(RESULT_OK, new Intent().putExtra("file", mPath).putExtra("data", ImageUtils.imagePathToBase64(mPath)));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera answers with its photo type as the request code, which is why requestCode is
        // compared with TYPE_PHOTO.
        if (requestCode != TYPE_PHOTO || resultCode != RESULT_PHOTO) return;
        String path = IDCardCamera.getImagePath(data);
        if (TextUtils.isEmpty(path)) return;
        mPath = path;
        img_photo.setImageBitmap(decode(path, ScreenUtils.getScreenWidth(this)));
        showPhoto(true);
    }

    /** The picture scaled down by powers of two to about the given width, to spare memory. */
    private static Bitmap decode(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more still leaves at least the target width:
        // outWidth 4000 and width 1080 stop at 2, which gives 2000 pixels. A width of 0, or an
        // unreadable file with outWidth -1, leaves the size at 1.
        while (width > 0 && options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void showPhoto(boolean taken) {
        img_photo.setVisibility(taken ? View.VISIBLE : View.GONE);
        rl_layer.setVisibility(taken ? View.VISIBLE : View.GONE);
        btn_photo.setVisibility(taken ? View.GONE : View.VISIBLE);
    }

    private void bindView(View view) {
        surfaceView = view.findViewById(R.id.surfaceView);
        img_photo = view.findViewById(R.id.img_photo);
        btn_close = view.findViewById(R.id.btn_close);
        btn_photo = view.findViewById(R.id.btn_photo);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        rl_layer = view.findViewById(R.id.rl_layer);
        vi_top = view.findViewById(R.id.vi_top);
        vi_bottom = view.findViewById(R.id.vi_bottom);
        btn_close.setOnClickListener(v -> close());
        btn_photo.setOnClickListener(v -> takePhoto());
        btn_sure.setOnClickListener(v -> sure());
        btn_cancel.setOnClickListener(v -> cancel());
    }
}
