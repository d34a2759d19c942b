/*
 * Gives a MessageFragment its pullable list, the pull-to-refresh container around it and its
 * empty-state layout, found under the root view it is given; unbind nulls them. There is no
 * constructor that uses the decor view, so the caller supplies the fragment's inflated root view
 * and calls unbind only once.
 */
package com.calneto.me.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.me.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;
  
  public MessageFragment_ViewBinding(MessageFragment target, View rootView) {
    this.target = target;
    target.mListView = Utils.findRequiredViewAsType(rootView, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(rootView, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }
  
  @Override
  public void unbind() {
    // target is nulled before the fields, so this instance works only once and a second call ends
    // in the exception.
    MessageFragment messageFragment = this.target;
    if (messageFragment != null) {
      this.target = null;
      messageFragment.mListView = null;
      messageFragment.mRefreshLayout = null;
      messageFragment.mEmptyLayout = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
