/*
 * Displays images from a URL into an ImageView with Universal Image Loader. Each load overload
 * fills in defaults and delegates to a longer one. The shorter forms supply
 * R.drawable.default_image2 as placeholder, no listener and fade-in on. The six-argument form
 * turns those settings into DisplayImageOptions, and the last form performs the display.
 */
package com.calneto.market.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calneto.market.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtil {

    public static void loadAvatar(final Context context, String url, final ImageView imageView, final int errorid) {

    }

    public static void load(final Context context, String url, final ImageView imageView) {
        load(context, url, imageView, R.drawable.default_image2,null);
    }
         public static void load(final Context context, String url, final ImageView imageView, ImageLoadingListener listener) {
           load(context, url, imageView, R.drawable.default_image2,listener);
    }

    public static void load(final Context context, String url, final ImageView imageView, int defaulId) {
        load(context, url, imageView, defaulId, null);
    }

    public static void load(final Context context, String url, final ImageView imageView, int defaulId, ImageLoadingListener listener) {
        load(context, url, imageView, defaulId, listener, true);
    }

    public static void load(final Context context, String url, final ImageView imageView, int defaulId, ImageLoadingListener listener, boolean showFadeIn) {
        // The same placeholder drawable serves as stub, loading, empty-URI and failure image;
        // images are cached in memory and on disk, not scaled, decoded as RGB_565 (no alpha, two
        // bytes per pixel) and loaded after a 100 ms delay.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showStubImage(defaulId)
                .showImageForEmptyUri(defaulId)
                .showImageOnFail(defaulId)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(defaulId)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(100);
        // The fade-in lasts 300 ms; every shorter overload passes true, so only direct callers of
        // this form can turn it off.
        if(showFadeIn){
            builder.displayer(new FadeInBitmapDisplayer(300));
        }
        load(context, url, imageView, listener, builder.build());
    }
     public static void load(final Context context, String url, final ImageView imageView, ImageLoadingListener listener, DisplayImageOptions options) {
        try {
            // The second argument is false, so the view's actual measured size is not checked when
            // wrapping it.
            ImageViewAware imageAware = new ImageViewAware(imageView, false);
            // A null URL becomes an empty string, so the empty-URI placeholder is shown instead;
            // any exception or OutOfMemoryError thrown from this call is printed and not rethrown.
            ImageLoader.getInstance().displayImage(url==null?"":url, imageAware, options, listener);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
