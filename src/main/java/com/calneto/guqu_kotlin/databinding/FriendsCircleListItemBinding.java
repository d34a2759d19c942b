/*
 * Declares the binding for the friends_circle_list_item layout. It exposes the
 * FriendsCircleImageLayout view and keeps the item, lin click listener, position and presenter
 * variables, whose setters a subclass provides. The static inflate and bind methods create a
 * binding from a LayoutInflater or attach one to an already inflated view; the shorter forms use
 * DataBindingUtil's default component.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel;
import com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class FriendsCircleListItemBinding extends ViewDataBinding {
  @NonNull
  public final FriendsCircleImageLayout friendsCircleItemImageLayout;

  @Bindable
  protected FriendsCircleItemModel mItem;

  @Bindable
  protected View.OnClickListener mLin;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass passes in the image layout already cast from its bindings array. _localFieldCount
   * is the number of observable fields it watches.
   */
  protected FriendsCircleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FriendsCircleImageLayout friendsCircleItemImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsCircleItemImageLayout = friendsCircleItemImageLayout;
  }

  /**
   * Setting is left to a subclass. The getters below only return the protected field it stores
   * into.
   */
  public abstract void setItem(@Nullable FriendsCircleItemModel item);

  @Nullable
  public FriendsCircleItemModel getItem() {
    return mItem;
  }

  public abstract void setLin(@Nullable View.OnClickListener lin);

  @Nullable
  public View.OnClickListener getLin() {
    return mLin;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FriendsCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<FriendsCircleListItemBinding>inflateInternal(inflater, R.layout.friends_circle_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and the view is not attached.
    return ViewDataBinding.<FriendsCircleListItemBinding>inflateInternal(inflater, R.layout.friends_circle_list_item, null, false, component);
  }

  @NonNull
  public static FriendsCircleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of friends_circle_list_item.
    return (FriendsCircleListItemBinding)bind(component, view, R.layout.friends_circle_list_item);
  }
}
