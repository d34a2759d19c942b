/*
 * Binds the first pool-creation form's radio groups, text fields, notice views and time views into
 * the fragment, and sends next-button clicks to its nextBtn method. Only the (target, source)
 * constructor exists, so the caller must pass the fragment's inflated root view. Every lookup is
 * required: a missing id or a wrong type throws during construction and leaves the fragment partly
 * bound. unbind nulls all seventeen fields and removes the one click listener, and it may run only
 * once.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.stockpool.R;

public class CreatePoolStep1Fragment_ViewBinding implements Unbinder {
  private CreatePoolStep1Fragment target;

  /**
   * Keeps the next button's view for unbind, which must detach its listener.
   */
  private View view2131624187;

  public CreatePoolStep1Fragment_ViewBinding(final CreatePoolStep1Fragment target, View source) {
    this.target = target;

    View view;
    target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_price_container, "field 'mPriceContainer'", RadioGroup.class);
    target.mYieldContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_yield_container, "field 'mYieldContainer'", RadioGroup.class);
    target.mPeriodContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_period_container, "field 'mPeriodContainer'", RadioGroup.class);
    target.mSellDayContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_sell_day_container, "field 'mSellDayContainer'", RadioGroup.class);
    target.mSellTimeContainer = Utils.findRequiredViewAsType(source, R.id.radio_group_sell_time_container, "field 'mSellTimeContainer'", RadioGroup.class);
    target.mPoolName = Utils.findRequiredViewAsType(source, R.id.stock_pool_name, "field 'mPoolName'", EditText.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.yanjiufenxi, "field 'mIntro'", EditText.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", TextView.class);
    target.mNotice1 = Utils.findRequiredViewAsType(source, R.id.notice1, "field 'mNotice1'", TextView.class);
    // These three stay plain View fields, so no cast is made and a view of any type with the id is
    // accepted.
    target.mNoticeContainer = Utils.findRequiredView(source, R.id.notice_container, "field 'mNoticeContainer'");
    target.mNoticeContainer1 = Utils.findRequiredView(source, R.id.notice_container1, "field 'mNoticeContainer1'");
    target.mPubTime = Utils.findRequiredViewAsType(source, R.id.pub_time, "field 'mPubTime'", TextView.class);
    target.mTimeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'mTimeContainer'");
    // The next button is looked up once and used for both the field and the click handler; the
    // description names both, so an error for a missing id mentions each of them.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'nextBtn'");
    // castView throws if the found view is not a Button, and this happens before any listener is
    // set.
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    view2131624187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn(p0);
      }
    });
    // If either of these ids is missing, the constructor throws after the next button's listener
    // is already attached.
    target.mCustomPrice = Utils.findRequiredViewAsType(source, R.id.custom_price, "field 'mCustomPrice'", EditText.class);
    target.mStopLine = Utils.findRequiredViewAsType(source, R.id.stop_line, "field 'mStopLine'", EditText.class);
  }

  @Override
  public void unbind() {
    CreatePoolStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceContainer = null;
    target.mYieldContainer = null;
    target.mPeriodContainer = null;
    target.mSellDayContainer = null;
    target.mSellTimeContainer = null;
    target.mPoolName = null;
    target.mIntro = null;
    target.mTextNumber = null;
    target.mNotice = null;
    target.mNotice1 = null;
    target.mNoticeContainer = null;
    target.mNoticeContainer1 = null;
    target.mPubTime = null;
    target.mTimeContainer = null;
    target.mNextBtn = null;
    target.mCustomPrice = null;
    target.mStopLine = null;

    view2131624187.setOnClickListener(null);
    view2131624187 = null;
  }
}
