/*
 * Wraps one SharedPreferences file with typed put and get overloads and caches a single wrapper in
 * a static field. The static name records which named file the cached wrapper opened and is null
 * when it opened the default file; the getInstance overloads compare it with the request to decide
 * whether the cache can be reused or must be rebuilt. Puts go through one editor per wrapper and
 * commit synchronously, while gets read the file directly.
 */
package com.calneto.imsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class GXSharedPreferenceUtil {

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    public static GXSharedPreferenceUtil sharedpreferenceUtil;

    private final String NAME = "gujing_setting";

    /**
     * Static although the named constructors assign it through this.name, so it describes
     * whichever wrapper was built last.
     */
    private static String name;

    private GXSharedPreferenceUtil(Application application) {
        this.sp = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private GXSharedPreferenceUtil(Application application, String NAME) {
        this.sp = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.name = NAME;
        editor = sp.edit();
    }

    private GXSharedPreferenceUtil(Context context) {
        this.sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private GXSharedPreferenceUtil(Context context, String NAME) {
        this.sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.name = NAME;
        editor = sp.edit();
    }

    public static GXSharedPreferenceUtil getInstance(Context context) {
        // A non-empty name means the cache points at a named file, so it is replaced with a
        // default-file wrapper; name is cleared first because this constructor never sets it.
        if (sharedpreferenceUtil == null || !TextUtils.isEmpty(name)) {
            sharedpreferenceUtil = null;
            name = null;
            sharedpreferenceUtil = new GXSharedPreferenceUtil(context);
        }
        return sharedpreferenceUtil;
    }

    public static GXSharedPreferenceUtil getInstance(Context context, String NAME) {
        // a cached default-file instance must not be reused for a named file
        if (sharedpreferenceUtil == null || !TextUtils.isEmpty(name) || !TextUtils.isEmpty(NAME)) {
            sharedpreferenceUtil = null;
            name = null;
            sharedpreferenceUtil = new GXSharedPreferenceUtil(context, NAME);
        }
        return sharedpreferenceUtil;
    }

    public static GXSharedPreferenceUtil getInstance(Application application) {
        if (sharedpreferenceUtil == null || !TextUtils.isEmpty(name)) {
            sharedpreferenceUtil = null;
            name = null;
            sharedpreferenceUtil = new GXSharedPreferenceUtil(application);
        }
        return sharedpreferenceUtil;
    }

    public static GXSharedPreferenceUtil getInstance(Application application, String NAME) {
        // Reuses the cache only when it matches: cached "A" asked for "A" is kept, asked for "B"
        // is rebuilt, and a default cache (name null) asked for "A" is rebuilt. Name is not reset
        // because the named constructor overwrites it.
        if (sharedpreferenceUtil == null || ((TextUtils.isEmpty(GXSharedPreferenceUtil.name) && !TextUtils.isEmpty(NAME)))
                || (GXSharedPreferenceUtil.name != null && !GXSharedPreferenceUtil.name.equals(NAME))) {
            sharedpreferenceUtil = null;
            sharedpreferenceUtil = new GXSharedPreferenceUtil(application, NAME);
        }
        return sharedpreferenceUtil;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void destoryInstance() {
        // Only drops the cached wrapper; name keeps its value and the next getInstance builds a
        // new one.
        sharedpreferenceUtil = null;
    }

    public boolean putValue(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes on the calling thread and returns false if the write failed; every put
        // overload behaves the same way.
        return editor.commit();
    }

    public boolean putValue(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, float value) {
        editor.putFloat(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    public boolean putValue(String key, Set<String> value) {
        editor.putStringSet(key, value);
        return editor.commit();
    }

    public boolean getValue(String key, boolean defaultValue) {

        return sp.getBoolean(key, defaultValue);
    }

    public float getValue(String key, float defaultValue) {

        return sp.getFloat(key, defaultValue);
    }

    public int getValue(String key, int defaultValue) {

        return sp.getInt(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {

        return sp.getString(key, defaultValue);

    }

    public Set<String> getValue(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

}
