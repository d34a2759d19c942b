/*
 * Binds a progress web view, a submit text view and two LinearLayouts from a root view into the
 * activity's fields, and sends clicks on the submit view to the activity's submit method. unbind
 * clears those fields and the listener, and throws if called a second time.
 */
package com.calneto.market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.market.R;

public class AgreementDialogActivity_ViewBinding implements Unbinder {
    private AgreementDialogActivity target;

    private View submitTvView;

    public AgreementDialogActivity_ViewBinding(AgreementDialogActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementDialogActivity_ViewBinding(final AgreementDialogActivity target, View source) {
        this.target = target;

        View view;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
        // One lookup serves both the submitTv field and the click handler, so the view is found
        // once, cast to TextView, and kept in submitTvView for unbind.
        view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'submit'");
        target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
        target.rootLin = Utils.findRequiredViewAsType(source, R.id.rootLin, "field 'rootLin'", LinearLayout.class);
        target.submitLin = Utils.findRequiredViewAsType(source, R.id.submitLin, "field 'submitLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgreementDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.submitTv = null;
        target.rootLin = null;
        target.submitLin = null;

        // Removing the listener drops the reference to the activity that the listener captured.
        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
