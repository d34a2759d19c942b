/*
 * Points a drawee view at a picture address through a new Fresco controller that plays animated
 * images on its own.
 */
package com.calneto.guqu_kotlin.friendscircle.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads the friends circle's pictures into drawee views; animated ones play.
 */
public class FrescoUtil {

    public static void loadImage(SimpleDraweeView view, String url) {
        // A null address gives a null Uri, which clears the picture. Passing the old controller
        // lets Fresco reuse it for a recycled view.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url == null ? null : Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build());
    }
}
