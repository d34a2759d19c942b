// Stand-in for the Aliyun player SDK's InfoBean (not served by any registry): one info report of
// the player, its kind and its value (for CurrentPosition the position in ms).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
