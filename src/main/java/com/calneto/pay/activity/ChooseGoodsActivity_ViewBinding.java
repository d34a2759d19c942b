/*
 * Looks up the views of a ChooseGoodsActivity screen by id, stores them in the activity's fields,
 * and attaches click listeners that forward to the activity's handler methods. The constructor
 * does every lookup once, in a fixed order. unbind undoes all of it: it clears the activity's view
 * fields and detaches the six listeners held in this object's View fields. unbind may run at most
 * once. Between the two calls the activity can treat each bound field as non-null and of its
 * declared widget type.
 */
package com.calneto.pay.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class ChooseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released, and unbind checks it to reject a second call.
   */
  private ChooseGoodsActivity target;

  /**
   * These View fields hold the clickable views only so unbind can remove their listeners. For
   * commit, layout_online and layout_offline they are the only references, since the activity gets
   * no field for those views.
   */
  private View view7f0b05ec;

  private View view7f0b0345;

  private View view7f0b072b;

  private View view7f0b05fc;

  private View view7f0b07cb;

  private View view7f0b07ca;

  /**
   * Binds against the window's decor view, so the lookup covers the whole window. It must run
   * after the activity's content view is set, or the first required lookup (topbar) throws
   * IllegalStateException.
   */
  public ChooseGoodsActivity_ViewBinding(ChooseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. Each lookup throws
   * IllegalStateException if the id is missing or the view has another type, and the quoted text
   * names the field or method. Fields assigned before a failure stay set.
   */
  public ChooseGoodsActivity_ViewBinding(final ChooseGoodsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, so the same instance can be stored, cast where a
    // field exists, and wired.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.payAmountValue = Utils.findRequiredViewAsType(source, R.id.pay_amount_value, "field 'payAmountValue'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.giverecyclerview = Utils.findRequiredViewAsType(source, R.id.giverecyclerview, "field 'giverecyclerview'", RecyclerView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPeriod = Utils.findRequiredViewAsType(source, R.id.goods_period, "field 'goodsPeriod'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.extraPeriod = Utils.findRequiredViewAsType(source, R.id.extra_period, "field 'extraPeriod'", TextView.class);
    target.extraPeriodLayout = Utils.findRequiredViewAsType(source, R.id.extra_period_layout, "field 'extraPeriodLayout'", RelativeLayout.class);
    target.benefitPrice = Utils.findRequiredViewAsType(source, R.id.benefit_price, "field 'benefitPrice'", TextView.class);
    target.benefitLayout = Utils.findRequiredViewAsType(source, R.id.benefit_layout, "field 'benefitLayout'", RelativeLayout.class);
    // Looked up untyped first so the one view can be cast into codeText and also given a listener.
    // For example, if code_text is missing, the exception message names both field 'codeText' and
    // method 'onCodeTextClicked'.
    view = Utils.findRequiredView(source, R.id.code_text, "field 'codeText' and method 'onCodeTextClicked'");
    target.codeText = Utils.castView(view, R.id.code_text, "field 'codeText'", TextView.class);
    view7f0b05ec = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onCodeTextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeTextClicked();
      }
    });
    target.codeCheckLayout = Utils.findRequiredViewAsType(source, R.id.code_check_layout, "field 'codeCheckLayout'", LinearLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // The click listener fires after the CheckBox has already toggled its own checked state, so
    // onCheckOnlineClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.check_online, "field 'checkOnline' and method 'onCheckOnlineClicked'");
    target.checkOnline = Utils.castView(view, R.id.check_online, "field 'checkOnline'", CheckBox.class);
    view7f0b0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckOnlineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_offline, "field 'checkOffline' and method 'onCheckOfflineClicked'");
    target.checkOffline = Utils.castView(view, R.id.check_offline, "field 'checkOffline'", CheckBox.class);
    view7f0b072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckOfflineClicked();
      }
    });
    target.noticeMethod = Utils.findRequiredViewAsType(source, R.id.notice_method, "field 'noticeMethod'", TextView.class);
    target.layoutMethod = Utils.findRequiredViewAsType(source, R.id.layout_method, "field 'layoutMethod'", LinearLayout.class);
    target.srcPeriodLayout = Utils.findRequiredViewAsType(source, R.id.src_period_layout, "field 'srcPeriodLayout'", RelativeLayout.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'masterName'", TextView.class);
    target.masterLayout = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'masterLayout'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.giveServiceText = Utils.findRequiredViewAsType(source, R.id.give_service_text, "field 'giveServiceText'", TextView.class);
    target.giveServiceLayout = Utils.findRequiredViewAsType(source, R.id.give_service_layout, "field 'giveServiceLayout'", LinearLayout.class);
    // commit, layout_online and layout_offline are bound for clicks only. The activity has no
    // field for them, so only the listener and the kept reference are set.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommitClicked'");
    view7f0b05fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_online, "method 'onLayoutOnlineClicked'");
    view7f0b07cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutOnlineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offline, "method 'onLayoutOfflineClicked'");
    view7f0b07ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutOfflineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call sees null and throws
    // instead of running again.
    ChooseGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so nothing there keeps the view tree reachable once
    // the binding is released.
    target.topbar = null;
    target.payAmountValue = null;
    target.recyclerview = null;
    target.giverecyclerview = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPeriod = null;
    target.goodsPrice = null;
    target.extraPeriod = null;
    target.extraPeriodLayout = null;
    target.benefitPrice = null;
    target.benefitLayout = null;
    target.codeText = null;
    target.codeCheckLayout = null;
    target.codeLayout = null;
    target.edittext = null;
    target.checkOnline = null;
    target.checkOffline = null;
    target.noticeMethod = null;
    target.layoutMethod = null;
    target.srcPeriodLayout = null;
    target.masterName = null;
    target.masterLayout = null;
    target.time = null;
    target.timeLayout = null;
    target.giveServiceText = null;
    target.giveServiceLayout = null;

    // Each listener holds the activity captured as target. Without this step, a view that outlives
    // the activity would keep it reachable.
    view7f0b05ec.setOnClickListener(null);
    view7f0b05ec = null;
    view7f0b0345.setOnClickListener(null);
    view7f0b0345 = null;
    view7f0b072b.setOnClickListener(null);
    view7f0b072b = null;
    view7f0b05fc.setOnClickListener(null);
    view7f0b05fc = null;
    view7f0b07cb.setOnClickListener(null);
    view7f0b07cb = null;
    view7f0b07ca.setOnClickListener(null);
    view7f0b07ca = null;
  }
}
