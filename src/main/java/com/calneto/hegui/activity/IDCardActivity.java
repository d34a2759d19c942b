package com.calneto.hegui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calneto.hegui.R;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.idcardcamera.camera.IDCardCamera;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Photos of both sides of an identity card: tapping a side (sdv_1 front, sdv_2 back) shoots it
 * with the ID card camera and shows it. Once both are taken, the confirm button returns RESULT_OK
 * with their paths as the "front" and "back" extras.
 */
public class IDCardActivity extends BaseFragmentActivity {
    private static final int RESULT_PHOTO = 17;

    CalneToTopBar toolbar;
    SimpleDraweeView sdv_1;
    SimpleDraweeView sdv_2;
    View btn_sure;

    private String mFrontPath;
    private String mBackPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hegui_activity_idcard);
        bindView(getWindow().getDecorView());
        toolbar.setTitle("身份证拍照");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    void ChoosePhoto(View view) {
        IDCardCamera.create(this).openCamera(view.getId() == R.id.sdv_1 ? 1 : 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_PHOTO) return;
        String path = IDCardCamera.getImagePath(data);
        if (TextUtils.isEmpty(path)) return;
        if (requestCode != 1 && requestCode != 2) return;
        if (requestCode == 1) mFrontPath = path;
        else mBackPath = path;
        // A retaken side is written to the same file, so the old picture leaves Fresco's cache.
        Uri uri = Uri.fromFile(new File(path));
        Fresco.getImagePipeline().evictFromCache(uri);
        (requestCode == 1 ? sdv_1 : sdv_2).setImageURI(uri);
        btn_sure.setEnabled(mFrontPath != null && mBackPath != null);
    }

    private void bindView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        sdv_1 = view.findViewById(R.id.sdv_1);
        sdv_2 = view.findViewById(R.id.sdv_2);
        btn_sure = view.findViewById(R.id.btn_sure);
        sdv_1.setOnClickListener(this::ChoosePhoto);
        sdv_2.setOnClickListener(this::ChoosePhoto);
        btn_sure.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("front", mFrontPath).putExtra("back", mBackPath));
            finish();
        });
    }
}
