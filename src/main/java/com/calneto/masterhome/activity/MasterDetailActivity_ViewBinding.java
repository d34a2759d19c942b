/*
 * Connects the views of a detail screen to the fields of its activity and wires one click handler,
 * then tears both down. The constructor looks up each view by id under a root view. It casts each
 * view to its field's type, and the lookup fails with the quoted field description if the view is
 * absent or has another type. unbind nulls those fields and detaches the single listener. unbind
 * is meant to run once after construction; a second call throws because the target reference is
 * already cleared.
 */
package com.calneto.masterhome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.masterhome.R;

public class MasterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the activity's fields; unbind sets it to null, and that null is
   * the guard against a second unbind.
   */
  private MasterDetailActivity target;

  /**
   * Separate reference to the clickable view, because unbind clears target.paidQuestionLin before
   * it removes the listener and needs another handle on the same view.
   */
  private View paidQuestionLinClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, otherwise every required lookup fails.
   */
  public MasterDetailActivity_ViewBinding(MasterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterDetailActivity_ViewBinding(final MasterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.calneToTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'calneToTopBar'", CalneToTopBar.class);
    target.forScrollView = Utils.findRequiredViewAsType(source, R.id.forScrollView, "field 'forScrollView'", PullableListView.class);
    target.stockDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stock_detail_refresh_layout, "field 'stockDetailRefreshLayout'", PullToRefreshLayout.class);
    // Looked up once and used both for the field and for the click listener, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.paidQuestionLin, "field 'paidQuestionLin' and method 'onClick'");
    target.paidQuestionLin = Utils.castView(view, R.id.paidQuestionLin, "field 'paidQuestionLin'", LinearLayout.class);
    paidQuestionLinClickView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession. The handler
    // calls the no-argument onClick, so the activity does not learn which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.stockDetailRoot = Utils.findRequiredViewAsType(source, R.id.stock_detail_root, "field 'stockDetailRoot'", RelativeLayout.class);
    target.floatTabLayout = Utils.findRequiredViewAsType(source, R.id.floatTabLayout, "field 'floatTabLayout'", LinearLayout.class);
    target.floatTab0 = Utils.findRequiredViewAsType(source, R.id.floatTab0, "field 'floatTab0'", RadioButton.class);
    target.floatTab1 = Utils.findRequiredViewAsType(source, R.id.floatTab1, "field 'floatTab1'", RadioButton.class);
    target.floatTab2 = Utils.findRequiredViewAsType(source, R.id.floatTab2, "field 'floatTab2'", RadioButton.class);
    target.floatTab3 = Utils.findRequiredViewAsType(source, R.id.floatTab3, "field 'floatTab3'", RadioButton.class);
    target.floatTab4 = Utils.findRequiredViewAsType(source, R.id.floatTab4, "field 'floatTab4'", RadioButton.class);
    target.floatTab5 = Utils.findRequiredViewAsType(source, R.id.floatTab5, "field 'floatTab5'", RadioButton.class);
    target.floatTab6 = Utils.findRequiredViewAsType(source, R.id.floatTab6, "field 'floatTab6'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MasterDetailActivity target = this.target;
    // The local copy lets the fields be nulled after this.target is cleared; reaching this point
    // with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calneToTopBar = null;
    target.forScrollView = null;
    target.stockDetailRefreshLayout = null;
    target.paidQuestionLin = null;
    target.stockDetailRoot = null;
    target.floatTabLayout = null;
    target.floatTab0 = null;
    target.floatTab1 = null;
    target.floatTab2 = null;
    target.floatTab3 = null;
    target.floatTab4 = null;
    target.floatTab5 = null;
    target.floatTab6 = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps the activity reachable.
    paidQuestionLinClickView.setOnClickListener(null);
    paidQuestionLinClickView = null;
  }
}
