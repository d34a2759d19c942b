/*
 * Binds the group chat settings screen: texts, two checkboxes, a member grid and history rows,
 * plus five clickable views whose clicks go to activity handlers. Clicks on show_all call
 * showAllClick, clear_chat_msg_history calls clearMsgClick, exit_group_btn calls exitGroup, and
 * both notice_container and detail_container call noticeClick, which receives the clicked view.
 * Each clickable view is kept in a private field, and only show_all also lands in an activity
 * field, so unbind can detach all five listeners after nulling the activity fields.
 */
package com.calneto.guqu.imchat.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.GridViewForScrollView;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  private GroupChatSettingActivity target;

  /**
   * Same object as target.mShowAll; kept separately because unbind nulls that field before it
   * removes the listener.
   */
  private View showAllView;

  private View clearChatMsgHistoryView;

  private View exitGroupBtnView;

  private View noticeContainerView;

  private View detailContainerView;

  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mChatSize = Utils.findRequiredViewAsType(source, R.id.chat_size, "field 'mChatSize'", TextView.class);
    target.mMessageSetting = Utils.findRequiredViewAsType(source, R.id.message_setting_sw, "field 'mMessageSetting'", CheckBox.class);
    target.mStickSetting = Utils.findRequiredViewAsType(source, R.id.stick_setting_sw, "field 'mStickSetting'", CheckBox.class);
    target.mGroupPersonGV = Utils.findRequiredViewAsType(source, R.id.group_person_grid_view, "field 'mGroupPersonGV'", GridViewForScrollView.class);
    target.mGroupNotice = Utils.findRequiredViewAsType(source, R.id.group_notice, "field 'mGroupNotice'", TextView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
    target.group_detail = Utils.findRequiredViewAsType(source, R.id.group_detail, "field 'group_detail'", TextView.class);
    // The view is fetched once untyped, then cast to TextView for the field, so the field and the
    // listener share one lookup.
    view = Utils.findRequiredView(source, R.id.show_all, "field 'mShowAll' and method 'showAllClick'");
    target.mShowAll = Utils.castView(view, R.id.show_all, "field 'mShowAll'", TextView.class);
    showAllView = view;
    // Butter Knife's debounce flag is shared by all its debounced listeners, so a click on any of
    // these five views blocks the others until the re-enable post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllClick();
      }
    });
    target.vi_history = Utils.findRequiredView(source, R.id.vi_history, "field 'vi_history'");
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    // clear_chat_msg_history, exit_group_btn, notice_container and detail_container get no
    // activity field; only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.clear_chat_msg_history, "method 'clearMsgClick'");
    clearChatMsgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearMsgClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_group_btn, "method 'exitGroup'");
    exitGroupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_container, "method 'noticeClick'");
    noticeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noticeClick(v);
      }
    });
    // Same handler as notice_container, so noticeClick must check v to know which row was tapped.
    view = Utils.findRequiredView(source, R.id.detail_container, "method 'noticeClick'");
    detailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noticeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupChatSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mChatSize = null;
    target.mMessageSetting = null;
    target.mStickSetting = null;
    target.mGroupPersonGV = null;
    target.mGroupNotice = null;
    target.mGroupName = null;
    target.group_detail = null;
    target.mShowAll = null;
    target.vi_history = null;
    target.rl_history = null;

    // Each of these view fields is set once in the constructor, so none is null when unbind gets
    // past the target check.
    showAllView.setOnClickListener(null);
    showAllView = null;
    clearChatMsgHistoryView.setOnClickListener(null);
    clearChatMsgHistoryView = null;
    exitGroupBtnView.setOnClickListener(null);
    exitGroupBtnView = null;
    noticeContainerView.setOnClickListener(null);
    noticeContainerView = null;
    detailContainerView.setOnClickListener(null);
    detailContainerView = null;
  }
}
