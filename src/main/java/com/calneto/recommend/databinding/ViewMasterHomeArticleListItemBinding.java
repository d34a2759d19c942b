/*
 * Declares the binding for an article list row: five text views plus two bindable variables, the
 * ArticleBean being shown and an ItemClickPresenter for clicks. The setters are abstract, so a
 * concrete subclass turns variable changes into view updates, while the getters here just return
 * the stored fields. Every static inflate or bind overload targets the same article-row layout
 * resource. When no component is given, they use the default binding component.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.R;
import com.calneto.recommend.model.data.ArticleBean;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ViewMasterHomeArticleListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commentTxt;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView paraiseTxt;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setItem, which also marks it dirty and schedules a rebind; getItem
   * returns it as is.
   */
  @Bindable
  protected ArticleBean mItem;

  /**
   * Read at click time by the row's click handler, which passes the clicked view and mItem to it.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is how many observables the subclass tracks; the five views arrive already
   * located in the inflated layout.
   */
  protected ViewMasterHomeArticleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView commentTxt, AppCompatTextView content,
      AppCompatTextView paraiseTxt, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTxt = commentTxt;
    this.content = content;
    this.paraiseTxt = paraiseTxt;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable ArticleBean item);

  @Nullable
  public ArticleBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewMasterHomeArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMasterHomeArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the article-row layout and returns its binding; attachToRoot is passed straight
    // through to the inflation.
    return ViewDataBinding.<ViewMasterHomeArticleListItemBinding>inflateInternal(inflater, R.layout.view_master_home_article_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMasterHomeArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMasterHomeArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no layout params from a parent are applied.
    return ViewDataBinding.<ViewMasterHomeArticleListItemBinding>inflateInternal(inflater, R.layout.view_master_home_article_list_item, null, false, component);
  }

  public static ViewMasterHomeArticleListItemBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMasterHomeArticleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the article-row layout.
    return (ViewMasterHomeArticleListItemBinding)bind(component, view, R.layout.view_master_home_article_list_item);
  }
}
