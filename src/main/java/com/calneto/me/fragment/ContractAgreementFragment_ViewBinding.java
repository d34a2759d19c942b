/*
 * Binds the refresh layout and its pullable list from a fragment's view into the fragment's
 * fields, and clears them again on unbind().
 */
package com.calneto.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.me.R;

public class ContractAgreementFragment_ViewBinding implements Unbinder {
  private ContractAgreementFragment target;

  /**
   * There is no window to search, so the caller passes the fragment's root view; both lookups
   * throw if an id is missing or has another type.
   */
  public ContractAgreementFragment_ViewBinding(ContractAgreementFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableRecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractAgreementFragment target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
