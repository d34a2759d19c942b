// Stand-in for PLDroidPlayer's IMediaController (not served by any registry): the playback controls
// a PLVideoTextureView shows and hides when it is tapped.
package com.pili.pldroid.player;

public interface IMediaController {
    void show();

    void hide();

    boolean isShowing();
}
