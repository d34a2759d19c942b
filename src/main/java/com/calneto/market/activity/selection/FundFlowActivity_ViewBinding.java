/*
 * Binds the views of a FundFlowActivity layout into the activity's fields, wires four tab views to
 * their click handlers, and undoes both in unbind. The constructor looks up each view by id under
 * the given root and throws if a required one is absent or has the wrong type. unbind clears every
 * field and listener and may run only once. Each tab view is also kept in a private field so
 * unbind can detach its listener after the activity's own field is nulled.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.CustomTabViewHQ;

public class FundFlowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what makes a second unbind fail.
   */
  private FundFlowActivity target;

  /**
   * Kept apart from target.mTab1 and the others so listeners can still be removed after the
   * activity's fields are cleared.
   */
  private View tab1ClickView;
  private View tab2ClickView;
  private View tab3ClickView;
  private View tab4ClickView;

  public FundFlowActivity_ViewBinding(FundFlowActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FundFlowActivity_ViewBinding(final FundFlowActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
    View view;
    // One lookup serves both the field and the click handler; the description string appears in
    // the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'tab1Click'");
    target.mTab1 = Utils.castView(view, R.id.tab1, "field 'mTab1'", CustomTabViewHQ.class);
    tab1ClickView = view;
    // The debouncing listener drops extra clicks fired in quick succession, so tab1Click runs once
    // per burst and receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab1Click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'tab2Click'");
    target.mTab2 = Utils.castView(view, R.id.tab2, "field 'mTab2'", CustomTabViewHQ.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab2Click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'tab3Click'");
    target.mTab3 = Utils.castView(view, R.id.tab3, "field 'mTab3'", CustomTabViewHQ.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab3Click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'mTab4' and method 'tab4Click'");
    target.mTab4 = Utils.castView(view, R.id.tab4, "field 'mTab4'", CustomTabViewHQ.class);
    tab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tab4Click(clickedView);
      }
    });
    target.mHzTV = Utils.findRequiredViewAsType(source, R.id.hz_tv, "field 'mHzTV'", TextView.class);
    target.mSzTV = Utils.findRequiredViewAsType(source, R.id.sz_tv, "field 'mSzTV'", TextView.class);
    // Bound as a plain View, so no cast check is made for this id.
    target.mIndexContainer = Utils.findRequiredView(source, R.id.index_container, "field 'mIndexContainer'");
  }

  @Override
  public void unbind() {
    FundFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeat call hits the check above instead of nulling
    // fields twice.
    this.target = null;

    target.mToolbar = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;
    target.mTab4 = null;
    target.mHzTV = null;
    target.mSzTV = null;
    target.mIndexContainer = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tab4ClickView.setOnClickListener(null);
    tab4ClickView = null;
  }
}
