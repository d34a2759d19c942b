/*
 * Fills IDCardActivity's toolbar, two image slots and a confirm view, and sends clicks on either
 * image slot to the same ChoosePhoto method with the clicked view as argument. Each image slot is
 * looked up once, cast into its field, and also kept here so unbind can detach its listener.
 */
package com.calneto.hegui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.hegui.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public class IDCardActivity_ViewBinding implements Unbinder {
  private IDCardActivity target;

  private View viewSdv1;

  private View viewSdv2;

  public IDCardActivity_ViewBinding(IDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDCardActivity_ViewBinding(final IDCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    // Looked up as a raw View first so one instance serves both the typed field and the listener;
    // the description names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.sdv_1, "field 'sdv_1' and method 'ChoosePhoto'");
    target.sdv_1 = Utils.castView(view, R.id.sdv_1, "field 'sdv_1'", SimpleDraweeView.class);
    viewSdv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both slots call ChoosePhoto, so the passed view is the only thing that tells the shared
        // handler which slot was clicked.
        target.ChoosePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_2, "field 'sdv_2' and method 'ChoosePhoto'");
    target.sdv_2 = Utils.castView(view, R.id.sdv_2, "field 'sdv_2'", SimpleDraweeView.class);
    viewSdv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ChoosePhoto(v);
      }
    });
    // btn_sure is bound as a plain View with no listener in this binding.
    target.btn_sure = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure'");
  }

  @Override
  public void unbind() {
    IDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdv_1 = null;
    target.sdv_2 = null;
    target.btn_sure = null;

    // Only the two image slots had listeners, so only they are detached.
    viewSdv1.setOnClickListener(null);
    viewSdv1 = null;
    viewSdv2.setOnClickListener(null);
    viewSdv2 = null;
  }
}
