// Stand-in for PLDroidPlayer's PLOnPreparedListener (not served by any registry): told when the player is ready to start.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
