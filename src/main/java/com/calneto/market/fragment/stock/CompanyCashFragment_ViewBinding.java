/*
 * Binds a CompanyCashFragment's three recycler lists and its empty-state linear layout from the
 * inflated source view onto the fragment's fields, then clears them in unbind. Each lookup is
 * required, so a missing id or a view of another type fails at construction instead of leaving a
 * null field.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class CompanyCashFragment_ViewBinding implements Unbinder {
  private CompanyCashFragment target;

  public CompanyCashFragment_ViewBinding(CompanyCashFragment target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.emptyLin = Utils.findRequiredViewAsType(source, R.id.emptyLin, "field 'emptyLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a repeated unbind hit the check above.
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.emptyLin = null;
  }
}
