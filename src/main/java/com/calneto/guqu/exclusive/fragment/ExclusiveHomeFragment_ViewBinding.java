/*
 * Binds the single ProgressWebView under service_webview from the fragment's view onto
 * mServiceWebview and nulls it on unbind. The lookup throws if the id is missing or holds another
 * type, and a second unbind throws.
 */
package com.calneto.guqu.exclusive.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.ProgressWebView;

public class ExclusiveHomeFragment_ViewBinding implements Unbinder {
  private ExclusiveHomeFragment target;

  public ExclusiveHomeFragment_ViewBinding(ExclusiveHomeFragment target, View source) {
    this.target = target;

    target.mServiceWebview = Utils.findRequiredViewAsType(source, R.id.service_webview, "field 'mServiceWebview'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    ExclusiveHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceWebview = null;
  }
}
