/*
 * Binds ForgetPasswordStep2Activity's layout: seven views go into the activity's fields, and three
 * of them, commit and the two protocol views, also get debounced click listeners. unbind() clears
 * the fields, removes the listeners, and throws if the bindings were already cleared.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class ForgetPasswordStep2Activity_ViewBinding implements Unbinder {
  private ForgetPasswordStep2Activity target;

  /**
   * These hold the three listened views so unbind() can detach their listeners.
   */
  private View view1025;

  private View view954;

  private View view956;

  public ForgetPasswordStep2Activity_ViewBinding(ForgetPasswordStep2Activity target) {
    // Lookups search the window's decor view, so the layout must already be set or they throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordStep2Activity_ViewBinding(final ForgetPasswordStep2Activity target,
      View source) {
    this.target = target;

    View view;
    target.activityLoginTopbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", ClearEditText.class);
    // Only the container is bound here; a view with this id that is not a LinearLayout makes the
    // lookup throw.
    target.activityLoginEdittextLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_edittext_layout, "field 'activityLoginEdittextLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view1025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onProtocolClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProtocolClicked();
      }
    });
    // protocol1's click goes to onViewClicked, not to a method named for it, so the activity must
    // declare onViewClicked.
    view = Utils.findRequiredView(source, R.id.protocol1, "field 'protocol1' and method 'onViewClicked'");
    target.protocol1 = Utils.castView(view, R.id.protocol1, "field 'protocol1'", TextView.class);
    view956 = view;
    // Clicks are debounced like the other two: one that arrives before the main thread re-enables
    // clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordStep2Activity target = this.target;
    // Throws on a repeat call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginTopbar = null;
    target.notice = null;
    target.mobileEdittext = null;
    target.activityLoginEdittextLayout = null;
    target.commit = null;
    target.protocol = null;
    target.protocol1 = null;

    // Removing the listeners stops the views from referencing the activity.
    view1025.setOnClickListener(null);
    view1025 = null;
    view954.setOnClickListener(null);
    view954 = null;
    view956.setOnClickListener(null);
    view956 = null;
  }
}
