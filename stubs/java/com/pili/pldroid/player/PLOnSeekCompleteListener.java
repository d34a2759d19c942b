// Stand-in for PLDroidPlayer's PLOnSeekCompleteListener (not served by any registry): told when a seek is done.
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
