/*
 * Looks up three required views in the video player's layout and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The activity's content view must already
 * be set when this is constructed, because each lookup throws if its id is absent or names a view
 * of another type. Unbind may be called only once.
 */
package com.calneto.guqu.video;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's layout can be
     * reached.
     */
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;

        target.mVideoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.video_simpledraweeview, "field 'mVideoSimpleDraweeView'", SimpleDraweeView.class);
        target.mSurfacevViewParent = Utils.findRequiredViewAsType(source, R.id.fl_surfaceview_parent, "field 'mSurfacevViewParent'", FrameLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // A second unbind fails here because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoSimpleDraweeView = null;
        target.mSurfacevViewParent = null;
        target.mSurfaceView = null;
    }
}
