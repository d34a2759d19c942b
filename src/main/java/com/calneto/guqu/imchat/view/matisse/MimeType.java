package com.calneto.guqu.imchat.view.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The media types the picker can offer, by their MIME names in the media store.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
