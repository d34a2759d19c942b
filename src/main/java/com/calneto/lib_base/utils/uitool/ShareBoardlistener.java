package com.calneto.lib_base.utils.uitool;

/**
 * Told which target was tapped on the share board; share_media is the target's key.
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String share_media);
}
