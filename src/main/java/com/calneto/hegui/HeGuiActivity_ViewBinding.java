/*
 * Fills three view fields of HeGuiActivity and routes clicks on the upload_again view to
 * uploadAgainClick, passing the clicked view. The clicked view is kept only in this binding, not
 * in the activity, so unbind can detach its listener before dropping it.
 */
package com.calneto.hegui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;

public class HeGuiActivity_ViewBinding implements Unbinder {
    private HeGuiActivity target;

    /**
     * Holds the upload_again view only so unbind can remove its listener, since the activity has
     * no field for it.
     */
    private View viewUploadAgain;

    public HeGuiActivity_ViewBinding(HeGuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeGuiActivity_ViewBinding(final HeGuiActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'mEmptyLayout'", RelativeLayout.class);
        // Looked up as a plain View because only its click is used, and the description names the
        // method so a missing id is reported against it.
        view = Utils.findRequiredView(source, R.id.upload_again, "method 'uploadAgainClick'");
        viewUploadAgain = view;
        // Butterknife's debouncing listener drops further clicks, on this or any other debounced
        // view, until the main thread runs its next posted task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadAgainClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HeGuiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mToolBar = null;
        target.mEmptyLayout = null;

        // The listener captures the activity, so leaving it set would keep the activity reachable
        // from the view.
        viewUploadAgain.setOnClickListener(null);
        viewUploadAgain = null;
    }
}
