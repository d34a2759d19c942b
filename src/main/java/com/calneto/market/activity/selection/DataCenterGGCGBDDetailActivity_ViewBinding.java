/*
 * Looks up five views of a detail screen by id under a given root and stores them in the
 * activity's fields, then clears those fields again when unbound. The list, its refresh layout and
 * a header scroll view share the one root, so all five ids must be present there. If one is
 * missing, construction throws before the later fields are set.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView;

public class DataCenterGGCGBDDetailActivity_ViewBinding implements Unbinder {
  private DataCenterGGCGBDDetailActivity target;

  public DataCenterGGCGBDDetailActivity_ViewBinding(DataCenterGGCGBDDetailActivity target) {
    // Delegates with the decor view as the root; call it after setContentView so the ids can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterGGCGBDDetailActivity_ViewBinding(DataCenterGGCGBDDetailActivity target,
      View source) {
    this.target = target;

    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mGGCGBDDetailHeaderScroll = Utils.findRequiredViewAsType(source, R.id.data_center_ggcgbd_detail_header_scroll, "field 'mGGCGBDDetailHeaderScroll'", CHScrollView.class);
    target.mTopHeaderText = Utils.findRequiredViewAsType(source, R.id.top_header_text, "field 'mTopHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterGGCGBDDetailActivity target = this.target;
    // The target is read and set to null before the fields are cleared, so a repeat unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mGGCGBDDetailHeaderScroll = null;
    target.mTopHeaderText = null;
  }
}
