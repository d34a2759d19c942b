/*
 * Gives a MessageSystemFragment its list view, refresh layout and empty layout from the supplied
 * root view, and clears them when unbind runs. No listeners are bound, so unbind only nulls
 * fields. Calling it twice throws IllegalStateException.
 */
package com.calneto.me.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.me.R;

public class MessageSystemFragment_ViewBinding implements Unbinder {
  private MessageSystemFragment target;
  
  public MessageSystemFragment_ViewBinding(MessageSystemFragment target, View rootView) {
    // The same three ids are looked up as in the other fragment bindings, so each fragment's
    // layout must contain all three or findRequiredViewAsType throws.
    this.target = target;
    target.mListView = Utils.findRequiredViewAsType(rootView, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(rootView, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }
  
  @Override
  public void unbind() {
    // The local copy keeps the field clearing working after target is set to null, and the null
    // check makes the binding single-use.
    MessageSystemFragment messageSystemFragment = this.target;
    if (messageSystemFragment != null) {
      this.target = null;
      messageSystemFragment.mListView = null;
      messageSystemFragment.mRefreshLayout = null;
      messageSystemFragment.mEmptyLayout = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
