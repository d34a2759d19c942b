/*
 * Looks up four views of an IMHistoryActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. Binding happens once, in the constructor, and
 * unbind may be called only once after that.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class IMHistoryActivity_ViewBinding implements Unbinder {
  private IMHistoryActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set; a
   * required id missing from that tree makes the lookup throw.
   */
  public IMHistoryActivity_ViewBinding(IMHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMHistoryActivity_ViewBinding(IMHistoryActivity target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IMHistoryActivity target = this.target;
    // Clearing this.target first makes a second unbind fail loudly instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_mid = null;
    target.listview = null;
    target.swipe_layout = null;
  }
}
