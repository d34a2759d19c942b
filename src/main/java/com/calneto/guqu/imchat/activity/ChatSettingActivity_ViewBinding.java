/*
 * Binds the chat settings screen: a top bar, a stick-to-top checkbox, avatar and title images,
 * several texts, three row layouts, and three image views gathered into one array. Construction
 * resolves every id in the given view tree and fails on the first missing or mistyped one. Unbind
 * nulls each field, including the array, and refuses a second call.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  /**
   * Searches the whole window, so it must run after the activity's content view is set.
   */
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mStickSetting = Utils.findRequiredViewAsType(source, R.id.stick_setting_sw, "field 'mStickSetting'", CheckBox.class);
    target.mAvatarIV = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIV'", SimpleDraweeView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
    target.tv_touxian = Utils.findRequiredViewAsType(source, R.id.tv_touxian, "field 'tv_touxian'", TextView.class);
    target.sdv_touxian = Utils.findRequiredViewAsType(source, R.id.sdv_touxian, "field 'sdv_touxian'", SimpleDraweeView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // rl_friend is taken as a plain View, unlike rl_stock and rl_history, which are checked to be
    // RelativeLayout.
    target.rl_friend = Utils.findRequiredView(source, R.id.rl_friend, "field 'rl_friend'");
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.rl_stock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rl_stock'", RelativeLayout.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    // arrayFilteringNull drops null entries, but each lookup here is required and throws instead
    // of returning null, so sdvs always holds three views in the order sdv_1, sdv_2, sdv_3.
    target.sdvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sdv_1, "field 'sdvs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_2, "field 'sdvs'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_3, "field 'sdvs'", SimpleDraweeView.class));
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    // The field is cleared before the views so that a repeated call reaches this check and throws
    // rather than nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mStickSetting = null;
    target.mAvatarIV = null;
    target.mTeacherName = null;
    target.tv_touxian = null;
    target.sdv_touxian = null;
    target.tv_num = null;
    target.tv_intro = null;
    target.rl_friend = null;
    target.tv_unread = null;
    target.rl_stock = null;
    target.rl_history = null;
    target.sdvs = null;
  }
}
