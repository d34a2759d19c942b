/*
 * Fills TakePhotoActivity's SurfaceView, photo image, four buttons and three layout views, and
 * routes each button's click to its own no-argument method: btn_close to close, btn_photo to
 * takePhoto, btn_sure to sure and btn_cancel to cancel. The four button views are also held in
 * this binding so unbind can remove their listeners after nulling the activity's fields.
 */
package com.calneto.hegui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.hegui.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  /**
   * One holder per clicked button; each is set in the constructor and cleared in unbind, so unbind
   * relies on all four having been bound.
   */
  private View viewBtnClose;

  private View viewBtnPhoto;

  private View viewBtnSure;

  private View viewBtnCancel;

  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    // btn_close is an ImageButton while the other three are Button, and castView throws if the
    // layout type differs.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'close'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageButton.class);
    viewBtnClose = view;
    // Butterknife's debouncing listener drops further clicks, on this or any other debounced
    // button, until the main thread runs its next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btn_photo' and method 'takePhoto'");
    target.btn_photo = Utils.castView(view, R.id.btn_photo, "field 'btn_photo'", Button.class);
    viewBtnPhoto = view;
    // None of these handlers take arguments, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'sure'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.rl_layer = Utils.findRequiredViewAsType(source, R.id.rl_layer, "field 'rl_layer'", RelativeLayout.class);
    // vi_top and vi_bottom are bound as plain View, so only their presence is checked, not their
    // type.
    target.vi_top = Utils.findRequiredView(source, R.id.vi_top, "field 'vi_top'");
    target.vi_bottom = Utils.findRequiredView(source, R.id.vi_bottom, "field 'vi_bottom'");
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.img_photo = null;
    target.btn_close = null;
    target.btn_photo = null;
    target.btn_sure = null;
    target.btn_cancel = null;
    target.rl_layer = null;
    target.vi_top = null;
    target.vi_bottom = null;

    // The listeners can be removed after the fields are nulled because the button views are held
    // here separately.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
