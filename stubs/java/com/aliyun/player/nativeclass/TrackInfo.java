// Stand-in for the Aliyun player SDK's TrackInfo (not served by any registry): one track of a
// stream (a definition, an audio or a subtitle track).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    private int index;
    private Type type;
    private String vodDefinition;

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
