/*
 * Declares the typed binding for the activity_class_intro_detail layout. It holds final references
 * to the avatar image, the two text views, the name row and the top bar, plus the bound
 * ClassNoticeViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which builds the concrete subclass and hands its
 * resolved views to the protected constructor. Callers reach views through the public fields and
 * supply the model through setVm, whose effect the subclass decides.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.video.R;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public abstract class ActivityClassIntroDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView classAvatarIv;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Holds the model last passed to setVm and is read back by getVm; it stays null until a model is
   * supplied.
   */
  @Bindable
  protected ClassNoticeViewModel mVm;

  protected ActivityClassIntroDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView classAvatarIv, TextView groupName, TextView introTxt, RelativeLayout rlName,
      CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classAvatarIv = classAvatarIv;
    this.groupName = groupName;
    this.introTxt = introTxt;
    this.rlName = rlName;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether storing a model also marks bindings dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable ClassNoticeViewModel vm);

  @Nullable
  public ClassNoticeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClassIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassIntroDetailBinding>inflateInternal(inflater, R.layout.activity_class_intro_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityClassIntroDetailBinding>inflateInternal(inflater, R.layout.activity_class_intro_detail, null, false, component);
  }

  public static ActivityClassIntroDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassIntroDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_class_intro_detail; the binding found for that layout
    // id is cast to this type.
    return (ActivityClassIntroDetailBinding)bind(component, view, R.layout.activity_class_intro_detail);
  }
}
