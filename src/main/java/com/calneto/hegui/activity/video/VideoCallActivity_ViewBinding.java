/*
 * Binds VideoCallActivity's views and click handlers from an inflated view tree, then releases
 * them. The constructor looks up each required id under the source view, fills the topbar and
 * notice fields, and routes clicks on the two call buttons to onCallOffClicked and
 * onCallOnClicked. The button views are kept here so that unbind can detach their listeners.
 * unbind clears everything and may run only once per binding.
 */
package com.calneto.hegui.activity.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.hegui.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  private View callOffView;

  private View callOnView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set; otherwise each lookup fails and throws.
   */
  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_off, "method 'onCallOffClicked'");
    callOffView = view;
    // A debouncing listener drops further clicks on any debounced view until its queued re-enable
    // step runs on the main thread, so a double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallOffClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_on, "method 'onCallOnClicked'");
    callOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallOnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // Because target is nulled first, a second unbind throws here and never reaches the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.notice = null;

    callOffView.setOnClickListener(null);
    callOffView = null;
    callOnView.setOnClickListener(null);
    callOnView = null;
  }
}
