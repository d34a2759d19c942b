/*
 * Binds five RecyclerViews and an empty-state LinearLayout from an inflated layout into a
 * MainIndexFragment, and nulls them again on unbind. No listeners are attached, so unbind only
 * clears fields and throws if called twice.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class MainIndexFragment_ViewBinding implements Unbinder {
  private MainIndexFragment target;

  public MainIndexFragment_ViewBinding(MainIndexFragment target, View source) {
    this.target = target;

    target.reportTimeRV = Utils.findRequiredViewAsType(source, R.id.reportTimeRV, "field 'reportTimeRV'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // The field recyclerView4 is bound to the id recycleView4, spelled differently from its
    // siblings, so a search of the layout must use that id as it stands.
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycleView4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
    target.emptyLin = Utils.findRequiredViewAsType(source, R.id.emptyLin, "field 'emptyLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind fail with IllegalStateException instead of
    // silently clearing again.
    MainIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTimeRV = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.emptyLin = null;
  }
}
