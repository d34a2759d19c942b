/*
 * Binds an HqDataHomeFragment's web view, empty layout and the not-logged-in and not-bought
 * panels, and sends taps on the login and buy buttons to toLoginClick and toBuyClick with the
 * tapped view. The buttons have no fragment fields, so their views are kept here for unbind to
 * detach.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.market.R;

public class HqDataHomeFragment_ViewBinding implements Unbinder {
  private HqDataHomeFragment target;

  private View toLoginView;

  private View toBuyView;

  public HqDataHomeFragment_ViewBinding(final HqDataHomeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mNotLoginLL = Utils.findRequiredViewAsType(source, R.id.not_login_ll, "field 'mNotLoginLL'", LinearLayout.class);
    target.mNotBuyLL = Utils.findRequiredViewAsType(source, R.id.not_buy_ll, "field 'mNotBuyLL'", LinearLayout.class);
    View view;
    // Both buttons must be present in the root; a missing id throws during construction.
    view = Utils.findRequiredView(source, R.id.to_login, "method 'toLoginClick'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy, "method 'toBuyClick'");
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuyClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HqDataHomeFragment target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mEmptyLayout = null;
    target.mNotLoginLL = null;
    target.mNotBuyLL = null;

    toLoginView.setOnClickListener(null);
    toLoginView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
  }
}
