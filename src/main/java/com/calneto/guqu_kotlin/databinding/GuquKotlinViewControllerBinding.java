/*
 * Holds direct references to the six required child views of a player control layout rooted at a
 * RelativeLayout: a seek bar, a pause button, two image views and two time labels. Instances come
 * only from bind, which both inflate overloads reach after inflating the layout. bind looks up
 * each view by id and throws on the first one that is absent.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.guqu_kotlin.R;

public final class GuquKotlinViewControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageView playerCloseIv;

  @NonNull
  public final ImageView playerSmallIv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  private GuquKotlinViewControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageButton pause,
      @NonNull ImageView playerCloseIv, @NonNull ImageView playerSmallIv, @NonNull TextView time,
      @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.pause = pause;
    this.playerCloseIv = playerCloseIv;
    this.playerSmallIv = playerSmallIv;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuquKotlinViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuquKotlinViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while addView below
    // does the attaching, so bind always receives the inflated root itself. Passing true with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.guqu_kotlin_view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuquKotlinViewControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves the id of the first missing view for the error message.
    missingId: {
      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.player_close_iv;
      ImageView playerCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (playerCloseIv == null) {
        break missingId;
      }

      id = R.id.player_small_iv;
      ImageView playerSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (playerSmallIv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails in this cast with
      // ClassCastException.
      return new GuquKotlinViewControllerBinding((RelativeLayout) rootView, mediacontrollerProgress,
          pause, playerCloseIv, playerSmallIv, time, timeCurrent);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
