/*
 * Fills an activity's toolbar, list, refresh layout and header fields from the views under a root,
 * and resets them to null on unbind. All five are required lookups by id, done in order. A missing
 * or wrongly typed view throws and leaves the later fields unset.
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

public class DataCenterXSJJActivity_ViewBinding implements Unbinder {
  private DataCenterXSJJActivity target;

  public DataCenterXSJJActivity_ViewBinding(DataCenterXSJJActivity target) {
    // Using the decor view assumes the activity's layout is already attached.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterXSJJActivity_ViewBinding(DataCenterXSJJActivity target, View source) {
    this.target = target;

    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // Stored as a plain View, so any view class at this id is accepted.
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
    // The header text field is taken from the type_text_container id, which must resolve to a
    // TextView.
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.type_text_container, "field 'mHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterXSJJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mHeaderContainer = null;
    target.mHeaderText = null;
  }
}
