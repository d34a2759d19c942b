/*
 * Wires a DataCenterPSHFragment's views from an inflated layout into its fields and routes clicks
 * on two text views to its pctTextClick and updateTextClick methods. The constructor looks up
 * every view by id and fails if one is absent or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners later. unbind reverses all of this and may run
 * only once.
 */
package com.calneto.market.fragment.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class DataCenterPSHFragment_ViewBinding implements Unbinder {
  private DataCenterPSHFragment target;

  /**
   * Kept apart from target.mPCTText so that its listener can still be removed after the fragment's
   * fields have been cleared.
   */
  private View viewPctText;

  private View viewUpdateText;

  public DataCenterPSHFragment_ViewBinding(final DataCenterPSHFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.pct_text, "field 'mPCTText' and method 'pctTextClick'");
    target.mPCTText = Utils.castView(view, R.id.pct_text, "field 'mPCTText'", TextView.class);
    viewPctText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pctTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_text, "field 'mUpdateText' and method 'updateTextClick'");
    target.mUpdateText = Utils.castView(view, R.id.update_text, "field 'mUpdateText'", TextView.class);
    viewUpdateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateTextClick(v);
      }
    });
    target.mUpdateIV = Utils.findRequiredViewAsType(source, R.id.update_iv, "field 'mUpdateIV'", ImageView.class);
    target.mPctIV = Utils.findRequiredViewAsType(source, R.id.pct_iv, "field 'mPctIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    DataCenterPSHFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mPCTText = null;
    target.mUpdateText = null;
    target.mUpdateIV = null;
    target.mPctIV = null;

    // Detaching the listeners releases the anonymous classes, which captured the fragment as
    // target.
    viewPctText.setOnClickListener(null);
    viewPctText = null;
    viewUpdateText.setOnClickListener(null);
    viewUpdateText = null;
  }
}
