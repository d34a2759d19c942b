/*
 * Binds a StockListActivity's top bar, notice text, three header text views, scroll view and
 * page-size label. Clicks on every header go to the shared onViewClicked handler along with the
 * tapped view. unbind nulls the fields, detaches the three listeners through saved references and
 * throws on a second call.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView;

public class StockListActivity_ViewBinding implements Unbinder {
  private StockListActivity target;

  /**
   * Saved click sources for unbind, since the activity's header fields are cleared before the
   * listeners are removed.
   */
  private View header0ClickView;
  private View header1ClickView;
  private View header2ClickView;

  public StockListActivity_ViewBinding(StockListActivity target) {
    // Requires the content view to be set, because lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header0, "field 'header0' and method 'onViewClicked'");
    target.header0 = Utils.castView(view, R.id.header0, "field 'header0'", TextView.class);
    header0ClickView = view;
    // Debounced listener that passes the header view on, so onViewClicked can tell which of the
    // three headers was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header1, "field 'header1' and method 'onViewClicked'");
    target.header1 = Utils.castView(view, R.id.header1, "field 'header1'", TextView.class);
    header1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header2, "field 'header2' and method 'onViewClicked'");
    target.header2 = Utils.castView(view, R.id.header2, "field 'header2'", TextView.class);
    header2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.floatHeaderScroll = Utils.findRequiredViewAsType(source, R.id.floatHeaderScroll, "field 'floatHeaderScroll'", CHScrollView.class);
    target.pageSizeTv = Utils.findRequiredViewAsType(source, R.id.pageSizeTv, "field 'pageSizeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind throw rather than repeat.
    this.target = null;

    target.topbar = null;
    target.notice = null;
    target.header0 = null;
    target.header1 = null;
    target.header2 = null;
    target.floatHeaderScroll = null;
    target.pageSizeTv = null;

    // Dropping the listeners releases their captured reference to the activity.
    header0ClickView.setOnClickListener(null);
    header0ClickView = null;
    header1ClickView.setOnClickListener(null);
    header1ClickView = null;
    header2ClickView.setOnClickListener(null);
    header2ClickView = null;
  }
}
