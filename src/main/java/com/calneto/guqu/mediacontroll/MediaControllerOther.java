package com.calneto.guqu.mediacontroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.guqu.R;

/**
 * The playback panel of the stand-alone video player: the trader room's panel, plus a full-screen
 * button that shows whether the video fills the screen (selected when it does).
 */
public class MediaControllerOther extends MediaController {

    private ViewGroup anchor;

    public MediaControllerOther(Context context) {
        super(context, null, 0);
    }

    @Override
    public void setAnchorView(ViewGroup view) {
        super.setAnchorView(view);
        anchor = view;
    }

    public void setFullScreenImg(boolean isFullScreen) {
        View button = anchor == null ? null : anchor.findViewById(R.id.iv_fullscreen);
        if (button != null) {
            button.setSelected(isFullScreen);
        }
    }
}
