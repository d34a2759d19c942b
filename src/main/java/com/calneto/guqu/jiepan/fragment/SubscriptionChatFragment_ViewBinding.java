/*
 * Binds a SubscriptionChatFragment's emoji input, pull-to-refresh layout, pullable list and empty
 * placeholder into its fields, and forwards touches on the list to pullTouch. The list view is
 * fetched once, cast for the field, and kept raw in pullableListView so that unbind can remove the
 * touch listener after nulling the four fields.
 */
package com.calneto.guqu.jiepan.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;

public class SubscriptionChatFragment_ViewBinding implements Unbinder {
  private SubscriptionChatFragment target;

  private View pullableListView;

  public SubscriptionChatFragment_ViewBinding(final SubscriptionChatFragment target, View source) {
    this.target = target;

    View view;
    target.mEmojiInput = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInput'", EmojiInputView.class);
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefresh'", PullToRefreshLayout.class);
    // A missing id throws here, and a view of the wrong class throws at the cast on the next line.
    view = Utils.findRequiredView(source, R.id.pullable_list_view, "field 'mListView' and method 'pullTouch'");
    target.mListView = Utils.castView(view, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    pullableListView = view;
    // This is a plain touch listener with no debouncing, and a true result from pullTouch consumes
    // the event so the list's own touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.pullTouch();
      }
    });
    target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmojiInput = null;
    target.mPullRefresh = null;
    target.mListView = null;
    target.mEmptyContainer = null;

    pullableListView.setOnTouchListener(null);
    pullableListView = null;
  }
}
