/*
 * Binds MasterLiveActivity's two selector layouts, pullable list, refresh layout, empty label,
 * toolbar and switch, and sends taps on both selectors to the activity's onClick(View). The
 * constructor looks views up by ID from a root view and attaches debouncing listeners. unbind
 * nulls each field, then detaches both listeners, and throws if called again.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base_gxs.view.SelectListLinearLayout;
import com.calneto.lib_base_gxs.view.SwitchZ;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;

public class MasterLiveActivity_ViewBinding implements Unbinder {
  private MasterLiveActivity target;

  /**
   * Held separately from target.select2 so the listener can still be removed after the target
   * field is nulled.
   */
  private View select2Click;

  private View select3Click;

  public MasterLiveActivity_ViewBinding(MasterLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterLiveActivity_ViewBinding(final MasterLiveActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views; each is stored in its own click field before
    // the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onClick'");
    target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", SelectListLinearLayout.class);
    select2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which is the only way the shared onClick can tell select2
        // from select3.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onClick'");
    target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", SelectListLinearLayout.class);
    select3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollistView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollistView'", PullableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    target.pointSwitch = Utils.findRequiredViewAsType(source, R.id.pointSwitch, "field 'pointSwitch'", SwitchZ.class);
  }

  @Override
  public void unbind() {
    MasterLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select2 = null;
    target.select3 = null;
    target.scrollistView = null;
    target.refreshLayout = null;
    target.emptyTv = null;
    target.toolbar = null;
    target.pointSwitch = null;

    // Listeners are removed after the fields are cleared, using the saved views rather than
    // target's fields, which are null by now.
    select2Click.setOnClickListener(null);
    select2Click = null;
    select3Click.setOnClickListener(null);
    select3Click = null;
  }
}
