/*
 * Declares the typed holder for the friends-circle header list item layout. It keeps six view
 * references: avatar and banner images, a message avatar and count, and containers for the empty
 * and new-message states. It also holds two bindable variables, a raw ArrayList and a
 * FriendsCircleItemModel, whose setters a subclass implements. Static inflate and bind build
 * instances against friends_circle_header_list_item, using the default binding component unless
 * another is given.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel;

import java.util.ArrayList;

public abstract class FriendsCircleHeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView bannerDv;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final SimpleDraweeView messageAvatar;

  @NonNull
  public final TextView messageNumber;

  @NonNull
  public final LinearLayout newMessageContainer;

  /**
   * Declared as a raw ArrayList, so no element type is checked when it is stored or read back
   * through getList.
   */
  @Bindable
  protected ArrayList mList;

  /**
   * Read by the subclass when it rebinds; getItem returns the value last stored, which may be
   * null.
   */
  @Bindable
  protected FriendsCircleItemModel mItem;

  protected FriendsCircleHeaderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, SimpleDraweeView bannerDv,
      LinearLayout emptyContainer, SimpleDraweeView messageAvatar, TextView messageNumber,
      LinearLayout newMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bannerDv = bannerDv;
    this.emptyContainer = emptyContainer;
    this.messageAvatar = messageAvatar;
    this.messageNumber = messageNumber;
    this.newMessageContainer = newMessageContainer;
  }

  /**
   * Abstract: storing the list and any rebinding are left to the subclass.
   */
  public abstract void setList(@Nullable ArrayList list);

  @Nullable
  public ArrayList getList() {
    return mList;
  }

  public abstract void setItem(@Nullable FriendsCircleItemModel item);

  @Nullable
  public FriendsCircleItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static FriendsCircleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the view is inflated without a parent and
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FriendsCircleHeaderListItemBinding>inflateInternal(inflater, R.layout.friends_circle_header_list_item, null, false, _bindingComponent);
  }

  @NonNull
  public static FriendsCircleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FriendsCircleHeaderListItemBinding>inflateInternal(inflater, R.layout.friends_circle_header_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FriendsCircleHeaderListItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from friends_circle_header_list_item instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleHeaderListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on this layout id resolving to this binding type.
    return (FriendsCircleHeaderListItemBinding)bind(_bindingComponent, view, R.layout.friends_circle_header_list_item);
  }
}
