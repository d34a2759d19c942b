/*
 * Declares the typed view fields of the video_viewer_view_item layout for the data-binding
 * library. It differs from the plain view bindings here in that it is abstract and builds nothing
 * itself. Its inflate overloads hand the layout resource to ViewDataBinding.inflateInternal, and
 * its bind overloads pass the view to the library's bind. The library returns the concrete
 * subclass, and the result is cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Field names follow the view IDs as written in the XML, including the capitalised CoverView,
 * LoadingView and VideoView.
 */
public abstract class VideoViewerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoDraweeView CoverView;

  @NonNull
  public final LinearLayout LoadingView;

  @NonNull
  public final PLVideoTextureView VideoView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView gestureBottom;

  @NonNull
  public final TextView gestureBottomTv;

  @NonNull
  public final RelativeLayout gestureContainer;

  @NonNull
  public final ImageView gestureLeft;

  @NonNull
  public final ImageView gestureRight;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playerStart;

  /**
   * Typed only as View, so callers must cast it themselves to use any subclass methods.
   */
  @NonNull
  public final View surfaceView;

  /**
   * Called by the concrete subclass once it has mapped the views. _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected VideoViewerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoDraweeView CoverView, LinearLayout LoadingView, PLVideoTextureView VideoView,
      FrameLayout frameLayout, ImageView gestureBottom, TextView gestureBottomTv,
      RelativeLayout gestureContainer, ImageView gestureLeft, ImageView gestureRight,
      ProgressBar loading, ImageView playerStart, View surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CoverView = CoverView;
    this.LoadingView = LoadingView;
    this.VideoView = VideoView;
    this.frameLayout = frameLayout;
    this.gestureBottom = gestureBottom;
    this.gestureBottomTv = gestureBottomTv;
    this.gestureContainer = gestureContainer;
    this.gestureLeft = gestureLeft;
    this.gestureRight = gestureRight;
    this.loading = loading;
    this.playerStart = playerStart;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static VideoViewerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and uses the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_viewer_view_item and creates the binding class
    // registered for that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<VideoViewerViewItemBinding>inflateInternal(inflater, R.layout.video_viewer_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoViewerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoViewerViewItemBinding>inflateInternal(inflater, R.layout.video_viewer_view_item, null, false, component);
  }

  public static VideoViewerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoViewerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for the given layout ID, and the result is cast to
    // this class.
    return (VideoViewerViewItemBinding)bind(component, view, R.layout.video_viewer_view_item);
  }
}
