/*
 * Binds a GroupDialogFragment. The group_list LinearLayout goes into mGroupList, and debounced
 * listeners on tv_comfirm and tv_cancel call confirmClick and cancelClick with the clicked view.
 * unbind may run once, and it nulls mGroupList and detaches both listeners.
 */
package com.calneto.market.fragment.optional;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class GroupDialogFragment_ViewBinding implements Unbinder {
  private GroupDialogFragment target;

  private View view2832;

  private View view2836;

  public GroupDialogFragment_ViewBinding(final GroupDialogFragment target, View source) {
    this.target = target;

    View view;
    // The group_list element must be a LinearLayout in the layout; any other class makes this
    // constructor throw.
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'confirmClick'");
    view2832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    view2836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupList = null;

    // Detaching the listeners releases the fragment reference that each anonymous listener
    // captured.
    view2832.setOnClickListener(null);
    view2832 = null;
    view2836.setOnClickListener(null);
    view2836 = null;
  }
}
