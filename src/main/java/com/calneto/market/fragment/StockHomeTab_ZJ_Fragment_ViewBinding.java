/*
 * Wires a StockHomeTab_ZJ_Fragment to its inflated layout. The constructor looks up sixteen views
 * by resource id and stores them in the fragment's fields. It then attaches debounced click
 * listeners to six image views, and all six forward to the fragment's single onClick method. Each
 * listener view is also kept in a private field so that unbind can detach it later. The
 * constructor runs once with the fragment's root view, and unbind may run at most once, because a
 * second call throws.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.widget.ListViewForScrollView;

public class StockHomeTab_ZJ_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared marker.
   */
  private StockHomeTab_ZJ_Fragment target;

  /**
   * Holds the stockInImage view only so unbind can remove its listener; each other viewNNNN field
   * does the same for its own id.
   */
  private View view2634;

  private View view2636;

  private View view2631;

  private View view2632;

  private View view2637;

  private View view2638;

  /**
   * Every lookup is required: if source lacks an id, or a view has an incompatible class,
   * ButterKnife throws here with the quoted field or method name in the message, so layout ids and
   * fragment fields must change together.
   */
  public StockHomeTab_ZJ_Fragment_ViewBinding(final StockHomeTab_ZJ_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.singleStockRel = Utils.findRequiredViewAsType(source, R.id.singleStockRel, "field 'singleStockRel'", RelativeLayout.class);
    target.singleStockListView = Utils.findRequiredViewAsType(source, R.id.singleStockListView, "field 'singleStockListView'", ListViewForScrollView.class);
    target.plateStockRel = Utils.findRequiredViewAsType(source, R.id.plateStockRel, "field 'plateStockRel'", RelativeLayout.class);
    target.plateStockListView = Utils.findRequiredViewAsType(source, R.id.plateStockListView, "field 'plateStockListView'", ListViewForScrollView.class);
    target.floatScrollView = Utils.findRequiredViewAsType(source, R.id.floatScrollView, "field 'floatScrollView'", FloatScrollView.class);
    // The field is pullToRefreshLayout but the id is refresh_layout; the quoted string names the
    // field, not the id.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.conceptMoneyInCheckBox = Utils.findRequiredViewAsType(source, R.id.conceptMoneyInCheckBox, "field 'conceptMoneyInCheckBox'", CheckBox.class);
    target.conceptInGridView = Utils.findRequiredViewAsType(source, R.id.conceptInGridView, "field 'conceptInGridView'", GridView.class);
    target.conceptMoneyOutCheckBox = Utils.findRequiredViewAsType(source, R.id.conceptMoneyOutCheckBox, "field 'conceptMoneyOutCheckBox'", CheckBox.class);
    target.conceptOutGridView = Utils.findRequiredViewAsType(source, R.id.conceptOutGridView, "field 'conceptOutGridView'", GridView.class);
    target.tradeMoneyInCheckBox = Utils.findRequiredViewAsType(source, R.id.tradeMoneyInCheckBox, "field 'tradeMoneyInCheckBox'", CheckBox.class);
    target.tradeInGridView = Utils.findRequiredViewAsType(source, R.id.tradeInGridView, "field 'tradeInGridView'", GridView.class);
    target.tradeMoneyOutCheckBox = Utils.findRequiredViewAsType(source, R.id.tradeMoneyOutCheckBox, "field 'tradeMoneyOutCheckBox'", CheckBox.class);
    target.tradeOutGridView = Utils.findRequiredViewAsType(source, R.id.tradeOutGridView, "field 'tradeOutGridView'", GridView.class);
    target.stockMoneyInCheckBox = Utils.findRequiredViewAsType(source, R.id.stockMoneyInCheckBox, "field 'stockMoneyInCheckBox'", CheckBox.class);
    target.stockMoneyOutCheckBox = Utils.findRequiredViewAsType(source, R.id.stockMoneyOutCheckBox, "field 'stockMoneyOutCheckBox'", CheckBox.class);
    // Click-only binding: the view is not stored in the fragment, and onClick receives the clicked
    // view as p0, so it can tell the six sources apart by id.
    view = Utils.findRequiredView(source, R.id.stockInImage, "method 'onClick'");
    view2634 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // view references the fragment until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stockOutImage, "method 'onClick'");
    view2636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conceptImg, "method 'onClick'");
    view2631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conceptOutImg, "method 'onClick'");
    view2632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeInImage, "method 'onClick'");
    view2637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeOutImage, "method 'onClick'");
    view2638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can still reach the
    // fragment.
    StockHomeTab_ZJ_Fragment target = this.target;
    // A second unbind finds null here and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these fields gets null, and the
    // fragment no longer pins the old views.
    target.singleStockRel = null;
    target.singleStockListView = null;
    target.plateStockRel = null;
    target.plateStockListView = null;
    target.floatScrollView = null;
    target.pullToRefreshLayout = null;
    target.conceptMoneyInCheckBox = null;
    target.conceptInGridView = null;
    target.conceptMoneyOutCheckBox = null;
    target.conceptOutGridView = null;
    target.tradeMoneyInCheckBox = null;
    target.tradeInGridView = null;
    target.tradeMoneyOutCheckBox = null;
    target.tradeOutGridView = null;
    target.stockMoneyInCheckBox = null;
    target.stockMoneyOutCheckBox = null;

    // Removing each listener drops the fragment reference the view held through it; nulling the
    // field then stops this binder from keeping the view.
    view2634.setOnClickListener(null);
    view2634 = null;
    view2636.setOnClickListener(null);
    view2636 = null;
    view2631.setOnClickListener(null);
    view2631 = null;
    view2632.setOnClickListener(null);
    view2632 = null;
    view2637.setOnClickListener(null);
    view2637 = null;
    view2638.setOnClickListener(null);
    view2638 = null;
  }
}
