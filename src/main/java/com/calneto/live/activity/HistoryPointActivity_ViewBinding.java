/*
 * Binds HistoryPointActivity's toolbar, empty-state label, pullable list and refresh layout to
 * fields; unbind nulls them again. Binding only assigns fields and wires no clicks.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;

public class HistoryPointActivity_ViewBinding implements Unbinder {
  private HistoryPointActivity target;

  public HistoryPointActivity_ViewBinding(HistoryPointActivity target) {
    // The whole window is searched, so all four IDs must exist in the layout set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryPointActivity_ViewBinding(HistoryPointActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    // Fails fast if the view with this ID is not a PullableListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryPointActivity target = this.target;
    // Only the first unbind passes this check, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.empty = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
