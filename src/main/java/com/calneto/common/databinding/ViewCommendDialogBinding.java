/*
 * Holds the sixteen views of view_commend_dialog as final fields, plus a CommentViewModel variable
 * whose setter a subclass implements. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.view_commend_dialog. The overloads without
 * a component use DataBindingUtil's default component. Fields are public and final, so callers
 * reach views directly and can't swap them.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.R;

/**
 * The comment editor: a small input bar and a full-screen editor, picture and course pickers
 * and the emoji panel. CommentActivity drives every view itself.
 */
public abstract class ViewCommendDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView chooseCourse;

  @NonNull
  public final android.widget.ImageView choosePhotoIv;

  @NonNull
  public final android.widget.TextView commitTv;

  @NonNull
  public final android.widget.LinearLayout containerEdittext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox dialogKeyboard;

  /**
   * Two separate EditText fields, this one and fullEdittext; text typed in one is not copied to
   * the other here.
   */
  @NonNull
  public final android.widget.EditText edittext;

  @NonNull
  public final android.widget.LinearLayout emojiContainer;

  @NonNull
  public final android.widget.EditText fullEdittext;

  @NonNull
  public final android.widget.ImageView fullscreen;

  @NonNull
  public final com.calneto.lib_core.view.NoScrollGridView gvImg;

  @NonNull
  public final android.widget.LinearLayout large;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final com.calneto.lib_base.widget.emoji_inputview.EmojiInputView llPoint;

  @NonNull
  public final android.widget.LinearLayout smallLl;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar topbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpEmotion;

  @Bindable
  protected com.calneto.common.viewmodel.CommentViewModel mVm;

  /**
   * Each view argument is stored as given, in declared order, so a subclass must pass views in
   * exactly this order to avoid mixing up fields of the same type.
   */
  protected ViewCommendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView chooseCourse
      , android.widget.ImageView choosePhotoIv
      , android.widget.TextView commitTv
      , android.widget.LinearLayout containerEdittext
      , androidx.appcompat.widget.AppCompatCheckBox dialogKeyboard
      , android.widget.EditText edittext
      , android.widget.LinearLayout emojiContainer
      , android.widget.EditText fullEdittext
      , android.widget.ImageView fullscreen
      , com.calneto.lib_core.view.NoScrollGridView gvImg
      , android.widget.LinearLayout large
      , android.widget.LinearLayout ll
      , com.calneto.lib_base.widget.emoji_inputview.EmojiInputView llPoint
      , android.widget.LinearLayout smallLl
      , com.calneto.lib_base.widget.CalneToTopBar topbar
      , androidx.viewpager.widget.ViewPager vpEmotion) {
    // _localFieldCount sets how many observed fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCourse = chooseCourse;
    this.choosePhotoIv = choosePhotoIv;
    this.commitTv = commitTv;
    this.containerEdittext = containerEdittext;
    this.dialogKeyboard = dialogKeyboard;
    this.edittext = edittext;
    this.emojiContainer = emojiContainer;
    this.fullEdittext = fullEdittext;
    this.fullscreen = fullscreen;
    this.gvImg = gvImg;
    this.large = large;
    this.ll = ll;
    this.llPoint = llPoint;
    this.smallLl = smallLl;
    this.topbar = topbar;
    this.vpEmotion = vpEmotion;
  }

  public abstract void setVm(@Nullable com.calneto.common.viewmodel.CommentViewModel vm);

  @Nullable
  public com.calneto.common.viewmodel.CommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewCommendDialogBinding>inflateInternal(inflater, R.layout.view_commend_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds
    // the view.
    return ViewDataBinding.<ViewCommendDialogBinding>inflateInternal(inflater, R.layout.view_commend_dialog, null, false, component);
  }

  public static ViewCommendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the tagged root of this layout; the module mapper throws for a missing or wrong
    // tag.
    return (ViewCommendDialogBinding)bind(component, view, R.layout.view_commend_dialog);
  }
}
