// Stand-in for PLDroidPlayer's PLOnVideoSizeChangedListener (not served by any registry): told when the video's size is known.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
