/*
 * Wires a SubscriptionIntroduceActivity to its layout: the top bar, title, image, content text and
 * fans count are looked up by id and stored in the activity's fields, and taps on the subscribe
 * view call subscribeClick. unbind reverses this by nulling the five fields and removing the
 * listener, and it throws if called twice.
 */
package com.calneto.guqu.jiepan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.StockMessageTopBar;

public class SubscriptionIntroduceActivity_ViewBinding implements Unbinder {
  private SubscriptionIntroduceActivity target;

  /**
   * Only the clicked view is kept here, because it is the one view whose listener unbind must
   * remove.
   */
  private View subscribeTvView;

  public SubscriptionIntroduceActivity_ViewBinding(SubscriptionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionIntroduceActivity_ViewBinding(final SubscriptionIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", StockMessageTopBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mFansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'mFansCount'", TextView.class);
    // Looked up without a class check because only setOnClickListener is needed, and every View
    // has it.
    view = Utils.findRequiredView(source, R.id.subscribe_tv, "method 'subscribeClick'");
    subscribeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding before the fields means a later call fails at the check above.
    this.target = null;

    target.mToolBar = null;
    target.mTitle = null;
    target.mSimpleDraweeView = null;
    target.mContent = null;
    target.mFansCount = null;

    subscribeTvView.setOnClickListener(null);
    subscribeTvView = null;
  }
}
