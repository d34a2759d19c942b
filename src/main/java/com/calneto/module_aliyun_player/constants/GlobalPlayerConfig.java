package com.calneto.module_aliyun_player.constants;

/**
 * The player's settings shared by the screens: the region of the video service and the play auth
 * of the video being opened.
 */
public class GlobalPlayerConfig {
    public static String mRegion = "cn-shanghai";
    public static String mPlayAuth = "";
}
