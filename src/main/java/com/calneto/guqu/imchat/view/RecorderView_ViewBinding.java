/*
 * Binds RecorderView's single txt_recorder text view on construction and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.calneto.guqu.imchat.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class RecorderView_ViewBinding implements Unbinder {
  private RecorderView target;

  public RecorderView_ViewBinding(RecorderView target) {
    this(target, target);
  }

  public RecorderView_ViewBinding(RecorderView target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted description if the root has no TextView with
    // this id.
    target.txt_recorder = Utils.findRequiredViewAsType(source, R.id.txt_recorder, "field 'txt_recorder'", TextView.class);
  }

  @Override
  public void unbind() {
    RecorderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_recorder = null;
  }
}
