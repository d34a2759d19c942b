/*
 * Binds the toolbar, the title and note texts, the settings container, the status text and a
 * to_setting row of a MessageSettingActivity, and passes clicks on that row to toSettingClick. The
 * row is stored both in the activity's mToSetting field and in this binding's own view field. That
 * lets unbind remove the row's listener after nulling the activity's fields. unbind runs once; a
 * second call throws.
 */
package com.calneto.me.message.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;
  
  /**
   * Used only by unbind, and still valid after mToSetting has been nulled on the activity.
   */
  private View view2131755868;
  
  public MessageSettingActivity_ViewBinding(MessageSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View rootView) {
    this.target = target;
    target.mToolBar = Utils.findRequiredViewAsType(rootView, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mMessageSettingTitle = Utils.findRequiredViewAsType(rootView, R.id.message_setting_title, "field 'mMessageSettingTitle'", TextView.class);
    target.mMessageSettingNote = Utils.findRequiredViewAsType(rootView, R.id.message_setting_note, "field 'mMessageSettingNote'", TextView.class);
    target.mMessageSettingContainer = Utils.findRequiredViewAsType(rootView, R.id.message_setting_container, "field 'mMessageSettingContainer'", LinearLayout.class);
    // The description names both the field and the handler method, so an error for a missing id
    // tells which of them needed the view.
    View view = Utils.findRequiredView(rootView, R.id.to_setting, "field 'mToSetting' and method 'toSettingClick'");
    target.mToSetting = Utils.castView(view, R.id.to_setting, "field 'mToSetting'", LinearLayout.class);
    this.view2131755868 = view;
    // Unlike the handlers in the login binding, toSettingClick is passed the clicked view, which
    // is always the to_setting row here.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.toSettingClick(clickedView);
          }
        });
    target.mStatusTv = Utils.findRequiredViewAsType(rootView, R.id.status_tv, "field 'mStatusTv'", TextView.class);
  }
  
  @Override
  public void unbind() {
    MessageSettingActivity messageSettingActivity = this.target;
    if (messageSettingActivity != null) {
      this.target = null;
      messageSettingActivity.mToolBar = null;
      messageSettingActivity.mMessageSettingTitle = null;
      messageSettingActivity.mMessageSettingNote = null;
      messageSettingActivity.mMessageSettingContainer = null;
      messageSettingActivity.mToSetting = null;
      messageSettingActivity.mStatusTv = null;
      // Removing the listener releases the anonymous class's captured target, so the row no longer
      // points back to the activity.
      this.view2131755868.setOnClickListener(null);
      this.view2131755868 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
