/*
 * Passes a view click on to a shared Listener together with the integer source id fixed at
 * construction, so one listener can tell many views apart.
 */
package com.calneto.market_kotlin.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        // The stored id goes out with the clicked view, so the listener can branch on it.
        mListener._internalCallbackOnClick(mSourceId , callerView);
    }
    // callbacks
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
