package com.calneto.guqu_kotlin.friendscircle.widget.video;

/**
 * Knows what the single list player (JzvdMgr's current Jzvd) is playing.
 */
public class JZMediaManager {

    static JZDataSource currentDataSource;

    /**
     * The address being played, or null when no list video plays.
     */
    public static Object getCurrentUrl() {
        return currentDataSource == null ? null : currentDataSource.getCurrentUrl();
    }
}
