package com.calneto.guqu_kotlin.friendscircle.widget.video;

/**
 * Holds the one list player that is playing; starting another releases it first.
 */
public class JzvdMgr {

    private static Jzvd currentJzvd;

    /**
     * The playing player, or null.
     */
    public static Jzvd getCurrentJzvd() {
        return currentJzvd;
    }

    static void setCurrentJzvd(Jzvd jzvd) {
        currentJzvd = jzvd;
    }
}
