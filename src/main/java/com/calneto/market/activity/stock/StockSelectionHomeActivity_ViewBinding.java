/*
 * Looks up the single ProgressWebView of a StockSelectionHomeActivity, assigns it to the
 * activity's webView field, and clears that field on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.calneto.market.activity.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.market.R;

public class StockSelectionHomeActivity_ViewBinding implements Unbinder {
  private StockSelectionHomeActivity target;

  public StockSelectionHomeActivity_ViewBinding(StockSelectionHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockSelectionHomeActivity_ViewBinding(StockSelectionHomeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if web_view is missing or is not a ProgressWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    StockSelectionHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
