/*
 * Binds an OtherServicesActivity's web view and top bar fields to views found by id, and clears
 * both fields on unbind. Lookups go through Butter Knife's Utils, which throws if a required id is
 * absent or the view has the wrong class.
 */
package com.calneto.market.activity.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.market.R;

public class OtherServicesActivity_ViewBinding implements Unbinder {
  private OtherServicesActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, or the lookups fail.
   */
  public OtherServicesActivity_ViewBinding(OtherServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherServicesActivity_ViewBinding(OtherServicesActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
  }

  @Override
  public void unbind() {
    OtherServicesActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mToolBar = null;
  }
}
