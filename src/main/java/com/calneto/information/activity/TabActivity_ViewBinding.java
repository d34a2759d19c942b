/*
 * Fills TabActivity's toolbar and two HandyGridView fields by id from its view tree, and clears
 * them in unbind. Both grid fields use the same view class but different ids, so swapping the ids
 * in the layout would silently swap the grids.
 */
package com.calneto.information.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.information.R;
import com.calneto.information.view.handygridview.HandyGridView;
import com.calneto.lib_base.widget.CalneToTopBar;

public class TabActivity_ViewBinding implements Unbinder {
  private TabActivity target;

  /**
   * Roots the lookups at the decor view, so it must follow the activity's content view being set.
   */
  public TabActivity_ViewBinding(TabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabActivity_ViewBinding(TabActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.grid_checked = Utils.findRequiredViewAsType(source, R.id.grid_checked, "field 'grid_checked'", HandyGridView.class);
    target.grid_hot = Utils.findRequiredViewAsType(source, R.id.grid_hot, "field 'grid_hot'", HandyGridView.class);
  }

  @Override
  public void unbind() {
    TabActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.grid_checked = null;
    target.grid_hot = null;
  }
}
