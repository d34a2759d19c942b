/*
 * Assigns SubscribedActivity's toolbar, radio group and segment tab layout from its view tree, and
 * nulls them again on unbind. There are no click bindings, so only the target reference is stored.
 * A missing id or mismatched class stops construction with an IllegalStateException.
 */
package com.calneto.information.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.information.R;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SegmentTabLayout;

public class SubscribedActivity_ViewBinding implements Unbinder {
  private SubscribedActivity target;

  /**
   * Resolves views under the window's decor view, so call it only after the activity's content
   * view exists.
   */
  public SubscribedActivity_ViewBinding(SubscribedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribedActivity_ViewBinding(SubscribedActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    SubscribedActivity target = this.target;
    // unbind runs once; clearing target before the fields makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.radioGroup = null;
    target.mTabLayout = null;
  }
}
