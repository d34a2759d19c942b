/*
 * Binds a CompanyManageFrg's radio group and its containing linear layout from the source view,
 * and releases both in unbind. Both lookups are required and typed, so a missing or mistyped view
 * fails in the constructor.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class CompanyManageFrg_ViewBinding implements Unbinder {
  private CompanyManageFrg target;

  public CompanyManageFrg_ViewBinding(CompanyManageFrg target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.containLin = Utils.findRequiredViewAsType(source, R.id.containLin, "field 'containLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyManageFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.containLin = null;
  }
}
