/*
 * Binds ErrorActivity's top bar and back label, and sends taps on the back label to onClick
 * through a listener that drops rapid repeat taps; unbind clears the fields and the listener.
 */
package com.calneto.lib_base_gxs.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base_gxs.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  private View backClick;

  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // Uses the decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // Guards against a second unbind: target is cleared right after, so only the first call
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.back = null;

    // Detached so the view no longer holds a listener that refers to the activity.
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
