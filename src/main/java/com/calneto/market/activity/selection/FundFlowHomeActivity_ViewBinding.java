/*
 * Binds the toolbar, root view and fund-flow container of a FundFlowHomeActivity into its fields,
 * and clears them again in unbind; no click handlers are attached.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class FundFlowHomeActivity_ViewBinding implements Unbinder {
  private FundFlowHomeActivity target;

  public FundFlowHomeActivity_ViewBinding(FundFlowHomeActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FundFlowHomeActivity_ViewBinding(FundFlowHomeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
    // Kept as a plain View with no type check.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mFundFlowContainer = Utils.findRequiredViewAsType(source, R.id.fund_flow_container, "field 'mFundFlowContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FundFlowHomeActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRootView = null;
    target.mFundFlowContainer = null;
  }
}
