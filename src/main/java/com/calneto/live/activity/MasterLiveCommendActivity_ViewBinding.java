/*
 * Binds MasterLiveCommendActivity's top bar, pullable list and refresh layout to fields by ID and
 * clears them on unbind; no click wiring is done here.
 */
package com.calneto.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;

public class MasterLiveCommendActivity_ViewBinding implements Unbinder {
  private MasterLiveCommendActivity target;

  public MasterLiveCommendActivity_ViewBinding(MasterLiveCommendActivity target) {
    // Needs the content view already set, because the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MasterLiveCommendActivity_ViewBinding(MasterLiveCommendActivity target, View source) {
    this.target = target;

    target.commendTopbar = Utils.findRequiredViewAsType(source, R.id.commendTopbar, "field 'commendTopbar'", CalneToTopBar.class);
    target.commendListView = Utils.findRequiredViewAsType(source, R.id.commendListView, "field 'commendListView'", PullableListView.class);
    // A missing ID or wrong view class makes this required lookup throw, naming the field in the
    // message.
    target.mastersRefreshlayout = Utils.findRequiredViewAsType(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MasterLiveCommendActivity target = this.target;
    // Makes unbind single-use, since the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commendTopbar = null;
    target.commendListView = null;
    target.mastersRefreshlayout = null;
  }
}
