/*
 * Connects MainFragment to views under its root view: the tab layout, the set button and the empty
 * layout. It also routes clicks on the set button to set() and clicks on the search image to
 * onSearch(). The button views are kept in fields so that unbind can remove their listeners and
 * drop every reference, which may happen only once.
 */
package com.calneto.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View btnSetView;

  private View searchView;

  /**
   * This binding has no single-argument form, so the caller supplies the fragment's inflated root
   * view; any required id missing under it throws IllegalStateException, with the quoted
   * description in the message.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // btn_set is both a field and a click target, so the view is found once and then cast.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btn_set' and method 'set'");
    target.btn_set = Utils.castView(view, R.id.btn_set, "field 'btn_set'", TextView.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set();
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.btn_set = null;
    target.mEmptyLayout = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable after unbind.
    btnSetView.setOnClickListener(null);
    btnSetView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
