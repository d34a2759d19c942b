/*
 * View binding for the vi_sofa1 layout: a NestedScrollView root holding an ImageView and a
 * TextView. inflate builds the view tree and passes it to bind. bind looks up each required child
 * by id, in order, and either returns a binding with all three views or throws an error naming the
 * first child it could not find.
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

public final class ViSofa1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView textViewMessage;

  private ViSofa1Binding(@NonNull NestedScrollView rootView, @NonNull ImageView emptyImage,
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
  public static ViSofa1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViSofa1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vi_sofa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViSofa1Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new ViSofa1Binding((NestedScrollView) rootView, emptyImage, textViewMessage);
    }
    // Example: if empty_image exists but textViewMessage does not, id still holds
    // R.id.textViewMessage, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
