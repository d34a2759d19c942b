/*
 * Loads images into an ImageView with Glide, and plays a GIF once while telling a listener its
 * length and when it should have ended. The one-shot path reaches private Glide internals through
 * reflection to read each frame's delay and sums the delays into a duration. It reports that
 * duration through GifListener.gifDelay and posts gifPlayComplete on the view after that many
 * milliseconds.
 */
package com.calneto.lib_base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GlideUtil {

    public static void loadImg(Context context, String imgUrl, ImageView imageView) {
        Glide.with(context).load(imgUrl).into(imageView);
    }

    /**
     * resId is passed to Glide unchanged, so it may be any model Glide accepts for a GIF, such as
     * a resource id or a URL.
     */
    public static void loadOneTimeGif(Context context, Object resId, ImageView imageView, GifListener gifListener) {
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {//设置只播放一次
                    // The chain GifDrawable.state, GifState.frameLoader, GifFrameLoader.gifDecoder
                    // reaches private fields. If any of these names differs in the Glide in use,
                    // the catch below logs the error, neither listener call happens, and
                    // setLoopCount is skipped too.
                    Field state = GifDrawable.class.getDeclaredField("state");
                    state.setAccessible(true);
                    Field gifFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                    gifFrameLoader.setAccessible(true);
                    Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                    gifDecoder.setAccessible(true);
                    Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    final Object gifDecoderObje = gifDecoder.get(gifFrameLoader.get(state.get(resource)));
                    Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);
                    resource.setLoopCount(1);
                    int duration = 0;
                    // With frames of 100, 100 and 200 ms the duration is 400, so gifDelay(400) is
                    // called and gifPlayComplete runs 400 ms later. The time is computed from
                    // frame delays, not observed from playback.
                    for (int i = 0; i < resource.getFrameCount(); i++) {
                        int delay = (int) getDelay.invoke(gifDecoderObje, i);
                        duration += delay;
                    }
                    if (gifListener != null)
                        gifListener.gifDelay(duration);
                    imageView.postDelayed(() -> {
                        if (gifListener != null) {
                            gifListener.gifPlayComplete();
                        }
                    }, duration);
                } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ex) {
                    ex.printStackTrace();
                }
                // Returning false lets Glide put the drawable into the view itself.
                return false;
            }
        }).into(imageView);
    }

    public interface GifListener {
        //延迟ms
        void gifDelay(int ms);

        //播放结束
        void gifPlayComplete();
    }

}
