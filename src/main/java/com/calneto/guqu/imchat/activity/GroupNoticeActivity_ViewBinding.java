/*
 * Binds the group notice screen's top bar, poster avatar, poster name, time and notice text from
 * the activity's window or a given view, with no click handling. Each lookup fails with
 * IllegalStateException when the id is missing or the view has another type. Unbind nulls all five
 * fields once and throws if called again.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  private GroupNoticeActivity target;

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    // Must run after setContentView, since it searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mAvatarSdv = Utils.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
    target.mMasterName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'mMasterName'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mNoticeTxt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'mNoticeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAvatarSdv = null;
    target.mMasterName = null;
    target.mTimeTv = null;
    target.mNoticeTxt = null;
  }
}
