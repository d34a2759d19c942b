/*
 * Attaches debounced click handlers for a LoginDialogFragment: the login view calls confirmClick
 * and the cancel view calls cancelClick. No fragment fields are set, so unbind only clears the
 * binding and removes both listeners, and it throws if called a second time.
 */
package com.calneto.guqu.jiepan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  private View tvLoginView;

  private View tvCancelView;

  public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'confirmClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClick(v);
      }
    });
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
    // This binding checks the field directly, because there are no fragment fields to null
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
