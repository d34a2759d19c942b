/*
 * Binds sixteen views of MasterLiveRoomActivity, among them layouts, a list with its refresh
 * container, labels, a custom top bar, master view and bottom bar. Two clicks are wired:
 * attentionTv calls attentionTv(View) and paidQuestion calls onClick(). Lookups run in constructor
 * order from one root view; a missing ID throws and leaves later fields unset. unbind nulls each
 * field, then detaches both listeners, and throws if called twice.
 */
package com.calneto.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.live.R;
import com.calneto.live.view.LiveRoomMasterView;
import com.calneto.live.view.LiveRoomTopBar;
import com.calneto.live.view.MasterLiveBottom;

public class MasterLiveRoomActivity_ViewBinding implements Unbinder {
  private MasterLiveRoomActivity target;

  /**
   * Saved so unbind can detach the listener even after target.attentionTv is nulled.
   */
  private View attentionTvClick;

  private View paidQuestionClick;

  public MasterLiveRoomActivity_ViewBinding(MasterLiveRoomActivity target) {
    // Searches the window's decor view, so the room layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MasterLiveRoomActivity_ViewBinding(final MasterLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mLiveLayout = Utils.findRequiredViewAsType(source, R.id.mLiveLayout, "field 'mLiveLayout'", RelativeLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // Bound from the mLiveList ID rather than an ID matching the field name.
    target.PullableListView = Utils.findRequiredViewAsType(source, R.id.mLiveList, "field 'PullableListView'", PullableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", MasterLiveBottom.class);
    // The view is looked up once and used both as the attentionTv field and as the click source.
    view = Utils.findRequiredView(source, R.id.attentionTv, "field 'attentionTv' and method 'attentionTv'");
    target.attentionTv = Utils.castView(view, R.id.attentionTv, "field 'attentionTv'", TextView.class);
    attentionTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through to the handler, unlike paidQuestion's handler, which
        // takes no argument.
        target.attentionTv(p0);
      }
    });
    target.paidQuestionLin = Utils.findRequiredViewAsType(source, R.id.paidQuestionLin, "field 'paidQuestionLin'", LinearLayout.class);
    // Stored as a plain View with no type check, so any view with this ID is accepted.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.liveFloatView = Utils.findRequiredViewAsType(source, R.id.liveFloatView, "field 'liveFloatView'", LinearLayout.class);
    target.commendLinFloat = Utils.findRequiredViewAsType(source, R.id.commendLinFloat, "field 'commendLinFloat'", LinearLayout.class);
    target.historyTvFloat = Utils.findRequiredViewAsType(source, R.id.historyTvFloat, "field 'historyTvFloat'", TextView.class);
    target.commendNumTv = Utils.findRequiredViewAsType(source, R.id.commendNumTv, "field 'commendNumTv'", TextView.class);
    target.questionLin = Utils.findRequiredViewAsType(source, R.id.questionLin, "field 'questionLin'", LinearLayout.class);
    // Same pattern as attentionTv: found once, cast to TextView, and kept in paidQuestionClick for
    // unbind.
    view = Utils.findRequiredView(source, R.id.paidQuestion, "field 'paidQuestion' and method 'onClick'");
    target.paidQuestion = Utils.castView(view, R.id.paidQuestion, "field 'paidQuestion'", TextView.class);
    paidQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.liveRoomTopBar = Utils.findRequiredViewAsType(source, R.id.liveRoomTopBar, "field 'liveRoomTopBar'", LiveRoomTopBar.class);
    target.liveRoomMasterView = Utils.findRequiredViewAsType(source, R.id.liveRoomMasterView, "field 'liveRoomMasterView'", LiveRoomMasterView.class);
  }

  @Override
  public void unbind() {
    MasterLiveRoomActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveLayout = null;
    target.pullToRefreshLayout = null;
    target.PullableListView = null;
    target.emptyView = null;
    target.bottomView = null;
    target.attentionTv = null;
    target.paidQuestionLin = null;
    target.loadingView = null;
    target.liveFloatView = null;
    target.commendLinFloat = null;
    target.historyTvFloat = null;
    target.commendNumTv = null;
    target.questionLin = null;
    target.paidQuestion = null;
    target.liveRoomTopBar = null;
    target.liveRoomMasterView = null;

    // Detaches through the saved views because target's own fields were nulled above; this drops
    // the listeners' hold on the activity.
    attentionTvClick.setOnClickListener(null);
    attentionTvClick = null;
    paidQuestionClick.setOnClickListener(null);
    paidQuestionClick = null;
  }
}
