/*
 * Plain view binding for the course filter bar: it holds the root LinearLayout and six child
 * views, two containers, two status icons and two titles, with no data model or dirty tracking.
 * Both inflate paths funnel into bind, which looks up each child by id in a fixed order. It
 * returns the binding only when all six are present and otherwise throws, naming the first missing
 * id.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.video.R;

public final class ViewCoursesFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout filterMjContainer;

  @NonNull
  public final RelativeLayout filterOtherContainer;

  @NonNull
  public final ImageView filterStatusIvMj;

  @NonNull
  public final ImageView filterStatusIvQt;

  @NonNull
  public final TextView filterTitleMj;

  @NonNull
  public final TextView filterTitleQt;

  private ViewCoursesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout filterMjContainer, @NonNull RelativeLayout filterOtherContainer,
      @NonNull ImageView filterStatusIvMj, @NonNull ImageView filterStatusIvQt,
      @NonNull TextView filterTitleMj, @NonNull TextView filterTitleQt) {
    this.rootView = rootView;
    this.filterMjContainer = filterMjContainer;
    this.filterOtherContainer = filterOtherContainer;
    this.filterStatusIvMj = filterStatusIvMj;
    this.filterStatusIvQt = filterStatusIvQt;
    this.filterTitleMj = filterTitleMj;
    this.filterTitleQt = filterTitleQt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoursesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_courses_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoursesFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id.
    // Success returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.filter_mj_container;
      // Searches the descendants of rootView for the id and yields null when none matches.
      RelativeLayout filterMjContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterMjContainer == null) {
        break missingId;
      }

      id = R.id.filter_other_container;
      RelativeLayout filterOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterOtherContainer == null) {
        break missingId;
      }

      id = R.id.filter_status_iv_mj;
      ImageView filterStatusIvMj = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusIvMj == null) {
        break missingId;
      }

      id = R.id.filter_status_iv_qt;
      ImageView filterStatusIvQt = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusIvQt == null) {
        break missingId;
      }

      id = R.id.filter_title_mj;
      TextView filterTitleMj = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleMj == null) {
        break missingId;
      }

      id = R.id.filter_title_qt;
      TextView filterTitleQt = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleQt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewCoursesFilterBinding((LinearLayout) rootView, filterMjContainer,
          filterOtherContainer, filterStatusIvMj, filterStatusIvQt, filterTitleMj, filterTitleQt);
    }
    // Example: if filter_title_mj is absent, id equals R.id.filter_title_mj, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
