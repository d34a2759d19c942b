/*
 * Supplies the loading, empty, retry and network-settings screens for the EmptyView base by
 * returning a layout id for each and wiring widgets in the init hooks. The constructor paints all
 * four screens white, and getInstance then sets the empty message and the retry callback. The
 * loading screen plays a bundled GIF through Fresco. The retry button forwards to the caller's
 * listener, and the settings button uses a handler from Util.
 */
package com.calneto.lib_base.widget.emptylayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.Util;

public class CommonEmptyView extends EmptyView {
    private Button mRetryUploadAgain;
    private Button mSettingUploadAgain;
    private TextView tv_empty;
    private OnRetryClickLister retryClickLister;

    public CommonEmptyView(Context context) {
        super(context);
        // This reads mLoadingView, mEmptyView, mRetryView and mSettingView, so all four must
        // already exist when super(context) returns.
        setViewBackground();
    }
    public static CommonEmptyView getInstance(Context context, String emptyMessage, OnRetryClickLister onRetryClickLister){
        CommonEmptyView emptyView = new CommonEmptyView(context);
        // setEmptyText writes to tv_empty, which is assigned only in initLoadingView, so this call
        // depends on that hook having already run.
        emptyView.setEmptyText(emptyMessage);
        emptyView.setRetryClickLister(onRetryClickLister);
        return emptyView;
    }
    public interface OnRetryClickLister{
        void onRetryClick();
    }
    @Override
    public int getRetryViewLayoutId() {
        return R.layout.common_retry;
    }

    @Override
    public int getLoadingViewLayoutId() {
        return R.layout.common_loading;
    }

    @Override
    public int getEmptyViewLayoutId() {
        return R.layout.common_empty;
    }

    @Override
    public int getSettingViewLayoutId() {
        return R.layout.common_setting;
    }

    @Override
    public void initLoadingView() {
        // The empty screen's message view is looked up here rather than in initEmptyView, so
        // setEmptyText works only after this hook.
        tv_empty = mEmptyView.findViewById(R.id.textViewMessage);

        SimpleDraweeView loadingDraweeView = mLoadingView.findViewById(R.id.loading_drawee_view);
        loadGif(loadingDraweeView);
    }

    @Override
    public void initEmptyView() {

    }

    @Override
    public void initRetryView() {
        mRetryUploadAgain = mRetryView.findViewById(R.id.upload_again);
        // The field is read at click time, so a listener set later through setRetryClickLister
        // still takes effect.
        mRetryUploadAgain.setOnClickListener(v -> retryClickLister.onRetryClick());
    }

    @Override
    public void initSettingView() {
        mSettingUploadAgain = mSettingView.findViewById(R.id.upload_again);
        mSettingUploadAgain.setOnClickListener(Util.getSettingNetwork());

    }

    public CommonEmptyView setRetryClickLister(OnRetryClickLister retryClickLister){
        this.retryClickLister=retryClickLister;
        return this;
    }
    public CommonEmptyView setEmptyText(String text){
        tv_empty.setText(text);
        return this;
    }
    public CommonEmptyView setViewBackground(boolean isNight){
        mLoadingView.setBackgroundColor(mContext.getResources().getColor(isNight?R.color.black:R.color.white));
        mEmptyView.setBackgroundColor(mContext.getResources().getColor(isNight?R.color.black:R.color.white));
        mRetryView.setBackgroundColor(mContext.getResources().getColor(isNight?R.color.black:R.color.white));
        mSettingView.setBackgroundColor(mContext.getResources().getColor(isNight?R.color.black:R.color.white));
        return this;
    }
    public CommonEmptyView setViewBackground(int color){
        // color is passed to getResources().getColor, so it must be a colour resource id such as
        // R.color.black, not an ARGB value.
        mLoadingView.setBackgroundColor(mContext.getResources().getColor(color));
        mEmptyView.setBackgroundColor(mContext.getResources().getColor(color));
        mRetryView.setBackgroundColor(mContext.getResources().getColor(color));
        mSettingView.setBackgroundColor(mContext.getResources().getColor(color));
        return this;
    }
    public CommonEmptyView setViewBackground(){
        setViewBackground(false);
        return this;
    }
    //加载gif
    private void loadGif(final SimpleDraweeView simpleDraweeView) {
        // A res: URI whose path is the drawable's numeric id makes Fresco load the bundled GIF
        // from app resources.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.icon_loading_gif))
                .build();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                // Autoplay is off, so the animation starts only here, once the final image is set;
                // a non-animated image gives a null Animatable and nothing starts.
                if (anim != null) {
                    anim.start();
                }
            }
        };

        // Handing over the view's current controller lets Fresco reuse it when it builds the new
        // one.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(builder
                .setControllerListener(listener)
                .build());

    }
}
