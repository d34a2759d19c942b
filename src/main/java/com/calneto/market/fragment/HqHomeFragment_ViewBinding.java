/*
 * Binds an HqHomeFragment's radio group, three radio buttons, top bar, its container and an
 * unread-message label. Taps on the label and on tvButton4 go to onViewClicked and onClick,
 * neither of which receives the tapped view. unbind nulls the fields, then detaches both listeners
 * through copies kept here.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class HqHomeFragment_ViewBinding implements Unbinder {
  private HqHomeFragment target;

  private View unReadMsgView;

  private View tvButton4View;

  public HqHomeFragment_ViewBinding(final HqHomeFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    View view;
    // One lookup yields both the TextView field and the click target, so unReadMsgTv is itself the
    // clickable view.
    view = Utils.findRequiredView(source, R.id.unReadMsgTv, "field 'unReadMsgTv' and method 'onViewClicked'");
    target.unReadMsgTv = Utils.castView(view, R.id.unReadMsgTv, "field 'unReadMsgTv'", TextView.class);
    unReadMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", RadioButton.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    // mTopView is a plain View for the toolbar's container, separate from mToolBar, which is found
    // by its own id.
    target.mTopView = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mTopView'");
    // tvButton4 has no fragment field; only the listener copy below refers to it.
    view = Utils.findRequiredView(source, R.id.tvButton4, "method 'onClick'");
    tvButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HqHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.unReadMsgTv = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.radiobutton3 = null;
    target.mToolBar = null;
    target.mTopView = null;

    // The copies are used because unReadMsgTv was nulled above; removing the listeners frees the
    // anonymous classes that hold the fragment.
    unReadMsgView.setOnClickListener(null);
    unReadMsgView = null;
    tvButton4View.setOnClickListener(null);
    tvButton4View = null;
  }
}
