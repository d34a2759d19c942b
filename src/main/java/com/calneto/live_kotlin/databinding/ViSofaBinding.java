/*
 * View binding for the vi_sofa layout, with the same shape as the vi_sofa1 binding: a
 * NestedScrollView root, an ImageView and a TextView. bind checks the children in order, image
 * first, and builds the binding only when both are present. Both inflate overloads go through
 * bind.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.live_kotlin.R;

public final class ViSofaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView textViewMessage;

  private ViSofaBinding(@NonNull NestedScrollView rootView, @NonNull ImageView emptyImage,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViSofaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViSofaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so root is always the layout's
    // own top view. Attaching then happens here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vi_sofa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViSofaBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      // A missing image ends the lookup at once, so the text view is never searched and the error
      // names empty_image.
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new ViSofaBinding((NestedScrollView) rootView, emptyImage, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
