/*
 * Gives typed access to the views of the me_report_tab_view layout, whose root is a LinearLayout
 * holding a TextView, a plain View named line and a MsgView. Both inflate methods end in bind, and
 * bind can also be called on a view that is already inflated. It resolves each child once and
 * throws if any is absent, so the public fields are set on every instance it returns.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.lib_core.widget.MsgView;
import com.calneto.me_kotlin.R;

import org.jetbrains.annotations.NotNull;

public final class MeReportTabViewBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView customTabViewText;

  @NotNull
  public final View line;

  @NotNull
  public final MsgView messageCount;

  @NotNull
  public final LinearLayout root;

  private MeReportTabViewBinding(@NotNull LinearLayout rootView,
      @NotNull TextView customTabViewText, @NotNull View line, @NotNull MsgView messageCount,
      @NotNull LinearLayout root) {
    this.rootView = rootView;
    this.customTabViewText = customTabViewText;
    this.line = line;
    this.messageCount = messageCount;
    this.root = root;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static MeReportTabViewBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static MeReportTabViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so the inflater can still build layout params
    // for it. The view is added afterwards only when attachToParent is true, and bind runs either
    // way.
    View root = inflater.inflate(R.layout.me_report_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static MeReportTabViewBinding bind(@NotNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the ID it was
    // looking for. Lookups run in the order text, line, message count, so only the first missing
    // view is reported. For example, if the text view exists but line does not, id is R.id.line
    // when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.custom_tab_view_text;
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

      // root and rootView are the same LinearLayout; the cast throws ClassCastException if the
      // layout's root is any other view type.
      LinearLayout root = (LinearLayout) rootView;

      return new MeReportTabViewBinding((LinearLayout) rootView, customTabViewText, line,
          messageCount, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
