/*
 * Abstract binding for the active_answer_master_list_item layout. It exposes seven views:
 * attention text, avatar, name, signature, sort tag, type image and type name. It also holds the
 * same two bindable variables as the history row, an ActiveMasterInfoModel item and an
 * ItemClickPresenter. Setting either variable is left to a subclass; the getters return the stored
 * values. The static inflate and bind overloads create or attach an instance for this layout, with
 * the shorter ones supplying DataBindingUtil's default component.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ActiveAnswerMasterListItemBinding extends ViewDataBinding {
  /**
   * Shows the item's follow state; the subclass fills it through bindActiveAnswerAttention rather
   * than a plain text setter.
   */
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final SimpleDraweeView masterAvatar;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView masterSign;

  /**
   * Has no bound value in the subclass; it is located by its id instead of a binding tag.
   */
  @NonNull
  public final ImageView masterSortTag;

  /**
   * Loaded from the item's touxianimg through loadImg, while masterAvatar goes through
   * loadAskAvatarImg.
   */
  @NonNull
  public final SimpleDraweeView masterTypeImg;

  @NonNull
  public final TextView masterTypeName;

  /**
   * Row data last given to setItem; the subclass reads its text, images and the observable
   * isFollow from it.
   */
  @Bindable
  protected ActiveMasterInfoModel mItem;

  /**
   * Click receiver; a null presenter means clicks are ignored by the subclass.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * All seven views are found before this runs and stay fixed; _localFieldCount is 1 in the
   * subclass, for the observed follow value.
   */
  protected ActiveAnswerMasterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attentionTv, SimpleDraweeView masterAvatar,
      TextView masterName, TextView masterSign, ImageView masterSortTag,
      SimpleDraweeView masterTypeImg, TextView masterTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.masterAvatar = masterAvatar;
    this.masterName = masterName;
    this.masterSign = masterSign;
    this.masterSortTag = masterSortTag;
    this.masterTypeImg = masterTypeImg;
    this.masterTypeName = masterTypeName;
  }

  public abstract void setItem(@Nullable ActiveMasterInfoModel item);

  @Nullable
  public ActiveMasterInfoModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActiveAnswerMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAnswerMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActiveAnswerMasterListItemBinding>inflateInternal(inflater, R.layout.active_answer_master_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveAnswerMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAnswerMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view detached for the caller to place.
    return ViewDataBinding.<ActiveAnswerMasterListItemBinding>inflateInternal(inflater, R.layout.active_answer_master_list_item, null, false, component);
  }

  public static ActiveAnswerMasterListItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveAnswerMasterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (ActiveAnswerMasterListItemBinding)bind(component, view, R.layout.active_answer_master_list_item);
  }
}
