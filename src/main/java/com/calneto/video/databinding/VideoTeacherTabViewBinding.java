/*
 * Wraps the teacher tab view layout in a binding with one final field per view: a LinearLayout
 * root holding a text view, a line view and a MsgView. inflate creates the layout and hands it to
 * bind. bind looks up each child by id and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.lib_core.widget.MsgView;
import com.calneto.video.R;

public final class VideoTeacherTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTabViewText;

  @NonNull
  public final View line;

  @NonNull
  public final MsgView messageCount;

  /**
   * Same object as rootView, the root cast to LinearLayout, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout root;

  private VideoTeacherTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTabViewText, @NonNull View line, @NonNull MsgView messageCount,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.customTabViewText = customTabViewText;
    this.line = line;
    this.messageCount = messageCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTeacherTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTeacherTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand when attachToParent
    // is true. parent must then be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.video_teacher_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTeacherTabViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.custom_tab_view_text;
      // The lookups run in this order, so the id reported on failure is the first missing one.
      TextView customTabViewText = ViewBindings.findChildViewById(rootView, id);
      if (customTabViewText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_count;
      MsgView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      // The root itself is not looked up. rootView is cast, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new VideoTeacherTabViewBinding((LinearLayout) rootView, customTabViewText, line,
          messageCount, root);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
