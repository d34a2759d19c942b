/*
 * Binds the views of the first registration step to RegStep1Activity and forwards their clicks to
 * the activity's handlers. The constructor finds each view by id under a root view, throwing if
 * one is absent or of the wrong class. It keeps every clickable view here so unbind() can later
 * strip the listeners and null the activity's fields. unbind() is valid once only.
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

public class RegStep1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() checks this to reject a repeated call.
   */
  private RegStep1Activity target;

  /**
   * Holds the validation-code button so its listener can be removed in unbind(); the later viewNNN
   * fields serve their own clickable views the same way.
   */
  private View view2038;

  private View view1132;

  private View view1064;

  private View view1068;

  private View view1075;

  private View view1624;

  private View view1730;

  /**
   * Binds against the activity's decor view, which contains the content only after it has been
   * set; before that the lookups throw.
   */
  public RegStep1Activity_ViewBinding(RegStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in the order listed. If a lookup throws partway, the target fields
   * assigned before it stay set and no Unbinder is returned.
   */
  public RegStep1Activity_ViewBinding(final RegStep1Activity target, View source) {
    this.target = target;

    View view;
    target.activityLoginTopbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'activityLoginTopbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.activityLoginUsernameEdittext = Utils.findRequiredViewAsType(source, R.id.activity_login_username_edittext, "field 'activityLoginUsernameEdittext'", ClearEditText.class);
    target.activityRegisterValidationcodeEdittext = Utils.findRequiredViewAsType(source, R.id.activity_register_validationcode_edittext, "field 'activityRegisterValidationcodeEdittext'", ClearEditText.class);
    // The code button is cast to TextView rather than Button; any view whose class is TextView or
    // a subclass passes the cast.
    view = Utils.findRequiredView(source, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton' and method 'onActivityRegisterValidationcodeButtonClicked'");
    target.activityRegisterValidationcodeButton = Utils.castView(view, R.id.activity_register_validationcode_button, "field 'activityRegisterValidationcodeButton'", TextView.class);
    view2038 = view;
    // Repeated taps before the debounce resets call onActivityRegisterValidationcodeButtonClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityRegisterValidationcodeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view1132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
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
    // The field name mloginTv differs from the id login. The quoted description is used only in an
    // error message, so renaming the id requires changing R.id.login in both calls.
    view = Utils.findRequiredView(source, R.id.login, "field 'mloginTv' and method 'onLoginClicked'");
    target.mloginTv = Utils.castView(view, R.id.login, "field 'mloginTv'", TextView.class);
    view1075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    // Clicks on the container are handled while the checkbox inside it is bound only as a field;
    // this binding sets no listener on the checkbox itself.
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
   * The local copy lets the method keep using the activity after this.target is nulled to block a
   * second call.
   */
  @Override
  public void unbind() {
    RegStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginTopbar = null;
    target.notice = null;
    target.activityLoginUsernameEdittext = null;
    target.activityRegisterValidationcodeEdittext = null;
    target.activityRegisterValidationcodeButton = null;
    target.next = null;
    target.protocol = null;
    target.protocol1 = null;
    target.checkbox = null;
    target.mloginTv = null;

    // Detaching the listeners drops their hold on the final target, letting the activity be
    // collected while the views may still exist.
    view2038.setOnClickListener(null);
    view2038 = null;
    view1132.setOnClickListener(null);
    view1132 = null;
    view1064.setOnClickListener(null);
    view1064 = null;
    view1068.setOnClickListener(null);
    view1068 = null;
    view1075.setOnClickListener(null);
    view1075 = null;
    view1624.setOnClickListener(null);
    view1624 = null;
    view1730.setOnClickListener(null);
    view1730 = null;
  }
}
