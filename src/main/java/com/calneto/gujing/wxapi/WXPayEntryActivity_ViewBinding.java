/*
 * Binds the pay result screen's top bar and two buttons onto the activity and sends clicks on both
 * buttons to the activity's single onClick, which must tell them apart by the view it receives.
 * The constructor keeps its own references to the two clickable views so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.calneto.gujing.wxapi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.pay.R;

/**
 * The ids come from com.calneto.pay.R, so these views must exist under those ids in the pay
 * module's layout.
 */
public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Kept so unbind can remove the finish button's listener even though target.finish has already
   * been nulled by then.
   */
  private View finishView;

  private View changeView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.activity_pay_topbar, "field 'mTopBar'", CalneToTopBar.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", Button.class);
    finishView = view;
    // Butter Knife's debouncing listener drops further clicks until its posted re-enable runs, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", Button.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.finish = null;
    target.change = null;

    // Removing the listeners ends the link from the views back to the activity, which the
    // anonymous listeners hold.
    finishView.setOnClickListener(null);
    finishView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
