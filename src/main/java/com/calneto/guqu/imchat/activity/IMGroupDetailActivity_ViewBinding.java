/*
 * Binds the group detail screen's name, description, banner, member list and message count onto
 * the activity and sends taps on btn_join to the activity's join method. The join button gets no
 * activity field, so this binding holds it in btnJoinView so unbind can detach its listener; the
 * other five views are only nulled.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;

public class IMGroupDetailActivity_ViewBinding implements Unbinder {
  private IMGroupDetailActivity target;

  /**
   * Set once in the constructor; unbind detaches the listener through it and then drops it.
   */
  private View btnJoinView;

  public IMGroupDetailActivity_ViewBinding(IMGroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMGroupDetailActivity_ViewBinding(final IMGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", SimpleDraweeView.class);
    target.recycler_member = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'recycler_member'", RecyclerView.class);
    target.tv_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tv_msg_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'join'");
    btnJoinView = view;
    // The debounced listener ignores taps that arrive before its re-enable post runs, so a quick
    // double tap on the join button calls join once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.join();
      }
    });
  }

  @Override
  public void unbind() {
    IMGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_group_name = null;
    target.tv_desc = null;
    target.img_banner = null;
    target.recycler_member = null;
    target.tv_msg_count = null;

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
