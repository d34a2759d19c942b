// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (not served by any registry): told when how much is buffered.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
