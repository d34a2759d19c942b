/*
 * Binds the video_brightness layout. inflate creates the tree and bind looks up the text, icon and
 * content views by ID, throwing a NullPointerException that names the first ID it cannot find.
 * appVideoBrightnessBox is not looked up: it is the root LinearLayout itself, so that field and
 * getRoot return the same object.
 */
package com.calneto.guqu_kotlin.databinding;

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

import com.calneto.guqu_kotlin.R;

public final class VideoBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final RelativeLayout content;

  private VideoBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually. A true attachToParent with a null parent throws a
    // NullPointerException here.
    View root = inflater.inflate(R.layout.video_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBrightnessBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the message after the block names the missing
    // view.
    int id;
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      // The root view itself is the brightness box
      LinearLayout appVideoBrightnessBox = (LinearLayout) rootView;

      // The lookups run in declaration order, so if several views are absent, only the first
      // missing one is reported.
      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // rootView is passed as both root and brightness box. The earlier cast has already
      // succeeded, so this cast cannot fail.
      return new VideoBrightnessBinding((LinearLayout) rootView, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
