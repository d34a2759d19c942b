/*
 * Binds six views of a WinnersActivity: a CalneToTopBar, a PullableListView, a PullToRefreshLayout
 * and three LinearLayouts. unbind nulls them again. No listeners are attached, so unbinding only
 * drops field references, and a second unbind throws IllegalStateException.
 */
package com.calneto.market.activity.stock;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class WinnersActivity_ViewBinding implements Unbinder {
  private WinnersActivity target;

  public WinnersActivity_ViewBinding(WinnersActivity target) {
    // Searches the window decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WinnersActivity_ViewBinding(WinnersActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", CalneToTopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullableListView.class);
    target.containView = Utils.findRequiredViewAsType(source, R.id.containView, "field 'containView'", LinearLayout.class);
    // The field refreshLayout is read from the id refresh_layout, the one id here that is not
    // spelled like its field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WinnersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call hit the check above.
    this.target = null;

    target.topBar = null;
    target.listView = null;
    target.containView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.root = null;
  }
}
