/*
 * Looks up the fragment's progress web view by id and stores it in mServiceWebview. unbind clears
 * it and throws if called a second time.
 */
package com.calneto.guqu.services.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.ProgressWebView;

public class ServiceHomeFragment_ViewBinding implements Unbinder {
  private ServiceHomeFragment target;

  /**
   * There is no single-argument form, so the fragment must pass the root view it inflated.
   */
  public ServiceHomeFragment_ViewBinding(ServiceHomeFragment target, View source) {
    this.target = target;

    target.mServiceWebview = Utils.findRequiredViewAsType(source, R.id.service_webview, "field 'mServiceWebview'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    ServiceHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceWebview = null;
  }
}
