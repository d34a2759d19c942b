/*
 * Assigns six view fields of an activity from the view tree under a root, and sets them back to
 * null on unbind. Each lookup is by resource id and must succeed. A missing view, or one that is
 * not of the requested class, throws during construction, so the layout must contain all six ids.
 * No listeners are installed, so unbind only clears fields.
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

public class DataCenterGGCGBDActivity_ViewBinding implements Unbinder {
  private DataCenterGGCGBDActivity target;

  public DataCenterGGCGBDActivity_ViewBinding(DataCenterGGCGBDActivity target) {
    // The decor view covers the whole window, so this form works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterGGCGBDActivity_ViewBinding(DataCenterGGCGBDActivity target, View source) {
    this.target = target;

    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_scroll_View, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // Fetched as a plain View with no class check, unlike its neighbours.
    target.mHeaderTitleContainer = Utils.findRequiredView(source, R.id.header_title_container, "field 'mHeaderTitleContainer'");
    target.mHeaderScroll = Utils.findRequiredViewAsType(source, R.id.data_center_ggcgbd_header_scroll, "field 'mHeaderScroll'", CHScrollView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterGGCGBDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mHeaderTitleContainer = null;
    target.mHeaderScroll = null;
    target.mHeaderText = null;
  }
}
