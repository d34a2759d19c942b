/*
 * Binds a TradersActivity's top bar, root linear layout and fragment container into its fields. A
 * missing id or a view of the wrong type throws IllegalStateException during construction. unbind
 * nulls the three fields and throws if repeated.
 */
package com.calneto.guqu.traders.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public class TradersActivity_ViewBinding implements Unbinder {
  private TradersActivity target;

  public TradersActivity_ViewBinding(TradersActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TradersActivity_ViewBinding(TradersActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTopBar'", CalneToTopBar.class);
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TradersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.root_ll = null;
    target.frameLayout = null;
  }
}
