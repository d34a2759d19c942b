/*
 * Binds SubjectActivity's header, refresh and detail views from its view tree and wires two click
 * handlers: unfold() on the unfold text and subscribe() on the subscribe button. Every field
 * lookup is required, so a layout missing any listed id fails at construction instead of later on
 * use. The two clickable views are held here so that unbind can detach their listeners after
 * nulling all twelve view fields, and a second unbind throws.
 */
package com.calneto.information.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.calneto.information.R;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;

public class SubjectActivity_ViewBinding implements Unbinder {
  private SubjectActivity target;

  private View unfoldView;

  private View subscribeView;

  /**
   * Takes the window's decor view as the lookup root, which holds views only once the content view
   * has been set, so construct this after setContentView.
   */
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source by id and checks the class. An absent id or a different type
    // throws IllegalStateException naming the field, which identifies the layout entry that
    // failed.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.pullable_coordinator = Utils.findRequiredViewAsType(source, R.id.pullable_coordinator, "field 'pullable_coordinator'", PullableCoordinatorLayout.class);
    target.header_container = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'header_container'", AppBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    // tv_unfold is both a field and a click target. The view is fetched once without a type,
    // stored for listener removal, and cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_unfold, "field 'tv_unfold' and method 'unfold'");
    target.tv_unfold = Utils.castView(view, R.id.tv_unfold, "field 'tv_unfold'", TextView.class);
    unfoldView = view;
    // Clicks are debounced, so a quick double tap on unfold calls unfold() once rather than
    // toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unfold();
      }
    });
    // The subscribe button is bound only for its click and has no field on the activity, so unbind
    // clears just its listener and the local reference.
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'subscribe'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribe();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    // Guards against a repeated unbind. target is cleared before any field, so a second call fails
    // here rather than dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRefreshLayout = null;
    target.pullable_coordinator = null;
    target.header_container = null;
    target.img = null;
    target.tv_name = null;
    target.img_status = null;
    target.tv_intro = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_details = null;
    target.tv_unfold = null;

    // Listeners are detached after the fields are cleared. The anonymous classes capture target,
    // so leaving them attached would keep the activity reachable through its views.
    unfoldView.setOnClickListener(null);
    unfoldView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
