/*
 * Binds five views of FingerActivity's layout into its fields and clears them in unbind(); no
 * click listeners are wired, so nothing else needs detaching.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.me.R;

public class FingerActivity_ViewBinding implements Unbinder {
  private FingerActivity target;

  public FingerActivity_ViewBinding(FingerActivity target) {
    // Views are searched under the window's decor view, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FingerActivity_ViewBinding(FingerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.notice0 = Utils.findRequiredViewAsType(source, R.id.notice0, "field 'notice0'", TextView.class);
    // This one is kept as a plain View, so the lookup only checks that the id exists, not its
    // type.
    target.fingerImg = Utils.findRequiredView(source, R.id.finger_img, "field 'fingerImg'");
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerActivity target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.notice0 = null;
    target.fingerImg = null;
    target.notice = null;
  }
}
