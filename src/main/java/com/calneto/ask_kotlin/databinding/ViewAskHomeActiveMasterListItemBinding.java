/*
 * Abstract binding for the active-master list item layout. It exposes the answer and seller-type
 * containers, two SimpleDraweeView images, and text views for user name, content, seller type and
 * a sub-question link. It carries two bindable variables, an ActiveMasterInfoModel item and an
 * ItemClickPresenter; the concrete subclass implements their setters and the rebinding. The static
 * inflate and bind factories resolve to the view_ask_home_active_master_list_item layout, taking
 * the default binding component unless one is passed.
 */
package com.calneto.ask_kotlin.databinding;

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
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ViewAskHomeActiveMasterListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final SimpleDraweeView askAvatar;

  @NonNull
  public final TextView askUserName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sellerType;

  @NonNull
  public final RelativeLayout sellerTypeContainer;

  @NonNull
  public final SimpleDraweeView sellerTypeIcon;

  @NonNull
  public final TextView toSubQuestion;

  /**
   * Item last set through setItem; null until one is assigned.
   */
  @Bindable
  protected ActiveMasterInfoModel mItem;

  /**
   * Presenter last set through setPresenter; null until one is assigned.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The views arrive resolved by the subclass in the order answerContainer through toSubQuestion;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ViewAskHomeActiveMasterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout answerContainer, SimpleDraweeView askAvatar,
      TextView askUserName, TextView content, TextView sellerType,
      RelativeLayout sellerTypeContainer, SimpleDraweeView sellerTypeIcon,
      TextView toSubQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.askAvatar = askAvatar;
    this.askUserName = askUserName;
    this.content = content;
    this.sellerType = sellerType;
    this.sellerTypeContainer = sellerTypeContainer;
    this.sellerTypeIcon = sellerTypeIcon;
    this.toSubQuestion = toSubQuestion;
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
  public static ViewAskHomeActiveMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing the parent with attachToRoot false gives the row the
    // parent's layout params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskHomeActiveMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskHomeActiveMasterListItemBinding>inflateInternal(inflater, R.layout.view_ask_home_active_master_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskHomeActiveMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskHomeActiveMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout params until its container adds it.
    return ViewDataBinding.<ViewAskHomeActiveMasterListItemBinding>inflateInternal(inflater, R.layout.view_ask_home_active_master_list_item, null, false, component);
  }

  public static ViewAskHomeActiveMasterListItemBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskHomeActiveMasterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a view_ask_home_active_master_list_item layout.
    return (ViewAskHomeActiveMasterListItemBinding)bind(component, view, R.layout.view_ask_home_active_master_list_item);
  }
}
