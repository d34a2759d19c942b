/*
 * Shows one image in a zoomable PhotoDraweeView inside a pager page. newInstance packs the URL,
 * position and size into the fragment arguments. onCreateView reads the URL and position back,
 * then forwards taps, clicks and long presses to the adapter's listener along with that position.
 * The image is loaded through a Fresco controller, whose listener hides the progress bar on
 * success or failure and resizes the view to the decoded dimensions.
 */
package com.calneto.lib_base.widget.imageview;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calneto.lib_base.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImageViewFragment extends Fragment {

    public static final String PARAM_URL = "PARAM_URL";

    public static final String PARAM_POSITION = "PARAM_POSITION";

    public static final String PARAM_IMAGE_WIDTH = "PARAM_IMAGE_WIDTH";

    public static final String PARAM_IMAGE_HEIGHT = "PARAM_IMAGE_HEIGHT";

    ProgressBar progressBar;
    /**
     * Set by the adapter, both in getItem and again in instantiateItem; it may be null, so every
     * callback checks it first.
     */
    private ImageViewPagerAdapter.OnImageClickListener mListener;
    private PhotoDraweeView mPhotoDraweeView;
    private int mPosition;

    /**
     * Values travel in the arguments Bundle rather than fields, so they survive when the fragment
     * is recreated from saved state.
     */
    public static ImageViewFragment newInstance(String url, int position, int width, int height) {
        ImageViewFragment fragment = new ImageViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_URL, url);
        bundle.putInt(PARAM_POSITION, position);
        bundle.putInt(PARAM_POSITION, position);
        bundle.putInt(PARAM_IMAGE_WIDTH, width);
        bundle.putInt(PARAM_IMAGE_HEIGHT, height);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ImageViewPagerAdapter.OnImageClickListener listener) {
        this.mListener = listener;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The literal keys match PARAM_URL and PARAM_POSITION.
        String url = (String) getArguments().get("PARAM_URL");
        mPosition = getArguments().getInt("PARAM_POSITION");
        View layout = inflater.inflate(R.layout.image_viewer_item, container, false);
        this.mPhotoDraweeView = (PhotoDraweeView) layout.findViewById(R.id.photoView);
        progressBar = layout.findViewById(R.id.progressBar);
        // initData must run after mPhotoDraweeView and progressBar are assigned, since its
        // controller listener writes to both.
        initData(url);
        // Taps and plain clicks both report onClick with the same position.
        this.mPhotoDraweeView.setOnViewTapListener((view, x, y) -> {
            if (ImageViewFragment.this.mListener != null) {
                ImageViewFragment.this.mListener.onClick(ImageViewFragment.this.mPosition);
            }
        });
        this.mPhotoDraweeView.setOnClickListener((view) -> {
            if (ImageViewFragment.this.mListener != null) {
                ImageViewFragment.this.mListener.onClick(ImageViewFragment.this.mPosition);
            }
        });
        this.mPhotoDraweeView.setOnLongClickListener((view) -> {
            if (ImageViewFragment.this.mListener != null) {
                ImageViewFragment.this.mListener.onLongClick(ImageViewFragment.this.mPosition);
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });
        return layout;
    }

    private void initData(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri;
            if (url.contains("http://") || url.contains("https://")) {
                uri = Uri.parse(url);
            } else {
                uri = Uri.parse("file://" + url);
            }

            ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder().build();
            // FULL_FETCH allows a network download, local thumbnail previews give a quick preview
            // for local files, and with progressive rendering off only the complete image is
            // shown.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setImageDecodeOptions(imageDecodeOptions)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setProgressiveRenderingEnabled(false)
                    .build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(request);
            // Passing the old controller lets Fresco reuse it instead of allocating a new one.
            builder.setOldController(this.mPhotoDraweeView.getController());
            builder.setAutoPlayAnimations(true);//自动播放gif动画

            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // The progress bar is hidden before the null check, so it is gone even when no
                    // image info arrives.
                    progressBar.setVisibility(View.GONE);
                    if (imageInfo == null || mPhotoDraweeView == null) {
                        return;
                    }
                    // The decoded size is passed to the zoom view so its scaling matches the real
                    // aspect ratio.
                    mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    progressBar.setVisibility(View.GONE);
                    // On failure the default image is shown in place of the requested one.
                    mPhotoDraweeView.setActualImageResource(R.drawable.default_image);
                }
            });
            this.mPhotoDraweeView.setController(builder.build());
        } else {

            // A null or empty URL starts no request and only shows a toast.
            Toast.makeText(getActivity(), "图片获取失败", Toast.LENGTH_LONG).show();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the drawable's callback stops it from keeping a reference to the destroyed
        // view.
        Drawable drawable = this.mPhotoDraweeView.getDrawable();
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }
}
