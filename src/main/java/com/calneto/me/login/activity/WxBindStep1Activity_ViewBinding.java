/*
 * Binds the views of the first step of linking a WeChat account to WxBindStep1Activity and sends
 * their clicks to its handlers. The constructor resolves each id under a root view, assigns the
 * activity's fields and attaches debounced listeners. It keeps every clicked view in a field here.
 * unbind(), allowed once, nulls the activity's fields and removes those listeners.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class WxBindStep1Activity_ViewBinding implements Unbinder {
  /**
   * Activity under binding; unbind() nulls it and refuses to run when it is already null.
   */
  private WxBindStep1Activity target;

  /**
   * Kept for unbind(): the validation-code button whose listener must be cleared. The viewNNN
   * fields below play the same role for the other clickable views.
   */
  private View view2038;

  private View view631;

  private View view288;

  private View view1064;

  private View view1068;

  private View view1624;

  private View view1730;

  /**
   * The decor view is the lookup root, so call this only after the activity's content view exists,
   * or the lookups throw.
   */
  public WxBindStep1Activity_ViewBinding(WxBindStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or a class mismatch throws IllegalStateException quoting the field or method
   * description, and binding stops at that view.
   */
  public WxBindStep1Activity_ViewBinding(final WxBindStep1Activity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'topbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", ClearEditText.class);
    target.validationcodeEdittext = Utils.findRequiredViewAsType(source, R.id.validationcode_edittext, "field 'validationcodeEdittext'", ClearEditText.class);
    // The id activity_register_validationcode_button feeds the field validationcodeButton. The id
    // and the field name differ, so each has to be changed on its own.
    view = Utils.findRequiredView(source, R.id.activity_register_validationcode_button, "field 'validationcodeButton' and method 'onActivityRegisterValidationcodeButtonClicked'");
    target.validationcodeButton = Utils.castView(view, R.id.activity_register_validationcode_button, "field 'validationcodeButton'", TextView.class);
    view2038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityRegisterValidationcodeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClicked();
      }
    });
    // Cancel and commit each have their own debounced listener, but the debounce state is shared,
    // so tapping both in quick succession runs only the first handler.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onProtocolClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view1064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol1, "field 'protocol1' and method 'onProtocol1Clicked'");
    target.protocol1 = Utils.castView(view, R.id.protocol1, "field 'protocol1'", TextView.class);
    view1068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol1Clicked();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The container has no field on the target; view1624 is its only reference, used to unbind.
    view = Utils.findRequiredView(source, R.id.checkbox_container, "method 'onCheckBoxClick'");
    view1624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_text_container, "method 'onLinkTextClick'");
    view1730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkTextClick();
      }
    });
  }

  /**
   * Fails fast if already unbound, then clears fields before listeners.
   */
  @Override
  public void unbind() {
    WxBindStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.notice = null;
    target.mobileEdittext = null;
    target.validationcodeEdittext = null;
    target.validationcodeButton = null;
    target.commit = null;
    target.cancel = null;
    target.protocol = null;
    target.protocol1 = null;
    target.checkbox = null;

    // Removing the listeners also releases the activity they capture.
    view2038.setOnClickListener(null);
    view2038 = null;
    view631.setOnClickListener(null);
    view631 = null;
    view288.setOnClickListener(null);
    view288 = null;
    view1064.setOnClickListener(null);
    view1064 = null;
    view1068.setOnClickListener(null);
    view1068 = null;
    view1624.setOnClickListener(null);
    view1624 = null;
    view1730.setOnClickListener(null);
    view1730 = null;
  }
}
