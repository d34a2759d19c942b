/*
 * Gives an OptionalMessageFragment its pull-to-refresh list, refresh container and empty-state
 * view, all looked up under the root view passed in, and clears those fields on unbind. The
 * binding holds nothing but the fragment reference. That reference is dropped on the first unbind,
 * and any later call throws.
 */
package com.calneto.me.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.me.R;

public class OptionalMessageFragment_ViewBinding implements Unbinder {
  private OptionalMessageFragment target;
  
  public OptionalMessageFragment_ViewBinding(OptionalMessageFragment target, View rootView) {
    this.target = target;
    // Each lookup fails with an IllegalStateException naming the quoted field if the layout lacks
    // the id or the view has a different type.
    target.mListView = Utils.findRequiredViewAsType(rootView, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(rootView, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }
  
  @Override
  public void unbind() {
    // Copying target and clearing it first means a repeated unbind throws and does not null fields
    // on a fragment that may have been bound again.
    OptionalMessageFragment optionalMessageFragment = this.target;
    if (optionalMessageFragment != null) {
      this.target = null;
      optionalMessageFragment.mListView = null;
      optionalMessageFragment.mRefreshLayout = null;
      optionalMessageFragment.mEmptyLayout = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
