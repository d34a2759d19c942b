/*
 * Connects a SubscriptionSettingActivity to its layout: the top bar, two check boxes for the stick
 * and message settings, the title, image and content text are fetched by id into the activity's
 * fields, and taps on the unsubscribe view go to unsubscribeClick. Each lookup throws
 * IllegalStateException naming the field when the id is absent, and a view of another class also
 * throws. unbind nulls the six fields and detaches the listener.
 */
package com.calneto.guqu.jiepan.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class SubscriptionSettingActivity_ViewBinding implements Unbinder {
  private SubscriptionSettingActivity target;

  private View unsubscribeTvView;

  /**
   * For use when the activity's own window holds the layout, with the decor view as the search
   * root.
   */
  public SubscriptionSettingActivity_ViewBinding(SubscriptionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionSettingActivity_ViewBinding(final SubscriptionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mStickSetting = Utils.findRequiredViewAsType(source, R.id.stick_setting_sw, "field 'mStickSetting'", CheckBox.class);
    target.mMessageSetting = Utils.findRequiredViewAsType(source, R.id.message_setting_sw, "field 'mMessageSetting'", CheckBox.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unsubscribe_tv, "method 'unsubscribeClick'");
    unsubscribeTvView = view;
    // The anonymous listener keeps the final target, so the activity stays reachable from this
    // view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unsubscribeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionSettingActivity target = this.target;
    // Throws on a second call, because the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mStickSetting = null;
    target.mMessageSetting = null;
    target.mTitle = null;
    target.mSimpleDraweeView = null;
    target.mContent = null;

    unsubscribeTvView.setOnClickListener(null);
    unsubscribeTvView = null;
  }
}
