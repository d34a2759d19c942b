/*
 * Forwards each click, with the clicked view, to a single Listener, tagged by the sourceId fixed
 * at construction.
 */
package com.calneto.common.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final OnClickListener.Listener mListener;
    /**
     * Set once per instance; the Listener can tell which view was clicked only by this id.
     */
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
