/*
 * Binds a SubscriptionChatActivity's top bar, emoji input, swipe refresh layout and recycler view
 * into its fields, and routes clicks on the right image to its imgRight method. The clicked view
 * is kept in imgRightView so that unbind can detach the listener after nulling the fields. A
 * second unbind call throws.
 */
package com.calneto.guqu.jiepan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;

public class SubscriptionChatActivity_ViewBinding implements Unbinder {
  private SubscriptionChatActivity target;

  /**
   * Held only so unbind can remove the click listener, which captures the activity.
   */
  private View imgRightView;

  public SubscriptionChatActivity_ViewBinding(SubscriptionChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionChatActivity_ViewBinding(final SubscriptionChatActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mEmojiInput = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInput'", EmojiInputView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "method 'imgRight'");
    imgRightView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // posted by the previous click, so one fast double tap calls imgRight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgRight(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEmojiInput = null;
    target.swipe_layout = null;
    target.mListView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // captured target.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
