/*
 * Wraps an inflated auto_list_item layout whose root is a LinearLayout, keeping typed references
 * to that root and to its content TextView so callers skip repeated view lookups. Both inflate
 * overloads end in bind, which checks that the required child exists before building the holder.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.home_kotlin.R;

public final class AutoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoListItemRoot;

  @NonNull
  public final TextView content;

  /**
   * Private, so instances come only from bind, after the view lookups have succeeded.
   */
  private AutoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoListItemRoot, @NonNull TextView content) {
    this.rootView = rootView;
    this.autoListItemRoot = autoListItemRoot;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so parent only supplies layout params; the view is
    // added by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.auto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoListItemBinding bind(@NonNull View rootView) {
    // The root itself carries the autoListItemRoot id, so this field is the same object as
    // rootView; a root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout autoListItemRoot = (LinearLayout) rootView;

    int id = R.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    // A layout without a content child makes bind throw, naming the missing id resource, instead
    // of returning a partly filled binding.
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AutoListItemBinding((LinearLayout) rootView, autoListItemRoot, content);
  }
}
