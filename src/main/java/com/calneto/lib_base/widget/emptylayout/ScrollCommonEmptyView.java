/*
 * Builds the scrollable variant of the state screens for EmptyView, using the common_scroll
 * layouts. It adds an optional button on the empty screen that stays hidden until setEmptyButton
 * gives it text and a click handler. The constructor paints all four screens white. getInstance
 * then sets the empty message and the button, and stores both callbacks, which are read only when
 * a button is clicked. The loading screen plays a bundled GIF through Fresco with manual animation
 * start.
 */
package com.calneto.lib_base.widget.emptylayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.Util;

public class ScrollCommonEmptyView extends EmptyView {
    private Button mRetryUploadAgain;
    private Button mSettingUploadAgain;
    private Button mEmptyAgain;
    private TextView tv_empty;
    private OnRetryClickLister retryClickLister;
    private OnEmptyClickLister emptyClickLister;

    public ScrollCommonEmptyView(Context context) {
        super(context);
        // Uses the four base-class screen views, so they must already exist when super(context)
        // returns.
        setViewBackground();
    }

    public static ScrollCommonEmptyView getInstance(Context context, String emptyMessage, String emptyButtonMessage, OnRetryClickLister onRetryClickLister, OnEmptyClickLister onEmptyClickLister) {
        ScrollCommonEmptyView emptyView = new ScrollCommonEmptyView(context);
        // tv_empty is assigned only in initLoadingView, so this call depends on that hook having
        // already run.
        emptyView.setEmptyText(emptyMessage);
        // Calling this before setEmptyClickLister is fine because the click lambda reads
        // emptyClickLister only when the button is pressed.
        emptyView.setEmptyButton(emptyButtonMessage);
        emptyView.setRetryClickLister(onRetryClickLister);
        emptyView.setEmptyClickLister(onEmptyClickLister);
        return emptyView;
    }

    public interface OnRetryClickLister {
        void onRetryClick();
    }

    public interface OnEmptyClickLister {
        void onEmptyClick();
    }

    @Override
    public int getRetryViewLayoutId() {
        return R.layout.common_scroll_retry;
    }

    @Override
    public int getLoadingViewLayoutId() {
        return R.layout.common_scroll_loading;
    }

    @Override
    public int getEmptyViewLayoutId() {
        return R.layout.common_scroll_empty;
    }

    @Override
    public int getSettingViewLayoutId() {
        return R.layout.common_scroll_setting;
    }

    @Override
    public void initLoadingView() {
        // The empty screen's message view is found in the loading hook, so setEmptyText can be
        // used only after this hook has run.
        tv_empty = mEmptyView.findViewById(R.id.textViewMessage);
        SimpleDraweeView loadingDraweeView = mLoadingView.findViewById(R.id.loading_drawee_view);
        loadGif(loadingDraweeView);
    }

    @Override
    public void initRetryView() {
        mRetryUploadAgain = mRetryView.findViewById(R.id.upload_again);
        // The listener is read at click time, so it can be supplied after this hook through
        // setRetryClickLister.
        mRetryUploadAgain.setOnClickListener(v -> retryClickLister.onRetryClick());
    }

    @Override
    public void initSettingView() {
        mSettingUploadAgain = mSettingView.findViewById(R.id.upload_again);
        mSettingUploadAgain.setOnClickListener(Util.getSettingNetwork());
    }

    @Override
    public void initEmptyView() {
        // findViewById returns null when the empty layout has no empty_again view, so the button
        // is optional. When it is present, it starts hidden until setEmptyButton is called.
        mEmptyAgain = mEmptyView.findViewById(R.id.empty_again);
        if (mEmptyAgain != null) {
            mEmptyAgain.setVisibility(View.GONE);
        }
    }

    public ScrollCommonEmptyView setRetryClickLister(OnRetryClickLister retryClickLister) {
        this.retryClickLister = retryClickLister;
        return this;
    }

    public ScrollCommonEmptyView setEmptyClickLister(OnEmptyClickLister emptyClickLister) {
        this.emptyClickLister = emptyClickLister;
        return this;
    }

    public ScrollCommonEmptyView setEmptyText(String text) {
        tv_empty.setText(text);
        return this;
    }

    public ScrollCommonEmptyView setEmptyButton(String text) {
        // If initEmptyView found no button, or has not yet run, this does nothing and the text is
        // dropped.
        if (mEmptyAgain != null) {
            mEmptyAgain.setText(text);
            mEmptyAgain.setVisibility(View.VISIBLE);
            // Showing the button and attaching the handler happen together, so a visible button
            // always has this lambda; the lambda forwards to whatever emptyClickLister holds at
            // click time.
            mEmptyAgain.setOnClickListener(v -> emptyClickLister.onEmptyClick());
        }
        return this;
    }

    public ScrollCommonEmptyView setViewBackground(boolean isNight) {
        // With isNight true every screen is black, otherwise white; setViewBackground() passes
        // false, so the default is white.
        mLoadingView.setBackgroundColor(mContext.getResources().getColor(isNight ? R.color.black : R.color.white));
        mEmptyView.setBackgroundColor(mContext.getResources().getColor(isNight ? R.color.black : R.color.white));
        mRetryView.setBackgroundColor(mContext.getResources().getColor(isNight ? R.color.black : R.color.white));
        mSettingView.setBackgroundColor(mContext.getResources().getColor(isNight ? R.color.black : R.color.white));
        return this;
    }

    public ScrollCommonEmptyView setViewBackground(int color) {
        // The argument is resolved with getResources().getColor, so it is a colour resource id,
        // for example R.color.white, and not a raw colour value.
        mLoadingView.setBackgroundColor(mContext.getResources().getColor(color));
        mEmptyView.setBackgroundColor(mContext.getResources().getColor(color));
        mRetryView.setBackgroundColor(mContext.getResources().getColor(color));
        mSettingView.setBackgroundColor(mContext.getResources().getColor(color));
        return this;
    }

    public ScrollCommonEmptyView setViewBackground() {
        setViewBackground(false);
        return this;
    }

    //加载gif
    private void loadGif(final SimpleDraweeView simpleDraweeView) {
        // The res scheme with the drawable's id as path points Fresco at the packaged GIF, not a
        // file or network address.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.icon_loading_gif))
                .build();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                // Autoplay is off below, so this is the only place playback begins; it waits for
                // the final image, and a null Animatable means the image has no animation.
                if (anim != null) {
                    anim.start();
                }
            }
        };

        // Passing the old controller lets Fresco reuse it for the SimpleDraweeView instead of
        // starting from a bare view.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(builder
                .setControllerListener(listener)
                .build());

    }
}
