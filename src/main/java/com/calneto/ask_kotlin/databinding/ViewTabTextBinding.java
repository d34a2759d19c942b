/*
 * Looks up the three child views of the view_tab_text layout and holds them, using plain view
 * binding with no data variables. inflate always inflates without attaching and then adds the view
 * to the parent itself when asked. It then calls bind, which finds each child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.ask_kotlin.R;

public final class ViewTabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TabView;

  @NonNull
  public final TextView subheadTitle;

  @NonNull
  public final LinearLayout textLayout;

  private ViewTabTextBinding(@NonNull LinearLayout rootView, @NonNull TextView TabView,
      @NonNull TextView subheadTitle, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.TabView = TabView;
    this.subheadTitle = subheadTitle;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so rootView is always the
    // layout's own root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabTextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block assigns id before each lookup. After a break, id therefore names the view
    // that was missing, and the later views are never searched.
    missingId: {
      id = R.id.TabView;
      TextView TabView = ViewBindings.findChildViewById(rootView, id);
      if (TabView == null) {
        break missingId;
      }

      id = R.id.subhead_title;
      TextView subheadTitle = ViewBindings.findChildViewById(rootView, id);
      if (subheadTitle == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ViewTabTextBinding((LinearLayout) rootView, TabView, subheadTitle, textLayout);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which makes the
    // exception message show which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
