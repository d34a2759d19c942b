/*
 * Declares the views and the bindable CommentModel of the item_reply_list layout, and creates
 * bindings for it. The inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_reply_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept a component directly.
 * A subclass must implement setItem and fill mItem.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.common.R;
import com.calneto.common.model.data.CommentModel;

public abstract class ItemReplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReport1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout llTime1;

  @NonNull
  public final SimpleDraweeView sdv1;

  @NonNull
  public final AppCompatTextView tvComment1;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvLike1;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvTime1;

  /**
   * Read back by getItem. Subclasses write it in setItem.
   */
  @Bindable
  protected CommentModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored unchanged in the public final fields.
   */
  protected ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReport1, LinearLayout layout1, RelativeLayout llTime1, SimpleDraweeView sdv1,
      AppCompatTextView tvComment1, AppCompatTextView tvContent1, AppCompatTextView tvLike1,
      AppCompatTextView tvName1, AppCompatTextView tvTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport1 = btnReport1;
    this.layout1 = layout1;
    this.llTime1 = llTime1;
    this.sdv1 = sdv1;
    this.tvComment1 = tvComment1;
    this.tvContent1 = tvContent1;
    this.tvLike1 = tvLike1;
    this.tvName1 = tvName1;
    this.tvTime1 = tvTime1;
  }

  public abstract void setItem(@Nullable CommentModel item);

  @Nullable
  public CommentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated with null and false, so it stays unattached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, null, false, component);
  }

  public static ItemReplyListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_reply_list layout. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplyListBinding)bind(component, view, R.layout.item_reply_list);
  }
}
