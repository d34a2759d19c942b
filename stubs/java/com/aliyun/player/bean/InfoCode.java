// Stand-in for the Aliyun player SDK's InfoCode (not served by any registry): the kinds of info the
// player reports to its OnInfoListener.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition(2);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
