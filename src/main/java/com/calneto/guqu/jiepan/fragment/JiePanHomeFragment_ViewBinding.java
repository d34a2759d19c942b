/*
 * Binds a JiePanHomeFragment to its root view. The emoji input, two pull-to-refresh layouts with
 * their lists, the top view, banner parts, comment panels, empty placeholder and like animation
 * view are stored in the fragment's sixteen fields, and touch or click handlers are attached to
 * six views. A view that is both a field and a handler target is fetched once untyped, cast for
 * the field, and kept raw in a private field. unbind nulls all sixteen fields, then detaches every
 * listener through those kept views. Only the constructor taking a source exists, so the caller
 * supplies the root.
 */
package com.calneto.guqu.jiepan.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.LikeExplodeView;
import com.calneto.guqu.jiepan.view.JiePanHomeTopView;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public class JiePanHomeFragment_ViewBinding implements Unbinder {
  private JiePanHomeFragment target;

  /**
   * Held, like the five views below it, only so unbind can remove the listener attached to it.
   */
  private View pullableListView;

  private View spreadIvView;

  private View bannerDraweeView;

  private View commentListContainerView;

  private View showCommentIvView;

  private View packUpTvView;

  /**
   * source is the fragment's layout root, and every id below must exist in it or the lookup
   * throws.
   */
  public JiePanHomeFragment_ViewBinding(final JiePanHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mEmojiInput = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInput'", EmojiInputView.class);
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefresh'", PullToRefreshLayout.class);
    // The description names both the field and the method, so an error message covers both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.pullable_list_view, "field 'mListView' and method 'pullTouch'");
    target.mListView = Utils.castView(view, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    pullableListView = view;
    // The touch event is not passed on. pullTouch's return value decides whether the listener
    // consumes it, and true keeps the list's own touch handling from running.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.pullTouch();
      }
    });
    target.mHomeTopView = Utils.findRequiredViewAsType(source, R.id.jiepan_top_view, "field 'mHomeTopView'", JiePanHomeTopView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spread_iv, "field 'mSpreadIv' and method 'spreadClick'");
    target.mSpreadIv = Utils.castView(view, R.id.spread_iv, "field 'mSpreadIv'", ImageView.class);
    spreadIvView = view;
    // Debouncing drops a click that arrives before the main thread re-enables clicks after the
    // last one, so a double tap runs spreadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spreadClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_drawee, "field 'mBannerDrawee' and method 'bannerDraweeClick'");
    target.mBannerDrawee = Utils.castView(view, R.id.banner_drawee, "field 'mBannerDrawee'", SimpleDraweeView.class);
    bannerDraweeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bannerDraweeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_list_container, "field 'mCommentListContainer' and method 'commentListContainerClick'");
    target.mCommentListContainer = Utils.castView(view, R.id.comment_list_container, "field 'mCommentListContainer'", RelativeLayout.class);
    commentListContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentListContainerClick(v);
      }
    });
    target.mCommentPullRefresh = Utils.findRequiredViewAsType(source, R.id.comment_pull_refresh_layout, "field 'mCommentPullRefresh'", PullToRefreshLayout.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", PullableRecyclerView.class);
    // Bound as a plain View, so no class check is made on it.
    target.mCommentContainer = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer'");
    target.mCommentText1 = Utils.findRequiredViewAsType(source, R.id.comment_text1, "field 'mCommentText1'", TextView.class);
    target.mCommentText2 = Utils.findRequiredViewAsType(source, R.id.comment_text2, "field 'mCommentText2'", TextView.class);
    target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyContainer'", RelativeLayout.class);
    target.mLikeExplodeView = Utils.findRequiredViewAsType(source, R.id.likeview_explode, "field 'mLikeExplodeView'", LikeExplodeView.class);
    view = Utils.findRequiredView(source, R.id.show_comment_iv, "field 'mShowCommentIv' and method 'moreClick'");
    target.mShowCommentIv = Utils.castView(view, R.id.show_comment_iv, "field 'mShowCommentIv'", ImageView.class);
    showCommentIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreClick(v);
      }
    });
    // The pack-up view gets a handler but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.pack_up_tv, "method 'packUpClick'");
    packUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.packUpClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JiePanHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw at the check above instead of touching
    // released views.
    this.target = null;

    target.mEmojiInput = null;
    target.mPullRefresh = null;
    target.mListView = null;
    target.mHomeTopView = null;
    target.mBannerContainer = null;
    target.mSpreadIv = null;
    target.mBannerDrawee = null;
    target.mCommentListContainer = null;
    target.mCommentPullRefresh = null;
    target.mCommentList = null;
    target.mCommentContainer = null;
    target.mCommentText1 = null;
    target.mCommentText2 = null;
    target.mEmptyContainer = null;
    target.mLikeExplodeView = null;
    target.mShowCommentIv = null;

    // Listeners come off after the fields are nulled. Each anonymous listener holds the fragment,
    // so leaving one in place would keep the fragment reachable from its view.
    pullableListView.setOnTouchListener(null);
    pullableListView = null;
    spreadIvView.setOnClickListener(null);
    spreadIvView = null;
    bannerDraweeView.setOnClickListener(null);
    bannerDraweeView = null;
    commentListContainerView.setOnClickListener(null);
    commentListContainerView = null;
    showCommentIvView.setOnClickListener(null);
    showCommentIvView = null;
    packUpTvView.setOnClickListener(null);
    packUpTvView = null;
  }
}
