/*
 * Looks up the single top bar of a SelectionZJActivity by id, failing if it is missing or has
 * another type, and nulls it again in unbind.
 */
package com.calneto.market.activity.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class SelectionZJActivity_ViewBinding implements Unbinder {
  private SelectionZJActivity target;

  public SelectionZJActivity_ViewBinding(SelectionZJActivity target) {
    // Binds against the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectionZJActivity_ViewBinding(SelectionZJActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
  }

  @Override
  public void unbind() {
    SelectionZJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.topbar = null;
  }
}
