/*
 * Switches a frame between its own content children and one status screen at a time. The last
 * requested state is kept in mState so setStatusView can replay it later. show decides visibility
 * child by child by comparing each child with the four screens of the current EmptyView.
 */
package com.calneto.lib_base.widget.emptylayout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container whose XML children are the page content, with the status screens of an EmptyView
 * (setStatusView) laid over them. showContent shows the children; showLoading, showEmpty and
 * showRetry hide them and show that screen instead (showRetry shows the network setting screen
 * when there is no network). A state asked for before setStatusView is applied when the screens
 * arrive.
 */
public class EmptyLayout extends FrameLayout {
    /**
     * Plain ints; show treats any state other than LOADING, EMPTY or RETRY (here only CONTENT) as
     * no screen, which shows the content.
     */
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, RETRY = 3;

    private EmptyView mStatusView;
    private int mState = CONTENT;

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyView getStatusView() {
        return mStatusView;
    }

    public void setStatusView(EmptyView statusView) {
        // Detaching the previous set keeps only one EmptyView's screens among the children. Old
        // screens left in place would no longer match mStatusView, so show would handle them like
        // content.
        if (mStatusView != null) {
            removeView(mStatusView.mLoadingView);
            removeView(mStatusView.mEmptyView);
            removeView(mStatusView.mRetryView);
            removeView(mStatusView.mSettingView);
        }
        mStatusView = statusView;
        // The screens are added after the XML content, so in a FrameLayout they fill the frame and
        // draw on top of it.
        addView(statusView.mLoadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(statusView.mEmptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(statusView.mRetryView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(statusView.mSettingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Replays the state asked for earlier; for example, showLoading before any screens existed
        // left mState at LOADING, and the loading screen appears here.
        show(mState);
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showRetry() {
        show(RETRY);
    }

    private void show(int state) {
        // Stored even while there is no status view, so setStatusView can apply it.
        mState = state;
        View screen = null;
        if (mStatusView != null) {
            // For RETRY the network is checked on each call, so the same call shows the retry
            // screen when connected and the setting screen when offline.
            if (state == LOADING) screen = mStatusView.mLoadingView;
            else if (state == EMPTY) screen = mStatusView.mEmptyView;
            else if (state == RETRY) screen = isNetworkConnected() ? mStatusView.mRetryView : mStatusView.mSettingView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean statusScreen = mStatusView != null && (child == mStatusView.mLoadingView || child == mStatusView.mEmptyView
                    || child == mStatusView.mRetryView || child == mStatusView.mSettingView);
            // A status screen is visible only when it is the chosen one; any other child is
            // visible only when no screen was chosen. For example, EMPTY makes the empty screen
            // VISIBLE and sets the content and the other three screens to GONE; with no status
            // view set, every child is visible.
            boolean visible = statusScreen ? child == screen : screen == null;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Treated as offline when the connectivity service is unavailable or there is no active
     * network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
