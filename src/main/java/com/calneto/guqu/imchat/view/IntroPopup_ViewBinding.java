/*
 * Fills IntroPopup's sdv and tv fields from a given root view and clears them on unbind; there is
 * no one-argument constructor, so the caller supplies the root.
 */
package com.calneto.guqu.imchat.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class IntroPopup_ViewBinding implements Unbinder {
  private IntroPopup target;

  public IntroPopup_ViewBinding(IntroPopup target, View source) {
    this.target = target;

    target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroPopup target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv = null;
    target.tv = null;
  }
}
