/*
 * Binds a detail screen's toolbar, its pull-to-refresh list and the list's refresh container. It
 * also routes clicks on two further views to the activity's pshReadme and lookStockDetailClick
 * methods. Those two views are held here rather than in the activity, only so that unbind can
 * detach their listeners. Every lookup is required, so construction throws if the layout lacks any
 * of the five ids.
 */
package com.calneto.market.activity.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class DataCenterPSHDetailActivity_ViewBinding implements Unbinder {
  private DataCenterPSHDetailActivity target;

  private View viewPshReadme;

  private View viewLookStockDetail;

  public DataCenterPSHDetailActivity_ViewBinding(DataCenterPSHDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners below capture it.
   */
  public DataCenterPSHDetailActivity_ViewBinding(final DataCenterPSHDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // The description string appears only in the error raised when this id is missing.
    view = Utils.findRequiredView(source, R.id.psh_readme, "method 'pshReadme'");
    viewPshReadme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pshReadme(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_stock_detail, "method 'lookStockDetailClick'");
    viewLookStockDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookStockDetailClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterPSHDetailActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    viewPshReadme.setOnClickListener(null);
    viewPshReadme = null;
    viewLookStockDetail.setOnClickListener(null);
    viewLookStockDetail = null;
  }
}
