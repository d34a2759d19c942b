/*
 * Looks up the frame layout and top bar in a JiePanHomeActivity's view tree and stores them in the
 * activity's fields, and unbind nulls them again. Either lookup throws if its id is missing or the
 * view has the wrong class.
 */
package com.calneto.guqu.jiepan.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public class JiePanHomeActivity_ViewBinding implements Unbinder {
  private JiePanHomeActivity target;

  /**
   * The decor view is the search root, so the activity's layout must already be set or the lookups
   * throw.
   */
  public JiePanHomeActivity_ViewBinding(JiePanHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiePanHomeActivity_ViewBinding(JiePanHomeActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
  }

  @Override
  public void unbind() {
    JiePanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mToolBar = null;
  }
}
