/*
 * Binds the master combine fragment's list, refresh layout, empty-state views, reason box and info
 * texts, and wires three clickable views to createPool, sendReasonClick and closeReason. Each
 * clickable view is also kept in this object so unbind can remove its listener; only the create
 * button also becomes a fragment field. All lookups are required, so the inflated layout passed as
 * source must contain every id. unbind clears the twelve fields, then detaches the three
 * listeners, and throws if called twice.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class MasterCombineFragment_ViewBinding implements Unbinder {
  private MasterCombineFragment target;

  /**
   * These three fields pair with the three listeners set in the constructor, one per clickable
   * view, and unbind clears them in the same order.
   */
  private View view2131624366;

  private View view2131624503;

  private View view2131624504;

  public MasterCombineFragment_ViewBinding(final MasterCombineFragment target, View source) {
    this.target = target;

    // The local is reused for each clickable view in turn; the per-view fields, not this local,
    // keep the references that unbind needs.
    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", PullableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyContainer1 = Utils.findRequiredView(source, R.id.empty_container1, "field 'mEmptyContainer1'");
    target.mEmptyDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.empty_description_container, "field 'mEmptyDescriptionContainer'", LinearLayout.class);
    target.mProlongContainer = Utils.findRequiredView(source, R.id.prolong_container, "field 'mProlongContainer'");
    target.mReasonContent = Utils.findRequiredViewAsType(source, R.id.reason_content, "field 'mReasonContent'", EditText.class);
    target.mNewsCombineRule = Utils.findRequiredViewAsType(source, R.id.news_combine_rule, "field 'mNewsCombineRule'", TextView.class);
    target.mNewsCombineIntro = Utils.findRequiredViewAsType(source, R.id.news_combine_intro, "field 'mNewsCombineIntro'", TextView.class);
    target.mImTel = Utils.findRequiredViewAsType(source, R.id.im_tel, "field 'mImTel'", TextView.class);
    // The create button is found once, cast to Button for the field, and given the createPool
    // listener.
    view = Utils.findRequiredView(source, R.id.create_pool, "field 'mCreatePoolBtn' and method 'createPool'");
    target.mCreatePoolBtn = Utils.castView(view, R.id.create_pool, "field 'mCreatePoolBtn'", Button.class);
    view2131624366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPool(p0);
      }
    });
    // The send and close views have no fragment field; their descriptions name only the handler
    // method.
    view = Utils.findRequiredView(source, R.id.send_reason, "method 'sendReasonClick'");
    view2131624503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReasonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_reason, "method 'closeReason'");
    view2131624504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeReason(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before this.target is nulled, so the fields can still be cleared after
    // the once-only guard is set.
    MasterCombineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.refreshLayout = null;
    target.mEmptyContainer = null;
    target.mEmptyText = null;
    target.mEmptyContainer1 = null;
    target.mEmptyDescriptionContainer = null;
    target.mProlongContainer = null;
    target.mReasonContent = null;
    target.mNewsCombineRule = null;
    target.mNewsCombineIntro = null;
    target.mImTel = null;
    target.mCreatePoolBtn = null;

    // Each listener holds the fragment, so detaching them lets the views drop that reference.
    view2131624366.setOnClickListener(null);
    view2131624366 = null;
    view2131624503.setOnClickListener(null);
    view2131624503 = null;
    view2131624504.setOnClickListener(null);
    view2131624504 = null;
  }
}
