// Stand-in for PLDroidPlayer's PLOnErrorListener (not served by any registry): told when the player failed.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extra);
}
