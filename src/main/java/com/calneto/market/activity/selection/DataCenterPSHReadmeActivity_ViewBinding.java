/*
 * Fills a readme activity's toolbar and one text view from its layout, and sets them to null on
 * unbind. Both views are required, so a missing id or a view of another class throws during
 * construction.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class DataCenterPSHReadmeActivity_ViewBinding implements Unbinder {
  private DataCenterPSHReadmeActivity target;

  public DataCenterPSHReadmeActivity_ViewBinding(DataCenterPSHReadmeActivity target) {
    // Binds against the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterPSHReadmeActivity_ViewBinding(DataCenterPSHReadmeActivity target, View source) {
    this.target = target;

    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterPSHReadmeActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mTextView10 = null;
  }
}
