/*
 * Binds an AddGroupDialogFragment to its layout. Five views go into the dialog's fields. The
 * tv_comfirm view is both stored as mTvConfirm and wired to confirmClick, and tv_cancel is wired
 * to cancelClick. unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.calneto.market.fragment.optional;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class AddGroupDialogFragment_ViewBinding implements Unbinder {
  private AddGroupDialogFragment target;

  private View view2832;

  private View view2836;

  public AddGroupDialogFragment_ViewBinding(final AddGroupDialogFragment target, View source) {
    this.target = target;

    View view;
    // The id is spelled tv_comfirm and must match the layout resource exactly, or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'mTvConfirm' and method 'confirmClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_comfirm, "field 'mTvConfirm'", TextView.class);
    view2832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mNoteMsg = Utils.findRequiredViewAsType(source, R.id.note_msg, "field 'mNoteMsg'", TextView.class);
    // mTvContent is checked as an EditText, while its neighbours are TextViews, so the layout
    // widget here must be an EditText or this cast throws.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", LinearLayout.class);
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
    AddGroupDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConfirm = null;
    target.mNumber = null;
    target.mNoteMsg = null;
    target.mTvContent = null;
    target.mProgressbar = null;

    // Both listeners capture the dialog fragment, so removing them stops the views from
    // referencing it after unbind.
    view2832.setOnClickListener(null);
    view2832 = null;
    view2836.setOnClickListener(null);
    view2836 = null;
  }
}
