/*
 * Routes debounced clicks on the cancel view of a PromptDialogFragment to its cancelClick method,
 * and unbind detaches that listener, throwing if the binding was already released.
 */
package com.calneto.guqu.jiepan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class PromptDialogFragment_ViewBinding implements Unbinder {
  private PromptDialogFragment target;

  private View tvCancelView;

  public PromptDialogFragment_ViewBinding(final PromptDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the dialog's layout lacks the cancel id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
