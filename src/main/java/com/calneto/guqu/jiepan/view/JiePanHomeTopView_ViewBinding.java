/*
 * Binds a JiePanHomeTopView's master avatar row, master name, online count and chat button into
 * its fields, and routes chat-button clicks to toChatClick. Any missing id makes construction
 * throw IllegalStateException naming the field or method. The listener view is kept in its own
 * field so unbind can detach it after clearing the target's references; unbind works only once.
 */
package com.calneto.guqu.jiepan.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.guqu.R;

public class JiePanHomeTopView_ViewBinding implements Unbinder {
  private JiePanHomeTopView target;

  private View viewToChat;

  public JiePanHomeTopView_ViewBinding(JiePanHomeTopView target) {
    this(target, target);
  }

  public JiePanHomeTopView_ViewBinding(final JiePanHomeTopView target, View source) {
    this.target = target;

    View view;
    target.mMasterList = Utils.findRequiredViewAsType(source, R.id.master_avatar_list, "field 'mMasterList'", LinearLayout.class);
    target.mMasterName = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'mMasterName'", TextView.class);
    target.mOnlineCount = Utils.findRequiredViewAsType(source, R.id.online_count, "field 'mOnlineCount'", TextView.class);
    // One lookup serves both the field and the click binding, so the same view is cast into
    // mToChat, kept in viewToChat and given the listener.
    view = Utils.findRequiredView(source, R.id.to_chat, "field 'mToChat' and method 'toChatClick'");
    target.mToChat = Utils.castView(view, R.id.to_chat, "field 'mToChat'", Button.class);
    viewToChat = view;
    // The debouncing listener forwards a click to doClick and drops further clicks until its
    // posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChatClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JiePanHomeTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMasterList = null;
    target.mMasterName = null;
    target.mOnlineCount = null;
    target.mToChat = null;

    // Detaching the listener ends the anonymous class's hold on the target.
    viewToChat.setOnClickListener(null);
    viewToChat = null;
  }
}
