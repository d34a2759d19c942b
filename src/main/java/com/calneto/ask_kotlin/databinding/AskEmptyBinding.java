/*
 * View binding for the ask_empty layout: a RelativeLayout root holding an image and two text
 * views. inflate always inflates without attaching, then adds the root to the parent itself when
 * asked. bind looks up each required child by id and returns a binding only when all three are
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.ask_kotlin.R;

public final class AskEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView showtip;

  @NonNull
  public final TextView textViewMessage;

  private AskEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView showtip, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.showtip = showtip;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, and addView runs only when attachToParent is true. With a
    // null parent in that case, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ask_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the missing id, so the message
    // below names the first child not found.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.showtip;
      TextView showtip = ViewBindings.findChildViewById(rootView, id);
      if (showtip == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AskEmptyBinding((RelativeLayout) rootView, emptyImage, showtip, textViewMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
