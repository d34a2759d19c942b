/*
 * Binds a DeleteGroupDialogFragment. The group_check checkbox goes into mGroupCheck, and the
 * tv_comfirm and tv_cancel views get debounced listeners that call confirmClick and cancelClick
 * with the clicked view. unbind clears the field and both listeners once, and a repeat call
 * throws.
 */
package com.calneto.market.fragment.optional;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class DeleteGroupDialogFragment_ViewBinding implements Unbinder {
  private DeleteGroupDialogFragment target;

  private View view2832;

  private View view2836;

  public DeleteGroupDialogFragment_ViewBinding(final DeleteGroupDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mGroupCheck = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'mGroupCheck'", CheckBox.class);
    // The confirm view is not stored in the fragment; view2832 holds it only so unbind can remove
    // the listener.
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
    DeleteGroupDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mGroupCheck is the only field bound here, so it is the only one nulled.
    target.mGroupCheck = null;

    view2832.setOnClickListener(null);
    view2832 = null;
    view2836.setOnClickListener(null);
    view2836 = null;
  }
}
