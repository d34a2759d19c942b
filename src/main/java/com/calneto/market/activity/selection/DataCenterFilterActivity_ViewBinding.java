/*
 * Fills an activity's view fields from its layout and routes two button clicks to its handler
 * methods, then undoes both on unbind. Construction looks up each required view under the given
 * root and throws if one is missing or of the wrong class. Unbind may run only once. After it, the
 * activity's fields are null and the two buttons no longer call back into it.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class DataCenterFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a second unbind call sees null and throws.
   */
  private DataCenterFilterActivity target;

  private View viewSelectedDone;

  private View viewReset;

  public DataCenterFilterActivity_ViewBinding(DataCenterFilterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterFilterActivity_ViewBinding(final DataCenterFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mSearchTextKeyword = Utils.findRequiredViewAsType(source, R.id.search_text_keyword, "field 'mSearchTextKeyword'", EditText.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'mFilterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selected_done, "method 'selectedDoneClick'");
    viewSelectedDone = view;
    // The debouncing listener drops further clicks that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedDoneClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'resetClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mSearchTextKeyword = null;
    target.mFilterContainer = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    viewSelectedDone.setOnClickListener(null);
    viewSelectedDone = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
