/*
 * Binds the chat room's header views, message RecyclerView, input bar, swipe-to-refresh container,
 * unread and new-message labels and a group member view onto the activity, and attaches no click
 * listeners here. Construction looks up fifteen ids in order and stops at the first missing or
 * mistyped one, which leaves the fields before it set and the ones after it unset. Unbind nulls
 * all fifteen fields and refuses a second call.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.GroupMemberView;
import com.calneto.guqu.imchat.view.IMInputBar;

public class IMChatRoomActivity_ViewBinding implements Unbinder {
  private IMChatRoomActivity target;

  public IMChatRoomActivity_ViewBinding(IMChatRoomActivity target) {
    // Searches the decor view, so the content view must already be in place; a binding made
    // earlier throws on the first lookup, btn_back.
    this(target, target.getWindow().getDecorView());
  }

  public IMChatRoomActivity_ViewBinding(IMChatRoomActivity target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", SimpleDraweeView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.img_small = Utils.findRequiredViewAsType(source, R.id.img_small, "field 'img_small'", ImageView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", TextView.class);
    target.img_mid = Utils.findRequiredViewAsType(source, R.id.img_mid, "field 'img_mid'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_unread_friend = Utils.findRequiredViewAsType(source, R.id.tv_unread_friend, "field 'tv_unread_friend'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // The id im_input is stored in imInputBar; because the id and field names differ, a rename in
    // the layout must also change R.id.im_input here.
    target.imInputBar = Utils.findRequiredViewAsType(source, R.id.im_input, "field 'imInputBar'", IMInputBar.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.vi_group_member = Utils.findRequiredViewAsType(source, R.id.vi_group_member, "field 'vi_group_member'", GroupMemberView.class);
  }

  @Override
  public void unbind() {
    IMChatRoomActivity target = this.target;
    // After this check the activity is left with null fields, so any use of them after unbind
    // throws NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.img_head = null;
    target.tv_left = null;
    target.img_small = null;
    target.tv_mid = null;
    target.img_mid = null;
    target.tv_right = null;
    target.tv_unread_friend = null;
    target.img_right = null;
    target.listview = null;
    target.imInputBar = null;
    target.swipe_layout = null;
    target.tv_unread = null;
    target.tv_new = null;
    target.vi_group_member = null;
  }
}
