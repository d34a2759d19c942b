// Stand-in for the Aliyun player SDK's MediaInfo (not served by any registry): what the player
// learned of a prepared stream, its tracks among it.
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {
    private List<TrackInfo> trackInfos;

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
