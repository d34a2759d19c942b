/*
 * Binds MasterLiveDetailActivity's toolbar, refresh layout, comment list, comment container and
 * two count labels. It also wires two views that are not stored as fields: the comment-entry view
 * calls onClick() and the zanLin view calls zanLin(), both through listeners that drop rapid
 * repeat taps. unbind clears the six fields and detaches both listeners; a second call throws.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;

public class MasterLiveDetailActivity_ViewBinding implements Unbinder {
  private MasterLiveDetailActivity target;

  /**
   * These two click fields are the only references kept to their views, since target has no field
   * for them.
   */
  private View spCommentContentClick;

  private View zanLinClick;

  public MasterLiveDetailActivity_ViewBinding(MasterLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterLiveDetailActivity_ViewBinding(final MasterLiveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Field and ID names differ here and below (mStockTopBar from toolbar, zanNumCheck from
    // zanNum); the lookup uses the layout IDs.
    target.mStockTopBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mStockTopBar'", CalneToTopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", PullableListView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", LinearLayout.class);
    target.zanNumCheck = Utils.findRequiredViewAsType(source, R.id.zanNum, "field 'zanNumCheck'", TextView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_sum, "field 'mCommentNum'", TextView.class);
    // The quoted text names only the method, because this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.sp_comment_content, "method 'onClick'");
    spCommentContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zanLin, "method 'zanLin'");
    zanLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanLin();
      }
    });
  }

  @Override
  public void unbind() {
    MasterLiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockTopBar = null;
    target.mRefreshLayout = null;
    target.mCommentList = null;
    target.mComment = null;
    target.zanNumCheck = null;
    target.mCommentNum = null;

    // Without this the two views would keep listeners that call back into the activity after
    // unbind.
    spCommentContentClick.setOnClickListener(null);
    spCommentContentClick = null;
    zanLinClick.setOnClickListener(null);
    zanLinClick = null;
  }
}
