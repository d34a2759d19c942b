/*
 * Binds ForgetPasswordStep1Activity's layout. Nine views go into the activity's fields, and five
 * of them also get debounced click listeners that call no-argument handlers: the validation code
 * button, cancel, commit and the two protocol views. Each listened view is found once and used for
 * both its field and its listener. unbind() nulls every field, detaches the five listeners and
 * throws if called again.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class ForgetPasswordStep1Activity_ViewBinding implements Unbinder {
  private ForgetPasswordStep1Activity target;

  /**
   * Each of these five fields keeps a listened view until unbind() removes its listener; the same
   * views are also stored in the activity's fields.
   */
  private View view295;

  private View view360;

  private View view1025;

  private View view955;

  private View view958;

  public ForgetPasswordStep1Activity_ViewBinding(ForgetPasswordStep1Activity target) {
    // The content view must be set first, since lookups search the decor view and throw on a
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordStep1Activity_ViewBinding(final ForgetPasswordStep1Activity target,
      View source) {
    this.target = target;

    View view;
    target.activityLoginTopbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    // Both text inputs must be ClearEditText; a view of another type under these ids makes the
    // lookup throw.
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", ClearEditText.class);
    target.validationcodeEdittext = Utils.findRequiredViewAsType(source, R.id.validationcode_edittext, "field 'validationcodeEdittext'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton' and method 'onActivityRegisterValidationcodeButtonClicked'");
    // castView requires a TextView here, while commit below requires a Button; a mismatch throws
    // and names the field.
    target.activityRegisterValidationcodeButton = Utils.castView(view, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton'", TextView.class);
    view295 = view;
    // A tap is dropped if it arrives before the main thread re-enables clicks after an earlier
    // debounced tap, so one double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActivityRegisterValidationcodeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view1025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onProtocolClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol1, "field 'protocol1' and method 'onProtocol1Clicked'");
    target.protocol1 = Utils.castView(view, R.id.protocol1, "field 'protocol1'", TextView.class);
    view958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProtocol1Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordStep1Activity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views.
    target.activityLoginTopbar = null;
    target.notice = null;
    target.mobileEdittext = null;
    target.validationcodeEdittext = null;
    target.activityRegisterValidationcodeButton = null;
    target.cancel = null;
    target.commit = null;
    target.protocol = null;
    target.protocol1 = null;

    // Detaching the listeners removes the views' links back to the activity.
    view295.setOnClickListener(null);
    view295 = null;
    view360.setOnClickListener(null);
    view360 = null;
    view1025.setOnClickListener(null);
    view1025 = null;
    view955.setOnClickListener(null);
    view955 = null;
    view958.setOnClickListener(null);
    view958 = null;
  }
}
