/*
 * Binds AgreementActivity's toolbar, tab layout, frame, countdown label and linear layout to
 * fields by view ID. Taps on the countdown label go to onViewClicked through a listener that
 * ignores rapid repeat taps. unbind undoes both and works only once.
 */
package com.calneto.lib_base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.widget.CalneToTopBar;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View countDownClick;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // Found once and used both as the countDown field and as the click source kept in
    // countDownClick.
    View view = Utils.findRequiredView(source, R.id.count_down, "field 'countDown' and method 'onViewClicked'");
    target.countDown = Utils.castView(view, R.id.count_down, "field 'countDown'", TextView.class);
    countDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.fl = null;
    target.countDown = null;
    target.layout_2 = null;

    // Detaching removes the view's listener, which refers to the activity.
    countDownClick.setOnClickListener(null);
    countDownClick = null;
  }
}
