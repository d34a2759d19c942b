/*
 * Binds PushDialogFragment's image view and wires the close view to onViewClicked; unbind clears
 * both.
 */
package com.calneto.lib_base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class PushDialogFragment_ViewBinding implements Unbinder {
  private PushDialogFragment target;

  private View closeClick;

  /**
   * Only a root-view constructor exists, so the caller supplies the inflated view to search; a
   * missing img or close ID throws from the lookup.
   */
  public PushDialogFragment_ViewBinding(final PushDialogFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    // The close view is not stored on the fragment, only in closeClick for later detaching.
    View view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PushDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    closeClick.setOnClickListener(null);
    closeClick = null;
  }
}
