/*
 * Binds the single image view of a PictureAdFragment, which is both a fragment field and the tap
 * target that forwards to onViewClicked(), and undoes both on unbind.
 */
package com.calneto.guqu.imchat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class PictureAdFragment_ViewBinding implements Unbinder {
  private PictureAdFragment target;

  private View imgView;

  public PictureAdFragment_ViewBinding(final PictureAdFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles; the cast throws if the view at R.id.img is not a
    // SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", SimpleDraweeView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PictureAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    imgView.setOnClickListener(null);
    imgView = null;
  }
}
