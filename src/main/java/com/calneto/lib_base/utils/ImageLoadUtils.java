/*
 * Shows avatar URLs in Fresco views and removes an avatar from Fresco's caches.
 */
package com.calneto.lib_base.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageLoadUtils {

    public static void loadAvater(String avater, SimpleDraweeView view ){

        view.setImageURI(avater);
    }
    public static void clearAvatarCache(String avater) {
        if(TextUtils.isEmpty(avater)) {
            return;
        }
        // https is tested first because every https string also contains http. A URL starting with
        // https also evicts the same URL starting with http, and the reverse; then the URL as
        // given is evicted.
        if(avater.contains("https")) {
            Uri httpUri = Uri.parse(avater.replace("https", "http"));
            Fresco.getImagePipeline().evictFromCache(httpUri);
        } else if(avater.contains("http")) {
            Uri httpsUri = Uri.parse(avater.replace("http", "https"));
            Fresco.getImagePipeline().evictFromCache(httpsUri);
        }

        Uri uri = Uri.parse(avater);
        Fresco.getImagePipeline().evictFromCache(uri);
    }

}
