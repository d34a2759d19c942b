package com.calneto.guqu.imchat.view.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.calneto.guqu.imchat.view.matisse.engine.impl.GlideEngine;
import com.calneto.guqu.imchat.view.matisse.internal.entity.CaptureStrategy;
import com.calneto.guqu.imchat.view.matisse.internal.entity.Item;
import com.calneto.guqu.imchat.view.matisse.listener.OnCheckedListener;
import com.calneto.guqu.imchat.view.matisse.listener.OnSelectedListener;
import com.calneto.guqu.imchat.view.matisse.ui.MatisseActivity;

import java.util.List;
import java.util.Set;

/**
 * The media picker of the chat input. Matisse.from(activity) starts a selection whose settings are
 * chained and forResult opens the picker; the picked items (or, for a photo taken with the camera,
 * its path) come back to the activity's onActivityResult, read by obtainItemResult and
 * obtainPathResult. The settings of the last selection are the ones the picker shows.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The selection the picker is showing. */
    public static Matisse spec;

    private final Activity activity;
    public Set<MimeType> mimeTypes;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public int gridExpectedSize;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public float thumbnailScale = 0.5f;
    public GlideEngine imageEngine = new GlideEngine();
    public OnSelectedListener onSelectedListener;
    public boolean originalEnable;
    /** In MB; 0 means no limit. */
    public int maxOriginalSize;
    public OnCheckedListener onCheckedListener;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive false lets images and videos be picked together, which the picker always
     * allows.
     */
    public Matisse choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /**
     * Picked cells are marked, not numbered; countable is accepted as false only.
     */
    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse capture(boolean enable) {
        capture = enable;
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    public Matisse maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public Matisse gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public Matisse thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public Matisse imageEngine(GlideEngine engine) {
        imageEngine = engine;
        return this;
    }

    public Matisse setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
        return this;
    }

    public Matisse originalEnable(boolean enable) {
        originalEnable = enable;
        return this;
    }

    public Matisse maxOriginalSize(int size) {
        maxOriginalSize = size;
        return this;
    }

    public Matisse setOnCheckedListener(OnCheckedListener listener) {
        onCheckedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        spec = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }

    /** The picked media, or null when the result carries only a path. */
    public static List<Item> obtainItemResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
