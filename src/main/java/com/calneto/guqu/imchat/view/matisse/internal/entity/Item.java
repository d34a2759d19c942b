/*
 * Holds one media store row and rebuilds its content uri from the row id, choosing the collection
 * by MIME prefix. It reaches the caller inside the picker's result Intent as a Parcelable.
 */
package com.calneto.guqu.imchat.view.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One picked image or video of the media store: its row id, MIME type and size in bytes.
 */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final long size;

    public Item(long id, String mimeType, long size) {
        this.id = id;
        // A null type becomes empty, so isImage and isVideo need no null check; such an item falls
        // to the general files collection.
        this.mimeType = mimeType == null ? "" : mimeType;
        this.size = size;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }

    public Uri getContentUri() {
        // Example: "video/mp4" with id 42 gives the video collection uri with 42 appended.
        Uri base = isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, type, size; createFromParcel reads in that same order because Java
        // evaluates arguments left to right.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source.readLong(), source.readString(), source.readLong());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
