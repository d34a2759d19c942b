// Stand-in for PLDroidPlayer's AVOptions (not served by any registry): the player's options by key.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "prepare-timeout";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_CACHE_DIR = "cache-dir";
    public static final String KEY_DNS_SERVER = "dns-server";
    public static final String KEY_LOG_LEVEL = "log-level";
    public static final String KEY_ACCURATE_SEEK = "accurate-seek";
    public static final String KEY_START_POSITION = "start-position";
    public static final String KEY_VIDEO_DATA_CALLBACK = "video-data-callback";
    public static final String KEY_AUDIO_DATA_CALLBACK = "audio-data-callback";

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public void setString(String key, String value) {
        options.put(key, value);
    }

    int getInteger(String key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
