/*
 * Connects two clickable views inside a given root view to the fragment's confirmClick and
 * cancelClick handlers, and detaches them again in unbind. The constructor needs the fragment's
 * inflated layout as source. unbind may be called only once afterwards.
 */
package com.calneto.pay.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.pay.R;

public class PriceDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null, so a second unbind call
     * throws.
     */
    private PriceDialogFragment target;

    /**
     * These are kept only so unbind can remove the listeners; the fragment gets no field for
     * either view.
     */
    private View loginView;
    private View cancelView;

    public PriceDialogFragment_ViewBinding(final PriceDialogFragment target, View source) {
        this.target = target;

        View view;
        // If tv_login is missing from source, this throws IllegalStateException naming
        // confirmClick, so a layout without the id fails at bind time instead of on a click.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'confirmClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // This guard does not read target afterwards; nulling it only marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        loginView.setOnClickListener(null);
        loginView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
