/*
 * Wires a TradersHomeFragment's 28 view fields from its layout: the pull-to-refresh list, live
 * video surface and its backgrounds, plan and login status panels, the chat input and the course
 * title, time and teacher labels. Three views, the historical training row, the send label and the
 * living row, also get debounced click listeners that all call the same onClick, so the fragment
 * must tell them apart by the passed view. Those three views are kept here so unbind can detach
 * their listeners after nulling every field. unbind may be called only once.
 */
package com.calneto.guqu.traders.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public class TradersHomeFragment_ViewBinding implements Unbinder {
  private TradersHomeFragment target;

  /**
   * Holds the historical training row only so unbind can remove its listener.
   */
  private View viewHistoricalTraining;

  private View viewSend;

  private View viewLiving;

  /**
   * The fragment must pass its inflated root view; every lookup below throws IllegalStateException
   * naming the field if its id is absent or the view has the wrong type.
   */
  public TradersHomeFragment_ViewBinding(final TradersHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullable_recycler_view, "field 'mPullableRecyclerView'", PullableRecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mNotBuy = Utils.findRequiredViewAsType(source, R.id.not_buy, "field 'mNotBuy'", TextView.class);
    target.mNotStart = Utils.findRequiredViewAsType(source, R.id.not_start, "field 'mNotStart'", TextView.class);
    // Bound as plain View with no cast, so the target field accepts any view type at this id.
    target.mRootLL = Utils.findRequiredView(source, R.id.root_ll, "field 'mRootLL'");
    target.mNoLivePlan = Utils.findRequiredView(source, R.id.no_live_plan, "field 'mNoLivePlan'");
    target.mLiveLl = Utils.findRequiredView(source, R.id.live_ll, "field 'mLiveLl'");
    target.mSurfacevViewParent = Utils.findRequiredViewAsType(source, R.id.fl_surfaceview_parent, "field 'mSurfacevViewParent'", FrameLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", RelativeLayout.class);
    // A single lookup feeds both the typed field and the click binding; castView checks the type
    // against LinearLayout and throws if it differs.
    view = Utils.findRequiredView(source, R.id.historical_training_ll, "field 'mHistoricalTrainingLl' and method 'onClick'");
    target.mHistoricalTrainingLl = Utils.castView(view, R.id.historical_training_ll, "field 'mHistoricalTrainingLl'", LinearLayout.class);
    viewHistoricalTraining = view;
    // All three listeners forward to target.onClick, so adding another clickable view here needs a
    // matching branch keyed on its id there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNotStartLl = Utils.findRequiredViewAsType(source, R.id.not_start_ll, "field 'mNotStartLl'", LinearLayout.class);
    target.mNotBuyLl = Utils.findRequiredViewAsType(source, R.id.not_buy_ll, "field 'mNotBuyLl'", LinearLayout.class);
    target.surfaceView_bg = Utils.findRequiredViewAsType(source, R.id.surfaceView_bg, "field 'surfaceView_bg'", RelativeLayout.class);
    target.mVideoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.video_simpledraweeview, "field 'mVideoSimpleDraweeView'", SimpleDraweeView.class);
    target.mInputSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'mInputSend'", EditText.class);
    target.mTradersTitle = Utils.findRequiredViewAsType(source, R.id.traders_title, "field 'mTradersTitle'", TextView.class);
    target.mTradersStartTime = Utils.findRequiredViewAsType(source, R.id.traders_start_time, "field 'mTradersStartTime'", TextView.class);
    target.mTradersTeacher = Utils.findRequiredViewAsType(source, R.id.traders_teacher, "field 'mTradersTeacher'", TextView.class);
    // The send label triggers onClick as well, so sending a message is handled there, presumably
    // reading mInputSend.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onClick'");
    target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLiveLogo = Utils.findRequiredViewAsType(source, R.id.live_logo, "field 'mLiveLogo'", ImageView.class);
    // The field name living_ll is kept exactly, since the lookup message reports it under that
    // name.
    view = Utils.findRequiredView(source, R.id.living_ll, "field 'living_ll' and method 'onClick'");
    target.living_ll = Utils.castView(view, R.id.living_ll, "field 'living_ll'", LinearLayout.class);
    viewLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining login, plan and background views are bound without listeners; the fragment
    // only reads or toggles them.
    target.mNotLoginLl = Utils.findRequiredViewAsType(source, R.id.not_login_ll, "field 'mNotLoginLl'", LinearLayout.class);
    target.mToLogin = Utils.findRequiredViewAsType(source, R.id.to_login, "field 'mToLogin'", TextView.class);
    target.mNoPlanTv = Utils.findRequiredViewAsType(source, R.id.no_plan_tv, "field 'mNoPlanTv'", TextView.class);
    target.chat_bg = Utils.findRequiredView(source, R.id.chat_bg, "field 'chat_bg'");
    target.root_bg = Utils.findRequiredView(source, R.id.root_bg, "field 'root_bg'");
    target.chatdow_bg = Utils.findRequiredView(source, R.id.chatdow_bg, "field 'chatdow_bg'");
  }

  @Override
  public void unbind() {
    TradersHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.mPullableRecyclerView = null;
    target.mPullToRefreshLayout = null;
    target.mNotBuy = null;
    target.mNotStart = null;
    target.mRootLL = null;
    target.mNoLivePlan = null;
    target.mLiveLl = null;
    target.mSurfacevViewParent = null;
    target.mSurfaceView = null;
    target.bottom_ll = null;
    target.mHistoricalTrainingLl = null;
    target.mNotStartLl = null;
    target.mNotBuyLl = null;
    target.surfaceView_bg = null;
    target.mVideoSimpleDraweeView = null;
    target.mInputSend = null;
    target.mTradersTitle = null;
    target.mTradersStartTime = null;
    target.mTradersTeacher = null;
    target.mSendTv = null;
    target.mLiveLogo = null;
    target.living_ll = null;
    target.mNotLoginLl = null;
    target.mToLogin = null;
    target.mNoPlanTv = null;
    target.chat_bg = null;
    target.root_bg = null;
    target.chatdow_bg = null;

    // Each listener is removed before its reference is dropped, so none of the three views still
    // points at the fragment after unbinding.
    viewHistoricalTraining.setOnClickListener(null);
    viewHistoricalTraining = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewLiving.setOnClickListener(null);
    viewLiving = null;
  }
}
