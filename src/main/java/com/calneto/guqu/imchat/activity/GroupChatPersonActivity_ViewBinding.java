/*
 * Binds the group member screen's top bar and member RecyclerView from the activity's window or a
 * supplied view, and releases both on unbind. The field holding the activity also marks the
 * binding as live: unbind clears it, and a second call throws IllegalStateException.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class GroupChatPersonActivity_ViewBinding implements Unbinder {
  private GroupChatPersonActivity target;

  public GroupChatPersonActivity_ViewBinding(GroupChatPersonActivity target) {
    // Uses the decor view, so it must follow setContentView, or the toolbar lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must hold toolbar as a StockMessageTopBar and group_person_grid_view as a
   * RecyclerView, or construction throws.
   */
  public GroupChatPersonActivity_ViewBinding(GroupChatPersonActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mGroupPersonGV = Utils.findRequiredViewAsType(source, R.id.group_person_grid_view, "field 'mGroupPersonGV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupChatPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mGroupPersonGV = null;
  }
}
