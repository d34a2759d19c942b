/*
 * Binds the second registration step's views to RegStep2Activity: text fields, layouts, labels and
 * a RecyclerView. Only two views get click handlers, and only those two are kept here for
 * unbinding. The constructor throws if any id is missing under the root or has the wrong class.
 * unbind() nulls all of the activity's bound fields and detaches the two listeners, and a second
 * call throws.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class RegStep2Activity_ViewBinding implements Unbinder {
  private RegStep2Activity target;

  /**
   * Validation-code button, held only so unbind() can clear its listener.
   */
  private View view2038;

  private View view631;

  /**
   * Resolves views from the decor view, so the content must be set before binding.
   */
  public RegStep2Activity_ViewBinding(RegStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Non-clickable views go straight to the target through findRequiredViewAsType. Clickable ones
   * are fetched, cast, stored here and then given a listener.
   */
  public RegStep2Activity_ViewBinding(final RegStep2Activity target, View source) {
    this.target = target;

    View view;
    target.activityLoginTopbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.activityRegisterValidationcodeEdittext = Utils.findRequiredViewAsType(source, R.id.activity_register_validationcode_edittext, "field 'activityRegisterValidationcodeEdittext'", ClearEditText.class);
    // Cast to TextView, so a Button under this id also passes because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton' and method 'onActivityRegisterValidationcodeButtonClicked'");
    target.activityRegisterValidationcodeButton = Utils.castView(view, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton'", TextView.class);
    view2038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityRegisterValidationcodeButtonClicked();
      }
    });
    target.activityRegisterPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.activity_register_password_edittext, "field 'activityRegisterPasswordEdittext'", ClearEditText.class);
    target.activityRegisterInviterCodeEdittext = Utils.findRequiredViewAsType(source, R.id.activity_register_inviter_code_edittext, "field 'activityRegisterInviterCodeEdittext'", ClearEditText.class);
    target.activityLoginEdittextLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_edittext_layout, "field 'activityLoginEdittextLayout'", LinearLayout.class);
    // The commit button's listener is debounced, so quick repeat taps call onCommitClicked once.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClicked();
      }
    });
    // These last views get no listener; the RecyclerView is bound only as a field, and nothing in
    // this binding sets its adapter or layout manager.
    target.inviterCodeLayout = Utils.findRequiredViewAsType(source, R.id.inviter_code_layout, "field 'inviterCodeLayout'", LinearLayout.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.mAdaminTv = Utils.findRequiredViewAsType(source, R.id.admin_name, "field 'mAdaminTv'", TextView.class);
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'mServiceTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Setting this.target to null before clearing fields makes a second unbind() fail at the null
   * check.
   */
  @Override
  public void unbind() {
    RegStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginTopbar = null;
    target.notice = null;
    target.activityRegisterValidationcodeEdittext = null;
    target.activityRegisterValidationcodeButton = null;
    target.activityRegisterPasswordEdittext = null;
    target.activityRegisterInviterCodeEdittext = null;
    target.activityLoginEdittextLayout = null;
    target.commit = null;
    target.inviterCodeLayout = null;
    target.mobile = null;
    target.mAdaminTv = null;
    target.mServiceTv = null;
    target.mRecyclerView = null;

    // Only the two clickable views have listeners to remove; the other fields are simply nulled
    // above.
    view2038.setOnClickListener(null);
    view2038 = null;
    view631.setOnClickListener(null);
    view631 = null;
  }
}
