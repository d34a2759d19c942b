/*
 * Persists two per-conversation boolean flags, pinned-to-top and disturbing, in the CHAT_SETTING
 * preferences file. Each key joins a prefix, the chat type and the conversation id with
 * underscores, so chatType "group" and cid "42" give "CHAT_TOP_CACHE_KEY_group_42" and
 * "CHAT_CACHE_KEY_group_42". Every put and get goes through GXSharedPreferenceUtil.getInstance
 * with a non-empty name, which builds a fresh wrapper on each call, and each put commits
 * synchronously.
 */
package com.calneto.imsdk.utils;

import android.content.Context;

public class ChatSettingUtil {
    private static final String SP_NAME = "CHAT_SETTING";
    private static final String CHAT_TOP_CACHE_KEY = "CHAT_TOP_CACHE_KEY";
    private static final String CHAT_DISTURBING_CACHE_KEY = "CHAT_CACHE_KEY";

    public static void putChatTop(Context context, String chatType, String cid, boolean top) {
        GXSharedPreferenceUtil.getInstance(context, SP_NAME).putValue(CHAT_TOP_CACHE_KEY + "_" +chatType+"_"+ cid, top);
    }
    public static boolean getChatTop(Context context, String chatType, String cid) {
        return GXSharedPreferenceUtil.getInstance(context, SP_NAME).getValue(CHAT_TOP_CACHE_KEY + "_" +chatType+"_"+ cid, false);
    }
    public static boolean getChatTop(Context context, String chatType, String cid,boolean def) {
        return GXSharedPreferenceUtil.getInstance(context, SP_NAME).getValue(CHAT_TOP_CACHE_KEY + "_" +chatType+"_"+ cid, def);
    }

    public static void putChatDisturbing(Context context, String chatType, String cid, boolean disturbing) {
        GXSharedPreferenceUtil.getInstance(context, SP_NAME).putValue(CHAT_DISTURBING_CACHE_KEY + "_" +chatType+"_"+ cid, disturbing);
    }
    public static boolean getChatDisturbing(Context context, String chatType, String cid) {
        return GXSharedPreferenceUtil.getInstance(context, SP_NAME).getValue(CHAT_DISTURBING_CACHE_KEY + "_" +chatType+"_"+ cid, false);
    }
    public static boolean getChatDisturbing(Context context, String chatType, String cid,boolean def) {
        return GXSharedPreferenceUtil.getInstance(context, SP_NAME).getValue(CHAT_DISTURBING_CACHE_KEY + "_" +chatType+"_"+ cid, def);
    }

    public static void clear(Context context) {
        // Wipes both flag families for all chats at once; unlike the puts, apply writes to disk
        // asynchronously.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
