/*
 * Holds typed references to the nine views of a footer row layout and a bindable circle model. It
 * also provides static factories that inflate R.layout.friends_circle_list_item_common_footer or
 * bind an existing view of it. Subclasses supply setCircle; getCircle only returns the stored
 * field. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one, which calls ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel;

public abstract class FriendsCircleListItemCommonFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView lookStockDetail;

  @NonNull
  public final ImageView momentsMessageIv;

  @NonNull
  public final ImageView momentsPraiseIv;

  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Backing field for the circle variable. It stays null until a subclass's setCircle writes it.
   */
  @Bindable
  protected FriendsCircleItemModel mCircle;

  protected FriendsCircleListItemCommonFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout locationContainer, ImageView locationIv,
      TextView locationTv, TextView lookStockDetail, ImageView momentsMessageIv,
      ImageView momentsPraiseIv, RelativeLayout optionContainer, TextView time,
      LinearLayout timeContainer) {
    // The views arrive already located by the subclass. This constructor only hands
    // _localFieldCount to ViewDataBinding and stores each view in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContainer = locationContainer;
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.lookStockDetail = lookStockDetail;
    this.momentsMessageIv = momentsMessageIv;
    this.momentsPraiseIv = momentsPraiseIv;
    this.optionContainer = optionContainer;
    this.time = time;
    this.timeContainer = timeContainer;
  }

  /**
   * The row binding calls this with its item on every pass where item changed or all views were
   * invalidated, and it may pass null.
   */
  public abstract void setCircle(@Nullable FriendsCircleItemModel circle);

  @Nullable
  public FriendsCircleItemModel getCircle() {
    return mCircle;
  }

  @NonNull
  public static FriendsCircleListItemCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the inflated footer is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_list_item_common_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleListItemCommonFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is unchecked at this point: the result type comes from the binding registered for
    // this layout id.
    return (FriendsCircleListItemCommonFooterBinding)ViewDataBinding.<FriendsCircleListItemCommonFooterBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsCircleListItemCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_list_item_common_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleListItemCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendsCircleListItemCommonFooterBinding)ViewDataBinding.<FriendsCircleListItemCommonFooterBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static FriendsCircleListItemCommonFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FriendsCircleListItemCommonFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FriendsCircleListItemCommonFooterBinding)bind(component, view, com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer);
  }
}
