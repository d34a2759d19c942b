/*
 * Finds the popup's three menu rows by id, casts each to RelativeLayout and stores it on the
 * target. Each row is also kept here so that unbind can later remove the listener attached to it.
 * Every row sends its clicks to the same target.onClick and passes the clicked view, which lets
 * one handler tell the rows apart. Call unbind only once, after construction.
 */
package com.calneto.market.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockMenuPopwindow_ViewBinding implements Unbinder {
  private StockMenuPopwindow target;

  private View viewShare;

  private View viewAsk;

  private View viewDarkhorse;

  public StockMenuPopwindow_ViewBinding(final StockMenuPopwindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if source has no view with this id. The
    // message names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.popwindow_menu_share, "field 'popwindowMenuShare' and method 'onClick'");
    target.popwindowMenuShare = Utils.castView(view, R.id.popwindow_menu_share, "field 'popwindowMenuShare'", RelativeLayout.class);
    viewShare = view;
    // DebouncingOnClickListener ignores further clicks posted in the same frame, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.popwindow_menu_ask, "field 'popwindowMenuAsk' and method 'onClick'");
    target.popwindowMenuAsk = Utils.castView(view, R.id.popwindow_menu_ask, "field 'popwindowMenuAsk'", RelativeLayout.class);
    viewAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.popwindow_menu_darkhorse, "field 'popwindowMenuDarkhorse' and method 'onClick'");
    target.popwindowMenuDarkhorse = Utils.castView(view, R.id.popwindow_menu_darkhorse, "field 'popwindowMenuDarkhorse'", RelativeLayout.class);
    viewDarkhorse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockMenuPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popwindowMenuShare = null;
    target.popwindowMenuAsk = null;
    target.popwindowMenuDarkhorse = null;

    // Each anonymous listener holds target, so a listener left on a view would keep the popup
    // reachable through that view.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAsk.setOnClickListener(null);
    viewAsk = null;
    viewDarkhorse.setOnClickListener(null);
    viewDarkhorse = null;
  }
}
