/*
 * Binds eight views of a detail screen from a root into the activity's fields and clears them on
 * unbind. They are a toolbar, a pull-to-refresh list with its layout, a header, and three summary
 * text views. No click handlers are attached here, so the activity reads and updates these views
 * itself. Each lookup throws if its id is missing under the root or the view has the wrong class.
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

public class DataCenterXSJJDetailActivity_ViewBinding implements Unbinder {
  private DataCenterXSJJDetailActivity target;

  public DataCenterXSJJDetailActivity_ViewBinding(DataCenterXSJJDetailActivity target) {
    // With the decor view as the root, this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterXSJJDetailActivity_ViewBinding(DataCenterXSJJDetailActivity target,
      View source) {
    this.target = target;

    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
    // Looked up from the title_container id and kept as an untyped View.
    target.mHeaderTitleContainer = Utils.findRequiredView(source, R.id.title_container, "field 'mHeaderTitleContainer'");
    target.mBeLiftedTime = Utils.findRequiredViewAsType(source, R.id.be_lifted_time, "field 'mBeLiftedTime'", TextView.class);
    target.mHolderTotal = Utils.findRequiredViewAsType(source, R.id.holder_total, "field 'mHolderTotal'", TextView.class);
    target.mUnltdValTotal = Utils.findRequiredViewAsType(source, R.id.unltd_val_total, "field 'mUnltdValTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterXSJJDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mHeaderText = null;
    target.mHeaderTitleContainer = null;
    target.mBeLiftedTime = null;
    target.mHolderTotal = null;
    target.mUnltdValTotal = null;
  }
}
