/*
 * Binds a PayOrderActivity to its views. The constructor finds each required view by id, assigns
 * it to the matching activity field, and wires the commit and check_text views to click handlers.
 * unbind later clears those fields and listeners. The two View fields hold the clicked views only
 * until unbind, which may run at most once after construction.
 */
package com.calneto.pay.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.pay.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect and reject a
   * repeated call.
   */
  private PayOrderActivity target;

  private View view7f0b005c;

  /**
   * check_text gets no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View view7f0b00f0;

  /**
   * Uses the decor view as root, so ids anywhere in the window are found. Call it only after the
   * content view is set; otherwise topbar's lookup throws IllegalStateException.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, throws IllegalStateException at that lookup, with a
   * message quoting the field or method text. Fields set earlier remain assigned.
   */
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPeriod = Utils.findRequiredViewAsType(source, R.id.goods_period, "field 'goodsPeriod'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkboxContainer = Utils.findRequiredViewAsType(source, R.id.checkbox_container, "field 'checkboxContainer'", LinearLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // commit is both a field and a click target, so it is found untyped, cast to TextView, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f0b005c = view;
    // Debounced, so quick repeated taps on commit reach onCommitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
    target.extraPeriod = Utils.findRequiredViewAsType(source, R.id.extra_period, "field 'extraPeriod'", TextView.class);
    target.extraPeriodLayout = Utils.findRequiredViewAsType(source, R.id.extra_period_layout, "field 'extraPeriodLayout'", RelativeLayout.class);
    target.benefitPrice = Utils.findRequiredViewAsType(source, R.id.benefit_price, "field 'benefitPrice'", TextView.class);
    target.benefitLayout = Utils.findRequiredViewAsType(source, R.id.benefit_layout, "field 'benefitLayout'", RelativeLayout.class);
    target.payAmountValue = Utils.findRequiredViewAsType(source, R.id.pay_amount_value, "field 'payAmountValue'", TextView.class);
    target.srcPeriodLayout = Utils.findRequiredViewAsType(source, R.id.src_period_layout, "field 'srcPeriodLayout'", RelativeLayout.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'masterName'", TextView.class);
    target.masterLayout = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'masterLayout'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    // check_text is only a click target, so there is no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.check_text, "method 'onCheckTextClicked'");
    view7f0b00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target before touching the fields, so a second unbind throws rather than running
    // again.
    PayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPeriod = null;
    target.goodsPrice = null;
    target.recyclerview = null;
    target.checkbox = null;
    target.checkboxContainer = null;
    target.recyclerview2 = null;
    target.commit = null;
    target.extraPeriod = null;
    target.extraPeriodLayout = null;
    target.benefitPrice = null;
    target.benefitLayout = null;
    target.payAmountValue = null;
    target.srcPeriodLayout = null;
    target.masterName = null;
    target.masterLayout = null;
    target.time = null;
    target.timeLayout = null;

    // The listeners capture the activity, so detaching them stops these views from keeping the
    // activity alive.
    view7f0b005c.setOnClickListener(null);
    view7f0b005c = null;
    view7f0b00f0.setOnClickListener(null);
    view7f0b00f0 = null;
  }
}
