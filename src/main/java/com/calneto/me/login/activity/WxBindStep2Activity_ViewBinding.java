/*
 * Fills the view fields of a WxBindStep2Activity from its layout and sends clicks on five views to
 * the activity's handler methods; unbind undoes both. The constructor looks up every view under
 * one root view. Each view that gets a listener is also kept in this object's own fields, so
 * unbind can still remove the listener after the activity's fields are nulled. The layout must
 * already be in place when the constructor runs, and unbind may run only once.
 */
package com.calneto.me.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me.R;
import com.calneto.me.view.ClearEditText;

public class WxBindStep2Activity_ViewBinding implements Unbinder {
  private WxBindStep2Activity target;
  private View view2131755814;
  private View view2131755827;
  private View view2131755828;
  private View view2131756255;
  private View view2131756256;
  
  /**
   * Searches from the window's decor view, so every required lookup below throws unless
   * setContentView has already inflated these ids.
   */
  public WxBindStep2Activity_ViewBinding(WxBindStep2Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public WxBindStep2Activity_ViewBinding(final WxBindStep2Activity target, View rootView) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under rootView, and it also fails when the view is not of the given class.
    target.activityLoginTopbar = Utils.findRequiredViewAsType(rootView, R.id.activity_login_topbar, "field 'activityLoginTopbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(rootView, R.id.notice, "field 'notice'", TextView.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(rootView, R.id.mobile_edittext, "field 'mobileEdittext'", ClearEditText.class);
    target.invitcodeEdittext = Utils.findRequiredViewAsType(rootView, R.id.invitcode_edittext, "field 'invitcodeEdittext'", ClearEditText.class);
    // The commit view is fetched once as a plain View and then cast for the field. The uncast
    // reference is the one unbind later uses to remove the listener.
    View view = Utils.findRequiredView(rootView, R.id.commit, "field 'commit' and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    this.view2131755827 = view;
    // DebouncingOnClickListener ignores a second tap that comes before its shared enabled flag is
    // reset on the main thread, so a fast double tap calls onCommitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onCommitClicked();
          }
        });
    view = Utils.findRequiredView(rootView, R.id.protocol, "field 'protocol' and method 'onProtocolClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", TextView.class);
    this.view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onProtocolClicked();
          }
        });
    target.invitcodeLayout = Utils.findRequiredViewAsType(rootView, R.id.invitcode_layout, "field 'invitcodeLayout'", LinearLayout.class);
    // protocol1 calls onViewClicked, not onProtocolClicked, so the two protocol texts can act
    // differently.
    View view1 = Utils.findRequiredView(rootView, R.id.protocol1, "field 'protocol1' and method 'onViewClicked'");
    target.protocol1 = Utils.castView(view1, R.id.protocol1, "field 'protocol1'", TextView.class);
    this.view2131755828 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked();
          }
        });
    target.checkbox = Utils.findRequiredViewAsType(rootView, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The checkbox container and the link text container have no field on the activity, and only
    // this binding holds them. Taps go to the container; the checkbox itself gets no listener.
    View view2 = Utils.findRequiredView(rootView, R.id.checkbox_container, "method 'onCheckBoxClick'");
    this.view2131756255 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onCheckBoxClick();
          }
        });
    View view3 = Utils.findRequiredView(rootView, R.id.link_text_container, "method 'onLinkTextClick'");
    this.view2131756256 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onLinkTextClick();
          }
        });
  }
  
  @Override
  public void unbind() {
    // target is read into a local and nulled first, so a repeated call skips the cleanup and
    // reaches the exception at the end.
    WxBindStep2Activity wxBindStep2Activity = this.target;
    if (wxBindStep2Activity != null) {
      this.target = null;
      wxBindStep2Activity.activityLoginTopbar = null;
      wxBindStep2Activity.notice = null;
      wxBindStep2Activity.mobileEdittext = null;
      wxBindStep2Activity.invitcodeEdittext = null;
      wxBindStep2Activity.commit = null;
      wxBindStep2Activity.protocol = null;
      wxBindStep2Activity.invitcodeLayout = null;
      wxBindStep2Activity.protocol1 = null;
      wxBindStep2Activity.checkbox = null;
      // Each anonymous listener captures target, so clearing the listeners stops these views from
      // keeping the activity reachable.
      this.view2131755827.setOnClickListener(null);
      this.view2131755827 = null;
      this.view2131755814.setOnClickListener(null);
      this.view2131755814 = null;
      this.view2131755828.setOnClickListener(null);
      this.view2131755828 = null;
      this.view2131756255.setOnClickListener(null);
      this.view2131756255 = null;
      this.view2131756256.setOnClickListener(null);
      this.view2131756256 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
