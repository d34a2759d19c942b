/*
 * Binds the views of AboutGujingActivity's layout to the activity. Four views are stored in its
 * fields, and nine views get click listeners that call the activity's handler methods. Two of
 * those nine, customer_phone and technology_phone, are also stored fields. The constructor does
 * every lookup and all the wiring at once, and unbind() reverses it by nulling the activity's
 * fields and detaching each listener. The binding keeps the activity and each clicked view in its
 * own fields between the two calls, and unbind() may run only once.
 */
package com.calneto.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;

public class AboutGujingActivity_ViewBinding implements Unbinder {
  private AboutGujingActivity target;

  /**
   * Each of the nine view fields holds a view that received a listener, so unbind() can detach
   * that listener later; they are non-null from construction until unbind().
   */
  private View view1335;

  private View view1147;

  private View view164;

  private View view87;

  private View view812;

  private View view1376;

  private View view1245;

  private View view1148;

  private View view20;

  public AboutGujingActivity_ViewBinding(AboutGujingActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AboutGujingActivity_ViewBinding(final AboutGujingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the field's name in the
    // message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mVersionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'mVersionCode'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type before
    // the view is stored.
    view = Utils.findRequiredView(source, R.id.customer_phone, "field 'mCustomerPhone' and method 'customerPhone'");
    target.mCustomerPhone = Utils.castView(view, R.id.customer_phone, "field 'mCustomerPhone'", TextView.class);
    view1335 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // waiting for the main thread to re-enable clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The customerPhone, checkUpdate and nameClick handlers receive the clicked view; the
        // others take no argument.
        target.customerPhone(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.technology_phone, "field 'mTechnologyPhone' and method 'technologyPhone'");
    target.mTechnologyPhone = Utils.castView(view, R.id.technology_phone, "field 'mTechnologyPhone'", TextView.class);
    view1147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.technologyPhone();
      }
    });
    // From here on the views only get a listener; the activity has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.refund_wx, "method 'refundWx'");
    view164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refundWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_wx, "method 'complaintWx'");
    view87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.complaintWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "method 'checkUpdate'");
    view812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkUpdate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onLayoutAboutClicked'");
    view1376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLayoutAboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_private, "method 'onLayoutPrivateClicked'");
    view1245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLayoutPrivateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user, "method 'onLayoutUserClicked'");
    view1148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLayoutUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "method 'nameClick'");
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nameClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutGujingActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mVersionCode = null;
    target.mCustomerPhone = null;
    target.mTechnologyPhone = null;

    // Removing each listener stops the views from keeping the activity reachable through it after
    // unbind.
    view1335.setOnClickListener(null);
    view1335 = null;
    view1147.setOnClickListener(null);
    view1147 = null;
    view164.setOnClickListener(null);
    view164 = null;
    view87.setOnClickListener(null);
    view87 = null;
    view812.setOnClickListener(null);
    view812 = null;
    view1376.setOnClickListener(null);
    view1376 = null;
    view1245.setOnClickListener(null);
    view1245 = null;
    view1148.setOnClickListener(null);
    view1148 = null;
    view20.setOnClickListener(null);
    view20 = null;
  }
}
