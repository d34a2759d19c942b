/*
 * Looks up the login screen's views by resource id, stores them in the LoginActivity's fields and
 * routes their clicks to the activity's handler methods. All of this happens once, in the
 * two-argument constructor. Each clickable view is also kept in one of this object's own fields.
 * unbind() later uses those fields to detach the listeners and null the activity's fields, and it
 * may run only once per binding.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind(); a null value here marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Keeps the register text view so unbind() can remove its listener; each viewNNN field below
   * does the same for the view stored next to it in the constructor.
   */
  private View view1064;

  private View view1068;

  private View view1250;

  private View view1075;

  private View view202;

  private View view1081;

  private View view859;

  private View view1187;

  private View view1624;

  private View view1730;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails and the constructor throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field or method in that message.
   * Fields are written directly on the target, so they cannot be private.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.activity_login_topbar, "field 'topbar'", CalneToTopBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.activity_login_username_edittext, "field 'username'", ClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.activity_login_password_edittext, "field 'password'", ClearEditText.class);
    // Finding and casting are done as two steps so one reference can be stored in the target
    // field, kept in view1064 and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_login_register_textview, "field 'register' and method 'onActivityLoginRegisterTextviewClicked'");
    target.register = Utils.castView(view, R.id.activity_login_register_textview, "field 'register'", TextView.class);
    view1064 = view;
    // The debouncing listener drops a click that comes before the main thread re-enables it after
    // the previous accepted click. A double tap therefore calls the handler once. Because the
    // enabled state is shared by all such listeners, a click on one view also briefly blocks the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityLoginRegisterTextviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forget_password_textview, "field 'forget' and method 'onActivityLoginForgetPasswordTextviewClicked'");
    target.forget = Utils.castView(view, R.id.activity_login_forget_password_textview, "field 'forget'", TextView.class);
    view1068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityLoginForgetPasswordTextviewClicked();
      }
    });
    // The handler is called with no arguments, so onClick() cannot tell which view fired.
    view = Utils.findRequiredView(source, R.id.view_pw, "field 'viewPw' and method 'onClick'");
    target.viewPw = Utils.castView(view, R.id.view_pw, "field 'viewPw'", ImageView.class);
    view1250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_button, "field 'activityLoginButton' and method 'loginBtn'");
    target.activityLoginButton = Utils.castView(view, R.id.activity_login_button, "field 'activityLoginButton'", Button.class);
    view1075 = view;
    // loginBtn is the only handler in this binding that receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finger, "field 'finger' and method 'onFingerClicked'");
    // Stored as a plain View with no cast, so any view class with this id is accepted.
    target.finger = view;
    view202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFingerClicked();
      }
    });
    target.fingerLayout = Utils.findRequiredViewAsType(source, R.id.finger_layout, "field 'fingerLayout'", LinearLayout.class);
    target.fingerText = Utils.findRequiredViewAsType(source, R.id.finger_text, "field 'fingerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onProtocolClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    view1081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol1, "field 'protocol1' and method 'onProtocol1Clicked'");
    target.protocol1 = Utils.castView(view, R.id.protocol1, "field 'protocol1'", TextView.class);
    view859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol1Clicked();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // This container is only clickable: no target field receives it, and the reference lives only
    // in view1187 for unbinding.
    view = Utils.findRequiredView(source, R.id.checkbox_container, "method 'onCheckBoxClick'");
    view1187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_text_container, "method 'onLinkTextClick'");
    view1624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onWxClicked'");
    view1730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxClicked();
      }
    });
  }

  /**
   * Clears target before anything else, so a second call sees null and throws instead of touching
   * the views again.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.username = null;
    target.password = null;
    target.register = null;
    target.forget = null;
    target.viewPw = null;
    target.notice = null;
    target.activityLoginButton = null;
    target.finger = null;
    target.fingerLayout = null;
    target.fingerText = null;
    target.protocol = null;
    target.protocol1 = null;
    target.checkbox = null;

    // Each anonymous listener holds the final target, so a listener left on a view would keep the
    // activity reachable after unbinding.
    view1064.setOnClickListener(null);
    view1064 = null;
    view1068.setOnClickListener(null);
    view1068 = null;
    view1250.setOnClickListener(null);
    view1250 = null;
    view1075.setOnClickListener(null);
    view1075 = null;
    view202.setOnClickListener(null);
    view202 = null;
    view1081.setOnClickListener(null);
    view1081 = null;
    view859.setOnClickListener(null);
    view859 = null;
    view1187.setOnClickListener(null);
    view1187 = null;
    view1624.setOnClickListener(null);
    view1624 = null;
    view1730.setOnClickListener(null);
    view1730 = null;
  }
}
