/*
 * Forwards a View click to a Listener together with a fixed source id, so one Listener can serve
 * many views and tell them apart by that id.
 */
package com.calneto.stockpool_kotlin.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onClick(android.view.View callbackArg0) {
        // Passes the id given at construction, not the clicked view's own id, along with the
        // clicked view.
        mListener._internalCallbackOnClick(mSourceId , callbackArg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0);
    }
}
