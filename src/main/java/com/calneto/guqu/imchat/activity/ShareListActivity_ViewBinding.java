/*
 * Binds the top bar and the list of a ShareListActivity by id into the activity's fields and
 * releases them on unbind; no listeners are attached, so unbind only nulls references.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  /**
   * Uses the window's decor view as the search root, which must already hold the content layout.
   */
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareListActivity_ViewBinding(ShareListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
  }
}
