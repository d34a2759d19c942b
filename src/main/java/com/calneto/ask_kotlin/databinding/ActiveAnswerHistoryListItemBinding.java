/*
 * Abstract binding for the active_answer_history_list_item layout. It keeps direct references to
 * the layout's avatar image, avatar container and name text. It also holds two bindable variables:
 * an ActiveMasterInfoModel item and an ItemClickPresenter. The setters are abstract, so a subclass
 * decides how a new value reaches the views; the getters return whatever was last stored. The
 * static inflate and bind methods build or attach an instance for this one layout resource, with
 * the shorter overloads passing DataBindingUtil's default component to the longer ones.
 */
package com.calneto.ask_kotlin.databinding;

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
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ActiveAnswerHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView circleImageView;

  @NonNull
  public final LinearLayout masterAvatarContainer;

  @NonNull
  public final TextView masterName;

  /**
   * Row data last handed to setItem; the subclass reads it when writing the name and avatar and
   * again when a click is forwarded.
   */
  @Bindable
  protected ActiveMasterInfoModel mItem;

  /**
   * Receiver of row clicks; it may stay null, in which case the subclass drops clicks.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The three views are located by the subclass before this runs, so the fields are never
   * reassigned; _localFieldCount is the number of observable fields the subclass watches, passed
   * straight to ViewDataBinding.
   */
  protected ActiveAnswerHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView circleImageView, LinearLayout masterAvatarContainer,
      TextView masterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.masterAvatarContainer = masterAvatarContainer;
    this.masterName = masterName;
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
  public static ActiveAnswerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent, for callers that have
    // no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAnswerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view cast to this type.
    return ViewDataBinding.<ActiveAnswerHistoryListItemBinding>inflateInternal(inflater, R.layout.active_answer_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveAnswerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAnswerHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActiveAnswerHistoryListItemBinding>inflateInternal(inflater, R.layout.active_answer_history_list_item, null, false, component);
  }

  public static ActiveAnswerHistoryListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveAnswerHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (ActiveAnswerHistoryListItemBinding)bind(component, view, R.layout.active_answer_history_list_item);
  }
}
