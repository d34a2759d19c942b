/*
 * Holds typed references into the custom_tab_view_home layout: a text label, a line view and an
 * inner RelativeLayout, all under the RelativeLayout root returned by getRoot. Inflation funnels
 * into bind, which looks the three children up in order and refuses to build the holder if any is
 * absent.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.home_kotlin.R;

public final class CustomTabViewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customTabViewText;

  @NonNull
  public final View line;

  /**
   * Distinct from rootView: findChildViewById searches below the root, so this is a descendant
   * RelativeLayout carrying the root id.
   */
  @NonNull
  public final RelativeLayout root;

  private CustomTabViewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customTabViewText, @NonNull View line, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.customTabViewText = customTabViewText;
    this.line = line;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the labelled block it still
    // holds the id that failed; for example, if the text and line are found but the inner root is
    // not, the exception names the root id.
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

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the inflated root is not a
      // RelativeLayout.
      return new CustomTabViewHomeBinding((RelativeLayout) rootView, customTabViewText, line, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
