/*
 * Supplies SubscribeFragment with its refresh layout and recycler list, both found by id under the
 * fragment's root view. unbind drops both references so the fragment holds no views afterwards,
 * and it must not be called twice.
 */
package com.calneto.information.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.information.R;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  /**
   * source is the fragment's inflated root; a missing or mistyped required view throws
   * IllegalStateException.
   */
  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", PullToRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // The earlier unbind already cleared target, so repeating it throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.mListView = null;
  }
}
