/*
 * Fills a JiePanCommentView's emoji input, comment list and root view fields and sends clicks on
 * the more control to its moreClick method. Each lookup throws IllegalStateException naming the
 * field or method when its id is missing from the source hierarchy. The constructor binds
 * everything at once, and unbind may then be called once to clear those fields and the listener.
 */
package com.calneto.guqu.jiepan.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;

public class JiePanCommentView_ViewBinding implements Unbinder {
  private JiePanCommentView target;

  private View viewMore;

  /**
   * Uses the view itself as the search root, so its child layout must already be inflated.
   */
  public JiePanCommentView_ViewBinding(JiePanCommentView target) {
    this(target, target);
  }

  public JiePanCommentView_ViewBinding(final JiePanCommentView target, View source) {
    this.target = target;

    View view;
    target.mEmojiInput = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInput'", EmojiInputView.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", RecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing fields makes a second unbind call reach the throw.
    JiePanCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmojiInput = null;
    target.mCommentList = null;
    target.mRootView = null;

    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
